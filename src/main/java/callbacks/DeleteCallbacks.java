package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The per-file callbacks FileScanCoroutine hands to AppUtils.deleteFileItem when it empties a
 * folder. Their results are not used: the coroutine reports to its own callback once the folder
 * is done, whatever each deletion answered.
 */
public final class DeleteCallbacks {

    public static final Function1<Boolean, Unit> fileDeleted = deleted -> Unit.INSTANCE;

    public static final Function1<Boolean, Unit> folderDeleted = deleted -> Unit.INSTANCE;

    private DeleteCallbacks() {
    }
}
