/*
 * Coroutine body whose only work is to hand CleanUpStepRunnable variant 9 to the activity's UI
 * thread. invoke makes a fresh copy through create, runs the body at once and returns Unit.
 */
package app.cleanup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.ext.AppUtils;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

public final class CleanUpUiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CleanUpActivity activity;

   public CleanUpUiCoroutine(CleanUpActivity CleanUpActivity, Continuation continuation) {
      super(2, continuation);
      this.activity = CleanUpActivity;
   }

   /** The body not yet started; the coroutine that runs it passes its own completion to create. */
   public CleanUpUiCoroutine(CleanUpActivity cleanUpActivity) {
      this(cleanUpActivity, null);
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object obj, Object obj2) {
      CleanUpUiCoroutine continuation = (CleanUpUiCoroutine)this.create((CoroutineScope)obj, (Continuation)obj2);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
   public final Continuation create(Object obj, Continuation continuation) {
      return new CleanUpUiCoroutine(this.activity, continuation);
   }

   @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
   public final Object invokeSuspend(Object obj) {
      AppUtils.throwOnFailure(obj);
      // runOnUiThread runs the step immediately if the body is already on the UI thread and
      // otherwise queues it on the main thread. Either way, this body returns without waiting for
      // the step to finish.
      this.activity.runOnUiThread(new CleanUpStepRunnable(activity, 9));
      return Unit.INSTANCE;
   }
}
