/*
 * Handles clicks for a file list fragment through one listener whose kind is fixed at construction
 * and picks the action. Kind 0 sends a back press to the fragment, and every other kind runs the
 * fragment's factory action.
 */
package app.filelist.ui;

import android.view.View;

import app.actions.ActionHandler;
import app.logging.Logger;
import app.runtime.NullChecks;

public final class FileListClickListener implements View.OnClickListener {
    public final int kind;
    public final FileListFragment fragment;

    public FileListClickListener(FileListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int initialValue = FileListFragment.INITIAL_VALUE;
                FileListFragment this$0 = this.fragment;
                NullChecks.checkParameterIsNotNull(this$0, "this$0");
                Logger.log(new Object[0]);
                // Only an attached fragment handles the back press; a click that arrives after the
                // fragment has been removed is logged and dropped.
                if (this$0.isAdded()) {
                    this$0.handleBackPress();
                    return;
                }
                return;
            }
            default: {
                int initialValue = FileListFragment.INITIAL_VALUE;
                FileListFragment this$0 = this.fragment;
                NullChecks.checkParameterIsNotNull(this$0, "this$0");
                ActionHandler actionHandler = this$0.factory;
                // If factory is null, the click does nothing.
                if (actionHandler != null) {
                    actionHandler.invoke();
                    return;
                }
                return;
            }
        }
    }
}
