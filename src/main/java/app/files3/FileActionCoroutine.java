/*
 * Zero-argument action whose meaning depends on kind; target and source are cast to a different
 * type for each kind. get() handles kind 1 itself: it supplies view-model CreationExtras. Kind 2
 * is also handled in get(): it supplies a ViewModelProvider.Factory. Every other kind runs
 * runAction() and returns a fixed marker object. runAction covers posting a callback to the UI
 * thread and recording a permission denial. It also moves the splash flow on, toggles selected
 * files in several fragments, launches a page-removal job and shares a file. A kind paired with
 * arguments of the wrong types fails with ClassCastException.
 */
package app.files3;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.x0_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.coroutines.DispatcherProvider;

import app.files2.FileItem;
import app.files2.FileItemKt;
import app.files2.FileItemList;
import app.files2.MimeType;

import app.cleaner.ui2.FileListFragment;
import app.cleaner.ui2.SearchFragment;
import app.cleaner.ui2.StorageDataFragment;
import app.cleaner.ui2.StorageDocsFragment;

import app.util2.AppUtilsKt;

import cleaner.FileSizeFormatter;

import explorer.RemovePagesCoroutine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kc.l_2;

import myfiles.filemanager.fileexplorer.cleaner.view.AbTestFlow.NewLandingActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity1;

import app.ext.AppUtils;

import logging.Logger2;
import logging.LoggerHolder;

import providers.ValueProvider;
import providers.ValueTransformer;

import kotlin.jvm.internal.Lambda;

public final class FileActionCoroutine extends Lambda<Object> implements ValueProvider {
    /**
     * Selects the branch in both get() and runAction(). The roles of target and source change with
     * it; for kind 9, for example, target is the FileItem and source is the fragment.
     */
    public final int kind;
    public final Object target;
    public final Object source;

    /**
     * The constructor takes (target, kind, source), which is not the order the fields are declared
     * in.
     */
    public FileActionCoroutine(Object obj, int i, Object source) {
        // Passes an arity of 0 to Lambda, matching the no-argument invoke() and get().
        super(0);
        this.kind = i;
        this.target = obj;
        this.source = source;
    }

    /** The Function0 form the splash calls its timeout action in. */
    public final Object invoke() {
        return get();
    }

    @Override
    public final Object get() {
        // Every branch that only runs runAction() returns this same object.
        l_2 unit = l_2.a;
        switch (kind) {
            case 0:
                runAction();
                return unit;
            // Chooses the extras in three steps. First it tries the provider in target, if there
            // is one. If that provider is missing or returns null, it uses the owner's default
            // extras. If those are also null, it uses CreationExtras.Empty, so this branch never
            // returns null.
            case 1: {
                ValueProvider valueProvider = (ValueProvider) target;
                if (valueProvider != null) {
                    CreationExtras extras = (CreationExtras) valueProvider.get();
                    if (extras != null) {
                        return extras;
                    }
                }
                // source is a Lazy whose value is the store owner. getValue() forces it at this
                // point, not when the object is built.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;
                Object viewModelCreationExtras = null;
                if (factoryOwner != null) {
                    viewModelCreationExtras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                if (viewModelCreationExtras == null) {
                    return CreationExtras.Empty.INSTANCE;
                }
                return viewModelCreationExtras;
            }
            // Uses the owner's default factory when the owner implements
            // HasDefaultViewModelProviderFactory and returns a non-null factory. Otherwise it
            // falls back to the default factory of the fragment in target.
            case 2: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;
                ViewModelProvider.Factory factory;
                // Because of short-circuit evaluation, getDefaultViewModelProviderFactory() is
                // only called when factoryOwner is non-null.
                if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((Fragment) target).getDefaultViewModelProviderFactory();
                }
                AppUtils.checkNotNullNamed(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return factory;
            }
            case 3:
                runAction();
                return unit;
            case 4:
                runAction();
                return unit;
            case 5:
                runAction();
                return unit;
            case 6:
                runAction();
                return unit;
            case 7:
                runAction();
                return unit;
            case 8:
                runAction();
                return unit;
            case 9:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    /**
     * Performs the side effect for every kind except 1 and 2, which get() answers directly.
     */
    public final void runAction() {
        switch (this.kind) {
            case 0:
                ((Activity) this.target).runOnUiThread(new CallbackRunnable(4, (ValueTransformer) this.source));
                return;
            case 3: {
                // Called after a permission request. With an empty array, the denied flag is set
                // unconditionally. Otherwise it is set only when
                // shouldShowRequestPermissionRationale returns false for the first permission;
                // later entries are not checked.
                String[] permissions = (String[]) this.target;
                if (permissions.length != 0) {
                    Activity activity = (NewLandingActivity) this.source;
                    if (!activity.shouldShowRequestPermissionRationale(permissions[0])) {
                        FileSizeFormatter.getInstance(activity).setPermissionDenied(true);
                    }
                } else {
                    FileSizeFormatter.getInstance((NewLandingActivity) this.source).setPermissionDenied(true);
                }
                return;
            }
            // Sets the splash activity's flowState to 3 first, then runs the provider held in
            // source.
            case 4:
                ((SplashActivity1) this.target).flowState = 3;
                ((ValueProvider) this.source).get();
                return;
            case 5: {
                // Toggles one item in the file list's pendingFiles. Contains and remove use
                // equals, so an equal item already present is removed and anything else is
                // appended. For example, with [a], toggling a gives [] and toggling b gives [a,
                // b].
                FileItem fileManagerItem = (FileItem) this.source;
                app.ext.AppUtils.newDocumentList(new FileItem[] {fileManagerItem});
                FileListFragment fileManager2 = (FileListFragment) this.target;
                ArrayList arrayList2 = fileManager2.pendingFiles;
                // Toggle the item's selection
                if (arrayList2.isEmpty()) {
                    arrayList2.add(fileManagerItem);
                } else if (arrayList2.contains(fileManagerItem)) {
                    arrayList2.remove(fileManagerItem);
                } else {
                    arrayList2.add(fileManagerItem);
                }

                Logger2 logger = LoggerHolder.logger;
                arrayList2.size();

                Object[] objArr8 = new Object[0];
                logger.getClass();
                Logger2.log(objArr8);
                return;
            }
            case 6: {
                // Toggles a whole batch. An empty selection takes the entire list at once.
                // Otherwise each item flips on its own: with selection [a] and list [a, b], the
                // result is [b]. An item that appears twice in the list is toggled twice.
                java.util.Collection list = (java.util.Collection) this.source;
                ArrayList arrayList3 = ((FileListFragment) this.target).pendingFiles;
                if (arrayList3.isEmpty()) {
                    arrayList3.addAll(list);
                } else {
                    for (FileItem fileManagerItem2 : (Iterable<FileItem>) list) {
                        if (arrayList3.contains(fileManagerItem2)) {
                            arrayList3.remove(fileManagerItem2);
                        } else {
                            arrayList3.add(fileManagerItem2);
                        }
                    }
                }
                return;
            }
            case 7: {
                // Uses the same batch toggle rule as case 6, applied to the search fragment's
                // selectedFiles.
                List list2 = (List) this.source;
                ArrayList arrayList4 = ((SearchFragment) this.target).selectedFiles;
                if (arrayList4.isEmpty()) {
                    arrayList4.addAll(list2);
                } else {
                    for (FileItem file : (Iterable<FileItem>) list2) {
                        if (arrayList4.contains(file)) {
                            arrayList4.remove(file);
                        } else {
                            arrayList4.add(file);
                        }
                    }
                }
                return;
            }
            case 8: {
                Logger2 logger2 = LoggerHolder.logger;
                Object[] objArr = new Object[0];
                logger2.getClass();
                Logger2.log(objArr);
                StorageDocsFragment storageDocsFragment = (StorageDocsFragment) this.target;
                storageDocsFragment.getViewModel();
                List files = (List) this.source;
                x0_2 bindingLambda = new x0_2(24, storageDocsFragment);
                // The file list must be non-null. It goes to a RemovePagesCoroutine together with
                // a callback built on the fragment, launched in a scope created from
                // DispatcherProvider.background.
                AppUtils.checkParameterNotNull(files, "arrayList");
                AppUtilsKt.launchCoroutineJob(app.ext.AppUtils.createScope(DispatcherProvider.background), null, 0, new RemovePagesCoroutine(files, (kotlin.jvm.functions.Function0) bindingLambda), 3);
                return;
            }
            case 9: {
                // target is the item here and source is the fragment, the reverse of most kinds.
                // The item is handed to the fragment's shareFile.
                FileItem fileInfo = (FileItem) this.target;
                String normalizedPath = FileItemKt.getMimeType(new File(fileInfo.path));
                StorageDocsFragment storageDocsFragment2 = (StorageDocsFragment) this.source;
                String str = fileInfo.path;
                storageDocsFragment2.getClass();
                storageDocsFragment2.shareFile(fileInfo);
                return;
            }
            default: {
                // Uses the same batch toggle rule as cases 6 and 7, applied to the storage
                // fragment's pendingItems, with a FileItemList as the batch.
                ArrayList recentsList = ((StorageDataFragment) this.target).pendingItems;
                if (recentsList.isEmpty()) {
                    recentsList.addAll((FileItemList) this.source);
                } else {
                    for (FileItem fileItem : (Iterable<FileItem>) (FileItemList) this.source) {
                        if (recentsList.contains(fileItem)) {
                            recentsList.remove(fileItem);
                        } else {
                            recentsList.add(fileItem);
                        }
                    }
                }
                return;
            }
        }
    }
}
