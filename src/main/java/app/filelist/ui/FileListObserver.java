/*
 * Reacts to LiveData changes for a file list fragment through one Observer class, where kind picks
 * the branch and the fragment's tabIndex picks the main or the sent-items adapter. Kind 0 resets
 * the title and rebinds every row of the main adapter. Kind 1 syncs the emitted files into the
 * current adapter and rebuilds the delete button from the view model's selection. Kinds 2 to 9
 * pass a list to updateAdapterItems. Kind 10 and every other value pass a list to onFilesLoaded,
 * then show the select-all menu item only if the current adapter has rows. Kind 1 needs binding
 * set, and the list kinds from 10 on need selectAllItem.
 */
package app.filelist.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;

import myfiles.filemanager.fileexplorer.cleaner.R;

import app.cleanable.RecentFilesAdapter;
import app.cleaner.items.MenuBinding;
import app.gesture.CommonUtils;
import core.ClassPathEntry;
import app.files2.FileItem;
import app.files2.FileItemList;
import app.logging.Logger;
import app.runtime.NullChecks;
import cleaner.FileSizeFormatter;

public final class FileListObserver implements Observer {
    /**
     * Chooses the branch in onChanged; any value outside 0 to 18 falls to the default branch,
     * which behaves like kinds 11 to 18.
     */
    public final int kind;
    /**
     * The fragment whose fields and adapters every branch reads and updates; the observer keeps a
     * reference to it.
     */
    public final FileListFragment fragment;

    public FileListObserver(FileListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                // The emitted value plays no further part; the change alone triggers the refresh
                // below.
                CommonUtils.consume(obj);
                int initialValue = FileListFragment.INITIAL_VALUE;
                FileListFragment this$0 = this.fragment;
                NullChecks.checkParameterIsNotNull(this$0, "this$0");
                // The title comes from a fixed string resource, whatever value was emitted.
                String title = this$0.getString(R.string.file_list_title);
                NullChecks.checkNotNullExpressionValue(title, "if (pickOptions == null)\u2026itleRes, count)\n        }");
                this$0.requireActivity().setTitle(title);
                // refreshViews runs before the rows are notified, so any view state it sets is in
                // place when they rebind.
                this$0.refreshViews();
                // Only the main adapter is notified here, whatever tabIndex holds.
                RecentFilesAdapter adapter = this$0.getAdapter();
                int itemCount = adapter.getItemCount();
                Object payload = RecentFilesAdapter.lock;
                // A non-null payload lets RecyclerView hand it to the adapter's payload bind, so
                // each row gets a partial rebind rather than a full one. With zero items the range
                // is empty and nothing rebinds.
                adapter.notifyItemRangeChanged(0, itemCount, payload);
                return;
            }
            case 1: {
                // The cast expects a FileItemList; any other type throws ClassCastException before
                // any view changes.
                FileItemList items = (FileItemList) obj;
                int initialValue = FileListFragment.INITIAL_VALUE;
                FileListFragment this$0 = this.fragment;
                NullChecks.checkParameterIsNotNull(this$0, "this$0");
                // A null list fails this check before the adapters are touched.
                NullChecks.checkNotNullExpressionValue(items, "it");
                new ArrayList<>().addAll(items);
                this$0.refreshViews();
                // Tab 0 syncs the main adapter and any other index syncs the sent-items adapter,
                // so only the current tab's list receives the new files.
                if (this$0.tabIndex == 0) {
                    this$0.getAdapter().syncFiles(items);
                } else {
                    this$0.getAdapterSentItems().syncFiles(items);
                }
                // The total adds up the sizes of the view model's selected items, not the emitted
                // list. For two selected files of 1,000 and 2,500 bytes, totalSize is 3,500. The
                // sum is a long, so totals above the int range still add up.
                Iterator iterator = this$0.getViewModel().getSelectedItems().iterator();
                long totalSize = 0L;
                while (iterator.hasNext()) {
                    totalSize += ((FileItem) iterator.next()).size;
                }
                // With at least one selected item the label shows the count and the formatted
                // total; otherwise it shows only the plain delete text.
                if (this$0.getViewModel().getSelectedItems().count() > 0) {
                    FileListBinding fileListBinding = this$0.binding;
                    if (fileListBinding == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // For three selected files totalling 3,500 bytes, the label is the delete
                    // string, then " ( 3 / ", then the formatted size, then " )".
                    String text = this$0.getString(R.string.delete) + " ( " + this$0.getViewModel().getSelectedItems().count() + " / " + FileSizeFormatter.format(totalSize) + " )";
                    fileListBinding.deleteButton.setText(text);
                } else {
                    FileListBinding fileListBinding = this$0.binding;
                    if (fileListBinding == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String text = String.valueOf(this$0.getString(R.string.delete));
                    fileListBinding.deleteButton.setText(text);
                }
                FileListBinding visibilityBinding = this$0.binding;
                if (visibilityBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so an empty selection removes the button
                // from the layout.
                int visibility = this$0.getViewModel().getSelectedItems().count() > 0 ? 0 : 8;
                visibilityBinding.deleteButton.setVisibility(visibility);
                FileListBinding clickableBinding = this$0.binding;
                if (clickableBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Clickability uses the same count test, so a hidden button is also not clickable.
                boolean clickable = this$0.getViewModel().getSelectedItems().count() > 0;
                clickableBinding.deleteButton.setClickable(clickable);
                return;
            }
            case 2: {
                // Kinds 2 to 9 are identical: each casts the value to ArrayList and passes it to
                // updateAdapterItems. Changing one of these branches alone makes it behave
                // differently from the rest of the group.
                ArrayList result = (ArrayList) obj;
                int initialValue = FileListFragment.INITIAL_VALUE;
                FileListFragment this$0 = this.fragment;
                NullChecks.checkParameterIsNotNull(this$0, "this$0");
                // The size itself is not used; a null list throws NullPointerException here,
                // before logging and the update.
                result.size();
                Logger.log(new Object[0]);
                this$0.updateAdapterItems(result);
                return;
            }
            // Same steps as kind 2.
            case 3: {
                ArrayList result = (ArrayList) obj;
                int initialValue = FileListFragment.INITIAL_VALUE;
                FileListFragment this$0 = this.fragment;
                NullChecks.checkParameterIsNotNull(this$0, "this$0");
                result.size();
                Logger.log(new Object[0]);
                this$0.updateAdapterItems(result);
                return;
            }
            case 4: {
                ArrayList result = (ArrayList) obj;
                int initialValue = FileListFragment.INITIAL_VALUE;
                FileListFragment this$0 = this.fragment;
                NullChecks.checkParameterIsNotNull(this$0, "this$0");
                result.size();
                Logger.log(new Object[0]);
                this$0.updateAdapterItems(result);
                return;
            }
            case 5: {
                ArrayList result = (ArrayList) obj;
                int initialValue = FileListFragment.INITIAL_VALUE;
                FileListFragment this$0 = this.fragment;
                NullChecks.checkParameterIsNotNull(this$0, "this$0");
                result.size();
                Logger.log(new Object[0]);
                this$0.updateAdapterItems(result);
                return;
            }
            case 6: {
                ArrayList result = (ArrayList) obj;
                int initialValue = FileListFragment.INITIAL_VALUE;
                FileListFragment this$0 = this.fragment;
                NullChecks.checkParameterIsNotNull(this$0, "this$0");
                result.size();
                Logger.log(new Object[0]);
                this$0.updateAdapterItems(result);
                return;
            }
            case 7: {
                ArrayList result = (ArrayList) obj;
                int initialValue = FileListFragment.INITIAL_VALUE;
                FileListFragment this$0 = this.fragment;
                NullChecks.checkParameterIsNotNull(this$0, "this$0");
                result.size();
                Logger.log(new Object[0]);
                this$0.updateAdapterItems(result);
                return;
            }
            case 8: {
                ArrayList result = (ArrayList) obj;
                int initialValue = FileListFragment.INITIAL_VALUE;
                FileListFragment this$0 = this.fragment;
                NullChecks.checkParameterIsNotNull(this$0, "this$0");
                result.size();
                Logger.log(new Object[0]);
                this$0.updateAdapterItems(result);
                return;
            }
            case 9: {
                ArrayList result = (ArrayList) obj;
                int initialValue = FileListFragment.INITIAL_VALUE;
                FileListFragment this$0 = this.fragment;
                NullChecks.checkParameterIsNotNull(this$0, "this$0");
                result.size();
                Logger.log(new Object[0]);
                this$0.updateAdapterItems(result);
                return;
            }
            case 10: {
                // The value is a ClassPathEntry; only its first field is read, cast to ArrayList,
                // and that is the list this branch loads.
                ClassPathEntry classPathEntry = (ClassPathEntry) obj;
                int initialValue = FileListFragment.INITIAL_VALUE;
                FileListFragment this$0 = this.fragment;
                NullChecks.checkParameterIsNotNull(this$0, "this$0");
                ((ArrayList) classPathEntry.first).size();
                Logger.log(new Object[0]);
                // Files are loaded before the menu check, so the item count read below is taken
                // after onFilesLoaded has run.
                this$0.onFilesLoaded((ArrayList) classPathEntry.first);
                // The try covers only the menu update. Any failure there is caught after the files
                // were already loaded, including the uninitialized-property error for a missing
                // selectAllItem, and is passed to NullChecks.wrapInFailure, whose result is
                // discarded.
                try {
                    if (this$0.tabIndex == 0) {
                        // selectAllItem is read on every call, so it must be set before a list
                        // arrives; the error message refers to it as menuBinding.
                        MenuBinding menuBinding = this$0.selectAllItem;
                        if (menuBinding == null) {
                            NullChecks.throwUninitializedPropertyAccessException("menuBinding");
                            throw null;
                        }
                        // Select-all is shown only when the main adapter has at least one row; an
                        // empty list hides it.
                        menuBinding.selectAllMenuItem.setVisible(this$0.getAdapter().getItemCount() > 0);
                    } else {
                        MenuBinding menuBinding = this$0.selectAllItem;
                        if (menuBinding == null) {
                            NullChecks.throwUninitializedPropertyAccessException("menuBinding");
                            throw null;
                        }
                        // The same rule applies to the sent-items adapter whenever a tab other
                        // than 0 is current.
                        menuBinding.selectAllMenuItem.setVisible(this$0.getAdapterSentItems().getItemCount() > 0);
                    }
                } catch (Throwable th) {
                    NullChecks.wrapInFailure(th);
                }
                return;
            }
            // Kinds 11 to 18 and the default branch repeat kind 10, except that the list arrives
            // directly as an ArrayList rather than inside a ClassPathEntry.
            case 11: {
                ArrayList result = (ArrayList) obj;
                int initialValue = FileListFragment.INITIAL_VALUE;
                FileListFragment this$0 = this.fragment;
                NullChecks.checkParameterIsNotNull(this$0, "this$0");
                result.size();
                Logger.log(new Object[0]);
                // onFilesLoaded receives the emitted list object itself.
                this$0.onFilesLoaded(result);
                try {
                    // tabIndex is read after onFilesLoaded, so the adapter checked belongs to
                    // whichever tab is current at that moment.
                    if (this$0.tabIndex == 0) {
                        MenuBinding menuBinding = this$0.selectAllItem;
                        if (menuBinding == null) {
                            NullChecks.throwUninitializedPropertyAccessException("menuBinding");
                            throw null;
                        }
                        menuBinding.selectAllMenuItem.setVisible(this$0.getAdapter().getItemCount() > 0);
                    } else {
                        MenuBinding menuBinding = this$0.selectAllItem;
                        if (menuBinding == null) {
                            NullChecks.throwUninitializedPropertyAccessException("menuBinding");
                            throw null;
                        }
                        menuBinding.selectAllMenuItem.setVisible(this$0.getAdapterSentItems().getItemCount() > 0);
                    }
                } catch (Throwable th) {
                    NullChecks.wrapInFailure(th);
                }
                return;
            }
            // Same steps as kind 11.
            case 12: {
                ArrayList result = (ArrayList) obj;
                int initialValue = FileListFragment.INITIAL_VALUE;
                FileListFragment this$0 = this.fragment;
                NullChecks.checkParameterIsNotNull(this$0, "this$0");
                result.size();
                Logger.log(new Object[0]);
                this$0.onFilesLoaded(result);
                try {
                    if (this$0.tabIndex == 0) {
                        MenuBinding menuBinding = this$0.selectAllItem;
                        if (menuBinding == null) {
                            NullChecks.throwUninitializedPropertyAccessException("menuBinding");
                            throw null;
                        }
                        menuBinding.selectAllMenuItem.setVisible(this$0.getAdapter().getItemCount() > 0);
                    } else {
                        MenuBinding menuBinding = this$0.selectAllItem;
                        if (menuBinding == null) {
                            NullChecks.throwUninitializedPropertyAccessException("menuBinding");
                            throw null;
                        }
                        menuBinding.selectAllMenuItem.setVisible(this$0.getAdapterSentItems().getItemCount() > 0);
                    }
                } catch (Throwable th) {
                    NullChecks.wrapInFailure(th);
                }
                return;
            }
            // Same path as kind 11; a value that is not an ArrayList throws ClassCastException at
            // the cast, which lies outside the try.
            case 13: {
                ArrayList result = (ArrayList) obj;
                int initialValue = FileListFragment.INITIAL_VALUE;
                FileListFragment this$0 = this.fragment;
                NullChecks.checkParameterIsNotNull(this$0, "this$0");
                result.size();
                Logger.log(new Object[0]);
                this$0.onFilesLoaded(result);
                try {
                    if (this$0.tabIndex == 0) {
                        MenuBinding menuBinding = this$0.selectAllItem;
                        if (menuBinding == null) {
                            NullChecks.throwUninitializedPropertyAccessException("menuBinding");
                            throw null;
                        }
                        menuBinding.selectAllMenuItem.setVisible(this$0.getAdapter().getItemCount() > 0);
                    } else {
                        MenuBinding menuBinding = this$0.selectAllItem;
                        if (menuBinding == null) {
                            NullChecks.throwUninitializedPropertyAccessException("menuBinding");
                            throw null;
                        }
                        menuBinding.selectAllMenuItem.setVisible(this$0.getAdapterSentItems().getItemCount() > 0);
                    }
                } catch (Throwable th) {
                    NullChecks.wrapInFailure(th);
                }
                return;
            }
            // Same path as kind 11; the try guards only the select-all update, not the load.
            case 14: {
                ArrayList result = (ArrayList) obj;
                int initialValue = FileListFragment.INITIAL_VALUE;
                FileListFragment this$0 = this.fragment;
                NullChecks.checkParameterIsNotNull(this$0, "this$0");
                result.size();
                Logger.log(new Object[0]);
                this$0.onFilesLoaded(result);
                try {
                    if (this$0.tabIndex == 0) {
                        MenuBinding menuBinding = this$0.selectAllItem;
                        if (menuBinding == null) {
                            NullChecks.throwUninitializedPropertyAccessException("menuBinding");
                            throw null;
                        }
                        menuBinding.selectAllMenuItem.setVisible(this$0.getAdapter().getItemCount() > 0);
                    } else {
                        MenuBinding menuBinding = this$0.selectAllItem;
                        if (menuBinding == null) {
                            NullChecks.throwUninitializedPropertyAccessException("menuBinding");
                            throw null;
                        }
                        menuBinding.selectAllMenuItem.setVisible(this$0.getAdapterSentItems().getItemCount() > 0);
                    }
                } catch (Throwable th) {
                    NullChecks.wrapInFailure(th);
                }
                return;
            }
            // Same steps as kind 11.
            case 15: {
                ArrayList result = (ArrayList) obj;
                int initialValue = FileListFragment.INITIAL_VALUE;
                FileListFragment this$0 = this.fragment;
                NullChecks.checkParameterIsNotNull(this$0, "this$0");
                result.size();
                Logger.log(new Object[0]);
                this$0.onFilesLoaded(result);
                try {
                    if (this$0.tabIndex == 0) {
                        MenuBinding menuBinding = this$0.selectAllItem;
                        if (menuBinding == null) {
                            NullChecks.throwUninitializedPropertyAccessException("menuBinding");
                            throw null;
                        }
                        menuBinding.selectAllMenuItem.setVisible(this$0.getAdapter().getItemCount() > 0);
                    } else {
                        MenuBinding menuBinding = this$0.selectAllItem;
                        if (menuBinding == null) {
                            NullChecks.throwUninitializedPropertyAccessException("menuBinding");
                            throw null;
                        }
                        menuBinding.selectAllMenuItem.setVisible(this$0.getAdapterSentItems().getItemCount() > 0);
                    }
                } catch (Throwable th) {
                    NullChecks.wrapInFailure(th);
                }
                return;
            }
            // Same steps as kind 11.
            case 16: {
                ArrayList result = (ArrayList) obj;
                int initialValue = FileListFragment.INITIAL_VALUE;
                FileListFragment this$0 = this.fragment;
                NullChecks.checkParameterIsNotNull(this$0, "this$0");
                result.size();
                Logger.log(new Object[0]);
                this$0.onFilesLoaded(result);
                try {
                    if (this$0.tabIndex == 0) {
                        MenuBinding menuBinding = this$0.selectAllItem;
                        if (menuBinding == null) {
                            NullChecks.throwUninitializedPropertyAccessException("menuBinding");
                            throw null;
                        }
                        menuBinding.selectAllMenuItem.setVisible(this$0.getAdapter().getItemCount() > 0);
                    } else {
                        MenuBinding menuBinding = this$0.selectAllItem;
                        if (menuBinding == null) {
                            NullChecks.throwUninitializedPropertyAccessException("menuBinding");
                            throw null;
                        }
                        menuBinding.selectAllMenuItem.setVisible(this$0.getAdapterSentItems().getItemCount() > 0);
                    }
                } catch (Throwable th) {
                    NullChecks.wrapInFailure(th);
                }
                return;
            }
            // Same steps as kind 11.
            case 17: {
                ArrayList result = (ArrayList) obj;
                int initialValue = FileListFragment.INITIAL_VALUE;
                FileListFragment this$0 = this.fragment;
                NullChecks.checkParameterIsNotNull(this$0, "this$0");
                result.size();
                Logger.log(new Object[0]);
                this$0.onFilesLoaded(result);
                try {
                    if (this$0.tabIndex == 0) {
                        MenuBinding menuBinding = this$0.selectAllItem;
                        if (menuBinding == null) {
                            NullChecks.throwUninitializedPropertyAccessException("menuBinding");
                            throw null;
                        }
                        menuBinding.selectAllMenuItem.setVisible(this$0.getAdapter().getItemCount() > 0);
                    } else {
                        MenuBinding menuBinding = this$0.selectAllItem;
                        if (menuBinding == null) {
                            NullChecks.throwUninitializedPropertyAccessException("menuBinding");
                            throw null;
                        }
                        menuBinding.selectAllMenuItem.setVisible(this$0.getAdapterSentItems().getItemCount() > 0);
                    }
                } catch (Throwable th) {
                    NullChecks.wrapInFailure(th);
                }
                return;
            }
            // Same steps as kind 11.
            case 18: {
                ArrayList result = (ArrayList) obj;
                int initialValue = FileListFragment.INITIAL_VALUE;
                FileListFragment this$0 = this.fragment;
                NullChecks.checkParameterIsNotNull(this$0, "this$0");
                result.size();
                Logger.log(new Object[0]);
                this$0.onFilesLoaded(result);
                try {
                    if (this$0.tabIndex == 0) {
                        MenuBinding menuBinding = this$0.selectAllItem;
                        if (menuBinding == null) {
                            NullChecks.throwUninitializedPropertyAccessException("menuBinding");
                            throw null;
                        }
                        menuBinding.selectAllMenuItem.setVisible(this$0.getAdapter().getItemCount() > 0);
                    } else {
                        MenuBinding menuBinding = this$0.selectAllItem;
                        if (menuBinding == null) {
                            NullChecks.throwUninitializedPropertyAccessException("menuBinding");
                            throw null;
                        }
                        menuBinding.selectAllMenuItem.setVisible(this$0.getAdapterSentItems().getItemCount() > 0);
                    }
                } catch (Throwable th) {
                    NullChecks.wrapInFailure(th);
                }
                return;
            }
            // Any kind not listed, negative values included, reaches this branch and is handled
            // like kind 11, so an unexpected kind still loads a list rather than failing.
            default: {
                ArrayList result = (ArrayList) obj;
                int initialValue = FileListFragment.INITIAL_VALUE;
                FileListFragment this$0 = this.fragment;
                NullChecks.checkParameterIsNotNull(this$0, "this$0");
                result.size();
                Logger.log(new Object[0]);
                this$0.onFilesLoaded(result);
                try {
                    if (this$0.tabIndex == 0) {
                        MenuBinding menuBinding = this$0.selectAllItem;
                        if (menuBinding == null) {
                            NullChecks.throwUninitializedPropertyAccessException("menuBinding");
                            throw null;
                        }
                        // In every list branch from kind 10 on, the menu item's visibility follows
                        // the adapter's count after the load: 0 rows hides it, and 1 or more shows
                        // it.
                        menuBinding.selectAllMenuItem.setVisible(this$0.getAdapter().getItemCount() > 0);
                    } else {
                        MenuBinding menuBinding = this$0.selectAllItem;
                        if (menuBinding == null) {
                            NullChecks.throwUninitializedPropertyAccessException("menuBinding");
                            throw null;
                        }
                        menuBinding.selectAllMenuItem.setVisible(this$0.getAdapterSentItems().getItemCount() > 0);
                    }
                } catch (Throwable th) {
                    NullChecks.wrapInFailure(th);
                }
                return;
            }
        }
    }
}
