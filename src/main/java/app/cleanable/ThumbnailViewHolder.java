/*
 * Holds one thumbnail cell for a DuplicateAdapter. The root view is the binding's LinearLayout.
 * The constructor takes the thumbnail image and the selection checkbox from the binding and checks
 * each for null with a named message. It also builds an image loader from the image view's context
 * with ImageDecoderFactory as its only decoder.
 */
package app.cleanable;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.m3_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

import app.ext.AppUtils;
import app.handlers.ClearRunnable;
import collect.BindingHelper;
import imagedecoder.ImageDecoderFactory;
import imageloader.ImageLoaderBuilder;
import imageloader.LoaderComponents;

/**
 * Each field is set once in the constructor, and all fields are final.
 */
public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {

    public final m3_2 binding;
    public final AppCompatCheckBox selectCheckBox;
    public final ShapeableImageView thumbnailImage;
    public final ClearRunnable clickHandler;
    public final DuplicateAdapter owner;
    /** The adapter's bind code's names for {@link #owner} and {@link #selectCheckBox}. */
    public final DuplicateAdapter adapter;
    public final AppCompatCheckBox checkBox;
    public static final int DEFAULT_FLAG = 0;

    /**
     * The binding must supply a LinearLayout root plus non-null thumbnail and checkbox views.
     */
    public ThumbnailViewHolder(final DuplicateAdapter owner, final m3_2 binding) {
        super((LinearLayout) binding.b);
        this.owner = owner;
        this.binding = binding;
        final ShapeableImageView thumbnailImage = (ShapeableImageView) binding.h;
        // If the binding has no thumbnail view, this fails with the label "binding.thumbnailImage"
        // before any field that depends on it is set.
        AppUtils.checkNotNullNamed((Object) thumbnailImage, "binding.thumbnailImage");
        this.thumbnailImage = thumbnailImage;
        final Context context = this.thumbnailImage.getContext();
        // The loader builder needs a Context, so the image view's context is checked before it is
        // used.
        AppUtils.checkNotNullNamed((Object) context, "imageView.context");
        final ImageLoaderBuilder builder = new ImageLoaderBuilder(context);
        // Four component lists stay empty and only the decoder list gets an entry. Each list is
        // turned into a List and passed to LoaderComponents in the order interceptors, mappers,
        // keyers, fetchers, decoders.
        final ArrayList interceptors = new ArrayList();
        final ArrayList mappers = new ArrayList();
        final ArrayList keyers = new ArrayList();
        final ArrayList fetchers = new ArrayList();
        final ArrayList decoders = new ArrayList();
        decoders.add(new ImageDecoderFactory());
        final List interceptorList = BindingHelper.toList(interceptors);
        final List mapperList = BindingHelper.toList(mappers);
        final List keyerList = BindingHelper.toList(keyers);
        final List fetcherList = BindingHelper.toList(fetchers);
        final List decoderList = BindingHelper.toList(decoders);
        builder.components = new LoaderComponents(interceptorList, mapperList, keyerList, fetcherList, decoderList);
        builder.build();
        final AppCompatCheckBox selectedUnSelectCheck = (AppCompatCheckBox) binding.g;
        AppUtils.checkNotNullNamed((Object) selectedUnSelectCheck, "binding.selectedUnSelectCheck");
        this.selectCheckBox = selectedUnSelectCheck;
        // Both checkbox fields point at the same view, so a change made through either field is
        // seen through the other.
        this.checkBox = selectedUnSelectCheck;
        this.adapter = owner;
        // The click handler is created with argument 2.
        this.clickHandler = new ClearRunnable(2);
    }
}
