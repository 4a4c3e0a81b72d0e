/*
 * Reads two integer config values and, from their pair, picks one set of ad containers in
 * DeepCleanerActivity. It then posts a DeepCleanerAdRunnable to the UI thread to fill them. A
 * first value of 1 selects the views whose ids end in 1, and 2 selects the ones without that
 * suffix. The second value picks the native placeholder with runnable type 0, or the Banner
 * placeholder with type 1. The body can start through invoke(scope, continuation), which builds a
 * copy via create and runs it, or directly through the no-argument invoke(); it never suspends and
 * returns Unit.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.ext.AppUtils;
import kotlinx.coroutines.CoroutineScope;
import helpers.BindingHelper;
import kotlin.Unit;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DeepCleanerActivity;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import providers.Function2;

public final class DeepCleanerAdPlacer extends SuspendLambda
    implements Function2
{
    /**
     * Screen whose cached views are looked up. Every copy made by create carries the same
     * activity.
     */
    public final DeepCleanerActivity activity;

    public DeepCleanerAdPlacer(DeepCleanerActivity activity, Continuation completion)
    {
        // The 2 is the arity given to SuspendLambda, matching the two-argument invoke.
        super(2, completion);
        this.activity = activity;
    }

    /** The deep cleaner's form: built without a continuation and run once with {@link #invoke()}. */
    public DeepCleanerAdPlacer(DeepCleanerActivity activity)
    {
        this(activity, null);
    }

    /** Places the ad once; the view changes themselves are posted to the UI thread. */
    public final Object invoke()
    {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        // Builds a new instance bound to the given continuation and runs its body at once with
        // Unit. The scope argument is only cast and is not otherwise used.
        return ((DeepCleanerAdPlacer)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        // Only the continuation changes, so the copy places ads in the same activity.
        return new DeepCleanerAdPlacer(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        // The resume value is checked before any config or view is read.
        AppUtils.throwOnFailure(obj);
        // Either lookup may return null. A null value, or any value other than 1 or 2, matches no
        // branch: nothing is posted and the ad views keep their current visibility.
        Integer num = BindingHelper.getIntConfig("show_deep_native_on_top");
        Integer integer = BindingHelper.getIntConfig("show_deep_cleaner_native_or_banner");
        // 1 = ad on top, 2 = ad at the bottom; second value 1 = native, 2 = banner
        if(num != null && num.intValue() == 1)
        {
            // Example: first value 1 and second value 1 give the idRelativeLayoutAdDeepCleaner1
            // layout, the ad_nativeDeepCleaner1 frame and the plain native placeholder, posted as
            // type 0.
            if(integer != null && integer.intValue() == 1)
            {
                RelativeLayout relativelayout = (RelativeLayout)activity.findCachedView(R.id.idRelativeLayoutAdDeepCleaner1);
                AppUtils.checkNotNullNamed(relativelayout, "idRelativeLayoutAdDeepCleaner1");
                FrameLayout framelayout = (FrameLayout)activity.findCachedView(R.id.ad_nativeDeepCleaner1);
                AppUtils.checkNotNullNamed(framelayout, "ad_nativeDeepCleaner1");
                FrameLayout framelayout1 = (FrameLayout)activity.findCachedView(R.id.ad_nativePlaceHolderDeepCleaner1);
                AppUtils.checkNotNullNamed(framelayout1, "ad_nativePlaceHolderDeepCleaner1");
                // Runnable type 0 sends DeepCleanerAdRunnable to its native-ad loader.
                activity.runOnUiThread(new DeepCleanerAdRunnable(relativelayout, framelayout, framelayout1, activity, 0));
            } else
            if(integer != null && integer.intValue() == 2)
            {
                RelativeLayout relativelayout1 = (RelativeLayout)activity.findCachedView(R.id.idRelativeLayoutAdDeepCleaner1);
                AppUtils.checkNotNullNamed(relativelayout1, "idRelativeLayoutAdDeepCleaner1");
                FrameLayout framelayout2 = (FrameLayout)activity.findCachedView(R.id.ad_nativeDeepCleaner1);
                AppUtils.checkNotNullNamed(framelayout2, "ad_nativeDeepCleaner1");
                FrameLayout framelayout3 = (FrameLayout)activity.findCachedView(R.id.ad_nativePlaceHolderDeepCleaner1Banner);
                AppUtils.checkNotNullNamed(framelayout3, "ad_nativePlaceHolderDeepCleaner1Banner");
                // Uses the same layout and ad frame as the native case. Only the placeholder
                // switches to the Banner one, and type 1 picks the banner loader.
                activity.runOnUiThread(new DeepCleanerAdRunnable(relativelayout1, framelayout2, framelayout3, activity, 1));
            }
        } else
        if(num != null && num.intValue() == 2)
        {
            if(integer != null && integer.intValue() == 1)
            {
                // The bottom branch mirrors the top one but uses the ids without the 1 suffix.
                // These are the same containers DeepCleanerLoadRunnable makes visible.
                RelativeLayout relativelayout2 = (RelativeLayout)activity.findCachedView(R.id.idRelativeLayoutAdDeepCleaner);
                AppUtils.checkNotNullNamed(relativelayout2, "idRelativeLayoutAdDeepCleaner");
                FrameLayout framelayout4 = (FrameLayout)activity.findCachedView(R.id.ad_nativeDeepCleaner);
                AppUtils.checkNotNullNamed(framelayout4, "ad_nativeDeepCleaner");
                FrameLayout framelayout5 = (FrameLayout)activity.findCachedView(R.id.ad_nativePlaceHolderDeepCleaner);
                AppUtils.checkNotNullNamed(framelayout5, "ad_nativePlaceHolderDeepCleaner");
                activity.runOnUiThread(new DeepCleanerAdRunnable(relativelayout2, framelayout4, framelayout5, activity, 0));
            } else
            if(integer != null && integer.intValue() == 2)
            {
                RelativeLayout relativelayout3 = (RelativeLayout)activity.findCachedView(R.id.idRelativeLayoutAdDeepCleaner);
                AppUtils.checkNotNullNamed(relativelayout3, "idRelativeLayoutAdDeepCleaner");
                FrameLayout framelayout6 = (FrameLayout)activity.findCachedView(R.id.ad_nativeDeepCleaner);
                AppUtils.checkNotNullNamed(framelayout6, "ad_nativeDeepCleaner");
                FrameLayout framelayout7 = (FrameLayout)activity.findCachedView(R.id.ad_nativePlaceHolderDeepCleanerBanner);
                AppUtils.checkNotNullNamed(framelayout7, "ad_nativePlaceHolderDeepCleanerBanner");
                activity.runOnUiThread(new DeepCleanerAdRunnable(relativelayout3, framelayout6, framelayout7, activity, 1));
            }
        }
        // Returned on every path, including the ones where no ad is placed.
        return Unit.INSTANCE;
    }
}
