/*
 * Shows a before/after row for each compressed image. itemsList holds the originals and
 * itemsListCompressed the results, matched by position. a() reports the row count, h() inflates a
 * row and its holder, and f() fills a row from entry i of both lists. The constructor ignores its
 * listener argument and starts both lists empty.
 */
package app.cleaner.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u0_2;
import androidx.recyclerview.widget.z1_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import myfiles.filemanager.fileexplorer.cleaner.R;

import app.ext.q0_2;

import app.files2.FileItem;

import cleaner.FileSizeFormatter;

import compressed.CompressedItemModel;

import seekbar.SeekBarChangeListener;

public final class CompressResultAdapter extends u0_2 {
    /**
     * Must be set by the caller before rows bind; while it is null, f() skips both image loads but
     * still sets texts and listeners.
     */
    public Context context;
    /**
     * Parallel to itemsListCompressed: f() reads index i from both, so the compressed list needs
     * at least as many entries or binding throws IndexOutOfBoundsException.
     */
    public ArrayList itemsList;
    public ArrayList itemsListCompressed;

    public CompressResultAdapter(ResultActionListener resultActionListener) {
        this.itemsList = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(new ArrayList());
        this.itemsListCompressed = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(new ArrayList());
    }

    @Override
    public final int a() {
        of.a_2.b(new Object[0]);
        return this.itemsList.size();
    }

    @Override
    public final void f(z1_2 viewHolder, int i) {
        CompressResultViewHolder holder = (CompressResultViewHolder) viewHolder;
        Object obj = this.itemsList.get(i);
        FileItem originalItem = (FileItem) obj;
        Object compressedItem = this.itemsListCompressed.get(i);
        CompressedItemModel compressedItemModel = (CompressedItemModel) compressedItem;
        of.a_2.b(new Object[0]);
        // Resolutions render as width "x" height, e.g. 4000 and 3000 give "4000x3000".
        String s = originalItem.imageWidthOriginal + "x" + originalItem.imageHeightOriginal;
        holder.beforeResolution.setText(s);
        String s2 = compressedItemModel.imageWidth + "x" + compressedItemModel.imageHeight;
        holder.afterResolution.setText(s2);
        String size = FileSizeFormatter.format(originalItem.size);
        holder.beforeSize.setText(size);
        // The original size is formatted from its raw value, while the compressed model already
        // carries display text.
        holder.afterSize.setText(compressedItemModel.size);
        try {
            Context context = this.context;
            if (context != null) {
                // The original image loads from its path and the compressed one from its file,
                // each with its own ImageLoadListener code.
                com.bumptech.glide.b_2.b(context).c(context).m(originalItem.path).E(new ImageLoadListener(1)).C(holder.beforeImage);
                com.bumptech.glide.b_2.b(context).c(context).l(compressedItemModel.imageFile).E(new ImageLoadListener(2)).C(holder.afterImage);
            }

            // Code 0 steps the seek bar up by 10 and code 1 steps it down.
            holder.zoomInButton.setOnClickListener(new SeekStepClickListener(holder, 0));
            holder.zoomOutButton.setOnClickListener(new SeekStepClickListener(holder, 1));
            holder.compressSeekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(1, holder));
        } catch (Throwable th) {
            q0_2.q(th);
        }
    }

    @Override
    public final z1_2 h(RecyclerView parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.compress_result_image_layout, parent, false);
        return new CompressResultViewHolder(inflate);
    }
}
