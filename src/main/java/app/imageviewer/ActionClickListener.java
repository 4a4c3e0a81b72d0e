/*
 * Handles taps on the image viewer's file actions for the fragment's current image. The action
 * code fixed at construction picks the branch: code 0 opens the file through a chooser of apps,
 * and any other code sends an attach-data (Set As) chooser for it. Both branches do nothing while
 * the current path is null or empty.
 */
package app.imageviewer;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.ext.AppUtils;

import app.files.FileUtils;

import cleaner.FileSizeFormatter;

public final class ActionClickListener implements View.OnClickListener {

    public final int action;

    public final ImageViewerFragment fragment;

	public ActionClickListener(ImageViewerFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0: {
				final int MODE_DEFAULT = ImageViewerFragment.MODE_DEFAULT;
				AppUtils.checkParameterNotNull(fragment, "this$0");
				try {
					if (fragment.getCurrentPath() != null && !AppUtils.areEqual(fragment.getCurrentPath(), "")) {
						Context context = fragment.requireContext();
						AppUtils.checkNotNullNamed(context, "requireContext()");
						FileUtils.openFileWithChooser(fragment, context, fragment.getCurrentPath());
					}
				} catch (Throwable th) {
					// Any failure while opening is caught and wrapped, so it never escapes the
					// click handler; the wrapped value is dropped.
					AppUtils.wrapInFailure(th);
				}
			}
			break;
			default:
				final int MODE_DEFAULT1 = ImageViewerFragment.MODE_DEFAULT;
				AppUtils.checkParameterNotNull(fragment, "this$0");
				if (fragment.getCurrentPath() != null && !AppUtils.areEqual(fragment.getCurrentPath(), "")) {
					ComponentActivity requireActivity = fragment.requireActivity();
					AppUtils.checkNotNullNamed(requireActivity, "requireActivity()");
					String path = fragment.getCurrentPath();
					Handler handler = FileSizeFormatter.mainHandler;
					AppUtils.checkParameterNotNull(path, "currentPath");
					Intent intent = new Intent("android.intent.action.ATTACH_DATA");
					// Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so the chosen app may read the
					// content URI.
					intent.addFlags(1);
					intent.setDataAndType(FileSizeFormatter.getUriForPath(requireActivity, path), "image/jpg");
					intent.putExtra("mimeType", "image/jpg");
					Intent chooser = Intent.createChooser(intent, "Set As");
					// The chooser's result comes back to the activity under request code 200.
					requireActivity.startActivityForResult(chooser, 200);
				}
				break;
		}
	}
}
