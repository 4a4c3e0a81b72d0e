/*
 * Static helpers that hold no state. They turn small integer codes for gesture direction, change
 * type and view visibility into labels, convert between View visibility constants and those codes,
 * and apply a code to a view. The rest join or flush text in string builders, throw
 * ClassCastException as guards, or forward to bundled library classes for logging, settings and
 * requests. The visibility codes 1 REMOVED, 2 VISIBLE, 3 GONE and 4 INVISIBLE are shared by
 * visibilityName, applyVisibility, fromVisibility and getVisibilityState, so a code from
 * getVisibilityState can be passed straight to applyVisibility.
 */
package app.gesture;

import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.component.adexpress.dynamic.ZN.bt;
import com.google.android.gms.internal.ads.zzff;
import com.google.android.gms.internal.ads.zzhad;
import com.google.android.gms.internal.measurement.l5_2;
import com.google.android.gms.internal.play_billing.r_2;
import com.mbridge.msdk.c.g_2;
import com.mbridge.msdk.c.h_2;
import com.mbridge.msdk.foundation.same.report.s_2;
import com.mbridge.msdk.foundation.tools.ad_2;
import com.mbridge.msdk.foundation.tools.ai;

public abstract class CommonUtils {

    public static void logDebug(String prefix, String message, String tag) {
        // Joins prefix and message before handing them with the tag to ad_2.a; logError does the
        // same through ad_2.b.
        ad_2.a(tag, new StringBuilder(prefix).append(message).toString());
    }

    public static String directionName(int eventType) {
        // Code 0 and every value outside 1 to 4 give the label "null"; for example 3 gives
        // "DIAGONAL" and 7 gives "null".
        String result = eventType == 0 ? "null" : eventType == 1 ? "HORIZONTAL" : eventType == 2 ? "VERTICAL" : eventType == 3 ? "DIAGONAL" : eventType == 4 ? "NONE" : "null";
        return result;
    }

    public static String changeTypeName(int type) {
        // Only 1, 2 and 3 have labels; 0, negative and larger values give "null".
        String result = type == 1 ? "NONE" : type == 2 ? "ADDING" : type == 3 ? "REMOVING" : "null";
        return result;
    }

    public static String visibilityName(int visibility) {
        String result = visibility == 1 ? "REMOVED" : visibility == 2 ? "VISIBLE" : visibility == 3 ? "GONE" : visibility == 4 ? "INVISIBLE" : "null";
        return result;
    }

    public static final void applyVisibility(int visibilityValue, View view) {
        // Code 1 detaches the view, 2 to 4 set the matching View constant, and any value below 0
        // or above 4 does nothing.
        switch(visibilityValue) {
            case 0:
                // throw null raises a NullPointerException, so code 0 ends the call with that
                // exception.
                throw null;
            case 1:
                ViewGroup container = (ViewGroup) view.getParent();
                // A view with no parent is left as it is and nothing is logged.
                if (container != null) {
                    // The message is built only when FragmentManager verbose logging is enabled.
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: " + "Removing view " + view + " from container " + container);
                    }
                    container.removeView(view);
                }
                break;
            case 2:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: " + "Setting view " + view + " to VISIBLE");
                }
                view.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: " + "Setting view " + view + " to GONE");
                }
                view.setVisibility(View.GONE);
                break;
            case 4:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: " + "Setting view " + view + " to INVISIBLE");
                }
                view.setVisibility(View.INVISIBLE);
                break;
        }
    }

    public static int fromVisibility(int visibility) {
        int result;
        // Inverse of what applyVisibility applies, except that code 1 (REMOVED) is never produced
        // here.
        switch(visibility) {
            case View.VISIBLE:
                result = 2; // VISIBLE
                break;
            case View.INVISIBLE:
                result = 4; // INVISIBLE
                break;
            case View.GONE:
                result = 3; // GONE
                break;
            default:
                throw new IllegalArgumentException(com.mbridge.msdk.playercommon.a_2.f("Unknown visibility ", visibility));
        }
        return result;
    }

    public static int getVisibilityState(View view) {
        // A view that is VISIBLE but fully transparent counts as INVISIBLE: alpha 0.0 with VISIBLE
        // gives 4, while alpha 0.5 with VISIBLE gives 2.
        boolean isTransparentButVisible = view.getAlpha() == 0.0f && view.getVisibility() == View.VISIBLE;
        return isTransparentButVisible ? 4 : fromVisibility(view.getVisibility());
    }

    public static int dpToPx(final float v) {
        return ai.a(com.mbridge.msdk.foundation.controller.c_2.l().c(), v);
    }

    public static int computeOffset(int a, int b, int c) {
        // Each division truncates on its own, so with a=7, b=2, c=1 the result is 3+3+1=7, not
        // 2*7/2+1=8; b equal to 0 throws ArithmeticException.
        int result = a / b + a / b + c;
        return result;
    }

    public static g_2 resolveSettings(h_2 service) {
        return service.b(com.mbridge.msdk.foundation.controller.c_2.l().k());
    }

    public static s_2 createRequest(String fullUrl) {
        return new s_2.a_2(fullUrl).a();
    }

    public static String appendExceptionLabel(RecyclerView instace, StringBuilder sb) {
        // Appends to the caller's builder, so sb keeps the text after the call; a null instace
        // throws NullPointerException at getAdapter().
        sb.append(" " + instace + ", adapter:" + instace.getAdapter() + ", layout:" + instace.getLayoutManager() + ", context:" + instace.getContext());
        return sb.toString();
    }

    public static String concatFragment(String prefix, Fragment instance, String suffix) {
        // StringBuilder.append(Object) goes through String.valueOf, so a null fragment appears as
        // the text "null".
        return new StringBuilder(prefix).append(instance).append(suffix).toString();
    }

    public static String concat(String first, String second) {
        // String + turns null operands into "null", so concat(null, "x") gives "nullx".
        return first + second;
    }

    public static String concat3(String prefix, String mediaType, String suffix) {
        return new StringBuilder(prefix).append(mediaType).append(suffix).toString();
    }

    public static String appendLong(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder buildString(String prefix, String suffix, String midfix) {
        // Returns the builder rather than a String so callers can keep appending; parts go in the
        // order prefix, suffix, midfix.
        return new StringBuilder(prefix).append(suffix).append(midfix);
    }

    public static StringBuilder appendIntAndSwap(StringBuilder from, int append, String flush, StringBuffer output, String reset) {
        // Moves the finished piece into output and starts a new builder seeded with reset, without
        // clearing from: from "a=", append 5, flush ";" adds "a=5;" to output.
        from.append(append);
        from.append(flush);
        output.append(from.toString());
        return new StringBuilder(reset);
    }

    public static StringBuilder appendTwoAndSwap(StringBuilder from, String append, String flush, StringBuffer output, String reset) {
        // Same flow as appendIntAndSwap with a String piece in place of the int.
        from.append(append);
        from.append(flush);
        output.append(from.toString());
        return new StringBuilder(reset);
    }

    public static StringBuilder appendToBuilder(StringBuilder from, String append, StringBuilder output, String reset) {
        // Like appendTwoAndSwap without the flush text, writing into a StringBuilder instead of a
        // StringBuffer.
        from.append(append);
        output.append(from.toString());
        return new StringBuilder(reset);
    }

    /** Takes an observed value that the observer does not use (the emission alone is the event). */
    public static void consume(Object value) {
    }

    public static void requireNullParcelable(Parcelable val) {
        // Only null passes; any non-null argument throws ClassCastException, and the next three
        // guards follow the same rule.
        if (val != null) {
            throw new ClassCastException();
        }
    }

    public static void requireNullAdData(zzhad data) {
        if (data != null) {
            throw new ClassCastException();
        }
    }

    public static void requireNullValue(l5_2 val) {
        if (val != null) {
            throw new ClassCastException();
        }
    }

    public static void throwCastRecord(r_2 record) {
        // Throws on every call, whatever record holds, null included.
        throw new ClassCastException();
    }

    public static void requireNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static void addRuleWithHash(String start, int endInclusive, RelativeLayout.LayoutParams layoutParams, int rule) {
        // substring keeps the text from index endInclusive to the end, and that suffix's hashCode
        // becomes the anchor id: "abc" with 1 uses "bc".hashCode(); an index past the length
        // throws StringIndexOutOfBoundsException.
        layoutParams.addRule(rule, start.substring(endInclusive).hashCode());
    }

    public static void reportError(String url, String prefix, String tag) {
        // String.valueOf lets a null url through as "null", while a null prefix throws
        // NullPointerException.
        zzff.zzf(tag, prefix.concat(String.valueOf(url)));
    }

    public static boolean isSameValue(bt data, String value) {
        // TextUtils.equals treats two nulls as equal, so a null value matches a null JAd() result.
        return TextUtils.equals(data.vJa().JAd(), value);
    }

    public static void throwCastObject(Object obj) {
        // Throws on every call, null included.
        throw new ClassCastException();
    }

    public static void logError(String methodName, String exceptionMessage, String tag) {
        ad_2.b(tag, new StringBuilder(methodName).append(exceptionMessage).toString());
    }
}
