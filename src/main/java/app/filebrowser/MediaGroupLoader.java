/*
 * Coroutine body that turns the fragment's flat list of FileItems into a list split into date
 * sections and hands it to the UI thread. Items are sorted with ItemFilter(8), put into buckets by
 * their modifyDate formatted with FileUtils.DATE_FORMAT, then flattened so that each bucket
 * follows a DateHeaderItem. k copies the fragment and the items into a new instance for each run,
 * and h then runs n directly.
 */
package app.filebrowser;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.files.FileUtils;
import app.files2.FileItem;
import app.listitems.DateHeaderItem;
import app.settings.AppPreferences;
import app.ui.ItemFilter;
import app.ui.UiUpdateRunnable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ext.q0_2;

public final class MediaGroupLoader extends pc.g_2 implements vc.p_2 {
    public final FileListFragment fragment;
    public final ArrayList items;

    public MediaGroupLoader(FileListFragment fileListFragment, ArrayList arrayList, nc.e_2 continuation) {
        super(2, continuation);
        this.fragment = fileListFragment;
        this.items = arrayList;
    }

    @Override
    public final Object n(Object obj) {
        q0_2.W(obj);
        ((Boolean) q0_2.G(AppPreferences.showHiddenFiles)).booleanValue();
        ArrayList arrayList = new ArrayList();
        int mode = FileListFragment.DEFAULT_MODE;
        Fragment fragment = this.fragment;
        ArrayList arrayList2 = this.items;
        fragment.getClass();
        // Sorting before grouping fixes both the order of the sections and the order inside each
        // one, because the LinkedHashMap keeps its keys in the order they are first seen.
        Iterable iterable = (Iterable) kotlin.collections.CollectionsKt.sortedWith(arrayList2, new ItemFilter(8));
        // Group the items by their formatted date; each group is preceded by a header item
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj2 : iterable) {
            String strFormatTimestamp = FileUtils.formatTimestamp(((FileItem) obj2).modifyDate, FileUtils.DATE_FORMAT);
            Object arrayList3 = linkedHashMap.get(strFormatTimestamp);
            if (arrayList3 == null) {
                arrayList3 = new ArrayList();
                linkedHashMap.put(strFormatTimestamp, arrayList3);
            }
            ((List) arrayList3).add(obj2);
        }
        ArrayList arrayList4 = new ArrayList();
        // Example: three items whose dates format as A, A, B become [header A, item1, item2,
        // header B, item3].
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            String str = (String) entry.getKey();
            List list = (List) entry.getValue();
            arrayList4.add(new DateHeaderItem(str));
            arrayList4.addAll((Collection) list);
        }
        arrayList.addAll(arrayList4);
        Activity activity = fragment.getActivity();
        // A detached fragment has no activity, so the grouped list is dropped.
        if (activity != null) {
            activity.runOnUiThread(new UiUpdateRunnable(fragment, 3, arrayList));
        }
        return kc.l_2.a;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((MediaGroupLoader) k((kotlinx.coroutines.CoroutineScope) obj, (nc.e_2) obj2)).n(kc.l_2.a);
    }

    @Override
    public final nc.e_2 k(Object obj, nc.e_2 continuation) {
        return new MediaGroupLoader(this.fragment, this.items, continuation);
    }
}
