/*
 * Applies a finished list of duplicate images to DuplicatedImagesActivity. n shows the
 * keep-best-shots header only when the list is non-empty, hides the loading view and submits the
 * list to the activity's adapter. h creates a fresh instance through k with the given continuation
 * and then runs n on it.
 */
package app.ui;

import android.view.View;

import java.util.ArrayList;

import nc.e_2;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedImagesActivity;

public final class DuplicatedImagesUpdate extends pc.g_2 implements vc.p_2 {
    public final DuplicatedImagesActivity activity;
    public final ArrayList duplicateList;

    public DuplicatedImagesUpdate(DuplicatedImagesActivity duplicatedImagesActivity, ArrayList arrayList, e_2 continuation) {
        super(2, continuation);
        this.activity = duplicatedImagesActivity;
        this.duplicateList = arrayList;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        DuplicatedImagesUpdate update = (DuplicatedImagesUpdate) k(scope, (e_2) continuation);
        kc.l_2 unit = kc.l_2.a;
        update.n(unit);
        return unit;
    }

    @Override
    public final e_2 k(Object obj, e_2 continuation) {
        return new DuplicatedImagesUpdate(this.activity, this.duplicateList, continuation);
    }

    @Override
    public final Object n(Object obj) {
        int flag = DuplicatedImagesActivity.DEFAULT_FLAG;
        DuplicatedImagesActivity duplicatedImagesActivity = this.activity;
        View header = duplicatedImagesActivity.getBinding().idHeaderKeepBestShots;
        ArrayList list = this.duplicateList;
        // 0 is View.VISIBLE and 8 is View.GONE, so an empty list hides the header.
        header.setVisibility(list.size() > 0 ? 0 : 8);
        View loadingData = duplicatedImagesActivity.getBinding().loadingData;
        loadingData.setVisibility(View.GONE);
        duplicatedImagesActivity.getAdapter().submitList(list);
        return kc.l_2.a;
    }
}
