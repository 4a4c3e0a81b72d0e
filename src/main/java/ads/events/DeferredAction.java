/*
 * Runs one of several deferred tasks, chosen by an integer kind, with four untyped arguments whose
 * meaning depends on that kind. Kind 0 hands an event to a named transport backend and reports the
 * outcome to a callback. Kind 1 shows a native ad in a placeholder, and kind 2 loads a file
 * thumbnail with Glide. Kinds 3 and 4 refresh a cleanup size label from a shared value, and any
 * other kind publishes scan results on a view model. Callers must pass the arguments in the order
 * and with the types the chosen branch casts them to, or run throws ClassCastException.
 */
package ads.events;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import kotlin.text.CharsKt;

import app.dispatch.BaseActivity;

import java.util.ArrayList;
import java.util.logging.Logger;

import tasks.GuardedTask;

import app.cleaner.ui.RecentFilesAdapter;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

import app.ext.AppUtils;

import app.files2.FileItem;
import app.files2.FileIconMapper;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import transport.TransportEvent;
import transport.TransportContext;

import app.refs.MemoryValue;
import app.refs.LongRef;

import app.cleaner.CleanerViewModel;

import app.cleanup.CleanUpStepRunnable;

import core.ClassPathEntry;

import logging.Logger2;
import logging.LoggerHolder;

import text.StringUtils;

import app.util2.AppUtilsKt;

public final class DeferredAction implements Runnable
{
    /**
     * Selects the branch in run; values other than 0 to 4 all take the default branch.
     */
    public final int kind;
    /**
     * Positional arguments that each branch casts to its own types, so what they hold is fixed
     * only by kind.
     */
    public final Object first, second, third, fourth;

    /**
     * kind is the last parameter, after the four positional arguments.
     */
    public DeferredAction(Object first, Object second, Object third, Object fourth, int kind)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
            {
                EventDispatcher dispatcher = (EventDispatcher) first;
                TransportContext event = (TransportContext) second;
                callbacks.ScheduleCallback next = (callbacks.ScheduleCallback) third;
                TransportEvent encodedPayload = (TransportEvent) fourth;

                Logger logger = EventDispatcher.LOGGER;
                try {
                    // A backend name with no registration is not thrown; it reaches the callback
                    // as an IllegalArgumentException that names the backend.
                    backends.TransportBackend backend = dispatcher.backendRegistry.get(event.backendName);
                    if (backend == null) {
                        String errorMessage = String.format("Transport backend '%s' is not registered", event.backendName);
                        logger.warning(errorMessage);
                        next.onResult(new IllegalArgumentException(errorMessage));
                    } else {
                        // The backend decorates the encoded payload, and the storage task receives
                        // the decorated event rather than the original payload.
                        TransportEvent event2 = ((delivery.DefaultBackend) backend).decorate(encodedPayload);
                        sync.SyncGuard guard = dispatcher.scheduler;
                        ((storage.LocalEventStorage) guard).runCritical(new GuardedTask(1, dispatcher, event, event2));
                        next.onResult(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    next.onResult(e);
                }
            } break;


            case 1:
            {
                FrameLayout frameAdPlaceHolder = (FrameLayout) first;
                NativeAd nativeAd = (NativeAd) second;
                NativeAdView adView = (NativeAdView) third;
                Context context = (Context) fourth;

                AppUtils.checkParameterNotNull(nativeAd, "$ad");
                AppUtils.checkParameterNotNull(adView, "$adLayout");
                AppUtils.checkParameterNotNull(context, "$this_loadNativeAM");
                // Clearing first keeps a previous ad from staying in the placeholder under the new
                // one.
                frameAdPlaceHolder.removeAllViews();
                AppUtils.bindNativeAdView(nativeAd, adView);
                frameAdPlaceHolder.addView(adView);
                frameAdPlaceHolder.setVisibility(View.VISIBLE);
                // The impression event is logged only after the ad view is attached and made
                // visible.
                AppUtilsKt.logFirebaseEvent(context, "ad_impr_native_AM");
            } break;


            case 2:
            {
                Object obj = RecentFilesAdapter.PAYLOAD_LOCK;
                RecentFilesAdapter this_runCatching = (RecentFilesAdapter) first;
                ImageView imageView = (ImageView) second;
                BaseActivity it = (BaseActivity) third;
                FileItem file = (FileItem) fourth;
                AppUtils.checkParameterNotNull(this_runCatching, "$this_runCatching");
                AppUtils.checkParameterNotNull(imageView, "$imageView");
                AppUtils.checkParameterNotNull(it, "$it");
                AppUtils.checkParameterNotNull(file, "$file");
                try {
                    // Loading through the application context scopes the request to the
                    // application rather than to the activity.
                    RequestBuilder w = Glide.with(it.getApplicationContext()).load(file.path);
                    // If the image cannot load, the view shows the icon mapped from the file's
                    // sanitized MIME type.
                    w = (RequestBuilder) w.error(FileIconMapper.forMimeType(AppUtilsKt.sanitizeMimeType(file.mimeType)).iconRes);
                    // Decodes at 60x60, shows a preview at 20% of that size first, and caches both
                    // the original data and the decoded result on disk.
                    w = (RequestBuilder) ((RequestBuilder) w.override(60, 60)).thumbnail(0.2F).diskCacheStrategy(DiskCacheStrategy.ALL);
                    w.into(imageView);
                } catch (Throwable th) {
                    // Errors thrown while building or starting the request are wrapped and
                    // discarded, so they do not escape run.
                    AppUtils.wrapInFailure(th);
                }
            } break;


            case 3:
            {
                MemoryValue display_value = (MemoryValue) first;
                CleanUpActivity this_ = (CleanUpActivity) second;
                String calculated_value = (String) third;
                TextView all_unused_tv = (TextView) fourth;

                int r = CleanUpActivity.DEFAULT_STATE;
                // A value of 1 or more means the label is still updated; once the shown number
                // reads as zero, the value is set to -1, so later runs take the else branch and
                // show "0".
                if (display_value.value >= 1.0f)
                {
                    String unit = CleanUpActivity.extractSizeUnit(calculated_value);
                    if (all_unused_tv != null) {
                        try {
                            // The label gets the text before the unit with all whitespace removed;
                            // for example, if the unit is "MB", "12.5 MB" becomes "12.5".
                            String shown = StringUtils.substringBefore(calculated_value, unit);
                            StringBuilder filtered = new StringBuilder();
                            for (int k = 0; k < shown.length(); k++) {
                                char ch = shown.charAt(k);
                                if (!CharsKt.isWhitespace(ch)) {
                                    filtered.append(ch);
                                }
                            }
                            all_unused_tv.setText(filtered.toString());
                        } catch(Throwable th){}
                    }

                    // Stop updating once the shown amount reads as zero
                    try {
                        String shown = StringUtils.substringBefore(calculated_value, unit);
                        StringBuilder filtered = new StringBuilder();
                        for (int k = 0; k < shown.length(); k++) {
                            char ch = shown.charAt(k);
                            if (!CharsKt.isWhitespace(ch)) {
                                filtered.append(ch);
                            }
                        }
                        // "0.0", "0.00" and "0" each count as zero; any other reading returns and
                        // leaves the value unchanged.
                        if (!AppUtils.areEqual(filtered.toString(), "0.0"))
                        {
                            String shown2 = StringUtils.substringBefore(calculated_value, unit);
                            StringBuilder filtered2 = new StringBuilder();
                            for (int k = 0; k < shown2.length(); k++) {
                                char ch = shown2.charAt(k);
                                if (!CharsKt.isWhitespace(ch)) {
                                    filtered2.append(ch);
                                }
                            }
                            if (!AppUtils.areEqual(filtered2.toString(), "0.00"))
                            {
                                String shown3 = StringUtils.substringBefore(calculated_value, unit);
                                StringBuilder filtered3 = new StringBuilder();
                                for (int k = 0; k < shown3.length(); k++) {
                                    char ch = shown3.charAt(k);
                                    if (!CharsKt.isWhitespace(ch)) {
                                        filtered3.append(ch);
                                    }
                                }
                                if (!AppUtils.areEqual(filtered3.toString(), "0"))
                                {
                                    return;
                                }
                            }
                        }
                        // -1 is below 1, so each later run of this action goes to the else branch.
                        display_value.value = -1.0f;
                    } catch(Throwable th){}
                } else {
                    try {
                        if (all_unused_tv != null) {
                            all_unused_tv.setText("0");
                        }
                    } catch(Throwable th){}
                }
            } break;

            case 4:
            {
                LongRef display_value = (LongRef) first;
                CleanUpActivity this_ = (CleanUpActivity) second;
                String calculated_value = (String) third;
                TextView all_unused_tv = (TextView) fourth;

                int r = CleanUpActivity.DEFAULT_STATE;
                // Long counterpart of kind 3; here the text before the unit is shown with its
                // whitespace kept.
                if (display_value.value >= 1L) {
                    String unit = CleanUpActivity.extractSizeUnit(calculated_value);
                    if (all_unused_tv != null) {
                        all_unused_tv.setText(StringUtils.substringBefore(calculated_value, unit));
                    }
                } else {
                    // A value below 1 posts a CleanUpStepRunnable of kind 7 to the activity's UI
                    // thread instead of updating the label.
                    this_.runOnUiThread(new CleanUpStepRunnable(this_, 7));
                }
            } break;


            default:
            {
                ArrayList duplicateList = (ArrayList) first;
                ArrayList screenShotItems = (ArrayList) second;
                CleanerViewModel this_ = (CleanerViewModel) third;
                ArrayList duplicateList1 = (ArrayList) fourth;
                // All three lists and the view model must be non-null, or the check fails before
                // anything is published.
                AppUtils.checkParameterNotNull(duplicateList, "$duplicateList");
                AppUtils.checkParameterNotNull(screenShotItems, "$screenShotItems");
                AppUtils.checkParameterNotNull(this_, "this$0");
                AppUtils.checkParameterNotNull(duplicateList1, "$duplicateList1");

                Logger2 logger = LoggerHolder.instance;
                duplicateList.size();
                screenShotItems.size();
                Object[] args = new Object[0];
                logger.getClass();

                // Logs with an empty argument array.
                Logger2.log(args);
                // The scan result pairs duplicateList1 with the screenshot list, and the same two
                // lists are then passed on separately.
                this_.scanResult.n(new ClassPathEntry(duplicateList1, screenShotItems));
                this_.screenshotItems.n(screenShotItems);
                this_.duplicatePhotos.n(duplicateList1);
            } break;
        }
    }
}
