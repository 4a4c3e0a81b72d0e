/*
 * Lists duplicated files from a CleanerViewModel in a DuplicateAdapter and lets the user select,
 * open and delete them. onCreate sets the binding's root as the content view and calls init, which
 * shows the loading views, gives both recycler views the one shared adapter, registers this
 * activity with the adapter and the view model, and wires the toolbar and button clicks. The
 * adapter reports back through onSelectionChanged and onItemClicked. Item clicks route by MIME
 * type to the image viewer, to the media player or to an external app. Delete callbacks toggle the
 * deleting flag and push their view updates through runOnUiThread, and onDestroy cancels any
 * pending cancellable.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.Cleaner;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.x0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.ActionHandler;
import ui.binding.DuplicatedDataBinding;
import app.cleanable.DuplicateAdapter;
import app.cleanable.SelectionListener;
import cleaner.FileSizeFormatter;
import app.cleanup.AppState;
import app.cleaner.ui.NavigationClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import app.dispatch.BaseActivity;
import app.dispatch.DispatchRunnable;
import app.ext.AppUtils;
import factories.AdapterFactories;
import app.files2.FileActionListener;
import app.files2.FileItem;
import app.files2.FileItemKt;
import app.files2.FileTypeChecker;
import app.dispatch.FragmentHost;
import lazyinit.ImagesVideosBindingLazy;
import logging.Logger2;
import app.imageviewer.SelectionHolder;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity;
import app.player.ContextExtKt;
import producers.ViewModelExtrasProducer;
import producers.ViewModelProducer;
import app.util.ProgressUpdateTask;
import app.permissions.GlideScrollListener;
import app.util2.AppUtilsKt;
import text.StringUtils;
import app.ui.DuplicatedDataClickListener;
import app.ui.DuplicatedDataRunnable;
import app.ui.MultiObserver;
import app.imageviewer.ImageViewerIntents;
import app.cleaner.CleanerViewModel;
import kotlin.jvm.internal.Reflection;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public final class DuplicatedDataActivity extends BaseActivity implements SelectionListener, FileActionListener, FragmentHost {

    public static final int requestCode = 0;
    /** The class-init trigger the back-navigation listener reads. */
    public static final int initFlag = 0;
    /**
     * True from onDeleteStarted until the next onFilesDeleted or onDeleteFinished.
     */
    public boolean deleting;
    /**
     * True only while the last onSelectionChanged reported a positive count.
     */
    public boolean selectionMode;
    public final LinkedHashMap<Integer, View> cache = new LinkedHashMap<Integer, View>();
    /**
     * The CleanerViewModel is created on the first getValue from these producers; init attaches
     * this activity to it and observes its resultLiveData.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(CleanerViewModel.class),
            new ViewModelProducer(this, 3),
            new ViewModelProducer(this, 2),
            new ViewModelExtrasProducer(this, 1)
    );

    /**
     * If set, onDestroy cancels it and then drops the reference.
     */
    public ActionHandler cancellable;

    public final ImagesVideosBindingLazy bindingLazy = new ImagesVideosBindingLazy(new x0_2(8, this));

    public final ImagesVideosBindingLazy adapterLazy = new ImagesVideosBindingLazy(
            AdapterFactories.duplicateAdapter
    );

    /**
     * init sets the listener on the value returned here and hands it to both recycler views, so
     * every call must yield the same adapter for callbacks to reach this activity.
     */
    public final DuplicateAdapter getAdapterNewAdapter() {
        return (DuplicateAdapter)this.adapterLazy.getValue();
    }

    /** The list adapter under the name the delete step reads. */
    public final DuplicateAdapter getAdapter() {
        return getAdapterNewAdapter();
    }

    /** The screen's CleanerViewModel lazy under the name the delete step reads. */
    public final ViewModelLazy getViewModelProvider() {
        return this.viewModel$delegate;
    }

    public final DuplicatedDataBinding getBinding() {
        return (DuplicatedDataBinding)this.bindingLazy.getValue();
    }

    /**
     * Stores the viewer's path list in AppState and puts the clicked image's position into the
     * intent. onItemClicked checks for that position extra before starting the viewer. Types
     * rejected by FileTypeChecker.isImage, and paths missing from the adapter's list, leave
     * AppState and the intent untouched.
     */
    public final void openImageViewer(Intent intent, String path, String type) {
        // 1. Bail out early if not an image
        if (!FileTypeChecker.isImage(type)) return;

        // 2. Collect all FileItems from current adapter list
        List<FileItem> selectedFullImageList = new ArrayList<>();
        List<?> currentList = getAdapterNewAdapter().differ.getCurrentList();
        for (Object item : (currentList)) {
            if (item instanceof FileItem) {
                selectedFullImageList.add((FileItem) item);
            }
        }

        // 3. Rebuild image-only list for viewer, keeping the clicked file
        ArrayList<String> selectedFullImagePaths = new ArrayList<>();
        int listSize = selectedFullImageList.size();
        for (int j = 0; j < listSize; j++) {
            FileItem itemfull = selectedFullImageList.get(j);
            String pathfull = itemfull.path;
            String mimeTypefull = itemfull.mimeType;

            // The clicked path is kept even when its stored MIME type lacks "image", so indexOf
            // below still finds it. For [a.jpg, b.mp3, c.png] with c.png clicked, the list is
            // [a.jpg, c.png] and the position is 1.
            if (StringUtils.contains(mimeTypefull, "image", false) || Objects.equals(pathfull, path)) {
                selectedFullImagePaths.add(pathfull);
            }
        }

        // 4. Find position of clicked image
        int positionfull = selectedFullImagePaths.indexOf(path);
        // Reached only when the clicked path is absent from the adapter's current list.
        if (positionfull == -1) return;

        // 5. Set global selection state
        AppState.selectedItems = selectedFullImagePaths;
        AppState.isAdEnabled = true;
        AppState.isFirstRun = false;

        String extraPosition = ImageViewerActivity.EXTRA_POSITION;

        // 6. Put the position into the intent
        ImageViewerIntents.putImageIndex(
                intent,
                positionfull,
                3,
                1
        );
    }

    public final void init() {

        try {
            // A failure while styling the bars is reported and does not stop the setup below.
            AppUtilsKt.setSystemBarColors(this, R.color.white, R.color.white, true, true);
        } catch (Throwable e) {
            AppUtils.failure(e);
        }

        getBinding().loadAnimationLayout.setVisibility(View.VISIBLE);
        getBinding().scrollView.setVisibility(View.VISIBLE);
        FileSizeFormatter.bindTypeSize(this, getBinding().loadDotsText);
        // A thread without a looper falls back to the main looper, so the delayed runnable still
        // has a queue to run on.
        Looper mainLooper = Looper.myLooper();
        if (mainLooper == null) {
            mainLooper = Looper.getMainLooper();
        }
        // Runs 300 ms later, after the loading views above have been made visible.
        new Handler(mainLooper).postDelayed(new DuplicatedDataRunnable(this, 0), 300L);



        RecyclerView recyclerView = getBinding().idRecyclerDuplicatedItems;
        RecyclerView recycler = getBinding().idRecyclerDuplicatedItems;

        com.bumptech.glide.o_2 glide = com.bumptech.glide.b_2.b(this).e(this);
        recycler.addOnScrollListener(new GlideScrollListener(glide));
        getBinding().idRecyclerDuplicatedItems.setAdapter(getAdapterNewAdapter());
        // With no item animator, list updates redraw rows without change animations.
        getBinding().idRecyclerDuplicatedItems.setItemAnimator(null);
        getAdapterNewAdapter().setGridSpan(recyclerView);
        // The "By name" list shows the same groups from the same adapter (as DuplicatedImagesActivity feeds both).
        getBinding().idRecyclerDuplicatedItems1.setAdapter(getAdapterNewAdapter());
        getAdapterNewAdapter().setGridSpan(getBinding().idRecyclerDuplicatedItems1);
        DuplicateAdapter adapter = getAdapterNewAdapter();
        adapter.listener = this;


        // Shown here before the view model is attached and observed below.
        View loading = getBinding().loadingData;
        loading.setVisibility(View.VISIBLE);
        ((CleanerViewModel) this.viewModel$delegate.getValue()).attach(this);


        ((CleanerViewModel) this.viewModel$delegate.getValue()).resultLiveData.g(this, new MultiObserver(0, this));


        getOnBackPressedDispatcher().addCallback(this, new androidx.fragment.app.q0_2(3, this));

        getBinding().toolbar.setNavigationOnClickListener(new DuplicatedDataClickListener(this, 0));
        getBinding().typeSizeText.setOnClickListener(new DuplicatedDataClickListener(this, 1));
        getBinding().typeSizeNameText.setOnClickListener(new DuplicatedDataClickListener(this, 2));
        getBinding().cancelSelectionIcon.setOnClickListener(new DuplicatedDataClickListener(this, 3));
        getBinding().selectAllCheckBox.setOnClickListener(new DuplicatedDataClickListener(this, 4));
        getBinding().idBtnDelete.setOnClickListener(new DuplicatedDataClickListener(this, 5));

        ((ConstraintLayout) getBinding().idConstraintDeletions.idConstraintParent).setOnClickListener(new NavigationClickListener(1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding's root becomes the content view, so init and every later getBinding call
        // work on the views on screen.
        setContentView(getBinding().root);

        try {
            FileSizeFormatter.applyWindowInsets(this.getBinding().root, null);
        } catch (Throwable e) {
            AppUtils.failure(e);
        }
        init();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        try {
            // Cancel, clear and release sit inside the try, so a failure is reported instead of
            // thrown out of onDestroy.
            ActionHandler handler = this.cancellable;
            if (handler != null) {
                handler.cancel();
            }

            this.cancellable = null;
            FileSizeFormatter.release(this);
        } catch (Throwable e) {
            AppUtils.failure(e);
        }

    }

    @Override
    public final void onSelectionChanged(int count, LinkedHashSet selectedItems) {
        // Sums the sizes of the selected entries. Every element is cast to FileItem, so the set
        // must hold only FileItems.
        long selectedTotal = 0;
        for (Object item : selectedItems) {
            selectedTotal += ((FileItem) item).size;
        }
        getBinding().selectionCountText.setText(count+" " + getString(R.string.selected));
        String sizetxt = FileSizeFormatter.formatSize(selectedTotal);
        // The label shows the count and the formatted total: with 3 items it reads the delete
        // string followed by "( 3 / " and the size.
        getBinding().idBtnDelete.setText(this.getString(R.string.delete)+" ( "+count+" / "+sizetxt+" )");
        if (count > 0) {
            selectionMode = true;
            View deleteButton = getBinding().idBtnDelete;
            deleteButton.setVisibility(View.VISIBLE);
            View selectionBar = getBinding().selectionTB;
            selectionBar.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the toolbar's layout space, unlike the GONE used on the selection
            // views when nothing is selected.
            getBinding().toolbar.setVisibility(View.INVISIBLE);
        } else {
            selectionMode = false;
            View deleteButton = getBinding().idBtnDelete;
            deleteButton.setVisibility(View.GONE);
            View selectionBar = getBinding().selectionTB;
            selectionBar.setVisibility(View.GONE);
            getBinding().toolbar.setVisibility(View.VISIBLE);
            // Clearing the last selection also unchecks select-all, so that box is never left
            // checked with nothing selected.
            getBinding().selectAllCheckBox.setChecked(false);
        }

    }

    @Override
    public final void onItemClicked(FileItem item) {

        // item is FileItem
        String path = item.path;

        // Compute the mime type of the file
        String type = FileItemKt.getMimeType((new File(path)));


        // The type is read from the file on disk, while the lists below filter on each item's
        // stored mimeType.
        if (StringUtils.contains(type, "image", false)) {
            Intent intent = new Intent(this, ImageViewerActivity.class);
            this.openImageViewer(intent, path, type);
            // Starts only when openImageViewer added a position.
            if (intent.hasExtra(ImageViewerActivity.EXTRA_POSITION)) this.startActivity(intent);
        }
        else if (StringUtils.contains(type, "audio", false)) {
            // Audio and video share one playlist: the player gets every audio or video path in the
            // adapter's list, plus the clicked one, and opens at the clicked index.
            if (FileTypeChecker.isAudio(type)) {
                // Collect FileItems from adapter's current list
                List<FileItem> selectedFullAudioList = new ArrayList<>();
                List<?> currentList = getAdapterNewAdapter().differ.getCurrentList();
                for (Object itemObj : currentList) {
                    if (itemObj instanceof FileItem) {
                        selectedFullAudioList.add((FileItem) itemObj);
                    }
                }

                ArrayList<String> selectedFullAudioimage = new ArrayList<>();
                int listSize = selectedFullAudioList.size();
                for (int j = 0; j < listSize; j++) {
                    FileItem itemfull = selectedFullAudioList.get(j);
                    String pathfull = itemfull.path;
                    String mimeTypefull = itemfull.mimeType;

                    if (StringUtils.contains(mimeTypefull, "audio", false) || StringUtils.contains(mimeTypefull, "video", false) || Objects.equals(pathfull, path)) {
                        selectedFullAudioimage.add(pathfull);
                    }
                }

                // For example, [x.mp3, y.jpg, z.mp4] with x.mp3 clicked gives [x.mp3, z.mp4] and
                // position 0.
                int positionfull = selectedFullAudioimage.indexOf(path);
                if (positionfull != -1) {
                    // The paths reach the player through the static SelectionHolder, not through
                    // an intent extra.
                    SelectionHolder.selectedPaths = selectedFullAudioimage;
                    ContextExtKt.openVideoPlayer(positionfull, this);
                }
            }
        } else if (StringUtils.contains(type, "video", false)) {
            if (FileTypeChecker.isVideo(type)) {
                List<FileItem> selectedFullImageList = new ArrayList<>();
                List<?> currentList = getAdapterNewAdapter().differ.getCurrentList();
                for (Object itemObj : currentList) {
                    if (itemObj instanceof FileItem) {
                        selectedFullImageList.add((FileItem) itemObj);
                    }
                }
                ArrayList<String> selectedFullImagePaths = new ArrayList<>();
                int listSize = selectedFullImageList.size();
                for (int j = 0; j < listSize; j++) {
                    FileItem itemfull = selectedFullImageList.get(j);
                    String pathfull = itemfull.path;
                    String mimeTypefull = itemfull.mimeType;

                    // This is the audio branch's test with its terms swapped, so both branches
                    // build the same playlist for the same list.
                    if (StringUtils.contains(mimeTypefull, "video", false) || StringUtils.contains(mimeTypefull, "audio", false) || Objects.equals(pathfull, path)) {
                        selectedFullImagePaths.add(pathfull);
                    }
                }

                int positionfull = selectedFullImagePaths.indexOf(path);
                Logger2.log(new Object[0]);

                if (positionfull != -1) {
                    SelectionHolder.selectedPaths = selectedFullImagePaths;
                    ContextExtKt.openVideoPlayer(positionfull, this);
                }

            }
        } else {
            // Open any other file type with an external viewer
            Intent intent = AppUtils.createViewIntent(FileSizeFormatter.getFileUri(this, path), type);
            // openImageViewer returns at its first step unless FileTypeChecker.isImage accepts
            // this type, so the external intent usually goes out without a position.
            this.openImageViewer(intent, path, type);
            AppUtils.startActivitySafely(this, intent);
        }

    }

    @Override
    public final void onFilesDeleted(List deletedFiles) {
        // The flag drops at once, while the view update is handed to the UI thread.
        this.deleting = false;
        this.runOnUiThread(new DispatchRunnable(this, 28, deletedFiles));
    }

    @Override
    public final void onDeleteIdle() {
    }

    @Override
    public final void onDeleteStarted() {
        this.deleting = true;
        // Marks deletion as running before the UI update is queued.
        this.runOnUiThread(new DuplicatedDataRunnable(this, 1));
    }

    @Override
    public final void onDeleteFinished(List deletedFiles) {
        // Does the same as onFilesDeleted, then also hides the deletion layout and its parent.
        this.deleting = false;
        this.runOnUiThread(new DispatchRunnable(this, 28, deletedFiles));
        ((ConstraintLayout) this.getBinding().idConstraintDeletions.deletionsLayout).setVisibility(View.GONE);
        View parentLayout = (ConstraintLayout) this.getBinding().idConstraintDeletions.idConstraintParent;
        parentLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onProgressUpdated(int progress) {
        // runOnUiThread runs the update immediately on the UI thread or queues it from any other
        // thread, so progress may be reported from a worker.
        this.runOnUiThread(new ProgressUpdateTask(progress, 3, this));
    }
}
