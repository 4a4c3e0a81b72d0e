/*
 * Shows a mixed list of date headers and file rows in a RecyclerView, with each file row checked
 * when it is in selectedItems. Files bind either as app rows (icon, last use, size) or as list or
 * grid media cells. Callers pass rows through setData or setItems, which clear the photo-detail
 * flag, rebuild the path-to-position index and redraw everything. Selection goes out through the
 * FileSelectionListener in toggleItem and updateSelectedCount, and comes back in through
 * syncFiles. syncFiles makes selectedItems match a given list and rebinds only the changed rows
 * with the lock payload, which the bind treats as a refresh of the check state only.
 */
package app.cleanable;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.cleaner.ui.ItemLongClickListener;
import app.collections.CollectionUtils;
import app.compat.ColorCompat;
import app.ext.AppUtils;
import app.files.FileUtils;
import app.files2.FileIconMapper;
import app.files2.FileItem;
import app.files2.FileItemList;
import app.files2.KeyedItemSet;
import app.listitems.DateHeaderItem;
import app.imageload.GlideOptions;
import helpers.ConstraintChainHelper;
import app.logging.Logger2;
import app.logging.LoggerHolder;
import app.refs.MediaItemRef;
import kotlin.Result.Failure;
import app.text.StringUtils;
import app.util2.AppUtilsKt;

import cleaner.FileSizeFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.AutoGoneTextView;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.DisabledAlphaImageView;

/**
 * Every holder is a DateHeaderHolder: view type 1 is a header and 2 a file, and the file layout is
 * picked from isLinearGrid when the holder is created.
 */
public final class RecentFilesAdapter extends RecyclerView.Adapter<DateHeaderHolder> {
    // Payload passed with partial rebinds when the selection changes.
    public static final Object lock = new Object();
    /**
     * toggleItem calls this without a null check, while updateSelectedCount checks it for null
     * first.
     */
    public final FileSelectionListener listener;
    /**
     * Holds DateHeaderItem and FileItem entries only, because rebuildIndex casts every non-header
     * to FileItem. setData stores the caller's list itself, so changes made outside the adapter
     * show up here.
     */
    public ArrayList<Object> items;
    /**
     * Adapter positions passed to toggleSelection by syncFiles for each changed row.
     */
    public final ArrayList<Integer> selectedPositions;
    /**
     * The source of each file row's checked state; within this class only syncFiles changes it.
     */
    public final FileItemList selectedItems;
    /**
     * Maps each file path, and each header label as text, to its adapter position. A later
     * duplicate key overwrites the earlier position, and a header label equal to a path would
     * share one entry.
     */
    public final LinkedHashMap<String, Integer> positionsByPath;
    /**
     * The number of file rows found by the last rebuildIndex; unlike countItems, it is not
     * recounted when the list changes.
     */
    public int fileCount;
    /**
     * Set by setData; app rows ask it whether last-use text is enabled, and while it is null that
     * text and the description stay hidden.
     */
    public Context context;

    /**
     * Read in onCreateViewHolder, so a change only affects holders created afterwards; binds also
     * use it to choose between grid fields and list text.
     */
    public boolean isLinearGrid;
    /**
     * When true, file rows bind in the app-row form (app icon, last use) instead of the media
     * form.
     */
    public boolean isSelectionMode;
    /**
     * The number of file rows handed to the listener by the last updateSelectedCount.
     */
    public int selectedCount;
    /**
     * Adds size and resolution to grid cells; setData resets it to false on every call.
     */
    public boolean showImageDetails;
    /** The adapter's change notifier as the list observers reach it (notifyItemRangeChanged). */
    public final RecentFilesAdapter observable = this;

    /**
     * Rows, selection and index all start empty, and context stays null until setData, so
     * getItemCount is 0 before the first data.
     */
    public RecentFilesAdapter(FileSelectionListener listener) {
        this.listener = listener;
        this.items = CollectionUtils.toArrayList(new ArrayList());
        this.selectedItems = app.ext.AppUtils.newDocumentList();
        this.positionsByPath = new LinkedHashMap<String, Integer>();
        this.selectedPositions = CollectionUtils.toArrayList(new ArrayList());
    }


    /**
     * Keeps the given list without copying it, stores the context and flags, and clears
     * showImageDetails. It then indexes the rows and redraws all of them, and the index must be
     * current here because syncFiles finds rows by path.
     */
    public static void setData(RecentFilesAdapter adapter, ArrayList files, Context context, boolean isLinearGrid, boolean isSelectionMode) {
        adapter.items = files;
        adapter.context = context;
        adapter.isLinearGrid = isLinearGrid;
        adapter.isSelectionMode = isSelectionMode;
        adapter.showImageDetails = false;
        adapter.rebuildIndex();
        adapter.notifyDataSetChanged();
    }


    /**
     * The cleaner list's form of setData: grid cells for media screens, app rows (size and last
     * use) for the apps and APK screens.
     */
    public final void setItems(ArrayList files, Context context, boolean isGrid, boolean isAppList) {
        // setData clears showImageDetails, so setPhotoOptimization has to be called after this
        // method, not before it.
        setData(this, files, context, isGrid, isAppList);
    }

    /** The rows shown (date headers and files), under the WhatsApp cleaner list's name. */
    public final ArrayList<Object> getItemsList() {
        // This is the live list: changes made to it need prepareItems and a notify before they
        // show.
        return items;
    }

    /** Whether files show as grid cells ({@link #isLinearGrid}). */
    public final boolean isGrid() {
        return isLinearGrid;
    }

    public final void setGrid(boolean grid) {
        // Stores the flag without any notify; a redraw is left to the caller.
        isLinearGrid = grid;
    }

    /** Whether rows show apps with their last use ({@link #isSelectionMode}). */
    public final boolean isAppList() {
        return isSelectionMode;
    }

    public final void setAppList(boolean appList) {
        isSelectionMode = appList;
    }

    /** Whether grid cells show the image details the photo optimizer needs ({@link #showImageDetails}). */
    public final boolean isPhotoOptimization() {
        return showImageDetails;
    }

    public final void setPhotoOptimization(boolean photoOptimization) {
        // Call it after setItems, which resets the flag; it takes effect on the next full bind.
        showImageDetails = photoOptimization;
    }

    /** Indexes the items set directly (path and header label to position) before a refresh. */
    public final void prepareItems() {
        // Without this step, syncFiles would look up positions that no longer match the rows.
        rebuildIndex();
    }

    /** Selects every file of the list (headers excluded) through the listener. */
    public final void selectAll() {
        // updateSelectedCount reports every file row to the listener; selectedItems itself changes
        // only when syncFiles runs.
        updateSelectedCount();
    }

    /** The number of file rows, headers excluded. */
    public final int countItems() {
        // Walks the whole list on each call, so it sees direct edits even before prepareItems; for
        // example, [header, file, file, header, file] gives 3.
        int count = 0;
        for (Object item : items) {
            if (item instanceof FileItem) {
                count++;
            }
        }
        return count;
    }

    /** Every file row can be selected, so this is {@link #countItems()}. */
    public final int getSelectableFileCount() {
        return countItems();
    }

    @Override
    public final int getItemCount() {
        Logger2 logger2 = LoggerHolder.logger;
        items.size();
        Object[] objArr = new Object[0];
        logger2.getClass();
        Logger2.log(objArr);
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        Object item = items.get(position);
        // Anything that is not a header counts as a file row, matching the FileItem casts in
        // binding and indexing.
        return (item instanceof DateHeaderItem) ? 1 : 2;
    }


    @Override
    public final void onBindViewHolder(DateHeaderHolder holder, int position) {
        // RecyclerView binds through the payload overload below, and since that override does not
        // call this one, this form is not reached on the normal bind path.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onBindViewHolder(DateHeaderHolder holder, int position, List<Object> payloads) {
        // getOrNull gives null for a position outside the list, so a stale position binds nothing
        // instead of throwing.
        Object item2 = CollectionUtils.getOrNull(position, this.items);
        if (item2 == null) {
            return;
        }
        if (item2 instanceof FileItem) {
            // App-row form: checkbox, background tint, app icon, optional last-use text and size.
            if (this.isSelectionMode) {
                View view = holder.itemView;
                final FileItem item3 = (FileItem) item2;
                Context context = this.context;
                // The flag is null when no context was set; last-use and description text then
                // stay hidden, because only a flag of true shows them.
                Boolean flag = context != null ? FileSizeFormatter.showLastUsed(context) : null;
                ((LinearLayout) view.findViewById(R.id.itemLayout)).setEnabled(true);
                ((CheckBox) view.findViewById(R.id.selectedUnSelectCheck)).setEnabled(true);
                // The checked state and tint are set before the payload check, so the partial
                // rebinds sent by syncFiles update them as well.
                final boolean contains = this.selectedItems.contains(item3);
                ((CheckBox) view.findViewById(R.id.selectedUnSelectCheck)).setChecked(contains);
                if (contains) {
                    ((LinearLayout) view.findViewById(R.id.itemLayout)).setBackgroundColor(ColorCompat.getColor(((LinearLayout) view.findViewById(R.id.itemLayout)).getContext(), R.color.selection_color));
                } else {
                    ((LinearLayout) view.findViewById(R.id.itemLayout)).setBackgroundColor(ColorCompat.getColor(((LinearLayout) view.findViewById(R.id.itemLayout)).getContext(), R.color.white));
                }
                ((CheckBox) view.findViewById(R.id.selectedUnSelectCheck)).setVisibility(View.VISIBLE);
                // A payload bind stops here, leaving listeners, icons and text as the last full
                // bind set them. On a full bind the listeners below capture this row's item, with
                // types 0, 1 and 2 on the checkbox, the row and the icon.
                if (!payloads.isEmpty()) {
                    return;
                }
                ((CheckBox) view.findViewById(R.id.selectedUnSelectCheck)).setOnClickListener(new MediaRefClickListener(this, item3, 0));
                ((LinearLayout) view.findViewById(R.id.itemLayout)).setOnClickListener(new MediaRefClickListener(this, item3, 1));
                ((LinearLayout) view.findViewById(R.id.itemLayout)).setOnLongClickListener(new ItemLongClickListener(this, item3, 3));
                ((FrameLayout) view.findViewById(R.id.iconLayout)).setOnClickListener(new MediaRefClickListener(this, item3, 2));
                ((DisabledAlphaImageView) view.findViewById(R.id.iconImage)).setImageResource(FileIconMapper.forMimeType(AppUtilsKt.sanitizeMimeType(item3.mimeType)).iconRes);
                DisabledAlphaImageView iconImage = (DisabledAlphaImageView) view.findViewById(R.id.iconImage);
                iconImage.setVisibility(View.VISIBLE);
                ((DisabledAlphaImageView) view.findViewById(R.id.thumbnailImage)).setImageDrawable(null);
                // Uses the item's own icon when it has one; otherwise getAppIconOrPath builds the
                // load model from the path.
                Object icon = item3.appIcon;
                if (icon == null) {
                    String path = item3.path;
                    Context ctx = ((AutoGoneTextView) view.findViewById(R.id.descriptionText)).getContext();
                    icon = AppUtilsKt.getAppIconOrPath(ctx, path);
                }

                DisabledAlphaImageView thumbnailImage = (DisabledAlphaImageView) view.findViewById(R.id.thumbnailImage);
                thumbnailImage.setVisibility(View.VISIBLE);
                try {
                    // Any exception thrown while the load is set up is wrapped and dropped, so one
                    // bad row does not stop the bind.
                    Glide.with(((DisabledAlphaImageView) view.findViewById(R.id.thumbnailImage)).getContext()).load(icon).transition(GlideOptions.defaultTransition()).listener(new IconLoadSucceededListener(view)).into((DisabledAlphaImageView) view.findViewById(R.id.thumbnailImage));
                } catch (Throwable th) {
                    AppUtils.wrapInFailure(th);
                }

                ((DisabledAlphaImageView) view.findViewById(R.id.thumbnailImage)).setClipToOutline(true);
                DisabledAlphaImageView badgeImage = (DisabledAlphaImageView) view.findViewById(R.id.badgeImage);
                badgeImage.setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.nameText)).setText(!this.isLinearGrid ? item3.name : "");
                // Grid cells leave nameText empty, so there only directories show a name and child
                // count, in the grid-only fields, and plain files show no name.
                if (item3.isDirectory) {
                    if (this.isLinearGrid) {
                        ((TextView) view.findViewById(R.id.idGridItemName)).setText(item3.name);
                        ((TextView) view.findViewById(R.id.idGridItemCount)).setText(String.valueOf(item3.childCount));
                        View gridItemName = view.findViewById(R.id.idGridItemName);
                        gridItemName.setVisibility(View.VISIBLE);
                        View gridItemCount = view.findViewById(R.id.idGridItemCount);
                        gridItemCount.setVisibility(View.VISIBLE);
                    }
                } else {
                    View gridItemName = view.findViewById(R.id.idGridItemName);
                    gridItemName.setVisibility(View.GONE);
                    View gridItemCount = view.findViewById(R.id.idGridItemCount);
                    gridItemCount.setVisibility(View.GONE);
                }


                String lastTimeUsed;
                Number lastUsed = item3.lastUsedTime;
                if (lastUsed != null) {
                    long lastTime = lastUsed.longValue();
                    Context viewContext = view.getContext();
                    if (viewContext != null) {
                        SimpleDateFormat dateFormat = FileUtils.dateFormat;
                        // The default text, which stays when lastUsedTime is 0.
                        lastTimeUsed = viewContext.getString(R.string.never_user);
                        if (lastTime != 0L) {
                            // Whole days since last use, truncated: 36 hours ago gives "1", so the
                            // text becomes "1 " plus the days-ago string, while anything under 24
                            // hours gives "0".
                            String days = String.valueOf(TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - lastTime));
                            if (AppUtils.areEqual(days, "0")) {
                                Object value;
                                try {
                                    // Within the same day, a relative time span with a minimum
                                    // resolution of one minute (60 000 ms) is used instead.
                                    CharSequence relativeTime = DateUtils.getRelativeTimeSpanString(lastTime, System.currentTimeMillis(), 60_000L);
                                    if (relativeTime != null) {
                                        value = relativeTime.toString();
                                    } else {
                                        value = null;
                                    }
                                } catch (Throwable th) {
                                    value = AppUtils.wrapInFailure(th);
                                }

                                lastTimeUsed = String.valueOf(value instanceof Failure ? null : value);
                            } else {
                                lastTimeUsed = ConstraintChainHelper.concat(days, " ", viewContext.getString(R.string.days_ago_txt));
                            }
                        }
                    } else {
                        lastTimeUsed = null;
                    }
                } else {
                    lastTimeUsed = null;
                }

                AutoGoneTextView lastTimeUsedText = (AutoGoneTextView) view.findViewById(R.id.lastTimeUsedText);
                // 0 and 8 are View.VISIBLE and View.GONE, so the last-use view is shown whenever
                // the setting returned true, and its text is only replaced when lastTimeUsed is
                // non-null.
                lastTimeUsedText.setVisibility(AppUtils.areEqual(flag, true) ? 0 : 8);
                if (lastTimeUsed != null && AppUtils.areEqual(flag, true)) {
                    ((AutoGoneTextView) view.findViewById(R.id.lastTimeUsedText)).setText(lastTimeUsed);
                }

                Context descriptionContext = ((AutoGoneTextView) view.findViewById(R.id.descriptionText)).getContext();
                ((AutoGoneTextView) view.findViewById(R.id.lastTimeUsedText)).setTextColor(ColorCompat.getColor(descriptionContext, R.color.material_red));
                TextView lastTimeUsedView = (AutoGoneTextView) view.findViewById(R.id.descriptionText);
                String description = null;
                if (item3.isDirectory) {
                    if (!this.isLinearGrid && AppUtils.areEqual(flag, true)) {
                        String separator = descriptionContext.getString(R.string.file_item_description_separator);
                        // Directories in list mode show their child count; joining a one-element
                        // list yields just that element, so 12 gives "12".
                        description = CollectionUtils.joinToString(AppUtilsKt.singletonListOf(item3.childCount), separator, null, null, null, 62);
                    }
                } else if (!this.isLinearGrid && AppUtils.areEqual(flag, true)) {
                    Context sizeContext = ((AutoGoneTextView) view.findViewById(R.id.descriptionText)).getContext();
                    FileSizeFormatter.formatDate(item3.modifyDate);
                    String size = FileSizeFormatter.formatSize(item3.size);
                    String separator = sizeContext.getString(R.string.file_item_description_separator);
                    // Files show their formatted size alone, for the same one-element reason.
                    description = CollectionUtils.joinToString(AppUtilsKt.singletonListOf(size), separator, null, null, null, 62);
                }

                lastTimeUsedView.setText(description);
            } else {
                // Media form: a thumbnail, name or grid label, description, optional image details
                // and a video badge.
                View view = holder.itemView;
                FileItem fileItem = (FileItem) item2;
                // Holder for the bound item shared with the click listeners.
                MediaItemRef itemRef = new MediaItemRef();
                itemRef.value = fileItem;
                ((LinearLayout) view.findViewById(R.id.itemLayout)).setEnabled(true);
                ((CheckBox) view.findViewById(R.id.selectedUnSelectCheck)).setEnabled(true);
                // Payload binds refresh only the checkbox in this form; unlike app rows, no
                // background tint is applied.
                boolean contains = this.selectedItems.contains((FileItem) itemRef.value);
                ((CheckBox) view.findViewById(R.id.selectedUnSelectCheck)).setChecked(contains);
                ((CheckBox) view.findViewById(R.id.selectedUnSelectCheck)).setVisibility(View.VISIBLE);
                if (!payloads.isEmpty()) {
                    return;
                }
                ((CheckBox) view.findViewById(R.id.selectedUnSelectCheck)).setOnClickListener(new MediaRefClickListener(this, itemRef, 0));
                ((LinearLayout) view.findViewById(R.id.itemLayout)).setOnClickListener(new MediaRefClickListener(this, itemRef, 1));
                ((LinearLayout) view.findViewById(R.id.itemLayout)).setOnLongClickListener(new ItemLongClickListener(this, itemRef, 2));
                ((FrameLayout) view.findViewById(R.id.iconLayout)).setOnClickListener(new MediaRefClickListener(this, itemRef, 2));
                boolean isDirectory = fileItem.isDirectory;
                Object thumbnail;
                // Files load from their own path, and directories use dirImage when it is set;
                // with neither, the model stays null and the thumbnail view is hidden.
                if (!isDirectory) {
                    String path = ((FileItem) itemRef.value).path;
                    Context ctx = ((AutoGoneTextView) view.findViewById(R.id.descriptionText)).getContext();
                    thumbnail = AppUtilsKt.getAppIconOrPath(ctx, path);
                } else {
                    String dirImage = ((FileItem) itemRef.value).dirImage;
                    if (dirImage != null) {
                        Context ctx = ((AutoGoneTextView) view.findViewById(R.id.descriptionText)).getContext();
                        thumbnail = AppUtilsKt.getAppIconOrPath(ctx, dirImage);
                    } else {
                        thumbnail = null;
                    }
                }
                DisabledAlphaImageView thumbnailImage = (DisabledAlphaImageView) view.findViewById(R.id.thumbnailImage);
                thumbnailImage.setVisibility(thumbnail != null ? 0 : 8);
                try {
                    // Requests a 100x100 image with a preview at 0.3 of the full request, and uses
                    // the mime-type icon as the error image.
                    Glide.with(((DisabledAlphaImageView) view.findViewById(R.id.thumbnailImage)).getContext()).load(thumbnail).override(100, 100).thumbnail(0.3F).error(FileIconMapper.forMimeType(AppUtilsKt.sanitizeMimeType(((FileItem) itemRef.value).mimeType)).iconRes).listener(new IconLoadFailedListener(view)).into((DisabledAlphaImageView) view.findViewById(R.id.thumbnailImage));
                } catch (Throwable th) {
                    AppUtils.wrapInFailure(th);
                }
                ((DisabledAlphaImageView) view.findViewById(R.id.thumbnailImage)).setClipToOutline(true);
                DisabledAlphaImageView badgeImage = (DisabledAlphaImageView) view.findViewById(R.id.badgeImage);
                badgeImage.setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.nameText)).setText(!this.isLinearGrid ? ((FileItem) itemRef.value).name : "");
                if (isDirectory) {
                    if (this.isLinearGrid) {
                        ((TextView) view.findViewById(R.id.idGridItemName)).setText(((FileItem) itemRef.value).name);
                        ((TextView) view.findViewById(R.id.idGridItemCount)).setText(String.valueOf(((FileItem) itemRef.value).childCount));
                        View gridItemName = view.findViewById(R.id.idGridItemName);
                        gridItemName.setVisibility(View.VISIBLE);
                        View gridItemCount = view.findViewById(R.id.idGridItemCount);
                        gridItemCount.setVisibility(View.VISIBLE);
                    }
                } else {
                    View gridItemName = view.findViewById(R.id.idGridItemName);
                    gridItemName.setVisibility(View.GONE);
                    View gridItemCount = view.findViewById(R.id.idGridItemCount);
                    gridItemCount.setVisibility(View.GONE);
                }
                TextView descriptionView = (AutoGoneTextView) view.findViewById(R.id.descriptionText);
                String description;
                if (isDirectory) {
                    if (!this.isLinearGrid) {
                        String separator = ((AutoGoneTextView) view.findViewById(R.id.descriptionText)).getContext().getString(R.string.file_item_description_separator);
                        description = CollectionUtils.joinToString(AppUtilsKt.singletonListOf(((FileItem) itemRef.value).childCount), separator, null, null, null, 62);
                    } else {
                        description = null;
                    }
                } else if (!this.isLinearGrid) {
                    Context sizeContext = ((AutoGoneTextView) view.findViewById(R.id.descriptionText)).getContext();
                    FileSizeFormatter.formatDate(((FileItem) itemRef.value).modifyDate);
                    String size = FileSizeFormatter.formatSize(((FileItem) itemRef.value).size);
                    String separator = sizeContext.getString(R.string.file_item_description_separator);
                    description = CollectionUtils.joinToString(AppUtilsKt.singletonListOf(size), separator, null, null, null, 62);
                } else {
                    description = null;
                }
                descriptionView.setText(description);
                // Grid cells in photo mode show the size and width x height, so 4000 and 3000 give
                // "4000x3000"; the null checks allow a layout that lacks these views.
                if (this.isLinearGrid && showImageDetails) {
                    ((TextView) view.findViewById(R.id.idTextItemSize)).setText(FileSizeFormatter.formatSize(((FileItem) itemRef.value).size));
                    TextView imageResolution = (TextView) view.findViewById(R.id.idImageResolution);
                    FileItem media = (FileItem) itemRef.value;
                    Integer width = media.imageWidth;
                    Integer height = media.imageHeight;
                    imageResolution.setText(width + "x" + height);
                    try {
                        View sizeView = (TextView) view.findViewById(R.id.idTextItemSize);
                        if (sizeView != null) {
                            sizeView.setVisibility(View.VISIBLE);
                        }
                        View imageDetails = (LinearLayout) view.findViewById(R.id.idLinearImageDetails);
                        if (imageDetails != null) {
                            imageDetails.setVisibility(View.VISIBLE);
                        }
                    } catch (Throwable th) {
                        AppUtils.wrapInFailure(th);
                    }
                } else {
                    // Otherwise the detail block and the size are hidden, but the grid step below
                    // shows the size again, so grid cells always end with the size visible.
                    try {
                        View imageDetails = (LinearLayout) view.findViewById(R.id.idLinearImageDetails);
                        if (imageDetails != null) {
                            imageDetails.setVisibility(View.GONE);
                        }
                        View sizeView = (TextView) view.findViewById(R.id.idTextItemSize);
                        if (sizeView != null) {
                            sizeView.setVisibility(View.GONE);
                        }
                    } catch (Throwable th) {
                        AppUtils.wrapInFailure(th);
                    }
                }
                // This step runs after the details step, so its size visibility is the one that
                // stays. A mime type containing "video", such as "video/mp4", shows the badge of
                // the current layout, grid or list.
                if (this.isLinearGrid) {
                    View videoIcon = (DisabledAlphaImageView) view.findViewById(R.id.idImageViewVideoIcon1);
                    videoIcon.setVisibility(StringUtils.contains(((FileItem) itemRef.value).mimeType, "video", false) ? 0 : 8);
                    ((TextView) view.findViewById(R.id.idTextItemSize)).setText(FileSizeFormatter.formatSize(((FileItem) itemRef.value).size));
                    try {
                        View sizeView = (TextView) view.findViewById(R.id.idTextItemSize);
                        if (sizeView != null) {
                            sizeView.setVisibility(View.VISIBLE);
                        }
                    } catch (Throwable th) {
                        AppUtils.wrapInFailure(th);
                    }
                } else {
                    View videoIcon = (DisabledAlphaImageView) view.findViewById(R.id.idImageViewVideoIcon2);
                    videoIcon.setVisibility(StringUtils.contains(((FileItem) itemRef.value).mimeType, "video", false) ? 0 : 8);
                    try {
                        View sizeView = (TextView) view.findViewById(R.id.idTextItemSize);
                        if (sizeView != null) {
                            sizeView.setVisibility(View.GONE);
                        }
                    } catch (Throwable th) {
                        AppUtils.wrapInFailure(th);
                    }
                }
            }
        } else {
            // A header shows its label, or hides the date text when the label is null; dateText is
            // null-checked at each use.
            DateHeaderItem headerItem = (DateHeaderItem) item2;
            Logger2 logger2 = LoggerHolder.logger;
            Object[] objArr = new Object[0];
            logger2.getClass();
            Logger2.log(objArr);
            String text = headerItem.label;
            TextView dateText = holder.dateText;
            if (text != null) {
                if (dateText != null) {
                    dateText.setVisibility(View.VISIBLE);
                }

                if (dateText != null) {
                    dateText.setText(text);
                }
            } else if (dateText != null) {
                dateText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called by syncFiles for each changed row that has a known position; any exception is wrapped
     * and dropped.
     */
    public final void toggleSelection(int position) {
        try {
            ArrayList<Integer> positions = this.selectedPositions;
            if (positions != null && !positions.isEmpty()) {
                if (positions.contains(position)) {
                    // Integer.valueOf makes this remove(Object), which drops the matching value;
                    // remove(int) would remove by index instead.
                    positions.remove(Integer.valueOf(position));
                } else {
                    positions.add(Integer.valueOf(position));
                }

            }
        } catch (Throwable th) {
            AppUtils.wrapInFailure(th);
        }

    }

    /**
     * Clears the map and count, then records each row's position: headers under String.valueOf of
     * their label, files under their path, with files counted. For [header "Today", a.jpg, b.jpg]
     * the map is Today→0, a.jpg's path→1, b.jpg's path→2, and fileCount is 2.
     */
    public final void rebuildIndex() {
        this.positionsByPath.clear();
        this.fileCount = 0;
        // The size comes through getItemCount, which also logs on each call.
        int size = this.getItemCount();
        int index = 0;
        if (index < size) {
            do {
                Object entry = this.items.get(index);
                int entryPosition = index++;
                String key;
                if (entry instanceof DateHeaderItem) {
                    key = String.valueOf(((DateHeaderItem) entry).label);
                    this.positionsByPath.put(key, entryPosition);
                } else {
                    FileItem item = (FileItem) entry;
                    key = item.path;
                    this.positionsByPath.put(key, entryPosition);
                    ++this.fileCount;
                }
            } while (index < size);
        }

    }

    @Override
    public final DateHeaderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 2 gets the header layout; files get the grid or list layout
        // according to isLinearGrid at this moment.
        if (viewType != 2) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_date_item_layout, parent, false);
            return new DateHeaderHolder(itemView);
        } else if (this.isLinearGrid) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.file_item_grid_layout, parent, false);
            return new DateHeaderHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_file_item, parent, false);
            return new DateHeaderHolder(itemView);

        }
    }

    /**
     * Makes selectedItems equal files: it first removes entries no longer in files, then adds the
     * missing ones, collecting both kinds in changed. Each changed item whose path is in
     * positionsByPath is rebound with the lock payload, and items without an indexed path are
     * skipped. For example, with selected {a, b} and files {b, c}, a is removed, c is added, and
     * only the rows of a and c are redrawn.
     */
    public final void syncFiles(FileItemList files) {
        KeyedItemSet changed = app.ext.AppUtils.newDocumentList();
        FileItemList selected = this.selectedItems;
        Iterator iterator = selected.iterator();
        FileItem item;
        while (iterator.hasNext()) {
            item = (FileItem) iterator.next();
            if (!files.contains(item)) {
                iterator.remove();
                changed.add(item);
            }
        }

        iterator = files.iterator();
        while (iterator.hasNext()) {
            item = (FileItem) iterator.next();
            // This check runs after the removals and sees each add, so an item listed twice in
            // files is added only once.
            if (!selected.contains(item)) {
                selected.add(item);
                changed.add(item);
            }
        }

        Iterator changedIterator = changed.iterator();
        while (changedIterator.hasNext()) {
            item = (FileItem) changedIterator.next();
            Integer position = (Integer) this.positionsByPath.get(item.path);
            Logger2 logger2 = LoggerHolder.logger;
            Object[] objArr = new Object[0];
            logger2.getClass();
            Logger2.log(objArr);
            if (position != null) {
                int itemPosition = position;
                // A count of 1 with a non-null payload asks RecyclerView for a partial bind of
                // that one row.
                notifyItemRangeChanged(itemPosition, 1, lock);
                this.toggleSelection(itemPosition);
            }
        }

    }

    /**
     * Collects every FileItem row into a fresh list, skipping headers, stores its size and hands
     * the list to the listener, leaving selectedItems as it is. For example, 2 headers and 5 files
     * give a selectedCount of 5.
     */
    public final void updateSelectedCount() {
        FileItemList files = app.ext.AppUtils.newDocumentList();
        Iterable<Object> allItems = this.items;
        int index;
        if (allItems != null) {
            index = 0;
            Iterator<Object> iterator = allItems.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int current = index++;
                // Guards the counter against wrapping past Integer.MAX_VALUE.
                if (current < 0) {
                    AppUtilsKt.throwIndexOverflow();
                }

                if (item instanceof FileItem) {
                    files.add((FileItem) item);
                }
            }
        }

        this.selectedCount = files.getSize();
        FileSelectionListener selectionListener = this.listener;
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(files);
        }

    }

    /**
     * Reports the opposite of the item's current state, true when it is not yet selected, and
     * leaves the change itself to the listener, which must be non-null here.
     */
    public final void toggleItem(FileItem item) {
        boolean isSelected = !this.selectedItems.contains(item);
        this.listener.onFileSelectionChanged(item, isSelected);
    }
}
