/*
 * Receives the compression job's callbacks for one CompressionActivity, and the index chosen at
 * construction decides how the single argument is read. Index 0 takes the finished result list,
 * stores it with the screen's paths in ResultCache and posts the hand-off to the result screen 200
 * ms later. Any other index takes a percentage and shows it.
 */
package app.compress;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.ext.AppUtils;

import java.util.ArrayList;

import logging.Logger2;
import logging.LoggerHolder;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionActivity;
import providers.ValueTransformer;

public final class CompressionProgressCallback extends kotlin.jvm.internal.Lambda<Object> implements ValueTransformer {
    public final int index;
    public final CompressionActivity activity;

    public CompressionProgressCallback(CompressionActivity activity, int i) {
        super(1);
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object transform(Object obj) {
        kc.l_2 unit = kc.l_2.a;
        int i = this.index;
        CompressionActivity compressionActivity = this.activity;
        switch (i) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                AppUtils.checkParameterNotNull(arrayList, "it");
                Logger2 logger2 = LoggerHolder.logger;
                boolean wasHandled = compressionActivity.resultHandled;
                int pathCount = compressionActivity.paths.size();
                int resultCount = arrayList.size();
                Object[] objArr = new Object[0];
                logger2.getClass();
                Logger2.log(objArr);
                // Cleared so that the delayed CompressionUiRunnable with action 1 goes on to open
                // the result screen; that runnable sets the flag back to true.
                compressionActivity.resultHandled = false;
                ArrayList arrayList2 = ResultCache.resultPaths;
                ArrayList arrayList3 = compressionActivity.paths;
                AppUtils.checkParameterNotNull(arrayList3, "data");
                // Stores the activity's own paths list rather than a copy, so clearing
                // ResultCache.resultPaths later also empties that list.
                ResultCache.resultPaths = arrayList3;
                ResultCache.resultItems = arrayList;
                final TextView textView = (TextView) compressionActivity.findCachedViewById(R.id.idTextProgressPercent);
                // When the percent view is missing, nothing is posted and the result screen is not
                // opened from here.
                if (textView != null) {
                    textView.postDelayed(new CompressionUiRunnable(compressionActivity, 1), 200L);
                }
                return unit;
            default:
                int intValue = ((Number) obj).intValue();
                final TextView textView2 = (TextView) compressionActivity.findCachedViewById(R.id.idTextProgressPercent);
                if (textView2 != null) {
                    // A value of 42 shows as "42%" and moves the bar to 42.
                    textView2.setText(intValue + "%");
                }
                final ProgressBar progressBar = (ProgressBar) compressionActivity.findCachedViewById(R.id.progressBar);
                if (progressBar != null) {
                    progressBar.setProgress(intValue);
                }
                return unit;
        }
    }
}
