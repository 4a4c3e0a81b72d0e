package app.files;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.text.SimpleDateFormat;

/**
 * Listener for finished media scans.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String str, Uri uri) {
        // The scan result is ignored; only the shared date format is read.
        SimpleDateFormat dateFormat = FileUtils.DATE_FORMAT;
    }
}
