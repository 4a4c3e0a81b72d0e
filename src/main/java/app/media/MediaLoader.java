/*
 * Queries the media store's external audio table for rows under a fixed audio folder. The kept
 * rows go to FolderScanner mode 0, which posts them to CleanerViewModel.audioFiles through
 * MediaListUpdater kind 0. h creates a fresh instance through k and runs n, where the query
 * happens. In n, MediaCursorReader mode 0 fills a local list and byte total row by row, and the
 * result is dispatched only if the query did not fail.
 */
package app.media;

import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

import app.cleaner.CleanerViewModel;
import app.dispatch.BaseActivity;
import app.gesture.CommonUtils;
import extensions.UtilsKt;
import app.files2.FileItem;
import app.ext.q0_2;
import of.a_2;
import of.b_2;
import app.settings.AppPreferences;

public final class MediaLoader extends pc.g_2 implements vc.p_2 {

    public MediaLoader(CleanerViewModel repository, ArrayList items, BaseActivity activity, nc.e_2 continuation) {
        // Arity 2 and the continuation go to pc.g_2; repository, items and activity are carried
        // into every copy that k makes.
        super(2, continuation);
        this.repository = repository;
        this.items = items;
        this.activity = activity;
    }

    /** The landing screen's form: activity first, a fresh item list. */
    public MediaLoader(BaseActivity activity, CleanerViewModel repository, nc.e_2 continuation) {
        this(repository, new ArrayList(), activity, continuation);
    }

    @Override
    public final Object h(Object p1, Object p2) {
        // k builds a new MediaLoader with the given completion, so each call runs n on its own
        // instance rather than on this one.
        MediaLoader loader = (MediaLoader) k((kotlinx.coroutines.CoroutineScope) p1, (nc.e_2) p2);
        kc.l_2 unit = kc.l_2.a;
        loader.n(unit);
        return unit;
    }

    @Override
    public final nc.e_2 k(Object value, nc.e_2 completion) {
        ArrayList items = this.items;
        BaseActivity activity = this.activity;
        return new MediaLoader(this.repository, items, activity, completion);
    }

    @Override
    public final Object n(Object result) {
        q0_2.W(result);
        FolderScanner scanner = new FolderScanner(this.activity, this.repository,0);
        CleanerViewModel repository = this.repository;
        repository.getClass();
        this.items.clear();

        ArrayList<FileItem> mediaFiles = new ArrayList<FileItem>();
        wc.p_2 totalSize = new wc.p_2();

        boolean showHidden = ((Boolean) q0_2.G(AppPreferences.showHiddenFiles)).booleanValue();
        Uri uri = MediaStore.Audio.Media.getContentUri("external");
        // Both path forms switch together on isAndroidROrLater: relativeFolder feeds the selection
        // pattern and folderPath the parent check in MediaCursorReader. Changing one without the
        // other lets rows match the query yet be dropped for their parent path.
        String relativeFolder = UtilsKt.isAndroidROrLater() ? "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Audio" : "WhatsApp/Media/WhatsApp Audio";

        String folderPath = UtilsKt.isAndroidROrLater() ? "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Audio" : "/storage/emulated/0/WhatsApp/Media/WhatsApp Audio";

        // The folder is wrapped in % on both sides, so the single selection argument reads
        // %…WhatsApp Audio%.
        String pattern = CommonUtils.concat3("%", relativeFolder, "%");

        String[] selectionArgs = new String[]{pattern};
        // MediaCursorReader mode 0 reads all six columns by name, album_id included, so each one
        // must stay in this projection.
        String[] variabls = {"mime_type", "_data", "_display_name", "_size", "date_modified", "album_id"};
        Object queryResult;
        try {
            q0_2.i(uri, "uri");
            CleanerViewModel.queryCursor(repository, uri,
                    variabls, selectionArgs,
                    new MediaCursorReader(repository, showHidden, folderPath, totalSize,
                            mediaFiles, 0));
            queryResult = kc.l_2.a;
        } catch (Throwable error) {
            queryResult = q0_2.q(error);
        }
        Throwable exception = kc.g_2.a(queryResult);
        if (exception != null) {

            a_2 logger3 = b_2.a;
            exception.getMessage();
            Object[] array1 = new Object[0];
            logger3.getClass();
            a_2.b(array1);
        }
        // The result is dispatched only when queryResult is not a kc.f_2, that is, when the query
        // did not fail; on failure nothing is posted.
        if (!(queryResult instanceof kc.f_2)) {
            kc.l_2 unit = (kc.l_2) queryResult;

            // A query with no kept rows still dispatches. Mode 0 has no fallback, so kind 0 is
            // posted with an empty list and a total of 0.
            scanner.dispatchUpdate((ArrayList) mediaFiles, totalSize.a);
        }
        return kc.l_2.a;
    }

    public final CleanerViewModel repository;

    public final ArrayList items;

    public final BaseActivity activity;
}
