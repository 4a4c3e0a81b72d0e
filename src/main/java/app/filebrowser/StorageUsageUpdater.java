/*
 * Coroutine body that builds a storage summary string from two FileSizeFormatter stats, read with
 * the keys UR and TR and formatted, joined by two spaces and a slash. It stores the result in the
 * fragment's currentPath. k saves the coroutine scope in scope for n, and h runs n at once.
 */
package app.filebrowser;

import cleaner.FileSizeFormatter;

import app.ext.q0_2;

public final class StorageUsageUpdater extends pc.g_2 implements vc.p_2 {
    public Object scope;
    public final FileListFragment fragment;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public StorageUsageUpdater(FileListFragment fileListFragment, androidx.appcompat.app.AppCompatActivity activity, nc.e_2 continuation) {
        super(2, continuation);
        this.fragment = fileListFragment;
        this.activity = activity;
    }

    @Override
    public final nc.e_2 k(Object obj, nc.e_2 continuation) {
        StorageUsageUpdater storageUsageUpdater = new StorageUsageUpdater(this.fragment, this.activity, continuation);
        storageUsageUpdater.scope = obj;
        return storageUsageUpdater;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((StorageUsageUpdater) k((kotlinx.coroutines.CoroutineScope) obj, (nc.e_2) obj2)).n(kc.l_2.a);
    }

    @Override
    public final Object n(Object obj) {
        q0_2.W(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // A failure while reading or formatting either stat is caught and handed to q0_2.q.
        // currentPath then keeps its old value, because it is assigned only after both parts are
        // built.
        try {
            // Builds the "used  / total" storage text
            String fileSize = FileSizeFormatter.format(FileSizeFormatter.getStat(this.activity, "UR"));
            StringBuilder sb = new StringBuilder();
            sb.append(fileSize);
            sb.append("  / ");
            fileSize = FileSizeFormatter.format(FileSizeFormatter.getStat(this.activity, "TR"));
            sb.append(fileSize);
            // If the two stats format as X and Y, the stored text is "X  / Y".
            String string = sb.toString();
            FileListFragment fileListFragment = this.fragment;
            string.getClass();
            fileListFragment.currentPath = string;
        } catch (Throwable th) {
            q0_2.q(th);
        }
        return kc.l_2.a;
    }
}
