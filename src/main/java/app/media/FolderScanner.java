/*
 * Takes a finished scan result, a list of file items plus a byte total, and posts it to the UI
 * thread as a runnable that writes it into one list of the shared CleanerViewModel. The target
 * list is chosen by the mode fixed at construction. MediaLoader builds a scanner with mode 0 and
 * calls dispatchUpdate after its audio query, and h unpacks its two arguments into the same call.
 * Modes 6, 9 and 11 act differently on an empty result: on API 33 or later they list a fixed
 * sent-media folder themselves and pass what they find to a second FolderScanner whose mode
 * reaches the same repository list.
 */
package app.media;

import app.cleaner.CleanerViewModel;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import app.dispatch.BaseActivity;
import kotlin.text.StringsKt;
import extensions.UtilsKt;
import app.files.FileUtils;
import app.ext.q0_2;
import of.a_2;
import of.b_2;
import app.settings.AppPreferences;
import ui.UiUpdateRunnable;

public final class FolderScanner extends kotlin.jvm.internal.Lambda<Object> implements vc.p_2 {

    /**
     * Mode numbers and the kind numbers handed to MediaListUpdater do not line up one to one: mode
     * 4 posts kind 3, mode 7 kind 6, mode 12 kind 11, while mode 5 posts kind 5. A new mode
     * therefore needs both switches checked. The branch work runs on the caller's thread, and only
     * the final hand-off is moved to the UI thread through runOnUiThread.
     */
    public final void dispatchUpdate(final ArrayList updatedFileDirItems, long totalSize) {
        switch (this.mode){
            case 0:
                //audiofiles
                q0_2.j(updatedFileDirItems, "updatedFileDirItems");

                this.activity.runOnUiThread(new MediaListUpdater(updatedFileDirItems, this.repository,0));
                break;
            case 1:
                //imagefiles
                q0_2.j(updatedFileDirItems, "updatedFileDirItems");

                // MediaListUpdater's two constructors differ only in argument order and set the
                // same three fields, so this repository-first form behaves like the list-first
                // one.
                this.activity.runOnUiThread(new MediaListUpdater(this.repository,updatedFileDirItems,1));
                break;
            case 2:
                //videofiles
                q0_2.j(updatedFileDirItems, "updatedFileDirItems");

                this.activity.runOnUiThread(new MediaListUpdater(updatedFileDirItems, this.repository,2));
                break;
            case 3:
                // Mode 3 is the only branch that uses UiUpdateRunnable and the only one that
                // forwards totalSize, so the caller's byte count matters here alone.
                q0_2.j(updatedFileDirItems, "updatedFileDirItems");

                a_2 logger6 = b_2.a;
                // The size() result is discarded and a_2.b receives an empty array, so nothing
                // from the list reaches that call.
                updatedFileDirItems.size();
                Object[] objArr6 = new Object[0];
                logger6.getClass();
                a_2.b(objArr6);
                this.activity.runOnUiThread(new UiUpdateRunnable(this.repository, updatedFileDirItems, totalSize, 3));
                break;
            case 4:
                //documentfiles
                q0_2.j(updatedFileDirItems, "updatedFileDirItems");

                this.activity.runOnUiThread(new MediaListUpdater(updatedFileDirItems, this.repository,3));
                break;
            case 5:
                //recentfiles
                q0_2.j(updatedFileDirItems, "updatedFileDirItems");

                this.activity.runOnUiThread(new MediaListUpdater(updatedFileDirItems, this.repository,5));
                break;
            case 6:
                // with nothing found, falls back to the sent WhatsApp audio folder
                q0_2.j(updatedFileDirItems, "updatedFileDirItems");

                // Kind 4, and kind 5 posted by the fallback scanner's mode 5, reach the same
                // repository field in MediaListUpdater, so the non-empty path and the fallback
                // path fill one list.
                if (updatedFileDirItems.size() > 0) {
                    this.activity.runOnUiThread(new MediaListUpdater( updatedFileDirItems,this.repository,4));
                    return;
                }

                // The fallback result goes through a second scanner rather than this one: calling
                // this.dispatchUpdate with another empty list would re-enter mode 6 and list the
                // folder again, with no end while it stays empty.
                FolderScanner folderScanner = new FolderScanner(this.activity, this.repository,5);
                SimpleDateFormat dateFormat = FileUtils.DATE_FORMAT;
                BaseActivity receiver = this.activity;
                q0_2.j(receiver, "<this>");
                final ArrayList mediaFiles = new ArrayList();
                // When the showHiddenFiles preference is false, names starting with a dot are
                // skipped below; when it is true they are kept, but .nomedia names are still
                // dropped.
                boolean subj = ((Boolean) q0_2.G(AppPreferences.showHiddenFiles)).booleanValue();


                // Below API 33 no folder is listed and no update is posted, so an empty result in
                // mode 6 leaves the repository untouched.
                boolean isAndroid13Audio = Build.VERSION.SDK_INT >= 33;

                if (isAndroid13Audio) {

                    a_2 logger = b_2.a;
                    Object[] objArr2 = new Object[0];
                    logger.getClass();
                    a_2.b(objArr2);

                    // A null from listFilesOrNull skips the loop, yet the empty list is still
                    // dispatched below, so on API 33 and later the target list is updated even
                    // when nothing is found.
                    Iterable audioFiles =  UtilsKt.listFilesOrNull( "storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Audio/Sent");

                    if (audioFiles != null) {

                        for (File f : (Iterable<File>) audioFiles) {

                            // Each file is checked inside its own try. An exception on one file is
                            // logged with the count collected so far, and the loop goes on to the
                            // next file.
                            try {
                                if (!subj) {
                                    String name = f.getName();
                                    q0_2.i(name, "file.name");
                                    if (StringsKt.startsWith(name, ".", false)) {
                                        continue;
                                    }
                                }
                                String fileName = f.getName();
                                q0_2.i(fileName, "file.name");
                                // The third argument true makes the .nomedia test ignore case, so
                                // .NoMedia is skipped too. Zero-length files are dropped as well,
                                // the same size rule MediaCursorReader applies.
                                if (StringsKt.startsWith(fileName, ".nomedia", true) || f.length() == 0) {
                                    continue;
                                }

                                mediaFiles.add(UtilsKt.toFileItem(f));
                            } catch (Exception e) {
                                Log.e("ContentValues", "Exception: " + mediaFiles.size());
                                e.printStackTrace();
                            }
                        }
                    }
                    // Sizes are not summed in the fallback, and 0 is passed; mode 5 ignores the
                    // value, since only mode 3 reads totalSize.
                    Long defValue = 0L;

                    folderScanner.dispatchUpdate((ArrayList) mediaFiles, defValue);

                } else {
                    a_2 logger = b_2.a;
                    Object[] objArr2 = new Object[0];
                    logger.getClass();
                    a_2.b(objArr2);
                }
                break;
            case 7:
                //downloads
                q0_2.j(updatedFileDirItems, "updatedFileDirItems");

                this.activity.runOnUiThread(new MediaListUpdater(this.repository, updatedFileDirItems,6));
                break;
            case 8:
                //apkfiles
                q0_2.j(updatedFileDirItems, "updatedFileDirItems");

                this.activity.runOnUiThread(new MediaListUpdater(this.repository, updatedFileDirItems,8));
                break;
            case 9:
                // with nothing found, falls back to the sent WhatsApp images folder
                q0_2.j(updatedFileDirItems, "updatedFileDirItems");

                // Kind 7, and kind 8 posted by the fallback's mode 8, reach the same repository
                // field in MediaListUpdater, so both paths update one list.
                if (updatedFileDirItems.size() > 0) {
                    this.activity.runOnUiThread(new MediaListUpdater( this.repository,updatedFileDirItems,7));
                    return;
                }

                // This repeats mode 6's folder loop with its own locals, so a change to the
                // filters has to be made in all three copies (modes 6, 9 and 11).
                FolderScanner folderScanner3 = new FolderScanner(this.activity, this.repository,8);
                SimpleDateFormat dateFormat3 = FileUtils.DATE_FORMAT;
                BaseActivity receiver3 = this.activity;
                q0_2.j(receiver3, "<this>");
                final ArrayList mediaFiles3 = new ArrayList();
                boolean subj3 = ((Boolean) q0_2.G(AppPreferences.showHiddenFiles)).booleanValue();


                // As in mode 6, below API 33 an empty result posts nothing.
                boolean isAndroid13Images = Build.VERSION.SDK_INT >= 33;

                if (isAndroid13Images) {

                    a_2 logger3 = b_2.a;
                    Object[] objArr3 = new Object[0];
                    logger3.getClass();
                    a_2.b(objArr3);

                    Iterable imagesSent =  UtilsKt.listFilesOrNull( "storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images/Sent");

                    if (imagesSent != null) {

                        for (File f : (Iterable<File>) imagesSent) {

                            try {
                                if (!subj3) {
                                    String name = f.getName();
                                    q0_2.i(name, "file.name");
                                    if (StringsKt.startsWith(name, ".", false)) {
                                        continue;
                                    }
                                }
                                String fileName = f.getName();
                                q0_2.i(fileName, "file.name");
                                if (StringsKt.startsWith(fileName, ".nomedia", true) || f.length() == 0) {
                                    continue;
                                }

                                mediaFiles3.add(UtilsKt.toFileItem(f));
                            } catch (Exception e) {
                                Log.e("ContentValues", "Exception: " + mediaFiles3.size());
                                e.printStackTrace();
                            }
                        }
                    }
                    Long defValue = 0L;

                    folderScanner3.dispatchUpdate((ArrayList) mediaFiles3, defValue);

                } else {
                    a_2 logger = b_2.a;
                    Object[] objArr2 = new Object[0];
                    logger.getClass();
                    a_2.b(objArr2);
                }
                break;
            case 10:
                //whatsappfiles
                q0_2.j(updatedFileDirItems, "updatedFileDirItems");

                this.activity.runOnUiThread(new MediaListUpdater(this.repository, updatedFileDirItems,10));
                break;
            case 11:
                // with nothing found, falls back to the sent WhatsApp video folder
                q0_2.j(updatedFileDirItems, "updatedFileDirItems");

                // Kind 9, and kind 10 posted by the fallback's mode 10, reach the same repository
                // field in MediaListUpdater.
                if (updatedFileDirItems.size() > 0) {
                    this.activity.runOnUiThread(new MediaListUpdater( this.repository,updatedFileDirItems,9));
                    return;
                }

                FolderScanner folderScanner2 = new FolderScanner(this.activity, this.repository,10);
                SimpleDateFormat dateFormat2 = FileUtils.DATE_FORMAT;
                BaseActivity receiver2 = this.activity;
                q0_2.j(receiver2, "<this>");
                final ArrayList mediaFiles2 = new ArrayList();
                boolean subj2 = ((Boolean) q0_2.G(AppPreferences.showHiddenFiles)).booleanValue();


                boolean isAndroid13Videos = Build.VERSION.SDK_INT >= 33;

                if (isAndroid13Videos) {

                    a_2 logger2 = b_2.a;
                    Object[] objArr2 = new Object[0];
                    logger2.getClass();
                    a_2.b(objArr2);

                    Iterable videoSent =  UtilsKt.listFilesOrNull( "storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video/Sent");

                    if (videoSent != null) {

                        for (File f : (Iterable<File>) videoSent) {

                            try {
                                if (!subj2) {
                                    String name = f.getName();
                                    q0_2.i(name, "file.name");
                                    if (StringsKt.startsWith(name, ".", false)) {
                                        continue;
                                    }
                                }
                                String fileName = f.getName();
                                q0_2.i(fileName, "file.name");
                                if (StringsKt.startsWith(fileName, ".nomedia", true) || f.length() == 0) {
                                    continue;
                                }

                                mediaFiles2.add(UtilsKt.toFileItem(f));
                            } catch (Exception e) {
                                Log.e("ContentValues", "Exception: " + mediaFiles2.size());
                                e.printStackTrace();
                            }
                        }
                    }
                    // As in the other fallbacks, 0 is passed, and mode 10 does not read totalSize.
                    Long defValue = 0L;

                    folderScanner2.dispatchUpdate((ArrayList) mediaFiles2, defValue);

                } else {
                    a_2 logger2 = b_2.a;
                    Object[] objArr2 = new Object[0];
                    logger2.getClass();
                    a_2.b(objArr2);
                }
                break;
            case 12:
                //archivefiles
                q0_2.j(updatedFileDirItems, "updatedFileDirItems");

                this.activity.runOnUiThread(new MediaListUpdater(updatedFileDirItems, this.repository,11));
                break;
            case 13:
                //largefiles
                q0_2.j(updatedFileDirItems, "updatedFileDirItems");

                this.activity.runOnUiThread(new MediaListUpdater(updatedFileDirItems, this.repository,12));
                break;

            case 14:
                //cachefiles
                q0_2.j(updatedFileDirItems, "updatedFileDirItems");

                this.activity.runOnUiThread(new MediaListUpdater(updatedFileDirItems, this.repository,13));
                break;


            case 15:
                //hiddenfiles
                q0_2.j(updatedFileDirItems, "updatedFileDirItems");

                this.activity.runOnUiThread(new MediaListUpdater(updatedFileDirItems, this.repository,14));
                break;


            // Any mode not matched above, including negatives and values above 15, posts kind 15,
            // so an out-of-range mode still updates a list instead of failing.
            default:
                //duplicatefiles
                q0_2.j(updatedFileDirItems, "updatedFileDirItems");

                this.activity.runOnUiThread(new MediaListUpdater(updatedFileDirItems, this.repository,15));
        }



    }

    @Override
    public final Object h(Object updatedFileDirItems, Object totalSize) {
        dispatchUpdate((ArrayList)updatedFileDirItems, ((Number)totalSize).longValue());
        return kc.l_2.a;
    }

    public final BaseActivity activity;

    public final CleanerViewModel repository;

    /**
     * Fixed at construction and read on every dispatchUpdate; the fallback branches create new
     * scanners rather than changing it.
     */
    public final int mode;

    public FolderScanner(BaseActivity activity, CleanerViewModel repository, int mode) {
        // Arity 2 matches h, which takes the item list and the total size.
        super(2);
        this.mode = mode;
        this.activity = activity;
        this.repository = repository;
    }

}
