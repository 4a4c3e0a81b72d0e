/*
 * Shows FileItem rows that can be multi-selected, filtered with highlighted names, and sorted. New
 * lists come through submitFiles, which sorts them with comparator unless the caller says they are
 * presorted, then rebuilds positionMap from each path to its row. Selection is kept in
 * selectedFiles. updateFiles syncs that set with an outside set and uses positionMap to refresh
 * only the changed rows. Row taps, long presses and check box clicks go out through listener
 * objects built with this adapter; toggleSelection and selectAll only report to the
 * FileActionListener2 and leave selectedFiles alone.
 */
package app.cleaner.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.z1_2;

import collections.CollectionConstants;
import collections.CollectionUtils;
import colors.ColorHelper;
import databinding.ItemFileBinding;
import diff.ConstraintItemBinding;
import app.events.ActionClickListener;
import app.ext.AppUtils;
import app.util2.AppUtilsKt;
import cleaner.FileSizeFormatter;
import imaging.GlideOptions;
import app.files2.FileIconMapper;
import app.files2.FileItem;
import app.files2.FileItemList;
import app.files2.KeyedItemSet;
import strings.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.AutoGoneTextView;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.DisabledAlphaImageView;

public final class SelectableFileAdapter extends BaseListAdapter {

    /**
     * Passed as the payload for selection-only row refreshes in updateFiles; any non-empty payload
     * list makes g stop after the selection look is drawn.
     */
    public static final Object PAYLOAD_TOKEN = new Object();
    /**
     * One instance shared by every adapter and passed to the base constructor.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(1);
    /**
     * True when the last list from submitFiles was presorted; while false, lists are sorted here
     * with comparator, and setComparator re-sorts the current one.
     */
    public boolean sorted;
    public boolean selectionMode;
    /**
     * Must be set before submitFiles receives an unsorted list; otherwise submitFiles throws.
     */
    public Comparator comparator;
    public final FileActionListener2 listener;
    /**
     * An empty string means no highlighting; it is never null, because submitFiles maps null to
     * "".
     */
    public String highlightText;
    public final FileItemList selectedFiles;
    /**
     * Maps each row's path to its index in the current list and is rebuilt after every list
     * change. With duplicate paths, the later position wins, since put overwrites the earlier one.
     */
    public final LinkedHashMap positionMap;

    /**
     * highlightText starts as "", and comparator stays null until setComparator is called.
     */
    public SelectableFileAdapter(FileActionListener2 fileActionListener2) {
        super(DIFF_CALLBACK);
        AppUtils.checkParameterNotNull(fileActionListener2, "listener");
        this.listener = fileActionListener2;
        this.highlightText = "";
        this.selectedFiles = app.ext.AppUtils.newDocumentList();
        this.positionMap = new LinkedHashMap();
    }

    /**
     * Every bind is expected to take the payload path g; this one throws.
     */
    @Override
    public final void f(z1_2 viewHolder, final int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        throw new UnsupportedOperationException();
    }

    @Override
    public final void g(z1_2 holder, final int position, List payloads) {
        ItemViewHolder holder2 = (ItemViewHolder) holder;
        AppUtils.checkParameterNotNull(payloads, "payloads");
        final FileItem fileItem = (FileItem) getItem(position);
        boolean isDir = fileItem.isDirectory;
        ItemFileBinding binding = holder2.binding;
        ((LinearLayout) binding.root).setEnabled(true);
        ((ImageButton) binding.actionButton).setEnabled(true);
        ((CheckBox) binding.selectCheckBox).setEnabled(true);
        String path = fileItem.path;
        FileItemList multiSelectionList = selectedFiles;
        // One membership test drives the check box, the background and the control visibility
        // below.
        boolean itemAdded = multiSelectionList.contains(fileItem);
        CheckBox checkBox = (CheckBox) binding.selectCheckBox;
        checkBox.setChecked(itemAdded);
        // In selection mode the action button is hidden, the checkbox is shown and the background
        // marks whether the row is selected.
        if (selectionMode) {
            ((ImageButton) binding.actionButton).setVisibility(View.GONE);
            ((CheckBox) binding.selectCheckBox).setVisibility(View.VISIBLE);
            LinearLayout root0 = (LinearLayout) binding.root;
            // Selected rows get the overlay colour; all others are white.
            root0.setBackgroundColor(ColorHelper.getColor(root0.getContext(), itemAdded ? R.color.m3_appbar_overlay_color : R.color.white));
        } else {
            // Outside selection mode, a selected row still shows its check box and overlay colour,
            // and an unselected row shows its action button on white.
            if (itemAdded) {
                ((ImageButton) binding.actionButton).setVisibility(View.GONE);
                ((CheckBox) binding.selectCheckBox).setVisibility(View.VISIBLE);
                LinearLayout root = (LinearLayout) binding.root;
                root.setBackgroundColor(ColorHelper.getColor(root.getContext(), R.color.m3_appbar_overlay_color));
            } else {
                ((CheckBox) binding.selectCheckBox).setVisibility(View.GONE);
                ((ImageButton) binding.actionButton).setVisibility(View.VISIBLE);
                LinearLayout root2 = (LinearLayout) binding.root;
                root2.setBackgroundColor(ColorHelper.getColor(root2.getContext(), R.color.white));
            }
            // This overrides the visibility set just above for every row. Once any file is
            // selected, each row shows a check box instead of the action button, whether or not
            // that row is itself selected; the background colour chosen above stays.
            if (multiSelectionList.count() > 0) {
                ((ImageButton) binding.actionButton).setVisibility(View.GONE);
                ((CheckBox) binding.selectCheckBox).setVisibility(View.VISIBLE);
            } else {
                ((ImageButton) binding.actionButton).setVisibility(View.VISIBLE);
                ((CheckBox) binding.selectCheckBox).setVisibility(View.GONE);
            }
        }

        // A bind with payloads only refreshes the selection state
        boolean isShortBind = !payloads.isEmpty();
        if (isShortBind) {
            return;
        }
        ((ImageButton) binding.actionButton).setOnClickListener(new ActionClickListener(1, this, fileItem, binding));
        ((CheckBox) binding.selectCheckBox).setOnClickListener(new FileActionListener(this, fileItem, 0));
        ((LinearLayout) binding.root).setOnClickListener(new FileActionListener(this, fileItem, 1));
        ((LinearLayout) binding.root).setOnLongClickListener(new ItemLongClickListener(this, fileItem, 1));
        // The video badge is shown only when the mime type contains "video".
        DisabledAlphaImageView videoIcon = (DisabledAlphaImageView) binding.videoIcon;
        AppUtils.checkNotNullNamed(videoIcon, "binding.idImageViewVideoIcon");
        videoIcon.setVisibility(StringUtils.contains(fileItem.mimeType, "video", false) ? View.VISIBLE : View.GONE);
        AppCompatImageView iconImage = (DisabledAlphaImageView) binding.iconImage;
        String path1 = fileItem.path;
        // The fallback icon comes from the mime type resolved from the file and its path,
        // sanitized, then mapped to an icon resource.
        iconImage.setImageResource(FileIconMapper.getIconFor(AppUtilsKt.sanitizeMimeType(FileSizeFormatter.resolveMimeType(new File(path), path1))).iconResId);
        DisabledAlphaImageView iconView = (DisabledAlphaImageView) binding.iconImage;
        AppUtils.checkNotNullNamed(iconView, "binding.iconImage");
        iconView.setVisibility(View.VISIBLE);
        String description = null;
        DisabledAlphaImageView thumbnail = (DisabledAlphaImageView) binding.thumbnailImage;
        // Clears any image left from an earlier bind of this view before the new load starts.
        thumbnail.setImageDrawable(null);
        path = fileItem.path;
        Context thumbnailContext = ((DisabledAlphaImageView) binding.thumbnailImage).getContext();
        AppUtils.checkNotNullNamed(thumbnailContext, "binding.thumbnailImage.context");
        // The load model is whatever getAppIconOrPath returns for this path and context.
        Object path2 = AppUtilsKt.getAppIconOrPath(thumbnailContext, path);
        DisabledAlphaImageView thumbnailView = (DisabledAlphaImageView) binding.thumbnailImage;
        AppUtils.checkNotNullNamed(thumbnailView, "binding.thumbnailImage");
        thumbnailView.setVisibility(View.VISIBLE);
        // Any throwable raised while starting the thumbnail load is caught and passed to
        // wrapInFailure, so the rest of the row still binds.
        try {
            com.bumptech.glide.b_2.e(((DisabledAlphaImageView) binding.thumbnailImage).getContext()).l(path2).I(GlideOptions.defaultOptions()).E(new ThumbnailLoadListener(binding))
                    .C((DisabledAlphaImageView) binding.thumbnailImage);
        } catch (Throwable e) {
            AppUtils.wrapInFailure(e);
        }
        ((DisabledAlphaImageView) binding.thumbnailImage).setClipToOutline(true);
        DisabledAlphaImageView badgeImage = (DisabledAlphaImageView) binding.badgeImage;
        AppUtils.checkNotNullNamed(badgeImage, "binding.badgeImage");
        badgeImage.setVisibility(View.GONE);
        TextView nameText = (TextView) binding.nameText;
        // Example: name "Report.txt" with highlight "port". If the match starts at 2, the span
        // covers 2 to min(2 + 4, 10) = 6, and the rest of the name keeps the normal colour.
        boolean noHighlight = this.highlightText.length() == 0;
        String name = fileItem.name;
        CharSequence text = name;
        if (!noHighlight) {
            String highlight = this.highlightText;
            int textColor = ((TextView) binding.nameText).getContext().getColor(R.color.app_color01);
            AppUtils.checkParameterNotNull(text, "<this>");
            AppUtils.checkParameterNotNull(highlight, "textToHighlight");
            SpannableString spannable = new SpannableString(text);
            if (highlight.length() != 0) {
                // The search runs on the diacritic-stripped name, but spans are set on the
                // original. The end is therefore clamped to name.length(), and a span that still
                // falls outside the text is caught below.
                int matchIndex = StringUtils.indexOf(0, app.ext.AppUtils.removeDiacritics(name), highlight, true);
                ArrayList matchIndices = new ArrayList();
                if (matchIndex >= 0) {
                    if (matchIndex != -1) {
                        matchIndices.add(Integer.valueOf(matchIndex));
                    }
                    String normalizedName = app.ext.AppUtils.removeDiacritics(name);
                    StringUtils.indexOf(highlight.length() + matchIndex, normalizedName, highlight, true);
                }
                for (Number number : (ArrayList<Number>) matchIndices) {
                    int start = number.intValue();
                    int end = Math.min(highlight.length() + start, name.length());
                    try {
                        spannable.setSpan(new ForegroundColorSpan(textColor), start, end, 34);
                    } catch (IndexOutOfBoundsException e) {
                        // the match is left unhighlighted
                    }
                }
            }
            text = spannable;
        }
        nameText.setText(text);
        AutoGoneTextView descText = (AutoGoneTextView) binding.descriptionText;
        // Directories get no description, so the view is given null.
        if (!isDir) {
            Context context = descText.getContext();
            String[] msize = {FileSizeFormatter.formatDate(fileItem.modifyDate), FileSizeFormatter.formatSize(fileItem.size)};
            String separator = context.getString(R.string.file_item_description_separator);
            AppUtils.checkNotNullNamed(separator, "context.getString(R.stri\u2026em_description_separator)");
            // Files show the formatted modify date and the formatted size, joined by the separator
            // string from resources.
            description = CollectionUtils.joinToString((Iterable) AppUtilsKt.listOfArgs(msize), separator, null, null, null, 62);
        }
        descText.setText(description);
    }

    /**
     * The view type i is ignored, so every row inflates the same layout against the parent.
     */
    @Override
    public final z1_2 h(RecyclerView viewGroup, int i) {
        AppUtils.checkParameterNotNull(viewGroup, "parent");
        Context context = viewGroup.getContext();
        AppUtils.checkNotNullNamed(context, "parent.context");
        LayoutInflater inflater = LayoutInflater.from(context);
        AppUtils.checkNotNullNamed(inflater, "from(this)");
        ItemFileBinding binding = ItemFileBinding.inflate(inflater, viewGroup);
        return new ItemViewHolder(binding);
    }

    /**
     * The position map is rebuilt right after the empty list is submitted, so stale paths do not
     * remain.
     */
    public final void clearList() {
        ((ConstraintItemBinding) this.items).submitList(CollectionConstants.EMPTY_LIST);
        this.rebuildPositionMap();
    }

    /**
     * Example: rows with paths [a, b] give {a=0, b=1}.
     */
    public final void rebuildPositionMap() {
        LinkedHashMap positionMap = this.positionMap;
        positionMap.clear();
        int count = a();
        for (int position = 0; position < count; ++position) {
            FileItem fileItem = (FileItem) this.getItem(position);
            Integer index = position;
            positionMap.put(fileItem.path, index);
        }
    }

    /**
     * Selection mode and highlight are stored before the list is submitted, so rows bound
     * afterwards use the new values.
     */
    public final void submitFiles(List list, boolean isSorted, String highlight, boolean isSelectionMode) {
        AppUtils.checkParameterNotNull(list, "list");
        this.selectionMode = isSelectionMode;
        this.highlightText = highlight == null ? "" : highlight;
        // Example: a previous call with isSorted true, then one with false, passes true as the
        // second argument to submitList; two calls in a row with the same flag pass false.
        boolean isSortedChanged = this.sorted != isSorted;
        this.sorted = isSorted;
        // An unsorted list is replaced by a new list sorted with comparator; a presorted one is
        // submitted as given.
        if (!isSorted) {
            Iterable iterable = (Iterable) list;
            Comparator comparator = this.comparator;
            if (comparator == null) {
                AppUtils.throwUninitializedPropertyAccessException("_comparator");
                throw null;
            }
            list = CollectionUtils.sortedWith(iterable, comparator);
        }
        this.submitList(list, isSortedChanged);
        this.rebuildPositionMap();
    }

    /**
     * Makes selectedFiles equal to files and collects every file removed or added in changed.
     * Example: selected {A, B} and files {B, C} remove A, add C, and leave changed as {A, C}.
     */
    public final void updateFiles(FileItemList files) {
        AppUtils.checkParameterNotNull(files, "files");
        KeyedItemSet changed = app.ext.AppUtils.newDocumentList();
        FileItemList selected = this.selectedFiles;
        Iterator iterator = selected.iterator();
        while (iterator.hasNext()) {
            FileItem fileItem = (FileItem) iterator.next();
            if (!files.contains(fileItem)) {
                iterator.remove();
                changed.add(fileItem);
            }
        }
        for (FileItem fileItem : (Iterable<FileItem>) files) {
            if (!selected.contains(fileItem)) {
                selected.add(fileItem);
                changed.add(fileItem);
            }
        }
        // The selection count is read after the sync. With two or more selected, each changed row
        // found in positionMap gets a payload refresh, and rows absent from the map are skipped.
        // With zero or one selected, d() is called once per changed file.
        for (FileItem fileItem : (Iterable<FileItem>) changed) {
            Number order = (Integer) this.positionMap.get(fileItem.path);
            if (selected.count() != 1 && selected.count() != 0) {
                if (order != null) {
                    int position = order.intValue();
                    a.d(position, 1, PAYLOAD_TOKEN);
                }
                continue;
            }
            // entering or leaving selection mode changes every row
            d();
        }
    }

    /** The item shown at position (the file list reads it under this name). */
    public final Object itemAt(int position) {
        return getItem(position);
    }

    /**
     * Builds a new list of every current row and hands it to the listener.
     */
    public final void selectAll() {
        FileItemList selectedList = app.ext.AppUtils.newDocumentList();
        int count = a();
        for (int i = 0; i < count; ++i) {
            selectedList.add((FileItem) this.getItem(i));
        }
        listener.onSelectAll(selectedList);
    }

    /**
     * select is true when the file is not already in selectedFiles.
     */
    public final void toggleSelection(FileItem fileItem) {
        boolean select = !this.selectedFiles.contains(fileItem);
        this.listener.onFileSelectionChanged(fileItem, select);
    }

    /**
     * When lists are sorted here, meaning sorted is false, the current list is re-sorted with the
     * new comparator at once and the map is rebuilt; presorted lists are left as they are.
     */
    public final void setComparator(Comparator comparator) {
        AppUtils.checkParameterNotNull(comparator, "value");
        this.comparator = comparator;
        if (!this.sorted) {
            Iterable mutList = (Iterable) ((List) ((ConstraintItemBinding) this.items).currentList);
            this.submitList(CollectionUtils.sortedWith(mutList, comparator), true);
            this.rebuildPositionMap();
        }
    }
}
