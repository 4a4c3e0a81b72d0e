/*
 * Runnable that turns a list of FileItems into Album summaries and hands both the original items
 * and the albums to the ImagesVideosActivity through runOnUiThread. Items are put into buckets by
 * a key taken from their parent path, in the order the keys are first seen, and each bucket
 * becomes an Album with a name, an item count and the first item's path. Type 0 and any other type
 * do the same grouping, and type 0 also makes a logger call before it posts.
 */
package app.filebrowser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.files2.FileItem;
import app.paths.PathUtils;
import app.ext.AppUtils;

import myfiles.filemanager.fileexplorer.cleaner.view.ImagesVideos.ImagesVideosActivity;

import app.ext.q0_2;

// Groups media items by their parent folder name into albums
public final class MediaGroupRunnable implements Runnable {
    public final int type;
    public final ArrayList items;
    public final ImagesVideosActivity activity;

    public MediaGroupRunnable(ArrayList list, ImagesVideosActivity imagesVideosActivity, int i2) {
        this.type = i2;
        this.items = list;
        this.activity = imagesVideosActivity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:

                Iterable iterable = this.items;
                q0_2.j(iterable, "$items");
                ImagesVideosActivity imagesVideosActivity = this.activity;
                q0_2.j(imagesVideosActivity, "this$0");

                ArrayList arrayList = new ArrayList();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Object obj : iterable) {
                    // Only this key is compared, so items from different parent folders that give
                    // the same key end up in one album.
                    String strName = PathUtils.getLastPathSegment(PathUtils.getParentPath(((FileItem) obj).path));
                    Object arrayList2 = linkedHashMap.get(strName);
                    if (arrayList2 == null) {
                        arrayList2 = new ArrayList();
                        linkedHashMap.put(strName, arrayList2);
                    }
                    ((List) arrayList2).add(obj);
                }
                ArrayList arrayList3 = new ArrayList(linkedHashMap.size());
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    String str = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // A null key becomes the album named Internal, and all such items share one
                    // group, because a LinkedHashMap holds a single null key.
                    if (str == null) str = "Internal";
                    // The cover path is the path of the group's first item: for a group [a.jpg,
                    // b.jpg] the album gets a count of 2 and the path of a.jpg.
                    FileItem firstItem = (FileItem) AppUtils.getOrNull(list, 0);
                    arrayList3.add(Boolean.valueOf(arrayList.add(new Album(str, list.size(), firstItem != null ? firstItem.path : null))));
                }
                of.a_2 logger2 = of.b_2.a;
                logger2.getClass();
                of.a_2.b(new Object[0]);
                int i2 = ImagesVideosActivity.REQUEST_NONE;
                // When run already runs on the UI thread, as it does when TabSelectionHandler
                // posts it, runOnUiThread carries out this update at once instead of queueing it.
                imagesVideosActivity.runOnUiThread(new androidx.emoji2.text.n_2(14, imagesVideosActivity, iterable, arrayList));
                break;
            default:
                // This is the same grouping as type 0 without the log call, so a change to either
                // branch has to be made in both.
                Iterable iterable2 = this.items;
                q0_2.j(iterable2, "$items");
                ImagesVideosActivity imagesVideosActivity2 = this.activity;
                q0_2.j(imagesVideosActivity2, "this$0");
                of.a_2 logger22 = of.b_2.a;

                ArrayList arrayList4 = new ArrayList();
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                for (Object obj2 : iterable2) {
                    String strName2 = PathUtils.getLastPathSegment(PathUtils.getParentPath(((FileItem) obj2).path));
                    Object arrayList5 = linkedHashMap2.get(strName2);
                    if (arrayList5 == null) {
                        arrayList5 = new ArrayList();
                        linkedHashMap2.put(strName2, arrayList5);
                    }
                    ((List) arrayList5).add(obj2);
                }
                ArrayList arrayList6 = new ArrayList(linkedHashMap2.size());
                for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                    String str2 = (String) entry2.getKey();
                    List list2 = (List) entry2.getValue();
                    if (str2 == null) str2 = "Internal";
                    FileItem firstItem2 = (FileItem) AppUtils.getOrNull(list2, 0);
                    arrayList6.add(Boolean.valueOf(arrayList4.add(new Album(str2, list2.size(), firstItem2 != null ? firstItem2.path : null))));
                }
                int i3 = ImagesVideosActivity.REQUEST_NONE;
                imagesVideosActivity2.runOnUiThread(new androidx.emoji2.text.n_2(14, imagesVideosActivity2, iterable2, arrayList4));
                return;
        }
    }
}
