/*
 * Handles clicks on the duplicated-data screen, with the int variant choosing one of six actions:
 * back navigation, showing one of two result lists, leaving selection mode, toggling select-all,
 * and opening the permanent-delete dialog. The listener keeps only the activity and the variant.
 * Every branch reads or changes the activity's binding, adapter or fields. Variants 0 to 4 are
 * matched explicitly, and any other value runs the delete branch. One instance is built per button
 * with its own variant, and all instances act on the same activity state.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.actions.ActionHandler;
import app.collections.CollectionUtils;
import app.files2.FileItem;
import app.files2.FileItemList;
import app.util2.AppUtilsKt;
import app.modes.DefaultActionMode;
import app.paths.PathUtils;
import app.ext.AppUtils;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedDataActivity;

public final class DuplicatedDataClickListener implements View.OnClickListener {
    // Selects which of the bundled click actions this instance performs.
    public final int variant;

    /**
     * The screen every branch works on, through its binding views, its adapter, its back
     * dispatcher and its cancellable field.
     */
    public final DuplicatedDataActivity activity;

    public DuplicatedDataClickListener(DuplicatedDataActivity duplicatedDataActivity, int i) {
        this.variant = i;
        this.activity = duplicatedDataActivity;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        DuplicatedDataActivity duplicatedDataActivity = this.activity;
        switch (variant) {
            case 0:
                {
                    int i = DuplicatedDataActivity.requestCode;
                    AppUtils.checkParameterNotNull(duplicatedDataActivity, "this$0");
                    // Goes through the back dispatcher rather than finishing the activity, so any
                    // callbacks registered on that dispatcher still get the back event.
                    duplicatedDataActivity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            case 1:
                {
                    int i = DuplicatedDataActivity.requestCode;
                    AppUtils.checkParameterNotNull(duplicatedDataActivity, "this$0");
                    Toast.makeText(duplicatedDataActivity, "By Data Click", Toast.LENGTH_SHORT).show();
                    // Variants 1 and 2 mirror each other: each one shows one of the two recycler
                    // views and hides the other, so after either click only one of the two lists
                    // is on screen.
                    View view2 = duplicatedDataActivity.getBinding().idRecyclerDuplicatedItems;
                    AppUtils.checkNotNullNamed(view2, "binding.idRecyclerDuplicatedItems");
                    view2.setVisibility(View.VISIBLE);
                    View view3 = duplicatedDataActivity.getBinding().idRecyclerDuplicatedItems1;
                    AppUtils.checkNotNullNamed(view3, "binding.idRecyclerDuplicatedItems1");
                    view3.setVisibility(View.GONE);
                    return;
                }
            case 2:
                {
                    int i = DuplicatedDataActivity.requestCode;
                    AppUtils.checkParameterNotNull(duplicatedDataActivity, "this$0");
                    Toast.makeText(duplicatedDataActivity, "By Name Click", Toast.LENGTH_SHORT).show();
                    View view2 = duplicatedDataActivity.getBinding().idRecyclerDuplicatedItems;
                    AppUtils.checkNotNullNamed(view2, "binding.idRecyclerDuplicatedItems");
                    view2.setVisibility(View.GONE);
                    View view3 = duplicatedDataActivity.getBinding().idRecyclerDuplicatedItems1;
                    AppUtils.checkNotNullNamed(view3, "binding.idRecyclerDuplicatedItems1");
                    view3.setVisibility(View.VISIBLE);
                    return;
                }
            case 3:
                {
                    int i = DuplicatedDataActivity.requestCode;
                    AppUtils.checkParameterNotNull(duplicatedDataActivity, "this$0");
                    // The checkbox is unchecked and the adapter selection is cleared in the same
                    // step, so the two don't disagree. The selection toolbar is then swapped back
                    // for the normal app bar.
                    duplicatedDataActivity.getBinding().checkBoxSelectAll.setChecked(false);
                    duplicatedDataActivity.getAdapterNewAdapter().clearSelection();
                    View view2 = duplicatedDataActivity.getBinding().selectionTB;
                    AppUtils.checkNotNullNamed(view2, "binding.selectionTB");
                    view2.setVisibility(View.GONE);
                    duplicatedDataActivity.getBinding().topAppBar.setVisibility(View.VISIBLE);
                    return;
                }
            case 4:
                {
                    int i = DuplicatedDataActivity.requestCode;
                    AppUtils.checkParameterNotNull(duplicatedDataActivity, "this$0");
                    // When select-all is checked, a selection is built from the adapter's current
                    // list. When it is unchecked, the whole selection is cleared instead.
                    if (duplicatedDataActivity.getBinding().checkBoxSelectAll.isChecked()) {
                        List list = duplicatedDataActivity.getAdapterNewAdapter().differ.getCurrentList();
                        AppUtils.checkNotNullNamed(list, "adapterNewAdapter.differ.currentList");
                        FileItemList fileItemListP = PathUtils.newFileItemList();
                        String strB = "";
                        // These are the starting reference type and size, so the first FileItem is
                        // picked only if its own type and size equal these start values.
                        long jC = 0L;
                        // Select every item that matches the previous one in type and size.
                        for (Object t : list) {
                            // Entries that are not FileItem are skipped and leave the reference
                            // type and size unchanged.
                            if (t instanceof FileItem) {
                                FileItem fileItem = (FileItem) t;
                                String strB2 = fileItem.mimeType;
                                long j = fileItem.size;
                                // Example: for A(image/png, 100), B(image/png, 100), C(image/png,
                                // 200), B is picked because it matches A. C is not picked because
                                // its size differs, but C still becomes the reference for the next
                                // item.
                                if (AppUtils.areEqual(strB2, strB) && j == jC) {
                                    fileItemListP.add(t);
                                }
                                strB = strB2;
                                jC = j;
                            }
                        }
                        // The whole picked list goes to the adapter in one selectItems call, not
                        // item by item.
                        duplicatedDataActivity.getAdapterNewAdapter().selectItems(fileItemListP);
                    } else {
                        duplicatedDataActivity.getAdapterNewAdapter().clearSelection();
                    }
                    return;
                }
            default:
                {
                    int i = DuplicatedDataActivity.requestCode;
                    AppUtils.checkParameterNotNull(duplicatedDataActivity, "this$0");
                    // The dialog receives this list of the adapter's selected items. The handler
                    // gets a separate new ArrayList filled from it, so changes to the handler's
                    // list don't touch the dialog's list.
                    List selected = CollectionUtils.toList(duplicatedDataActivity.getAdapterNewAdapter().selectedItems);
                    ArrayList arrayList = new ArrayList<>();
                    arrayList.addAll((Collection) selected);
                    // The handler is also stored in the activity's cancellable field, so the
                    // activity holds a reference to it. The activity is passed as both the second
                    // and the third constructor argument.
                    ActionHandler handler = duplicatedDataActivity.cancellable = new ActionHandler(arrayList, duplicatedDataActivity, duplicatedDataActivity);
                    // This listener deletes nothing itself: it only opens the dialog with the
                    // selection, the current default action mode and the handler.
                    AppUtilsKt.showPermanentDeleteDialog(duplicatedDataActivity, selected, DefaultActionMode.current, handler);
                    return;
                }
        }
    }
}
