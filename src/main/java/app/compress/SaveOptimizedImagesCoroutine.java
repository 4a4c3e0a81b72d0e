/*
 * Copies each compressed image into a fixed folder under external storage, named after its
 * original item, while updating the progress dialog. The i-th entry of paths gives the file name
 * and the i-th entry of files gives the compressed image, so files must be at least as long as
 * paths. Afterwards the folder goes to the media scanner and the dialog is dismissed. Then the
 * interstitial is requested on the UI thread, the Photo Optimization cleaner list is opened and
 * the result screen finishes.
 */
package app.compress;

import android.app.ProgressDialog;
import android.media.MediaScannerConnection;
import android.os.Environment;

import app.ext.AppUtils;
import app.files2.FileItem;
import app.util2.AppUtilsKt;

import compressed.CompressedItemModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionResultActivity;
import storage.FileUtils;

public final class SaveOptimizedImagesCoroutine extends pc.g_2 implements vc.p_2 {
    public final CompressionResultActivity activity;
    public final ArrayList<CompressedItemModel> files;
    public final List<? extends FileItem> paths;
    public final ProgressDialog progressDialog;

    public SaveOptimizedImagesCoroutine(List<? extends FileItem> list, ArrayList<CompressedItemModel> arrayList, ProgressDialog progressDialog, CompressionResultActivity compressionResultActivity, nc.e_2 continuation) {
        super(2, continuation);
        this.paths = list;
        this.files = arrayList;
        this.progressDialog = progressDialog;
        this.activity = compressionResultActivity;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        SaveOptimizedImagesCoroutine saveOptimizedImagesCoroutine = (SaveOptimizedImagesCoroutine) k((kotlinx.coroutines.CoroutineScope) coroutineScope, (nc.e_2) continuation);
        kc.l_2 unit = kc.l_2.a;
        saveOptimizedImagesCoroutine.n(unit);
        return unit;
    }

    @Override
    public final nc.e_2 k(Object obj, nc.e_2 continuation) {
        return new SaveOptimizedImagesCoroutine(this.paths, this.files, this.progressDialog, this.activity, continuation);
    }

    @Override
    public final Object n(Object obj) {
        AppUtils.throwOnFailure(obj);
        File file = new File(Environment.getExternalStorageDirectory(), "Documents/Phone Cleaner Photo Optimization");
        // Creates the folder and any missing parent folders on first use.
        if (!file.exists()) {
            file.mkdirs();
        }
        List<? extends FileItem> list = this.paths;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ArrayList<CompressedItemModel> arrayList = this.files;
            File file2 = arrayList.get(i).imageFile;
            // Two items with the same name map to the same target file.
            File file3 = new File(file, list.get(i).name);
            try {
                Integer width = arrayList.get(i).imageWidth;
                int heightValue = 0;
                int widthValue = width != null ? width.intValue() : 0;
                Integer height = arrayList.get(i).imageHeight;
                if (height != null) {
                    heightValue = height.intValue();
                }
                // A missing or non-positive size reads as 0, but both branches copy whenever a
                // compressed file exists, so the size never changes the outcome.
                if (widthValue <= 0 || heightValue <= 0) {
                    if (file2 != null) {
                        FileUtils.copyFile(file2, file3, false, 6);
                    }
                } else if (file2 != null) {
                    FileUtils.copyFile(file2, file3, false, 6);
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
            this.progressDialog.setProgress((i + 1) * 100 / list.size());
        }
        // Only the folder path is passed to the scanner, not each copied file.
        MediaScannerConnection.scanFile(this.activity, new String[]{file.getAbsolutePath()}, null, null);
        this.progressDialog.dismiss();
        this.activity.runOnUiThread(new ScanAndFinishRunnable(this.activity, 1));
        AppUtilsKt.startCleanerItems(this.activity, "Photo Optimization", Boolean.TRUE);
        this.activity.finish();
        return kc.l_2.a;
    }
}
