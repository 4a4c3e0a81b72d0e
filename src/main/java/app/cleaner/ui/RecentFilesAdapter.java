/*
 * Feeds a RecyclerView with a mixed list of date headers and files, drawn either as grid cells or
 * as linear rows, and keeps a set of selected files that the rows reflect. The list lives twice:
 * items2, which view types and binding read by position, and the submitted list that getItem and
 * collectSelection read, so replaceList and clearList update both and then rebuild nameToPosition.
 * updateSelection uses that index to repaint only changed rows. Thumbnails come from Glide, with
 * mime type icons as fallbacks. Selection work goes through a listener that is cast to
 * StorageDataFragment.
 */
package app.cleaner.ui;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.cleaner.ui2.ListBinding;
import app.cleaner.ui2.FileSelectAction;
import app.cleaner.ui2.StorageDataFragment;
import app.dispatch.BaseActivity;
import app.events.ActionClickListener;
import app.ext.AppUtils;
import app.files2.FileIconMapper;
import app.files2.FileItem;
import app.files2.FileItemList;
import app.files3.FileActionCoroutine;
import app.util2.AppUtilsKt;
import ads.events.DeferredAction;
import cleaner.FileSizeFormatter;
import diff.ConstraintItemBinding;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.AutoGoneTextView;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.DisabledAlphaImageView;
import app.listitems.DateHeaderItem;

public final class RecentFilesAdapter extends BaseListAdapter {

    /**
     * Marker payload sent for each changed row by updateSelection; a non-empty payload list makes
     * g restyle only the selection state and skip listeners, icons and texts.
     */
    public static final Object PAYLOAD_LOCK = new Object();

    public final FileListListener listener;
    public final BaseActivity activity;

    /**
     * The selected files; while it holds any file, rows show checkboxes, and linear rows hide
     * their menu button.
     */
    public final FileItemList selectedFiles;

    /** selectedFiles under the name the row click listeners read. */
    public final FileItemList selectedItems;

    /** Set by a long press on a row as it starts selecting; the rows follow selectedFiles. */
    public Boolean selectionMode;

    /**
     * Rows read by getItemViewType and g by position; replaceList and clearList replace it, and
     * rebuildIndex must run after each replacement so nameToPosition matches.
     */
    public ArrayList items2;

    /**
     * True draws file rows as grid cells (view type 3); false draws linear rows (view type 2).
     */
    public boolean isLinearGrid;

    public boolean isSearching;

    /**
     * Maps a file path, or a header's text, to its index in items2, so selection changes can find
     * the rows to repaint.
     */
    public final LinkedHashMap nameToPosition;

    /**
     * Number of files found by the last collectSelection.
     */
    public int selectableCount;
    /**
     * File rows with a non-null path counted by the last rebuildIndex.
     */
    public int matchCount;

    /**
     * Starts FALSE; loadThumbnail reads it to choose between a delayed load and a direct Glide
     * load.
     */
    public Boolean animationEnabled;

    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(3);

    /**
     * Read and reset by the next replaceList, so one refresh request reaches only one submitList.
     */
    public boolean pendingRefresh;

    /**
     * selectedItems is the same FileItemList as selectedFiles, so a change made through one name
     * is seen through the other.
     */
    public RecentFilesAdapter(FileListListener listener, RecyclerView recyclerView, BaseActivity activity2) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        this.activity = activity2;
        this.selectedFiles = AppUtils.newDocumentList();
        this.selectedItems = this.selectedFiles;
        this.nameToPosition = new LinkedHashMap();
        this.items2 = new ArrayList();
        new ArrayList();
        this.animationEnabled = Boolean.FALSE;
    }

    @Override
    public int getItemViewType(int position) {
        // Date headers are view type 1, grid file rows 3 and linear file rows 2, matching the
        // layouts picked in onCreateViewHolder.
        Object item = items2.get(position);
        // Example: a list of [header, file, file] gives types 1, 2, 2 in linear mode and 1, 3, 3
        // in grid mode.
        if (item instanceof DateHeaderItem) {
            return 1;
        } else {
            return isLinearGrid ? 3 : 2;
        }
    }

    /**
     * Binding without payloads is not supported; all binding goes through g.
     */
    @Override
    public void f(androidx.recyclerview.widget.z1_2 holder, int position) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void g(androidx.recyclerview.widget.z1_2 holder, int position, List payloads) {
        Object result;
        View itemView = holder.itemView;

        int imageId = isLinearGrid ? R.id.thumbnailImageGrid : R.id.idthumbnailImageLinear;
        DisabledAlphaImageView imageView = (DisabledAlphaImageView) itemView.findViewById(imageId);

        // getOrNull gives null for a position outside items2, so a stale position binds nothing
        // instead of throwing.
        Object element = kotlin.collections.CollectionsKt.getOrNull(items2, position);
        if (element == null) return;

        if (!(element instanceof FileItem)) {
            // Handle Header
            DateHeaderItem headerItem = (DateHeaderItem) element;
            // h wraps every layout in a DateViewHolder, so this cast holds for header rows.
            DateViewHolder dateHolder = (DateViewHolder) holder;
            if (dateHolder.dateText != null) {
                dateHolder.dateText.setText(headerItem.text);
            }
        } else if (isLinearGrid) {
            FileItem fileItem = (FileItem) element;

            // The wrapper gives all row listeners one holder of the file, read back through its a
            // field.
            wc.q_2 mediaItem = new wc.q_2();
            mediaItem.a = fileItem;

            boolean isSelected = false;
            ((LinearLayout) itemView.findViewById(R.id.itemLayoutGrid)).setEnabled(true);

            ((AppCompatCheckBox) itemView.findViewById(R.id.selectedUnSelectCheckGrid)).setEnabled(true);

            FileItemList selectedFiles = this.selectedFiles;
            // Selection is tested by membership in selectedFiles, so checkbox and highlight follow
            // the set and not the view's earlier state.
            isSelected = selectedFiles.contains(mediaItem.a);
            ((AppCompatCheckBox) itemView.findViewById(R.id.selectedUnSelectCheckGrid)).setChecked(isSelected);

            ((LinearLayout) itemView.findViewById(R.id.itemLayoutGrid)).setSelected(isSelected);
            AppCompatCheckBox checkBoxGrid = (AppCompatCheckBox) itemView.findViewById(R.id.selectedUnSelectCheckGrid);
            // Example: with no file selected the checkbox is GONE; once one or more are selected
            // every bound grid cell shows it.
            checkBoxGrid.setVisibility(selectedFiles.count() > 0 ? View.VISIBLE : View.GONE);

            // 判斷是「全量刷新」還是「只要更新勾選框」
            if (payloads.isEmpty()) {
                // --- 情況 A：payloads 是空的 ---
                // 需要設定「所有」的 Listener 和外觀。

                ((AppCompatCheckBox) itemView.findViewById(R.id.selectedUnSelectCheckGrid)).setOnClickListener(new FileClickListener(this, mediaItem, 0));

                ((LinearLayout) itemView.findViewById(R.id.itemLayoutGrid)).setOnClickListener(new FileClickListener(this, mediaItem, 1));

                ((LinearLayout) itemView.findViewById(R.id.itemLayoutGrid)).setOnLongClickListener(new FileLongClickListener(this, mediaItem, 0));

                ((FrameLayout) itemView.findViewById(R.id.iconLayoutGrid)).setOnLongClickListener(new FileLongClickListener(this, mediaItem, 1));
                ((FrameLayout) itemView.findViewById(R.id.iconLayoutGrid)).setOnClickListener(new FileClickListener(this, mediaItem, 2));

                fileItem = (FileItem) mediaItem.a;
                // Directories take the folder icon; an APK mime type, matched ignoring case, loads
                // the app's icon through getAppIconOrPath.
                if (((FileItem) mediaItem.a).isDirectory) {

                    ((DisabledAlphaImageView) itemView.findViewById(R.id.idThumbnailImageGrid)).setImageResource(R.drawable.file_directory_icon);
                } else if (kotlin.text.StringsKt.contains(fileItem.mimeType, ".apk", true) || kotlin.text.StringsKt.contains(fileItem.mimeType, "application/vnd.android.package-archive", true)) {
                    try {
                        com.bumptech.glide.b_2.e(itemView.getContext())
                                .l(AppUtilsKt.getAppIconOrPath(itemView.getContext(), fileItem.path))
                                .i(150, 150)
                                .d(DiskCacheStrategy.ALL)
                                .C(((DisabledAlphaImageView) itemView.findViewById(R.id.thumbnailImageGrid)));
                    } catch (Throwable th2) {
                        // A Glide failure for the APK icon is caught so binding the rest of the
                        // cell goes on.
                        na.q0_2.q(th2);
                    }
                }

                DisabledAlphaImageView videoIconViewGrid = (DisabledAlphaImageView) itemView.findViewById(R.id.idImageViewVideoIconGrid);
                // The match is case sensitive: "video/mp4" shows the video badge, "VIDEO/MP4" does
                // not.
                videoIconViewGrid.setVisibility(kotlin.text.StringsKt.contains(((FileItem) mediaItem.a).mimeType, "video", false) ? View.VISIBLE : View.GONE);

                ((DisabledAlphaImageView) itemView.findViewById(R.id.thumbnailImageGrid)).setClipToOutline(true);
                ((TextView) itemView.findViewById(R.id.nameTextGrid)).setText(((FileItem) mediaItem.a).name);

                boolean isDirectory = fileItem.isDirectory;
                // Only directories show the extra name and child count texts; for files both are
                // GONE so a reused cell drops a folder's texts.
                if (isDirectory) {
                    TextView nameTv = (TextView) itemView.findViewById(R.id.idGridItemNameGrid);
                    nameTv.setText(((FileItem) mediaItem.a).name);
                    nameTv.setVisibility(View.VISIBLE);

                    TextView countTv = (TextView) itemView.findViewById(R.id.idGridItemCountGrid);
                    countTv.setText(String.valueOf(((FileItem) mediaItem.a).childCount));
                    countTv.setVisibility(View.VISIBLE);
                } else {
                    View nameTv = (View) itemView.findViewById(R.id.idGridItemNameGrid);
                    nameTv.setVisibility(View.GONE);

                    View countTv = (View) itemView.findViewById(R.id.idGridItemCountGrid);
                    countTv.setVisibility(View.GONE);
                }

            }
        } else {
            FileItem fileItem = (FileItem) element;

            wc.q_2 mediaItem = new wc.q_2();
            mediaItem.a = fileItem;

            boolean isSelected = false;
            ((LinearLayout) itemView.findViewById(R.id.idParentLayout)).setEnabled(true);

            ((CheckBox) itemView.findViewById(R.id.idselectedUnSelectCheckLinear)).setEnabled(true);

            FileItemList selectedFiles = this.selectedFiles;
            isSelected = selectedFiles.contains(mediaItem.a);
            ((CheckBox) itemView.findViewById(R.id.idselectedUnSelectCheckLinear)).setChecked(isSelected);

            ((LinearLayout) itemView.findViewById(R.id.idParentLayout)).setSelected(isSelected);

            // Any selection swaps the menu button for the checkbox on each bound linear row, which
            // is why updateSelection redraws all rows when the selection starts or ends.
            boolean hasSelection = selectedFiles.count() > 0;
            if (hasSelection) {
                ((ImageButton) itemView.findViewById(R.id.idItemMenu)).setVisibility(View.GONE);
                ((CheckBox) itemView.findViewById(R.id.idselectedUnSelectCheckLinear)).setVisibility(View.VISIBLE);
            } else {
                ((ImageButton) itemView.findViewById(R.id.idItemMenu)).setVisibility(View.VISIBLE);
                ((CheckBox) itemView.findViewById(R.id.idselectedUnSelectCheckLinear)).setVisibility(View.GONE);
            }

            // Listeners, icons and texts are set only on a full bind; a payload bind keeps them
            // and redraws just the selection state set above.
            if (payloads.isEmpty()) {

                ((ImageButton) itemView.findViewById(R.id.idItemMenu)).setOnClickListener(new ActionClickListener(2, this, itemView, mediaItem));

                ((CheckBox) itemView.findViewById(R.id.idselectedUnSelectCheckLinear)).setOnClickListener(new FileClickListener(this, mediaItem, 3));

                ((LinearLayout) itemView.findViewById(R.id.idParentLayout)).setOnClickListener(new FileClickListener(this, mediaItem, 4));
                ((LinearLayout) itemView.findViewById(R.id.idParentLayout)).setOnLongClickListener(new FileLongClickListener(this, mediaItem, 2));

                ((FrameLayout) itemView.findViewById(R.id.idIconLinear)).setOnLongClickListener(new FileLongClickListener(this, mediaItem, 3));
                ((FrameLayout) itemView.findViewById(R.id.idIconLinear)).setOnClickListener(new FileClickListener(this, mediaItem, 5));

                FileItem currentItem = (FileItem) mediaItem.a;
                String sanitizeMimeType2 = currentItem.mimeType;
                // Icon choice: a directory takes the folder icon, an empty mime type also does, an
                // APK gets its app icon, and any other file gets the icon FileIconMapper gives for
                // its sanitized mime type.
                if (currentItem.isDirectory) {

                    ((DisabledAlphaImageView) itemView.findViewById(R.id.idThumbnailImageLinear)).setImageResource(R.drawable.file_directory_icon);
                } else {

                    if (sanitizeMimeType2.length() > 0) {

                        try {

                            String message = "Check If Mime---$" + sanitizeMimeType2;
                            Object[] msg = new Object[0];
                            of.a_2.b(msg);

                            boolean hasApkMime = kotlin.text.StringsKt.contains(sanitizeMimeType2, ".apk", true) || kotlin.text.StringsKt.contains(sanitizeMimeType2, "application/vnd.android.package-archive", true);

                            // Matched ignoring case on ".apk" or the package archive mime type.
                            if (hasApkMime) {

                                Object apkResult;
                                try {

                                    String absolutePath = ((FileItem) mediaItem.a).path;

                                    apkResult = com.bumptech.glide.b_2.e(itemView.getContext())
                                            .l(AppUtilsKt.getAppIconOrPath(itemView.getContext(), absolutePath))
                                            .i(150, 150)
                                            .d(DiskCacheStrategy.ALL)
                                            .C(((DisabledAlphaImageView) itemView.findViewById(R.id.idThumbnailImageLinear)));
                                } catch (Throwable th2) {

                                    // A throw from the Glide chain is caught here, and the
                                    // fallback icon check just below is run on this result.
                                    apkResult = na.q0_2.q(th2);
                                }

                                Throwable throwable = kc.g_2.a(apkResult);
                                // When the APK icon load yields a throwable, the view falls back
                                // to the icon for the sanitized mime type.
                                if (throwable != null) {

                                    DisabledAlphaImageView imageView2 = (DisabledAlphaImageView) itemView.findViewById(R.id.idThumbnailImageLinear);

                                    Integer iconRes = FileIconMapper.fromMimeType(AppUtilsKt.sanitizeMimeType(((FileItem) mediaItem.a).mimeType)).iconRes;
                                    imageView2.setImageResource(iconRes);
                                }
                                // The APK result is wrapped again so the outer check below sees it
                                // too.
                                result = new kc.g_2(apkResult);

                            } else {

                                DisabledAlphaImageView imageView3 = (DisabledAlphaImageView) itemView.findViewById(R.id.idThumbnailImageLinear);

                                String imagePath = ((FileItem) mediaItem.a).mimeType;

                                Integer iconRes = FileIconMapper.fromMimeType(AppUtilsKt.sanitizeMimeType(imagePath)).iconRes;
                                imageView3.setImageResource(iconRes);
                                // The plain icon path has no failure case to pass on.
                                result = kc.l_2.a;

                            }
                        } catch (Throwable th2) {

                            // A throw anywhere in the icon choice, including the mime icon lookup,
                            // lands here.
                            result = na.q0_2.q(th2);
                        }


                        Throwable throwable = kc.g_2.a(result);
                        // Last fallback: any failure in the icon choice above shows the folder
                        // icon.
                        if (throwable != null) {

                            ((DisabledAlphaImageView) itemView.findViewById(R.id.idThumbnailImageLinear)).setImageResource(R.drawable.file_directory_icon);

                        }

                    } else {

                        ((DisabledAlphaImageView) itemView.findViewById(R.id.idThumbnailImageLinear)).setImageResource(R.drawable.file_directory_icon);
                    }
                }

                DisabledAlphaImageView videoIconViewLinear = (DisabledAlphaImageView) itemView.findViewById(R.id.idImageViewVideoIconLinear);
                // Same case-sensitive "video" match as the grid cell.
                videoIconViewLinear.setVisibility(!kotlin.text.StringsKt.contains(((FileItem) mediaItem.a).mimeType, "video", false) ? View.GONE : View.VISIBLE);

                ((DisabledAlphaImageView) itemView.findViewById(R.id.idthumbnailImageLinear)).setClipToOutline(true);
                ((TextView) itemView.findViewById(R.id.idnameTextLinear)).setText(((FileItem) mediaItem.a).name);

                TextView tv3 = (AutoGoneTextView) itemView.findViewById(R.id.iddescriptionTextLinear);

                boolean isDirectory = fileItem.isDirectory;
                // The description holds one value, the child count for a directory or the
                // formatted size for a file; with one element the separator never appears and a
                // limit of -1 means no truncation.
                if (isDirectory) {
                    String joinToString$default = kotlin.collections.CollectionsKt.joinToString((Iterable) AppUtilsKt.singletonListOf(((FileItem) mediaItem.a).childCount), ((AutoGoneTextView) itemView.findViewById(R.id.iddescriptionTextLinear)).getContext().getString(R.string.file_item_description_separator), "", "", -1, "...", null);
                    tv3.setText(joinToString$default);
                } else {

                    String joinToString$default2 = kotlin.collections.CollectionsKt.joinToString((Iterable) AppUtilsKt.singletonListOf(FileSizeFormatter.formatSize(((FileItem) mediaItem.a).size)), ((AutoGoneTextView) itemView.findViewById(R.id.iddescriptionTextLinear)).getContext().getString(R.string.file_item_description_separator), "", "", -1, "...", null);
                    tv3.setText(joinToString$default2);
                }
            }
        }
    }

    @Override
    public androidx.recyclerview.widget.z1_2 h(RecyclerView parent, int viewType) {
        // Each view type inflates its own layout: 1 the date header, 3 the grid cell, any other
        // the linear row.
        View view;
        // View type 3 inflates the grid layout for file rows and view type 2 the linear one, so
        // each layout has its own view type.
        if (viewType != 1) {
            if (viewType == 3) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.updated_grid_view_layout, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.updated_linear_view_layout, parent, false);
            }
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_date_item_layout, parent, false);
        }
        // Every layout, header or file, is wrapped in a DateViewHolder; g and k cast back to it.
        return new DateViewHolder(view);
    }

    @Override
    public void k(RecyclerView.ViewHolder holder) {

        try {
            DateViewHolder dateViewHolder = (DateViewHolder) holder;
            // -1 from c() means no position, and no thumbnail is loaded then.
            int position = dateViewHolder.c();
            View itemView = holder.itemView;

            // Picks the grid or linear thumbnail view by the current layout flag.
            DisabledAlphaImageView imageView = (DisabledAlphaImageView) (isLinearGrid ?
                    itemView.findViewById(R.id.thumbnailImageGrid) :
                    itemView.findViewById(R.id.idthumbnailImageLinear));

            if (position != -1) {
                // getItem reads the submitted list rather than items2, and only file entries get a
                // thumbnail; headers are skipped.
                Object obj = this.getItem(position);
                FileItem fileItem = (obj instanceof FileItem) ? (FileItem) obj : null;
                if (fileItem != null) {
                    loadThumbnail(fileItem, imageView);
                }
            }

        } catch (Throwable th) {

            // Any failure here, including a failed cast, is caught so it does not escape to the
            // caller.
            na.q0_2.q(th);
        }
    }

    @Override
    public void l(RecyclerView.ViewHolder holder) {

        Object result;
        try {
            View itemView = holder.itemView;

            // Only a view with the id thumbnailImage has its Glide request cleared; a layout
            // without it gives null and is skipped.
            DisabledAlphaImageView imageView = (DisabledAlphaImageView) itemView.findViewById(R.id.thumbnailImage);

            if (imageView != null) {

                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(imageView);
                requestManager.clear(imageView);
            }
            result = kc.l_2.a;

        } catch (Throwable th) {

            result = na.q0_2.q(th);

        }

        // A throwable from clearing is caught and kept from reaching the caller.
        Throwable throwable = kc.g_2.a(result);
        if (throwable != null) {
            throwable.toString();
            Object[] msgj = new Object[0];
            of.a_2.b(msgj);
        }

    }

    /**
     * Empties the submitted list and items2 together and rebuilds the index, so no old path still
     * maps to a row.
     */
    public final void clearList() {

        ((ConstraintItemBinding) this.items).submitList(kotlin.collections.CollectionsKt.emptyList());
        this.items2 = new ArrayList();
        rebuildIndex();
    }

    /**
     * Does nothing if the activity is null or finishing; APK files are skipped in both load paths.
     */
    public final void loadThumbnail(FileItem item, DisabledAlphaImageView imageView) {
        BaseActivity activity;
        boolean animate;
        try {
            activity = this.activity;
            // A null or finishing activity stops here before any Glide call.
            if (activity == null || activity.isFinishing()) return;
            animate = na.q0_2.b(this.animationEnabled, Boolean.TRUE);
        } catch (Throwable th) {

            na.q0_2.q(th);
            return;
        }

        String mimeType = item.mimeType;
        // The animated path loads nothing now; it posts a DeferredAction on the view after 50 ms.
        if (animate) {
            try {
                boolean hasApkMime = kotlin.text.StringsKt.contains(mimeType, ".apk", true) || kotlin.text.StringsKt.contains(mimeType, "application/vnd.android.package-archive", true);

                if (hasApkMime) return;

                // 延迟加载逻辑
                imageView.postDelayed(new DeferredAction(this, imageView, activity, item, 2), 50L);
            } catch (Throwable th) {

                na.q0_2.q(th);
            }
        } else {
            try {
                boolean hasApkMime = kotlin.text.StringsKt.contains(mimeType, ".apk", true) || kotlin.text.StringsKt.contains(mimeType, "application/vnd.android.package-archive", true);
                if (hasApkMime) return;

                // Loads from the file's path through the application context and passes the mime
                // type icon from FileIconMapper into the chain, so each file type has its own
                // icon.
                com.bumptech.glide.b_2.e(activity.getApplicationContext())
                        .m(item.path)
                        .j(FileIconMapper.fromMimeType(AppUtilsKt.sanitizeMimeType(mimeType)).iconRes)
                        .i(60, 60)
                        .H(0.2f)
                        .d(DiskCacheStrategy.ALL)
                        .C(imageView);
            } catch (Throwable th) {

                na.q0_2.q(th);
            }
        }

    }

    /**
     * Rebuilds nameToPosition and matchCount from items2; example: [header "Today", file "/a",
     * file "/b"] gives {Today: 0, /a: 1, /b: 2} and matchCount 2.
     */
    public final void rebuildIndex() {
        LinkedHashMap<String, Integer> map =
                nameToPosition;
        map.clear();
        this.matchCount = 0;

        int index = 0;
        for (Object item : items2) {
            int i = index + 1;
            // index goes negative only after int overflow, which is reported through
            // throwIndexOverflow.
            if (index < 0) {
                AppUtilsKt.throwIndexOverflow();
                throw null;
            }


            if (item instanceof DateHeaderItem) {
                String path = ((DateHeaderItem) item).text;
                if (path != null) {
                    // A header's text shares the map with file paths; on a duplicate key the later
                    // index wins.
                    map.put(path, Integer.valueOf(index));
                }
            } else if (item instanceof FileItem) {
                String path = ((FileItem) item).path;
                if (path != null) {
                    map.put(path, Integer.valueOf(index));
                    this.matchCount++;
                }
            }

            index = i;
        }
    }

    /**
     * Order matters: items2 and the flags are set first, the pending refresh flag is consumed, the
     * list is submitted, then the index is rebuilt from items2 and every row is redrawn.
     */
    public final void replaceList(ArrayList list, boolean isLinearGrid, boolean isSearching) {
        Log.e("ContentValues", "replaceListAndIsSearching: " + list.size());
        this.items2 = list;
        this.isLinearGrid = isLinearGrid;
        this.isSearching = isSearching;

        boolean refresh = this.pendingRefresh;
        this.pendingRefresh = false;
        submitList(list, refresh);
        rebuildIndex();
        notifyDataSetChanged();
    }

    /** Rows now listed (headers and files). */
    public final int size() {
        return a();
    }

    /** Empties the list (see clearList). */
    public final void clearItems() {
        clearList();
    }

    /** Selects every file of the list (the options sheet's Select all; see collectSelection). */
    public final void refresh() {
        collectSelection();
    }

    /** Whether file rows are drawn as grid cells (the list's isLinearGrid flag). */
    public final boolean isGridView() {
        return isLinearGrid;
    }

    /**
     * Changes only the flag; rows keep their layout until the list is rebound.
     */
    public final void setGridView(boolean gridView) {
        this.isLinearGrid = gridView;
    }

    /** Shows list (see replaceList); isOthers is passed on as its isSearching flag. */
    public final void submitItems(ArrayList list, boolean isGridView, boolean isOthers) {
        replaceList(list, isGridView, isOthers);
    }

    /** Number of file rows (date headers left out) in the list now shown. */
    public final int getFileCount() {
        int count = 0;
        for (Object item : items2) {
            if (item instanceof FileItem) {
                count++;
            }
        }
        return count;
    }

    /**
     * Makes selectedFiles equal to files, first removing files no longer in it and then adding new
     * ones, while collecting the rows of the changed files that nameToPosition finds.
     */
    public final void updateSelection(FileItemList files) {
        FileItemList currentSelection = this.selectedFiles;
        if (currentSelection == null) return;

        LinkedHashMap positions = this.nameToPosition;
        if (positions == null) return;

        ArrayList itemsToRepaint = new ArrayList();

        // 1. Calculate Removals
        Iterator<FileItem> iterator = currentSelection.iterator();
        while (iterator.hasNext()) {

            FileItem currentSelectedFile = iterator.next();

            if (!files.contains(currentSelectedFile)) {
                iterator.remove();

                // A file whose path is not in the index changes the set but gets no repaint.
                Number number = (Number) positions.get(currentSelectedFile.path);
                int index = number != null ? number.intValue() : -1;
                if (index != -1) {
                    itemsToRepaint.add(index);
                }
            }
        }

        // 2. Calculate Additions
        Iterator fileIterator = (files).iterator();
        while (fileIterator.hasNext()) {

            FileItem fileToAdd = (FileItem) fileIterator.next();

            // Adding only what is missing keeps duplicates out of selectedFiles; example: current
            // {A, B} and files {B, C} remove A, add C, and repaint A's and C's rows.
            if (!currentSelection.contains(fileToAdd)) {

                currentSelection.add(fileToAdd);

                Number number = (Number) positions.get(fileToAdd.path);
                int index = number != null ? number.intValue() : -1;
                if (index != -1) {
                    itemsToRepaint.add(index);
                }
            }
        }

        // 3. Dispatch Notifications
        if (!itemsToRepaint.isEmpty()) {
            int selectionCount = currentSelection.count();
            // A count of 0 or 1 means every row's checkbox and menu visibility may change, so all
            // rows redraw; example: going from {A} to {A, B} uses per-row payload updates.
            if (selectionCount == 0 || selectionCount == 1) {
                // Full refresh to toggle Grid/Menu UI logic
                notifyDataSetChanged();
            } else {
                // Lightweight update for checkbox state only
                Iterator itemIterator = (itemsToRepaint).iterator();
                while (itemIterator.hasNext()) {

                    int indexToUpdate = ((Number) itemIterator.next()).intValue();
                    // Each changed row gets PAYLOAD_LOCK, which makes g redraw only its selection
                    // state.
                    a.d(indexToUpdate, 1, PAYLOAD_LOCK);

                }
            }
            Object[] msgj = new Object[0];
            of.a_2.b(msgj);

        } else {

            Object[] msgj = new Object[0];
            of.a_2.b(msgj);
        }
    }

    /**
     * Gathers every file of the submitted list, skipping headers, as a new selection and hands it
     * to the listener.
     */
    public final void collectSelection() {
        FileItemList newList = AppUtils.newDocumentList();
        // Reads the submitted list, not items2, so it selects what the adapter last submitted.
        List files = (List) ((ConstraintItemBinding) this.items).currentList;

        if (files != null) {
            int index = 0;
            for (Object item : files) {
                int i = index + 1;
                if (index < 0) {
                    AppUtilsKt.throwIndexOverflow();
                    throw null;
                }

                if (item instanceof FileItem) {
                    FileItem fileItem = (FileItem) item;
                    newList.add(fileItem);
                }
                index = i;
            }
        }

        // selectableCount is set before the listener call, even when the listener is null.
        this.selectableCount = newList.count();
        if (listener != null) {
            // The listener must be a StorageDataFragment; another type fails this cast.
            StorageDataFragment fragment = (StorageDataFragment) listener;
            FileSizeFormatter.runTask(new FileActionCoroutine((StorageDataFragment) fragment, 10, newList));
            // The whole list goes to the view model with true; selectedFiles is not changed here.
            fragment.getViewModel().setSelectedFiles(newList, true);
        }
    }

    public final void toggleSelection(FileItem file) {
        // The new state is the opposite of the file's current membership: a selected file turns
        // unselected and the reverse.
        boolean newState = !selectedFiles.contains(file);
        StorageDataFragment fragment = (StorageDataFragment) this.listener;
        ListBinding binding = fragment.binding;

        // A missing fragment binding ends in a throw instead of going on without the panel.
        if (binding == null) {
            na.q0_2.X("binding");
            throw null;
        }
        // The first toggle reveals the selection panel; later toggles leave it as it is.
        if (binding.selectionPanel.getVisibility() == View.GONE) {

            binding = fragment.binding;
            if (binding == null) {
                na.q0_2.X("binding");
                throw null;
            }
            binding.selectionPanel.setVisibility(View.VISIBLE);
        }

        FileSizeFormatter.runTask(new FileSelectAction((StorageDataFragment) fragment, file));
        fragment.pendingItems.size();
        Object[] msgj = new Object[0];
        of.a_2.b(msgj);

        // The view model gets the file and its new state; selectedFiles is read here but not
        // changed.
        fragment.getViewModel().setFileSelected(file, newState);
    }
}
