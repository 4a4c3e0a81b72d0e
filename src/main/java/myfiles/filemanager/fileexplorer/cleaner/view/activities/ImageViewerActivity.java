package myfiles.filemanager.fileexplorer.cleaner.view.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.dispatch.BaseActivity;
import app.cleanup.AppState;
import app.dispatch.FragmentHost;
import app.imageviewer.ImageViewerFragment;
import app.imageviewer.IntentHolder;
import app.imageviewer.ImageViewerIntents;
import reflect.ClassRefs;
import app.util2.AppUtilsKt;

import java.util.ArrayList;

public final class ImageViewerActivity extends BaseActivity implements FragmentHost {
    /**
     * Set in the static block to this class name plus ".extra.POSITION". OpenWithActivity reads
     * the position under the same key.
     */
    public static final String EXTRA_POSITION;

    public ImageViewerActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.findViewById(android.R.id.content);
        // Runs only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, and adding again would stack a second viewer.
        if (savedInstanceState == null) {
            Intent intent = this.getIntent();
            // A missing position defaults to 0, the first item.
            int position = intent.getIntExtra(EXTRA_POSITION, 0);
            ImageViewerFragment fragment = new ImageViewerFragment();
            AppUtilsKt.putParcelableArgument(fragment, new IntentHolder(intent, position), ClassRefs.classOf(IntentHolder.class));
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(android.R.id.content, fragment);
            transaction.commit();
        }
    }

    /**
     * Puts the viewer's extras on an intent that opens it: the start position, the screen it is
     * opened from ("isFromImage") and that screen's kind ("isFromImageStatus").
     */
    public static void addViewerExtras(Intent intent, int position, int isFromImage, int isFromImageStatus) {
        addViewerExtras(intent, position, isFromImage);
        intent.putExtra("isFromImageStatus", isFromImageStatus);
    }

    /** As above, without a kind: the viewer reads "isFromImageStatus" as -1. */
    public static void addViewerExtras(Intent intent, int position, int isFromImage) {
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra("isFromImage", isFromImage);
    }

    /**
     * Puts the viewer's extras on an intent that opens it at position; a null viewerMode leaves
     * "isFromImage" at the viewer's default (ImageViewerIntents.putExtras).
     */
    public static Intent setupIntent(Intent intent, int position, Integer viewerMode) {
        return ImageViewerIntents.putExtras(intent, position, viewerMode);
    }

    @Override
    public final void onDestroy() {
        ArrayList selectedItems = AppState.selectedItems;
        // Set before the base teardown, on every destroy, including recreation.
        AppState.isFirstRun = true;
        super.onDestroy();
    }

    static {
        new ImageViewerIntents.Companion();
        EXTRA_POSITION = ImageViewerActivity.class.getName().concat(".extra.POSITION");
    }
}
