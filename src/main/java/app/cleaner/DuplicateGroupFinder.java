/*
 * Receives the screenshot query's results and keeps only the items whose imgDetailsMap string is
 * shared by at least one other item, then forwards them. ScreenshotLoader calls invoke with the
 * collected list, the summed size and the screenshot items; the size is unboxed and dropped. The
 * grouped list goes to an ExtendedTimestampParser in mode 0, which posts the original list, the
 * screenshot items and the grouped list to the activity's UI thread.
 */
package app.cleaner;

import app.dispatch.BaseActivity;
import app.files.FileUtils;
import app.files2.FileItem;
import app.ext.q0_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class DuplicateGroupFinder extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final BaseActivity activity;
    public final CleanerViewModel viewModel;

    public DuplicateGroupFinder(BaseActivity activity, CleanerViewModel viewModel) {
        super(3);
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ArrayList duplicateList = (ArrayList) o;
        ((Number) o1).longValue();
        ArrayList screenShotItems = (ArrayList) o2;
        q0_2.j(duplicateList, "duplicateList");
        q0_2.j(screenShotItems, "screenShotItems");
        BaseActivity activity = this.activity;
        ExtendedTimestampParser callback = new ExtendedTimestampParser(activity, duplicateList, screenShotItems, viewModel, 0);
        SimpleDateFormat dateFormat = FileUtils.DATE_FORMAT;
        q0_2.j(activity, "<this>");
        ArrayList groupedItems = new ArrayList<>();
        if (duplicateList.size() != 0) {
            ArrayList keyedItems = new ArrayList<>();
            // Items with a null imgDetailsMap have no key, can never join a group, and are dropped
            // here.
            for (Object item : duplicateList) {
                if (((FileItem) item).imgDetailsMap != null) {
                    keyedItems.add(item);
                }
            }
            // LinkedHashMap keeps keys in first-seen order and items within a group in list order.
            // For keys A, B, A, C, A on items 1 to 5 the groups are A:[1,3,5], B:[2], C:[4], so
            // the flattened output below is [1,3,5].
            LinkedHashMap groups = new LinkedHashMap<>();
            for (Object item : keyedItems) {
                String key = ((FileItem) item).imgDetailsMap;
                Object group = groups.get(key);
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(key, group);
                }
                ((List) group).add(item);
            }
            ArrayList duplicateGroups = new ArrayList<>();
            for (Object group : groups.values()) {
                // A group of one has no match and is left out.
                if (((List) group).size() > 1) {
                    duplicateGroups.add(group);
                }
            }
            groupedItems = new ArrayList<>(kotlin.collections.CollectionsKt.flatten(duplicateGroups));
        }
        // An empty input skips the grouping and sends an empty list; 0L fills the size slot, whose
        // value mode 0 of the callback ignores.
        callback.h(groupedItems, 0L);
        return kc.l_2.a;
    }
}
