/*
 * Applies item taps and dialog answers from the cleanup screen to the CleanUpActivity passed in,
 * using the mode fixed at construction. In modes 0 to 3, onItemAction toggles one item in one of
 * four item/selection list pairs held by the activity. It also moves that category's running byte
 * total, reports the change through updateCleanableSize and refreshes the category's select-all
 * icon. Every other mode reads selectState 1 as the positive answer and any other value as leaving
 * the screen. onItemClick acts only in mode 3, opening the tapped file by the media type found in
 * its file type string.
 */
package app.cleanup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.norvanex.videoplayer.VideoPlayerActivity;

import java.util.ArrayList;

import app.ext.AppUtils;
import app.files.FileUtils;
import app.util2.AppUtilsKt;
import listener.ItemActionListener;
import logging.Logger;
import logging.LoggerHolder;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity;
import text.StringUtils;

public final class CleanUpSelectionListener implements ItemActionListener {
    // 0-3: selection in one of the cleanup lists; other values: dialog answers (1 = positive)
    public final int mode;

    /**
     * Owner of every list, size counter and flag this listener reads or changes; besides mode, the
     * listener keeps no state of its own, so two listeners built on the same activity see each
     * other's changes.
     */
    public final CleanUpActivity activity;

    public CleanUpSelectionListener(CleanUpActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * position indexes the item list picked by mode, and selectState 1 selects while 0 deselects.
     * In modes 0 to 3 any other selectState leaves lists and counters unchanged, but it still
     * reports the item's current size and flag and refreshes the icon.
     */
    @Override
    public final void onItemAction(int position, int selectState) {
        ArrayList<AllFilesModel> itemList;
        ArrayList<AllFilesModel> selectedItems;
        CleanUpActivity activity = this.activity;

        switch (mode) {
            case 0: {
                // The item is fetched before anything changes, so an out-of-range position throws
                // IndexOutOfBoundsException and leaves lists and totals untouched.
                AllFilesModel file = activity.adJunkItems.get(position);
                ArrayList<AllFilesModel> itemList2 = activity.adJunkItems;
                ArrayList<AllFilesModel> selectedItems2 = activity.adJunkFiles;
                // The item is added to the selection list, flagged selected, then its size is
                // added to adJunkSize. A null size is only logged, so adJunkSize stays as it was;
                // for example, selecting a 4096-byte item with adJunkSize 1000 gives 5096.
                if (selectState != 0) {
                    if (selectState == 1) {
                        selectedItems2.add(file);
                        itemList2.get(position).setItemSelected(true);
                        Number size = file.getFile_size();
                        if (size != null) {
                            long size2 = size.longValue();
                            activity.adJunkSize = activity.adJunkSize + size2;
                        } else {
                            Log.e("mitem", "no");
                        }
                    }
                } else {
                    // ArrayList.remove(Object) drops the first element equal to the item, and the
                    // size is then subtracted, so deselecting the same 4096-byte item takes 5096
                    // back to 1000.
                    selectedItems2.remove(file);
                    itemList2.get(position).setItemSelected(false);
                    Number size = file.getFile_size();
                    if (size != null) {
                        long size2 = size.longValue();
                        activity.adJunkSize = activity.adJunkSize - size2;
                    } else {
                        Log.e("mitem", "no");
                    }
                }
                // The size goes out with the item's flag as it stands after the toggle: selecting
                // a 2048-byte item passes (2048, true), deselecting it passes (2048, false). With
                // a null size the activity is not told at all.
                Number size3 = file.getFile_size();
                if (size3 != null) {
                    activity.updateCleanableSize(size3.longValue(), file.isItemSelected());
                } else {
                    Log.e("mitem", "no");
                }
                // The select-all icon compares counts only, not contents: 3 selected of 3 items
                // marks it selected, 2 of 3 clears it. The view lookup may return null, in which
                // case the icon is skipped.
                ImageView imageView = (ImageView) activity.findCachedView(R.id.ad_junk_files_ok_icon);
                if (imageView != null) {
                    imageView.setSelected(selectedItems2.size() == itemList2.size());
                }
                break;
            }
            case 1: {
                // Same steps as mode 0, applied to the obsolete lists, obsoleteSize and the
                // obsolete select-all icon.
                AllFilesModel file2 = activity.obsoleteItems.get(position);
                itemList = activity.obsoleteItems;
                selectedItems = activity.obsoleteFiles;
                if (selectState != 0) {
                    if (selectState == 1) {
                        selectedItems.add(file2);
                        itemList.get(position).setItemSelected(true);
                        Number size = file2.getFile_size();
                        if (size != null) {
                            long size2 = size.longValue();
                            activity.obsoleteSize = activity.obsoleteSize + size2;
                        } else {
                            Log.e("mitem", "no");
                        }
                    }
                } else {
                    selectedItems.remove(file2);
                    itemList.get(position).setItemSelected(false);
                    Number size = file2.getFile_size();
                    if (size != null) {
                        long size2 = size.longValue();
                        activity.obsoleteSize = activity.obsoleteSize - size2;
                    } else {
                        Log.e("mitem", "no");
                    }
                }
                Number size3 = file2.getFile_size();
                if (size3 != null) {
                    activity.updateCleanableSize(size3.longValue(), file2.isItemSelected());
                } else {
                    Log.e("mitem", "no");
                }
                ImageView imageView = (ImageView) activity.findCachedView(R.id.obsolete_files_ok_icon);
                if (imageView != null) {
                    imageView.setSelected(selectedItems.size() == itemList.size());
                }
                break;
            }
            case 2: {
                // Same steps for the residual lists and residualSize, except that a null size is
                // skipped here without any log line.
                AllFilesModel file = activity.residualItems.get(position);
                itemList = activity.residualItems;
                selectedItems = activity.residualFiles;
                if (selectState != 0) {
                    if (selectState == 1) {
                        selectedItems.add(file);
                        itemList.get(position).setItemSelected(true);
                        Number size = file.getFile_size();
                        if (size != null) {
                            long size2 = size.longValue();
                            activity.residualSize = activity.residualSize + size2;
                        }
                    }
                } else {
                    selectedItems.remove(file);
                    itemList.get(position).setItemSelected(false);
                    Number size = file.getFile_size();
                    if (size != null) {
                        long size2 = size.longValue();
                        activity.residualSize = activity.residualSize - size2;
                    }
                }
                Number size = file.getFile_size();
                if (size != null) {
                    activity.updateCleanableSize(size.longValue(), file.isItemSelected());
                }
                ImageView imageView = (ImageView) activity.findCachedView(R.id.residual_files_ok_icon);
                if (imageView != null) {
                    imageView.setSelected(selectedItems.size() == itemList.size());
                }
                break;
            }
            case 3: {
                // Same steps for the trashed lists, except that both trashedSize and
                // trashedSelectedSize move by the item's size: selecting a 300-byte item raises
                // each by 300.
                AllFilesModel file = activity.trashedItems.get(position);
                itemList = activity.trashedItems;
                selectedItems = activity.trashedFiles;
                if (selectState != 0) {
                    if (selectState == 1) {
                        selectedItems.add(file);
                        itemList.get(position).setItemSelected(true);
                        Number size = file.getFile_size();
                        if (size != null) {
                            long size2 = size.longValue();
                            activity.trashedSize = activity.trashedSize + size2;
                            activity.trashedSelectedSize = activity.trashedSelectedSize + size2;
                        }
                    }
                } else {
                    selectedItems.remove(file);
                    itemList.get(position).setItemSelected(false);
                    Number size = file.getFile_size();
                    if (size != null) {
                        long size2 = size.longValue();
                        activity.trashedSize = activity.trashedSize - size2;
                        activity.trashedSelectedSize = activity.trashedSelectedSize - size2;
                    }
                }
                Number size = file.getFile_size();
                if (size != null) {
                    activity.updateCleanableSize(size.longValue(), file.isItemSelected());
                }
                ImageView imageView = (ImageView) activity.findCachedView(R.id.idTrashedItems_ok_icon);
                if (imageView != null) {
                    imageView.setSelected(selectedItems.size() == itemList.size());
                }
                break;
            }
            case 4:
                // On the positive answer nothing happens once FileUtils.isSessionTimedOut reports
                // true. Otherwise stopRequested is cleared, and only when shouldResumeScan is set
                // is step 17 of CleanUpStepRunnable posted to the main looper 500 ms later.
                if (selectState == 1) {
                    if (!FileUtils.isSessionTimedOut(activity)) {
                        activity.stopRequested = false;
                        if (activity.shouldResumeScan) {
                            new Handler(Looper.getMainLooper()).postDelayed(new CleanUpStepRunnable(activity, 17), 500L);
                        }
                    }
                } else {
                    // Any non-positive answer closes the screen. When it was not opened from the
                    // main screen, the home activity is also started right after finish.
                    if (activity.isFromMain) {
                        activity.finish();
                    } else {
                        activity.finish();
                        AppUtilsKt.startHomeActivity(activity);
                    }
                }
                break;
            case 5: {
                // Here the positive answer does nothing at all; only a negative answer closes the
                // screen, as in mode 4.
                if (selectState != 1) {
                    if (activity.isFromMain) {
                        activity.finish();
                    } else {
                        activity.finish();
                        AppUtilsKt.startHomeActivity(activity);
                    }
                }
                break;
            }
            case 6: {
                // leaveRequested is cleared before CleanUpTask is handed to runOnUiThread, which
                // runs it at once when already on the UI thread and posts it otherwise.
                if (selectState == 1) {
                    activity.leaveRequested = false;
                    activity.runOnUiThread(new CleanUpTask(activity, false, 0));
                } else {
                    if (activity.isFromMain) {
                        activity.finish();
                    } else {
                        activity.finish();
                        AppUtilsKt.startHomeActivity(activity);
                    }
                }
                break;
            }
            default: {
                // Any mode above 6 lands here: a positive answer clears stopRequested and then
                // calls startCleaning.
                if (selectState == 1) {
                    activity.stopRequested = false;
                    activity.startCleaning();
                } else {
                    if (activity.isFromMain) {
                        activity.finish();
                    } else {
                        activity.finish();
                        AppUtilsKt.startHomeActivity(activity);
                    }
                }
                break;
            }
        }
    }

    // Opens an image in the image viewer, video or audio in the video player.
    @Override
    public final void onItemClick(AllFilesModel item) {
        String substr;
        // Clicks are handled only in mode 3, the trashed list; every other mode ignores them.
        if (mode != 3) return;
        String fileType = item.getFile_type();
        // The first six characters of the type are dropped and the rest kept, e.g.
        // "xxxxxximage/png" becomes "image/png". A type shorter than six characters throws
        // StringIndexOutOfBoundsException, while a null type leaves substr null so that neither
        // viewer opens.
        if (fileType != null) {
            String fileType2 = item.getFile_type();
            AppUtils.requireNonNullValue(fileType2);
            substr = fileType.substring(6, fileType2.length());
            AppUtils.checkNotNullNamed(substr, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        } else {
            substr = null;
        }
        Logger logger = LoggerHolder.logger;
        Object[] fmt_args = new Object[0];
        logger.getClass();
        Logger.log(fmt_args);
        boolean isImage = substr != null ? StringUtils.startsWith(substr, "image", false) : false;
        Context context = activity;
        // The file path is parsed as a Uri and set as the intent data for ImageViewerActivity.
        if (isImage) {
            Intent i_obj = new Intent(context, ImageViewerActivity.class);
            i_obj.setData(Uri.parse(item.getFilePath()));
            context.startActivity(i_obj);
            return;
        }
        boolean isPlayable = substr != null ? StringUtils.startsWith(substr, "video", false) : false;
        // Video and audio types both open VideoPlayerActivity with the path as a Uri; any other
        // type, or a null one, returns without doing anything.
        if (isPlayable || (substr != null ? StringUtils.startsWith(substr, "audio", false) : false)) {
            Uri file_uri = Uri.parse(item.getFilePath());
            AppUtils.checkParameterNotNull(context, "context");
            Intent i_obj = new Intent(context, VideoPlayerActivity.class);
            i_obj.setData(file_uri);
            context.startActivity(i_obj);
            return;
        }
    }
}
