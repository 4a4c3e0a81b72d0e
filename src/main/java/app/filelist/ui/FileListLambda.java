/*
 * Turns events from the cleaner fragment into actions through one transformer, where kind picks
 * the branch and every call returns UnitValue.INSTANCE. Kind 0 takes a Boolean; when it is true,
 * it removes the current tab's selected positions through
 * FileListFragment.removeSelectedFromLiveData. Any other kind takes a TabLayout.Tab and moves the
 * view pager to that tab's position, which keeps the pager in step with the tabs.
 */
package app.filelist.ui;

import app.core.UnitValue;
import com.google.android.material.tabs.TabLayout;
import app.functions.AbstractLambda;
import app.logging.Logger;
import app.runtime.NullChecks;
import providers.ValueTransformer;

public final class FileListLambda extends AbstractLambda implements ValueTransformer {
    public final int kind;
    public final WhatsAppCleanerFragment this$0;

    public FileListLambda(WhatsAppCleanerFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.this$0 = fragment;
    }

    @Override // providers.ValueTransformer
    public final Object transform(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                // The cast unboxes obj, so a null value throws here; false leaves everything
                // unchanged.
                if ((Boolean) obj) {
                    this.this$0.getAdapter().selectedPositions.size();
                    Logger.log(new Object[0]);
                    // Tab 0 uses the main adapter's selection, and any other tab index uses the
                    // sent-items adapter's.
                    if (this.this$0.tabIndex == 0) {
                        FileListFragment.removeSelectedFromLiveData(this.this$0, this.this$0.getAdapter().selectedPositions);
                    } else {
                        FileListFragment.removeSelectedFromLiveData(this.this$0, this.this$0.getAdapterSentItems().selectedPositions);
                    }
                }
                return unit;
            default:
                TabLayout.Tab pageSelectedEvent = (TabLayout.Tab) obj;
                NullChecks.checkParameterIsNotNull(pageSelectedEvent, "it");
                FileListBinding fileListBinding = this.this$0.binding;
                // Without a binding the call fails with an uninitialized-property error instead of
                // moving the pager.
                if (fileListBinding != null) {
                    fileListBinding.viewPager.setCurrentItem(pageSelectedEvent.getPosition());
                    return unit;
                }
                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
