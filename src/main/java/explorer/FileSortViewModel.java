/*
 * Produces one of two results, chosen by kind. With kind 0, reload walks the current PathState's
 * segments, restarts its lists at each known root that the index has reached, and passes a
 * PathSegments of names, actions and an adjusted index to n. Other kinds read the path's
 * sort-options preference and fall back to the global Settings value when it holds none; that
 * value goes to n only when it differs from f(). The constructor hands each source and its
 * observer to o. updateSortOptions writes to the same preference that reload prefers.
 */
package explorer;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.work.coroutine.DialogClickListener;
import app.ext.AppUtils;
import listing.PathSegments;
import listing.PathState;
import listing.SortOptions;
import listing.SortOptionsObserver;
import logging.Logger2;
import logging.LoggerHolder;
import paths.SegmentAction;
import roots.RootEntry;
import app.settings.ObjectPreference;
import app.settings.PreferenceBase;
import settings.Settings;

public final class FileSortViewModel extends e0_2 {
    public static final int DEFAULT_MODE;
    public final int kind;
    /**
     * Set only when kind is not 1. For kind 1 it stays null, so reload's default branch does
     * nothing and updateSortOptions throws through throwUninitializedProperty.
     */
    public c0_2 sortOptionsLiveData;

    static {
        DEFAULT_MODE = 0;
    }

    public FileSortViewModel(c0_2 liveData, int kind) {
        this.kind = kind;
        // Kind 1 observes Settings.sortOptions and liveData with SortOptionsObserver. Other kinds
        // keep liveData and observe it and PathRoots.rootsLiveData with PathSortObserver kinds 0
        // and 1.
        if (kind != 1) {
            this.sortOptionsLiveData = liveData;
            o(liveData, new PathSortObserver(this, 0));
            o(PathRoots.rootsLiveData, new PathSortObserver(this, 1));
        } else {
            o(Settings.sortOptions, new SortOptionsObserver(this, 0));
            o(liveData, new SortOptionsObserver(this, 1));
        }
    }

    public final void reload() {
        switch (this.kind) {
            case 0:
                {
                    Map map = (Map) AppUtils.unwrapValue(PathRoots.rootsLiveData);
                    PathState pathState = (PathState) AppUtils.unwrapValue(this.sortOptionsLiveData);
                    ArrayList arrayList = new ArrayList<>();
                    ArrayList arrayList2 = new ArrayList<>();
                    // Starts as the PathState index and drops by the number of actions discarded
                    // each time a root restarts the lists.
                    int i11 = pathState.index;
                    for (String str2 : (List<String>) pathState.segments) {
                        PathRoot root = (PathRoot) map.get(str2);
                        int size = arrayList2.size();
                        LoggerHolder.logger.getClass();
                        Logger2.log(new Object[0]);
                        // A root restarts the lists only if the index is at or past the entries so
                        // far, so the selected segment is kept. For example, segments a, b, R with
                        // R a root and index 2 give size 2, index 0, and lists holding only R's
                        // name.
                        if (root != null && i11 >= size) {
                            i11 -= size;
                            arrayList.clear();
                            arrayList.add(((RootEntry) root).name);
                            arrayList2.clear();
                            arrayList2.add(new DialogClickListener(17, root));
                            continue;
                        }
                        // Plain segments, and roots met while the index is still earlier, are
                        // added with a SegmentAction.
                        arrayList.add(str2);
                        arrayList2.add(new SegmentAction(str2, 1));
                    }
                    n(new PathSegments(arrayList, arrayList2, i11));
                    return;
                }
            default:
                {
                    c0_2 liveData = (PreferenceBase) this.sortOptionsLiveData;
                    if (liveData != null) {
                        SortOptions sortOptions = (SortOptions) liveData.f();
                        // An empty path preference falls back to the global Settings.sortOptions
                        // value.
                        if (sortOptions == null) {
                            ObjectPreference defaultPreference = Settings.defaultPreference;
                            sortOptions = (SortOptions) AppUtils.unwrapValue(Settings.sortOptions);
                        }
                        AppUtils.checkExpressionNotNull(sortOptions, "pathSortOptionsLiveData.\u2026_SORT_OPTIONS.valueCompat");
                        // Equal results are not passed to n again.
                        if (!AppUtils.areEqual(f(), sortOptions)) {
                            n(sortOptions);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Writes to the path's own preference only when it already holds a value. Otherwise the global
     * Settings.sortOptions is written, which matches the fallback reload uses.
     */
    public final void updateSortOptions(SortOptions sortOptions) {
        c0_2 liveData = (PreferenceBase) this.sortOptionsLiveData;
        if (liveData == null) {
            AppUtils.throwUninitializedProperty("pathSortOptionsLiveData");
            throw null;
        }
        if (liveData.f() != null) {
            PreferenceBase preference = (PreferenceBase) this.sortOptionsLiveData;
            if (preference == null) {
                AppUtils.throwUninitializedProperty("pathSortOptionsLiveData");
                throw null;
            }
            preference.writeValue(preference.preferences, preference.key, sortOptions);
        } else {
            ObjectPreference objectPreference = Settings.sortOptions;
            objectPreference.writeValue(objectPreference.preferences, objectPreference.key, sortOptions);
        }
    }
}
