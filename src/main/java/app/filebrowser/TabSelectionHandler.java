/*
 * Callback with one argument whose type picks its job. Types 0 and 1 receive a loaded item list
 * and post a MediaGroupRunnable of the same type to the activity's UI thread, and type 0 also logs
 * first. Any other type handles a TabLayout tab selection: it moves the view pager to that tab and
 * tells the activity whether the first tab has at least one selected item.
 */
package app.filebrowser;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import myfiles.filemanager.fileexplorer.cleaner.view.ImagesVideos.ImagesVideosActivity;

import app.ext.q0_2;

public final class TabSelectionHandler extends kotlin.jvm.internal.Lambda<Object> implements vc.l_2 {
    public final int type;
    public final ImagesVideosActivity activity;

    public TabSelectionHandler(ImagesVideosActivity imagesVideosActivity, int i2) {
        super(1);
        this.type = i2;
        this.activity = imagesVideosActivity;
    }

    @Override
    public final Object a(Object obj) {

        switch (type) {
            case 0:
                onItemsLoaded((ArrayList) obj);
                return kc.l_2.a;
            case 1:
                onItemsLoaded((ArrayList) obj);
                return kc.l_2.a;
            default:

                TabLayout.Tab pageSelectedEvent = (TabLayout.Tab) obj;
                q0_2.j(pageSelectedEvent, "it");
                int i2 = ImagesVideosActivity.REQUEST_NONE;
                this.activity.getBinding().viewPager.setCurrentItem(pageSelectedEvent.getPosition());
                ArrayList arrayList = (ArrayList) this.activity.getViewModel().selectedItems.f();
                // A missing selection list counts as zero selected items.
                int size = arrayList != null ? arrayList.size() : 0;
                // Only the first tab with items selected reports true: 3 selected on tab 0 gives
                // true, and 3 selected on tab 1 gives false.
                if (pageSelectedEvent.getPosition() == 0) {
                    if (size > 0) {
                        this.activity.notifyTabChanged("onTabSelectionChanged", true);
                    } else {
                        this.activity.notifyTabChanged("onTabSelectionChanged", false);
                    }
                } else {
                    this.activity.notifyTabChanged("onTabSelectionChanged", false);
                }
                return kc.l_2.a;
        }
    }

    public final void onItemsLoaded(ArrayList items) {
        switch (type) {
            case 0:
                q0_2.j(items, "items");
                of.a_2 logger2 = of.b_2.a;
                logger2.getClass();
                of.a_2.b(new Object[0]);
                // Type 0 posts a type 0 runnable and type 1 posts a type 1 runnable, which the
                // default branch below handles.
                this.activity.runOnUiThread(new MediaGroupRunnable(items, this.activity, 0));
                return;
            default:
                q0_2.j(items, "items");
                this.activity.runOnUiThread(new MediaGroupRunnable(items, this.activity, 1));
                return;
        }
    }
}
