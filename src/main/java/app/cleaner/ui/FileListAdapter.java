/*
 * Shows a list of files with per-row selection for the documents screen. submitItems stores the
 * file list and records each path's position, and g binds a row from that list and the current
 * selection. updateFiles brings selectedFiles in line with a selection list handed in from outside
 * and reports the rows whose state changed. selectAll and toggleSelection leave selectedFiles
 * alone: they forward the request to the StorageDocsFragment listener and its view model, and
 * within this class only updateFiles edits selectedFiles.
 */
package app.cleaner.ui;

import android.view.View;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.u0_2;
import androidx.recyclerview.widget.z1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.AutoGoneTextView;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.DisabledAlphaImageView;

import app.cleaner.ui2.StorageDocsBinding;
import app.cleaner.ui2.StorageDocsFragment;
import app.cleaner.ui2.ToggleItemContinuation;
import app.cleaner.ui2.ToggleItemsContinuation;
import app.collections.CollectionUtils;
import androidx.core.content.ContextCompat;
import app.coroutines.DispatcherProvider;
import databinding.ItemFileBinding;
import app.drawable.ContainerState;
import app.drawable.SelectableStateDrawable;
import app.drawable.StateSetContainer;
import app.ext.AppUtils;
import app.ext.AppUtils;
import app.files2.FileIconMapper;
import app.files2.FileItem;
import app.files2.FileItemList;
import app.logging.Logger2;
import app.logging.LoggerHolder;
import app.util2.AppUtilsKt;
import cleaner.FileSizeFormatter;

public final class FileListAdapter extends u0_2 {
    /**
     * Single shared marker passed with each changed position in updateFiles; g checks only that
     * payloads are non-empty, never which object they hold, and then refreshes just the selection
     * look.
     */
    public static final Object payloadMarker;
	/**
	 * Mode 0: whole-item equality for identity, path for contents; one instance serves every
	 * adapter.
	 */
	public static final DiffCallback diffCallback;
    public Context context;
	/**
	 * Maps a file path to its index in itemsList; rebuilt by submitItems and read by updateFiles
	 * to find rows to refresh. A path missing here means a selection change yields no row update.
	 */
	public final LinkedHashMap positionMap;
	public final FileAdapterListener listener;
    /**
     * Replaced, not copied, by submitItems; g reads rows from it by position.
     */
    public ArrayList itemsList;
	/**
	 * The selection the rows display; g reads it for each row's checked state and for whether any
	 * selection exists at all.
	 */
	public final FileItemList selectedFiles;

    static {
        payloadMarker = new Object();
        diffCallback = new DiffCallback(0);
    }

    /**
     * Throws through checkParameterNotNull if listener is null; starts with an empty list, an
     * empty selection and an empty position map.
     */
    public FileListAdapter(final FileAdapterListener listener) {
        AppUtils.checkParameterNotNull(listener, "listener");
        this.listener = listener;
        this.itemsList = CollectionUtils.ensureMutable(new ArrayList<>());
        this.selectedFiles = AppUtils.newDocumentList();
        this.positionMap = new LinkedHashMap<>();
        new AsyncListDiffer(this, diffCallback);
    }

    @Override
    public final int a() {
        return this.itemsList.size();
    }

    @Override
    public final void f(final z1_2 holder, final int position) {
        final BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        throw new UnsupportedOperationException();
    }

    @Override
    public final void g(final z1_2 holder, final int position, final List list) {
        final BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        AppUtils.checkParameterNotNull(list, "payloads");
        // Guards against a stale position: with an empty list, or a position at or past the size,
        // the row is left as it was, e.g. position 5 with 5 items binds nothing.
        if (!this.itemsList.isEmpty() && position < this.itemsList.size()) {
            final Object value = this.itemsList.get(position);
            AppUtils.checkNotNullNamed(value, "itemsList[position]");
            final FileItem fileItem = (FileItem) value;
            final ItemFileBinding binding = bindingViewHolder.binding;
            ((LinearLayout) binding.itemLayout).setEnabled(true);
            ((ImageButton) binding.menuButton).setEnabled(true);
            ((CheckBox) binding.checkBox).setEnabled(true);
            final FileItemList selectedItems = this.selectedFiles;
            // The row's own state: a checked box and tinted background when this file is selected,
            // a white background otherwise.
            final boolean contains = selectedItems.contains(fileItem);
            ((CheckBox) binding.checkBox).setChecked(contains);
            if (contains) {
                ((ImageButton) binding.menuButton).setVisibility(View.GONE);
                ((CheckBox) binding.checkBox).setVisibility(View.VISIBLE);
                final LinearLayout itemLayout = (LinearLayout) binding.itemLayout;
                itemLayout.setBackgroundColor(ContextCompat.getColor(itemLayout.getContext(), R.color.m3_appbar_overlay_color));
            } else {
                ((CheckBox) binding.checkBox).setVisibility(View.GONE);
                ((ImageButton) binding.menuButton).setVisibility(View.VISIBLE);
                final LinearLayout itemLayout2 = (LinearLayout) binding.itemLayout;
                itemLayout2.setBackgroundColor(ContextCompat.getColor(itemLayout2.getContext(), R.color.white));
            }
            // Overrides the visibility set just above: once any file is selected, every row shows
            // its checkbox and hides its menu, selected or not. E.g. with two files selected, an
            // unselected row shows an unchecked box on white.
            if (selectedItems.count() > 0) {
                ((ImageButton) binding.menuButton).setVisibility(View.GONE);
                ((CheckBox) binding.checkBox).setVisibility(View.VISIBLE);
            } else {
                ((ImageButton) binding.menuButton).setVisibility(View.VISIBLE);
                ((CheckBox) binding.checkBox).setVisibility(View.GONE);
            }
            // Listeners and contents are only bound on a full bind, not on payload updates
            if (!list.isEmpty()) {
                return;
            }
            ((ImageButton) binding.menuButton).setOnClickListener(new FileItemClickListener(this, fileItem, 0));
            ((CheckBox) binding.checkBox).setOnClickListener(new FileItemClickListener(this, fileItem, 1));
            ((LinearLayout) binding.itemLayout).setOnClickListener(new FileItemClickListener(this, fileItem, 2));
            ((LinearLayout) binding.itemLayout).setOnLongClickListener(new ItemLongClickListener(this, fileItem, 0));
            final String mimeType = fileItem.mimeType;
            // A file without a MIME type gets file_code_icon; otherwise the sanitized type is
            // mapped to an icon resource.
            final int v = (mimeType != null) ? FileIconMapper.forMimeType(AppUtilsKt.sanitizeMimeType(mimeType)).iconRes : R.drawable.file_code_icon;
            // A failure while setting the icon is caught here, so the rest of the row is still
            // bound.
            try {
                ((DisabledAlphaImageView) binding.iconImage).setImageResource(v);
            } catch (Throwable t) {
                AppUtils.wrapInFailure(t);
            }
            // Only the icon view is shown; thumbnail and badge are hidden every time, so a
            // recycled row never keeps another file's thumbnail or badge.
            final DisabledAlphaImageView disabledAlphaImageView = (DisabledAlphaImageView) binding.iconImage;
            AppUtils.checkNotNullNamed(disabledAlphaImageView, "binding.iconImage");
            disabledAlphaImageView.setVisibility(View.VISIBLE);
            final DisabledAlphaImageView disabledAlphaImageView2 = (DisabledAlphaImageView) binding.thumbnailImage;
            AppUtils.checkNotNullNamed(disabledAlphaImageView2, "binding.thumbnailImage");
            disabledAlphaImageView2.setVisibility(View.GONE);
            final DisabledAlphaImageView disabledAlphaImageView3 = (DisabledAlphaImageView) binding.badgeImage;
            AppUtils.checkNotNullNamed(disabledAlphaImageView3, "binding.badgeImage");
            disabledAlphaImageView3.setVisibility(View.GONE);
            ((TextView) binding.nameText).setText((CharSequence) fileItem.name);
            final AutoGoneTextView autoGoneTextView = (AutoGoneTextView) binding.descriptionText;
            final String description;
            // Folders get no description text; files get their modified date and formatted size
            // joined by the separator string resource, e.g. date, separator, size.
            if (fileItem.isDirectory) {
                description = null;
            } else {
                final Context context = autoGoneTextView.getContext();
                final String[] array = { FileSizeFormatter.formatDate(fileItem.modifyDate), FileSizeFormatter.formatSize(fileItem.size) };
                final String string = context.getString(R.string.file_item_description_separator);
                AppUtils.checkNotNullNamed(string, "context.getString(R.stri\u2026em_description_separator)");
                description = CollectionUtils.joinToString((Iterable) AppUtilsKt.listOfArgs(array), string, null, null, null, 62);
            }
            autoGoneTextView.setText((CharSequence) description);
        }
    }

    /**
     * Inflates an ItemFileBinding against the parent and gives its item layout a state-driven
     * background: a faint surface-colored fill when checked, transparent otherwise, fading between
     * them over the short animation time.
     */
    @Override
    public final z1_2 h(final RecyclerView recyclerView, final int viewType) {
        AppUtils.checkParameterNotNull(recyclerView, "parent");
        final Context context = recyclerView.getContext();
        AppUtils.checkNotNullNamed(context, "parent.context");
        final LayoutInflater from = LayoutInflater.from(context);
        AppUtils.checkNotNullNamed(from, "from(this)");
        final BindingViewHolder bindingViewHolder = new BindingViewHolder(ItemFileBinding.inflate(from, recyclerView));
        final LinearLayout linearLayout = (LinearLayout) bindingViewHolder.binding.itemLayout;
        final Context context2 = linearLayout.getContext();
        AppUtils.checkNotNullNamed(context2, "binding.itemLayout.context");
        final SelectableStateDrawable stateDrawable = new SelectableStateDrawable(null, null);
        final int shortAnimTime = AppUtilsKt.getShortAnimTime(context2);
        final ContainerState containerState = stateDrawable.containerState;
        containerState.enterFadeDuration = shortAnimTime;
        containerState.exitFadeDuration = shortAnimTime;
        final int themeColor = AppUtilsKt.getThemeColor(R.attr.colorSurface, context2);
        // Surface color at 12% of its alpha for the checked state
        final int alpha = themeColor & 0xFFFFFF | AppUtilsKt.roundFloat(Color.alpha(themeColor) * 0.12f) << 24;
        final int[] checkedStateSet = { android.R.attr.state_checked };
        final ColorDrawable checkedDrawable = new ColorDrawable(alpha);
        final StateSetContainer stateContainer = stateDrawable.stateContainer;
        // Two children are added: the checked fill first, then a transparent one whose empty state
        // set matches any state and so covers unchecked rows.
        final int checkedIndex = stateContainer.addChild(checkedDrawable);
        stateContainer.stateSets[checkedIndex] = checkedStateSet;
        stateDrawable.onStateChange(stateDrawable.getState());
        final int[] emptyStateSet = new int[0];
        final ColorDrawable emptyDrawable = new ColorDrawable(0);
        final StateSetContainer stateContainer2 = stateDrawable.stateContainer;
        final int emptyIndex = stateContainer2.addChild(emptyDrawable);
        stateContainer2.stateSets[emptyIndex] = emptyStateSet;
        stateDrawable.onStateChange(stateDrawable.getState());
        linearLayout.setBackground(stateDrawable);
        return bindingViewHolder;
    }

    /**
     * Makes selectedFiles equal to files in two passes: first it drops selected files that are no
     * longer in files, then it adds the new ones, collecting the positionMap index of each changed
     * file.
     */
    public final void updateFiles(final FileItemList list) {
        AppUtils.checkParameterNotNull(list, "files");
        final ArrayList list2 = new ArrayList();
        final FileItemList selectedFiles = this.selectedFiles;
        final Iterator iterator = selectedFiles.iterator();
        while (iterator.hasNext()) {
            final FileItem fileItem = (FileItem) iterator.next();
            if (list.contains(fileItem)) {
                continue;
            }
            iterator.remove();
            // Only files found in positionMap yield a row to refresh; the selection still changes
            // for the others.
            final Integer n = (Integer) this.positionMap.get(fileItem.path);
            if (n != null) {
                list2.add(n);
            }
        }
        final Iterator iterator2 = list.iterator();
        while (iterator2.hasNext()) {
            final FileItem next = (FileItem) iterator2.next();
            if (selectedFiles.contains(next)) {
                continue;
            }
            selectedFiles.add(next);
            final Integer n2 = (Integer) this.positionMap.get(next.path);
            if (n2 != null) {
                list2.add(n2);
            }
        }
        if (!list2.isEmpty()) {
            // A count of 0 or 1 can mean the selection just emptied or just began, which flips
            // checkbox versus menu on every row in g, so this case calls d() instead of
            // per-position updates.
            if (selectedFiles.count() == 0 || selectedFiles.count() == 1) {
                this.d();
            } else {
                // Otherwise each changed row is reported alone. E.g. selected {A} and files {A, B}
                // with B at index 3: A stays, B is added, the count is 2, so only position 3 is
                // passed with the marker.
                final Iterator iterator3 = list2.iterator();
                while (iterator3.hasNext()) {
                    final int intValue = ((Number) iterator3.next()).intValue();
                    final Object payloadMarker = FileListAdapter.payloadMarker;
                    a.d(intValue, 1, payloadMarker);
                }
            }
            final Logger2 instance = LoggerHolder.instance;
            instance.getClass();
            Logger2.log(new Object[0]);
        } else {
            final Logger2 instance2 = LoggerHolder.instance;
            instance2.getClass();
            Logger2.log(new Object[0]);
        }
    }

    /**
     * Asks the documents fragment to select every row. It builds a list of all of itemsList and
     * starts ToggleItemsContinuation on the background dispatcher when the host is a
     * StorageDataActivity. It then marks that list selected in the fragment's view model.
     */
    public final void selectAll() {
        final FileItemList list = AppUtils.newDocumentList();
        list.addAll(this.itemsList);
        // listener must be a StorageDocsFragment; any other FileAdapterListener makes this cast
        // throw ClassCastException.
        final StorageDocsFragment fragment = (StorageDocsFragment) this.listener;
        fragment.getClass();
        final FragmentActivity activity = fragment.getActivity();
        final StorageDataActivity storageDataActivity;
        if (activity instanceof StorageDataActivity) {
            storageDataActivity = (StorageDataActivity) activity;
        } else {
            storageDataActivity = null;
        }
        // Outside a StorageDataActivity the background job is skipped, but the view model is still
        // updated.
        if (storageDataActivity != null) {
            AppUtilsKt.launch(com.bumptech.glide.c_2.t(storageDataActivity), DispatcherProvider.background, new ToggleItemsContinuation(fragment, list, null), 2);
        }
        fragment.getViewModel().setItemsSelected(list, true);
    }

    /**
     * The new state is worked out from selectedFiles before anything changes, e.g. an already
     * selected file yields false; this method itself never edits selectedFiles.
     */
    public final void toggleSelection(final FileItem fileItem) {
        final boolean selected = !this.selectedFiles.contains(fileItem);
        final StorageDocsFragment fragment = (StorageDocsFragment) this.listener;
        fragment.getClass();
        // The fragment's binding must exist; if it is null, throwUninitializedProperty throws
        // before any change.
        final StorageDocsBinding binding = fragment.binding;
        if (binding == null) {
            AppUtils.throwUninitializedProperty("binding");
            throw null;
        }
        // Value 8 is View.GONE: the selection bar is shown on the first toggle and left as it is
        // afterwards.
        if (binding.selectionBar.getVisibility() == 8) {
            final StorageDocsBinding binding2 = fragment.binding;
            if (binding2 == null) {
                AppUtils.throwUninitializedProperty("binding");
                throw null;
            }
            binding2.selectionBar.setVisibility(View.VISIBLE);
        }
        final FragmentActivity activity = fragment.getActivity();
        final StorageDataActivity storageDataActivity;
        if (activity instanceof StorageDataActivity) {
            storageDataActivity = (StorageDataActivity) activity;
        } else {
            storageDataActivity = null;
        }
        if (storageDataActivity != null) {
            AppUtilsKt.launch(com.bumptech.glide.c_2.t(storageDataActivity), DispatcherProvider.background, new ToggleItemContinuation(fragment, fileItem, null), 2);
        }
        // As in selectAll, the background job runs only under a StorageDataActivity, while the
        // view model call always runs.
        fragment.getViewModel().setItemSelected(fileItem, selected);
    }

    /** The documents screen's name for {@link #submitItems}. */
    public final void setFiles(final ArrayList files, final FragmentActivity context) {
        submitItems(files, context);
    }

    /** Selects every file of this tab's list (the options sheet's Select all; see selectAll). */
    public final void refreshItems() {
        selectAll();
    }

    /**
     * Stores the given list and context, rebuilds positionMap from scratch, then calls d(); the
     * list is kept by reference, so later edits by the caller are seen by a() and g.
     */
    public final void submitItems(final ArrayList itemsList, final FragmentActivity context) {
        AppUtils.checkParameterNotNull(itemsList, "files");
        this.itemsList = itemsList;
        this.context = (Context) context;
        final LinkedHashMap positionMap = this.positionMap;
        // Clearing first drops the paths of files no longer listed, so updateFiles cannot act on a
        // stale index.
        positionMap.clear();
        int index = 0;
        for (final Object next : this.itemsList) {
            final int n = index + 1;
            // index goes negative only on int overflow past Integer.MAX_VALUE, which throws
            // instead of storing a bad index.
            if (index < 0) {
                AppUtilsKt.throwIndexOverflow();
                throw null;
            }
            // Paths are the keys, so with duplicate paths the later index wins, e.g. /a at 0 and
            // at 4 leaves /a mapped to 4.
            positionMap.put(((FileItem) next).path, index);
            index = n;
        }
        this.d();
    }
}
