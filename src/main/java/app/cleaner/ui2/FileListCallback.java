/*
 * One Function1 class serves StorageDocsFragment in three roles, and mode picks the role. In mode
 * 0 it gets a selected TabLayout.Tab and moves the fragment's view pager to that tab's position.
 * In mode 2 it gets a Boolean, clears the pending-selection flag and restarts data loading. Mode 1
 * and every other mode get an ArrayList, which applyFiles hands to updateFileLists. Every branch
 * returns Unit.INSTANCE.
 */
package app.cleaner.ui2;

import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileListCallback extends Lambda implements Function1 {
    public final int mode;
    public final StorageDocsFragment owner;

    public FileListCallback(int whichList, StorageDocsFragment owner) {
        super(1);
        this.mode = whichList;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object t) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                TabLayout.Tab event = (TabLayout.Tab) t;
                StorageDocsBinding binding = owner.binding;
                // binding is a late-initialized property, so reading it before it is set throws
                // the uninitialized-property exception here. Without this check the failure would
                // be a null pointer at setCurrentItem.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.viewPager.setCurrentItem(event.getPosition());
                return unit;
            }
            case 1:
                applyFiles((ArrayList) t);
                return unit;
            case 2:
                ((Boolean) t).booleanValue();
                owner.setHasPendingSelection(false);
                owner.startDataLoad();
                return unit;
            default:
                applyFiles((ArrayList) t);
                return unit;
        }
    }

    /**
     * The only difference between the modes is the boolean passed to updateFileLists: mode 1
     * passes false and any other mode passes true.
     */
    public final void applyFiles(ArrayList it) {
        switch (mode) {
            case 1: {
                owner.updateFileLists(it, false);
                return;
            }
            default: {
                owner.updateFileLists(it, true);
                return;
            }
        }
    }
}
