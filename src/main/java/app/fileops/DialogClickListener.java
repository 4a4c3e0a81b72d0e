/*
 * Handles a click on one of several dialog buttons, choosing the action from kind and reading its
 * four untyped Object fields as whatever that action needs. Kinds 2, 3, 4 and every value outside
 * 0–4 hide the soft keyboard for an EditText, report cancellation to an optional callback with
 * FALSE, and dismiss the dialog. Kind 1 starts a background deletion job for a non-empty path.
 * Kind 0 rebuilds an edit session's request with a result callback and then dismisses an owner's
 * dialog. Callers must pass objects of exactly the types the chosen kind casts to, or onClick
 * throws ClassCastException.
 */
package app.fileops;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import cleaner.FileSizeFormatter;
import core.FeatureSupport;
import core.Progress;
import core.ResultCallbackWrapper;
import app.coroutines.DispatcherProvider;
import androidx.appcompat.app.AlertDialog;
import app.ext.AppUtils;
import app.files2.DeleteFilesJob;
import providers.Function2;
import providers.ValueTransformer;
import requests.Request;
import requests.RequestBuilder;
import resources.Resources2;
import kotlinx.coroutines.CoroutineScopeKt;
import session.EditSession;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.actions.ActionHandler;
import app.util2.AppUtilsKt;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity;

public final class DialogClickListener implements View.OnClickListener {

    // Selects which dialog action this listener performs
    public final int kind;
    /**
     * Holds the path string for kind 1, the context or activity for kinds 2, 3, 4 and the default
     * branch, and the object cast to DeleteDuplicatesCoroutine and CleanerListFragment for kind 0.
     */
    public final Object first;
    /**
     * Holds the FeatureSupport session for kind 0, the optional ValueTransformer for kind 1, and
     * the EditText for kinds 2 and above.
     */
    public final Object second;
    /**
     * Holds the Progress for kind 0, the ActionHandler owning the deletion job for kind 1, and the
     * optional callback for kinds 2 and above.
     */
    public final Object third;
    /**
     * Holds the ItemRef for kind 0 and the dialog or bottom sheet to dismiss for every other kind.
     */
    public final Object fourth;

    /**
     * The parameter order differs from the field order: the dialog becomes fourth and the selector
     * i comes last.
     */
    public DialogClickListener(Object context, Object item, Object ref, Object dialog, int i) {
        this.kind = i;
        this.first = context;
        this.second = item;
        this.third = ref;
        this.fourth = dialog;
    }

    @Override
    public final void onClick(View view) {
        String path;
        switch (this.kind) {
            case 0:
                FeatureSupport fs = (FeatureSupport) this.second;
                // When isSupported(29) is false the click does nothing, and the dialog stays open.
                if (fs.isSupported(29)) {
                    Request req = ((EditSession) fs).getRequest();
                    // Copies the current request into a builder, adds a callback wrapping the
                    // progress and a one-element list holding the item's position, sets the type
                    // from the item's group, and then replaces the session's request with the
                    // rebuilt one.
                    RequestBuilder mgr = new RequestBuilder(req);
                    Progress prog = (Progress) this.third;
                    ItemRef iRef = (ItemRef) this.fourth;
                    mgr.addCallback(new ResultCallbackWrapper(prog, Resources2.listOf(iRef.position)));
                    mgr.setType(iRef.item.group.type);
                    ((EditSession) fs).setRequest(new Request(mgr));
                    DeleteDuplicatesCoroutine coroutine = (DeleteDuplicatesCoroutine) this.first;
                    // Only mode 0 writes the item's label into slot 1 of the options' label array;
                    // every other mode leaves the labels untouched.
                    switch (coroutine.mode) {
                        case 0:
                            coroutine.state.options.labels[1] = iRef.label;
                            break;
                        default:
                            break;
                    }
                    ((CleanerListFragment) this.first).owner.dialog.dismiss();
                    return;
                }
                return;
            case 1:
                path = (String) this.first;
                ValueTransformer cl = (ValueTransformer) this.second;
                ActionHandler deletionTask = (ActionHandler) this.third;
                AlertDialog dialog2 = (AlertDialog) this.fourth;
                AppUtils.checkParameterNotNull(deletionTask, "$fileDeletionTask");
                AppUtils.checkParameterNotNull(dialog2, "$dialog");
                // An empty path makes the click a no-op: no callback runs, no job starts, and the
                // dialog remains shown.
                if (path.length() != 0) {
                    if (cl != null) {
                        // The callback receives TRUE before the deletion job is launched.
                        cl.transform(Boolean.TRUE);
                    }
                    // Cancel any running deletion before starting a new one
                    if (deletionTask.job != null) {
                        deletionTask.job.cancel(null);
                    }
                    // The job runs in a fresh scope on the background dispatcher, and its
                    // reference is stored in deletionTask.job so a later click can cancel it.
                    deletionTask.job = AppUtilsKt.launchCoroutineJob(CoroutineScopeKt.CoroutineScope(AppUtilsKt.newEmptyInstance().plus(DispatcherProvider.background)), null, 0, new DeleteFilesJob(deletionTask, null), 3);
                    dialog2.dismiss();
                    return;
                }
                return;
            case 2:
                Context context1 = (Context) this.first;
                android.widget.EditText editText = (EditText) this.second;
                Function2 cl2 = (Function2) this.third;
                AlertDialog ctx = (AlertDialog) this.fourth;
                AppUtils.checkParameterNotNull(context1, "$this_openCreateFolderBottomSheet");
                AppUtils.checkParameterNotNull(editText, "$renameEditText");
                AppUtils.checkParameterNotNull(ctx, "$dialog");
                // Reports cancellation as FALSE with an empty string, so the callback gets no
                // folder name.
                FileSizeFormatter.hideKeyboard(context1, editText);
                if (cl2 != null) {
                    String str = "";
                    cl2.invoke(Boolean.FALSE, str);
                }
                ctx.dismiss();
                return;
            case 3:
                Activity context = (Activity) this.first;
                android.widget.EditText editText2 = (EditText) this.second;
                ValueTransformer cl3 = (ValueTransformer) this.third;
                BottomSheetDialog ctx2 = (BottomSheetDialog) this.fourth;
                AppUtils.checkParameterNotNull(context, "$this_openRenameBottomSheet");
                AppUtils.checkParameterNotNull(editText2, "$renameEditText");
                AppUtils.checkParameterNotNull(ctx2, "$bottomSheetDialog");
                // Unlike kinds 2 and 4, this callback takes only the FALSE flag and no text.
                FileSizeFormatter.hideKeyboard(context, editText2);
                if (cl3 != null) {
                    cl3.transform(Boolean.FALSE);
                }
                ctx2.dismiss();
                return;
            case 4:
                StorageActivity activity = (StorageActivity) this.first;
                android.widget.EditText editText3 = (EditText) this.second;
                Function2 cl4 = (Function2) this.third;
                AlertDialog ctx3 = (AlertDialog) this.fourth;
                int i = StorageActivity.defaultValue;
                AppUtils.checkParameterNotNull(activity, "this$0");
                AppUtils.checkParameterNotNull(editText3, "$renameEditText");
                AppUtils.checkParameterNotNull(ctx3, "$dialog");
                FileSizeFormatter.hideKeyboard(activity, editText3);
                if (cl4 != null) {
                    String str2 = "";
                    cl4.invoke(Boolean.FALSE, str2);
                }
                ctx3.dismiss();
                return;
        }
        // Any kind other than 0–4 reaches here and is handled like kind 3, but with a
        // StorageDataActivity as the context.
        StorageDataActivity activity2 = (StorageDataActivity) this.first;
        android.widget.EditText editText4 = (EditText) this.second;
        ValueTransformer cl5 = (ValueTransformer) this.third;
        BottomSheetDialog ctx4 = (BottomSheetDialog) this.fourth;
        int i2 = StorageDataActivity.DEFAULT_VALUE;
        AppUtils.checkParameterNotNull(activity2, "this$0");
        AppUtils.checkParameterNotNull(editText4, "$renameEditText");
        AppUtils.checkParameterNotNull(ctx4, "$bottomSheetDialog");
        FileSizeFormatter.hideKeyboard(activity2, editText4);
        if (cl5 != null) {
            cl5.transform(Boolean.FALSE);
        }
        ctx4.dismiss();
    }

}
