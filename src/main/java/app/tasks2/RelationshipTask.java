/*
 * A Runnable that hands a stored relationship validation result (relation, origin URI, success
 * flag and extras) to the SessionCallback inside the given CallbackWrapper.
 */
package app.tasks2;

import android.net.Uri;
import android.os.Bundle;

public final class RelationshipTask implements Runnable {

  public final int relation; //What to validate.
  public final Uri origin;
  public final Bundle extras;
  public final CallbackWrapper owner;
  public final boolean validated; //Whether the validation was successful

  public RelationshipTask(CallbackWrapper owner, int relation, Uri origin,
                   boolean validated, Bundle extras) {
    this.owner = owner;
    this.relation = relation;
    this.origin = origin;
    this.validated = validated;
    this.extras = extras;
  }

  @Override
  public final void run() {
    // All fields are final, so every run reports the same result.
    owner.callback.onRelationshipValidationResult(relation, origin, validated, extras);
  }
}
