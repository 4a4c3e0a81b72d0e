/*
 * Shows the viewer's pages, each item being an image file path whose hash code is its stable id.
 * Creating a holder inflates the page layout and checks its four required child views. Binding
 * resets the page to a loading state and launches ImageLoadCoroutine on a scope taken from the
 * lifecycle owner. Both load listeners report failures through showError, which hides both image
 * views, shows the error text and reports true to onLoadError.
 */
package app.imageviewer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.z1_2;

import com.github.chrisbanes.photoview.PhotoView;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.SaveStateSubsamplingScaleImageView;

import app.cleaner.ui.ListBaseAdapter;

import app.ext.AppUtils;

import app.fileops.ClickDispatcher;

import app.files2.MimeType;

import app.util2.AppUtilsKt;

import app.views.ViewFinder;

import providers.ValueTransformer;

public final class ImageViewerAdapter extends ListBaseAdapter {

	/**
	 * Handed to a ClickDispatcher set as the large image's click listener.
	 */
	public final ValueTransformer onItemClick;
	public final LifecycleOwner lifecycleOwner;
	/**
	 * Called with true by showError each time a page fails to load.
	 */
	public final ValueTransformer onLoadError;

	/** The viewer's name for submitList: the pages' file paths. */
	public final void setItems(java.util.List paths) {
		submitList(paths);
	}

	public ImageViewerAdapter(LifecycleOwner lifecycleOwner, BarsVisibilityCallback onItemClick, BarsVisibilityCallback onLoadError) {
		this.lifecycleOwner = lifecycleOwner;
		this.onItemClick = onItemClick;
		this.onLoadError = onLoadError;
	}

	public static final void showError(ImageViewerAdapter adapter, androidx.fragment.app.g_2 binding, Throwable th) {
		adapter.getClass();
		ProgressBar progress = (ProgressBar) binding.f;
		AppUtils.checkNotNullNamed(progress, "binding.progress");
		AppUtils.launchViewJob(progress);
		TextView errorText = (TextView) binding.c;
		// The throwable's toString gives its class name and message; with no throwable the fixed
		// text is shown.
		String msg = (th == null || (msg = th.toString()) == null) ? "File Cannot be opened" : msg;
		errorText.setText(msg);
		TextView errorText2 = (TextView) binding.c;
		AppUtils.checkNotNullNamed(errorText2, "binding.errorText");
		AppUtils.startFadeIn(errorText2, true);
		PhotoView image = (PhotoView) binding.d;
		AppUtils.checkNotNullNamed(image, "binding.image");
		image.setVisibility(View.GONE);
		SaveStateSubsamplingScaleImageView largeImage = (SaveStateSubsamplingScaleImageView) binding.e;
		AppUtils.checkNotNullNamed(largeImage, "binding.largeImage");
		// With both image views gone, only the error text stays visible on the page.
		largeImage.setVisibility(View.GONE);
		adapter.onLoadError.transform(Boolean.TRUE);
	}

	/**
	 * Большие (более 100 МБ в ARGB) или сильно вытянутые изображения, кроме GIF.
	 */
	public static boolean needsSubsampling(ImageInfo info) {
		if (AppUtils.areEqual(info.mimeType, MimeType.GIF_MIME)) return false;
		int w = info.width;
		int h = info.height;
		// Unknown bounds never subsample: a failed bounds decode leaves width and height at -1.
		if (w <= 0 || h <= 0) return false;
		// Counts 4 bytes per pixel in long arithmetic so large dimensions cannot overflow:
		// 6000x5000 is 120,000,000 bytes, above the 104,857,600 limit.
		if ((long) w * h * 4L > 100L * 1024 * 1024) return true;
		if (w > 2048 || h > 2048) {
			float aspect = (float) w / h;
			// Beyond 2048 on either side, an aspect ratio outside 0.5 to 2 also subsamples:
			// 4000x1500 (2.67) returns true, while 3000x2000 (1.5) returns false.
			if (aspect < 0.5f || aspect > 2.0f) return true;
		}
		return false;
	}

	@Override
	public final long b(int i) {
		// Equal paths share a hash code and therefore an id.
		return ((String) getItem(i)).hashCode();
	}

	@Override
	public final void f(z1_2 holder, int i) {
		ImageViewHolder holder2 = (ImageViewHolder) holder;
		String item = (String) getItem(i);
		androidx.fragment.app.g_2 binding = holder2.binding;
		PhotoView image = (PhotoView) binding.d;
		image.setOnPhotoTapListener(new androidx.core.app.h_2(15, this));
		SaveStateSubsamplingScaleImageView largeImage = (SaveStateSubsamplingScaleImageView) binding.e;
		largeImage.setOnClickListener(new ClickDispatcher(21, onItemClick));
		ProgressBar progress = (ProgressBar) binding.f;
		AppUtils.checkNotNullNamed(progress, "binding.progress");
		// The page starts in its loading state, with the spinner shown, the error text hidden and
		// both image views gone until loading completes.
		AppUtils.startFadeIn(progress, true);
		TextView errorText = (TextView) binding.c;
		AppUtils.checkNotNullNamed(errorText, "binding.errorText");
		AppUtils.launchViewJob(errorText);
		AppUtils.checkNotNullNamed(image, "binding.image");
		image.setVisibility(View.GONE);
		AppUtils.checkNotNullNamed(largeImage, "binding.largeImage");
		largeImage.setVisibility(View.GONE);
		LifecycleOwner owner = this.lifecycleOwner;
		// Loading runs as a coroutine holding this adapter, the page binding and its path,
		// launched on a scope obtained from the lifecycle owner.
		AppUtilsKt.launchCoroutineJob$default(com.bumptech.glide.c_2.t(owner), null, 0, new ImageLoadCoroutine(this, binding, item, null), 3);
	}

	@Override
	public final z1_2 h(RecyclerView recyclerView, int i) {
		AppUtils.checkParameterNotNull(recyclerView, "parent");
		Context context = recyclerView.getContext();
		AppUtils.checkNotNullNamed(context, "parent.context");
		LayoutInflater from = LayoutInflater.from(context);
		AppUtils.checkNotNullNamed(from, "from(this)");
		View inflate = from.inflate(R.layout.image_viewer_item, recyclerView, false);
		int id = R.id.errorText;
		// Each required child is looked up in turn while id tracks the one being checked, so the
		// thrown message names the first missing view.
		TextView errorText = (TextView) ViewFinder.findChildViewById(R.id.errorText, inflate);
		if (errorText != null) {
			id = R.id.image;
			PhotoView image = (PhotoView) ViewFinder.findChildViewById(R.id.image, inflate);
			if (image != null) {
				id = R.id.largeImage;
				SaveStateSubsamplingScaleImageView largeImage = (SaveStateSubsamplingScaleImageView) ViewFinder.findChildViewById(R.id.largeImage, inflate);
				if (largeImage != null) {
					id = R.id.progress;
					ProgressBar progress = (ProgressBar) ViewFinder.findChildViewById(R.id.progress, inflate);
					if (progress != null) {
						return new ImageViewHolder(new androidx.fragment.app.g_2((FrameLayout) inflate, errorText, image, largeImage, progress, 21, 0));
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
	}

	@Override
	public final void onViewRecycled(z1_2 holder) {
		// Recycling the subsampling view before the holder is reused frees the previous page's
		// image.
		ImageViewHolder holder2 = (ImageViewHolder) holder;
		AppUtils.checkParameterNotNull(holder2, "holder");
		((SaveStateSubsamplingScaleImageView) holder2.binding.e).recycle();
	}
}
