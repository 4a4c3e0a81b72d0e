/*
 * Click handler that passes its FileItem to the RecentFilesAdapter's toggleItem. The kind value is
 * stored and switched on. Each of the three branches runs the same null checks and the same
 * toggle, so the outcome does not depend on kind.
 */
package app.cleanable;

import android.view.View;

import app.ext.AppUtils;

import app.files2.FileItem;

public final class FileActionClickListener implements View.OnClickListener {

    /**
     * Any int is accepted; values other than 0 and 1 fall through to the default branch.
     */
    public final int kind;

    public final RecentFilesAdapter adapter;

    public final FileItem file;

    public FileActionClickListener(RecentFilesAdapter recentFilesAdapter, FileItem fileItem, int i) {
        this.kind = i;
        this.adapter = recentFilesAdapter;
        this.file = fileItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        FileItem fileItem = this.file;
        RecentFilesAdapter recentFilesAdapter = this.adapter;
        switch (i) {
            case 0:
                AppUtils.checkNotNullParameter(recentFilesAdapter, "this$0");
                AppUtils.checkNotNullParameter(fileItem, "$file");
                recentFilesAdapter.toggleItem(fileItem);
                return;
            case 1:
                AppUtils.checkNotNullParameter(recentFilesAdapter, "this$0");
                AppUtils.checkNotNullParameter(fileItem, "$file");
                recentFilesAdapter.toggleItem(fileItem);
                return;
            default:
                AppUtils.checkNotNullParameter(recentFilesAdapter, "this$0");
                AppUtils.checkNotNullParameter(fileItem, "$file");
                recentFilesAdapter.toggleItem(fileItem);
                return;
        }
    }
}
