/*
 * Opens an ImageViewerFragment that fills the content frame, starting at the position carried by
 * the launching intent. The position comes from the ImageViewerActivity.EXTRA_POSITION extra, or 0
 * when it is absent. The whole intent and that position are wrapped in an IntentHolder and passed
 * as the fragment's parcelable argument, so the fragment reads everything else from the original
 * intent.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.dispatch.BaseActivity;
import app.imageviewer.ImageViewerFragment;
import app.imageviewer.IntentHolder;
import reflect.ClassRefs;
import app.util2.AppUtilsKt;

public final class OpenWithActivity extends BaseActivity {

    public OpenWithActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.findViewById(android.R.id.content);
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the fragment it already had, so adding another would stack a second viewer.
        if (savedInstanceState == null) {
            Intent intent = this.getIntent();
            int position = intent.getIntExtra(ImageViewerActivity.EXTRA_POSITION, 0);
            ImageViewerFragment fragment = new ImageViewerFragment();
            AppUtilsKt.putParcelableArgument(fragment, new IntentHolder(intent, position), ClassRefs.classOf(IntentHolder.class));
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(android.R.id.content, fragment);
            transaction.commit();
        }
    }
}
