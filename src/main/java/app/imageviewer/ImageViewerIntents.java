package app.imageviewer;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;


/**
 * Fills the extras the image viewer reads (EXTRA_POSITION, IsThisParty,
 * isFromImage, isFromImageStatus) for launches from inside the app, whose paths travel in
 * AppState / SelectionHolder, and gives the application-scoped view model provider.
 */
public final class ImageViewerIntents {

    /** Companion marker the viewer activity touches in its static initializer. */
    public static final class Companion {
        public Companion() {
        }
    }

    /**
     * The viewer's position extra, ImageViewerActivity.EXTRA_POSITION (its class name plus
     * ".extra.POSITION"), spelled out so the launchers do not need the viewer built.
     */
    public static final String EXTRA_POSITION =
            "myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity.extra.POSITION";

    private ImageViewerIntents() {
    }

    /**
     * Marks the launch as in-app (IsThisParty false) and stores the start position, the viewer
     * mode (1 duplicates, 2 WhatsApp cleaner, 3 duplicate data; 0 file lists) and the source code
     * of the list the images come from.
     */
    public static Intent putExtra(Intent intent, int position, int viewerMode, int sourceStatus) {
        putExtras(intent, position, viewerMode);
        intent.putExtra("isFromImageStatus", sourceStatus);
        return intent;
    }

    /**
     * As putExtra, but leaves isFromImageStatus at the viewer's default; defaultsMask is the
     * default-argument mask of the caller (bit 4 = the status left out).
     */
    public static Intent putDefaultExtra(Intent intent, int position, int viewerMode, int defaultsMask) {
        if ((defaultsMask & 16) == 0) {
            throw new IllegalArgumentException("putDefaultExtra leaves the status at its default");
        }
        return putExtras(intent, position, viewerMode);
    }

    /** Duplicate-data screens: in-app launch with mode and source code. */
    public static Intent putImageIndex(Intent intent, int position, int viewerMode, int sourceStatus) {
        return putExtra(intent, position, viewerMode, sourceStatus);
    }

    /**
     * Duplicate-images screen: in-app launch with mode and source code; the caller has already set
     * AppState.isAdEnabled, which shows the viewer's action bars.
     */
    public static Intent startImageViewerWithAd(Intent intent, int position, int viewerMode, int sourceStatus) {
        return putExtra(intent, position, viewerMode, sourceStatus);
    }

    /**
     * In-app launch at position; a null viewerMode leaves isFromImage at the viewer's default (0,
     * plain file list).
     */
    public static Intent putExtras(Intent intent, int position, Integer viewerMode) {
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra("IsThisParty", false);
        if (viewerMode != null) {
            intent.putExtra("isFromImage", viewerMode.intValue());
        }
        return intent;
    }

    /**
     * Provider of the view models that live as long as the application (the app is their store
     * owner).
     */
    public static <A extends Application & ViewModelStoreOwner> ViewModelProvider viewModelProvider(A app) {
        return new ViewModelProvider(app, ViewModelProvider.AndroidViewModelFactory.getInstance(app));
    }
}
