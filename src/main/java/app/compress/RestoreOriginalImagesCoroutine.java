/*
 * Writes each compressed image over its original file on a background job, keeps the progress
 * dialog updated, then has the media scanner index the rewritten files. The i-th entry of paths
 * pairs with the i-th entry of files, so files must be at least as long as paths. After the loop
 * it dismisses the dialog and asks the UI thread to show the interstitial. It then opens the
 * cleaner items list for Photo Optimization and finishes the result screen.
 */
package app.compress;

import android.app.ProgressDialog;
import android.media.MediaScannerConnection;

import app.ext.AppUtils;
import app.files2.FileItem;
import app.util2.AppUtilsKt;

import compressed.CompressedItemModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionResultActivity;
import storage.FileUtils;

public final class RestoreOriginalImagesCoroutine extends pc.g_2 implements vc.p_2 {
    public final CompressionResultActivity activity;
    public final ArrayList<CompressedItemModel> files;
    public final List<? extends FileItem> paths;
    public final ProgressDialog progressDialog;

    public RestoreOriginalImagesCoroutine(List<? extends FileItem> list, ArrayList<CompressedItemModel> arrayList, ProgressDialog progressDialog, CompressionResultActivity compressionResultActivity, nc.e_2 continuation) {
        super(2, continuation);
        this.paths = list;
        this.files = arrayList;
        this.progressDialog = progressDialog;
        this.activity = compressionResultActivity;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        RestoreOriginalImagesCoroutine restoreOriginalImagesCoroutine = (RestoreOriginalImagesCoroutine) k((kotlinx.coroutines.CoroutineScope) coroutineScope, (nc.e_2) continuation);
        kc.l_2 unit = kc.l_2.a;
        restoreOriginalImagesCoroutine.n(unit);
        return unit;
    }

    @Override
    public final nc.e_2 k(Object obj, nc.e_2 continuation) {
        return new RestoreOriginalImagesCoroutine(this.paths, this.files, this.progressDialog, this.activity, continuation);
    }

    @Override
    public final Object n(Object obj) {
        AppUtils.throwOnFailure(obj);
        List<? extends FileItem> list = this.paths;
        int size = list.size();
        ArrayList<String> restoredPaths = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            File file = new File(list.get(i).path);
            ArrayList<CompressedItemModel> arrayList = this.files;
            File file2 = arrayList.get(i).imageFile;
            // Items with no compressed file, or whose file no longer exists, are skipped but still
            // count toward progress.
            if (file2 != null && file2.exists()) {
                try {
                    FileUtils.copyFile(file2, file, true, 4);
                    restoredPaths.add(file.getAbsolutePath());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Progress is the share of items done in whole percent: with 3 items it moves to 33,
            // 66 and then 100.
            this.progressDialog.setProgress((i + 1) * 100 / list.size());
        }
        // Scans each restored original, since the originals can sit anywhere under external storage.
        MediaScannerConnection.scanFile(this.activity, restoredPaths.toArray(new String[0]), null, null);
        this.progressDialog.dismiss();
        this.activity.runOnUiThread(new ScanAndFinishRunnable(this.activity, 0));
        AppUtilsKt.startCleanerItems(this.activity, "Photo Optimization", Boolean.TRUE);
        this.activity.finish();
        return kc.l_2.a;
    }
}
