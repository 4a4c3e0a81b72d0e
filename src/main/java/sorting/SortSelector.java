package sorting;

import android.app.usage.UsageStats;

import java.util.Comparator;

import app.files2.FileItem;

/**
 * The cleaner loaders' list orders, picked by id: 14 apps by size, largest first; 15 usage stats
 * by last use, latest first; 16 apps by name; 17 files by name (so duplicates stand together).
 */
public final class SortSelector implements Comparator<Object> {
    private final int id;

    public SortSelector(int id) {
        this.id = id;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (id) {
            case 14:
                return Long.compare(((FileItem) b).size, ((FileItem) a).size);
            case 15:
                return Long.compare(((UsageStats) b).getLastTimeUsed(), ((UsageStats) a).getLastTimeUsed());
            case 16:
                return String.CASE_INSENSITIVE_ORDER.compare(((FileItem) a).name, ((FileItem) b).name);
            default:
                return String.CASE_INSENSITIVE_ORDER.compare(((FileItem) a).name, ((FileItem) b).name);
        }
    }
}
