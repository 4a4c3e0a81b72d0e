/*
 * Single-argument function bound to a FileListFragment that reacts to a boolean by calling
 * FileListFragment.refreshList. transform unboxes the argument and always returns
 * UnitValue.INSTANCE, and onToggle picks the behaviour by mode.
 */
package app.cleaner.ui2;

import providers.ValueTransformer;
import lambdas.LambdaBase;
import logging.LogTree;
import logging.Logger;
import results.UnitValue;

public final class RefreshToggleListener extends LambdaBase implements ValueTransformer {
    public final int mode;
    public final FileListFragment fragment;

    public RefreshToggleListener(FileListFragment fileListFragment, int i2) {
        super(1);
        this.mode = i2;
        this.fragment = fileListFragment;
    }

    /**
     * The argument is cast to Boolean and unboxed, so a null or non-Boolean value throws before
     * onToggle runs; all three switch arms do the same thing.
     */
    @Override
    public final Object transform(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.mode) {
            case 0:
                onToggle((Boolean) obj);
                return unit;
            case 1:
                onToggle((Boolean) obj);
                return unit;
            default:
                onToggle((Boolean) obj);
                return unit;
        }
    }

    public final void onToggle(boolean enabled) {
        int mode = this.mode;
        FileListFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    // Mode 0 logs first, then refreshes only when enabled is true.
                    LogTree tree = Logger.tree;
                    Object[] args = new Object[0];
                    tree.getClass();
                    LogTree.debug(args);
                    if (enabled) {
                        FileListFragment.refreshList(fragment);
                    }
                    return;
                }
            case 1:
                // Mode 1 is mode 0 without the log: false does nothing.
                if (enabled) {
                    FileListFragment.refreshList(fragment);
                }
                return;
            default:
                // refreshes regardless of the value
                FileListFragment.refreshList(fragment);
                return;
        }
    }
}
