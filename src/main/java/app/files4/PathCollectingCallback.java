/*
 * Two-argument callback whose kind chooses one of three jobs. Kind 0 forwards a confirmed dialog
 * result to another Function2 together with the stored string. Kind 1 adds folder details to a
 * fragment's view model and to a list, then posts a list update to the UI thread. Any other kind
 * turns paths into FileItems, appends them to a target list and passes the list's contents on as a
 * LoadingState. target and extra change type with kind, so the caller must pair them to match.
 */
package app.files4;

import android.app.Activity;

import androidx.lifecycle.c0_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ext.AppUtils;
import app.files2.FileItem;
import app.files2.LoadingState;
import app.util2.AppUtilsKt;
import app.cleaner.ui2.DeferredListUpdate;
import app.cleaner.ui2.StorageDataFragment;
import explorer.QueryFileCache;
import kotlin.Unit;
import lc.CollectionUtils;
import app.dialogs.DialogResult;
import providers.Function2;
import wc.Lambda;

public final class PathCollectingCallback extends Lambda implements Function2 {
    /**
     * A Function2 for kind 0, a StorageDataFragment for kind 1, and a List of FileItem for other
     * kinds.
     */
    public final Object target;
    public final int kind;
    /**
     * The String to forward for kind 0, the ArrayList to extend for kind 1, and the QueryFileCache
     * for other kinds.
     */
    public final Object extra;

    public PathCollectingCallback(Object obj, int i, Object obj2) {
        super(2);
        this.target = obj;
        this.kind = i;
        this.extra = obj2;
    }

    @Override // providers.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
            // A false flag drops the call. On true the target receives the string first and then
            // TRUE.
            boolean booleanValue = ((Boolean) obj).booleanValue();
            AppUtils.checkParameterNotNull((DialogResult) obj2, "<anonymous parameter 1>");
            if (booleanValue) {
                ((Function2) this.target).invoke((String) this.extra, Boolean.valueOf(booleanValue));
            }
            return Unit.INSTANCE;
            case 1:
            // foldersName is only null-checked. folderDetails is added both to the view model's
            // items and to the extra list.
            ArrayList foldersName = (ArrayList) obj;
            ArrayList folderDetails = (ArrayList) obj2;
            AppUtils.checkParameterNotNull(foldersName, "foldersName");
            AppUtils.checkParameterNotNull(folderDetails, "folderDetails");
            StorageDataFragment storageDataFragment = (StorageDataFragment) this.target;
            storageDataFragment.getViewModel().items.addAll(folderDetails);
            ArrayList list = (ArrayList) this.extra;
            list.addAll(folderDetails);
            Activity activity = storageDataFragment.getActivity();
            // With no activity, the data is still added but no list update is posted.
            if (activity != null) {
                activity.runOnUiThread(new DeferredListUpdate(storageDataFragment, list, 0));
            }
            return Unit.INSTANCE;
            default:
                List fileItems = (List) obj;
                List paths = (List) obj2;
                AppUtils.checkParameterNotNull(fileItems, "fileItems");
                AppUtils.checkParameterNotNull(paths, "paths");
                // Paths are added in order. A path whose conversion throws IOException is printed
                // and skipped, so three paths with one failing give two new items.
                Iterator it = paths.iterator();
                while (it.hasNext()) {
                    String path = (String) it.next();
                    try {
                        File file = new File(path);
                        FileItem fileItem = AppUtilsKt.toFileItem(file);
                        ((List) this.target).add(fileItem);
                    } catch (Exception e) {
                        // Only I/O failures are skipped; anything else propagates
                        if (!(e instanceof IOException)) {
                            throw e;
                        }
                        e.printStackTrace();
                    }
                }
                // The LoadingState holds the target's full contents, including items added by
                // earlier calls, and is passed to the cache's l method.
                c0_2 liveData = (QueryFileCache) this.extra;
                LoadingState loadingState = new LoadingState((List) CollectionUtils.toList((Iterable) this.target));
                int i = QueryFileCache.DEFAULT_VALUE;
                liveData.l(loadingState);
                return Unit.INSTANCE;
        }
    }
}
