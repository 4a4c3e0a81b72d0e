/*
 * Forwards calls from many callback, factory and listener interfaces to one wrapped object,
 * target, and some methods use an integer kind to choose which type to cast target to and what to
 * do with it. Many methods simply cast target and pass their arguments on, so a handler only works
 * through an interface whose expected target type matches the object it was built with. A wrong
 * pairing fails with ClassCastException when the method is called. A few methods do more: building
 * a per-priority scheduler config, adding insets to relative padding, choosing a log channel by
 * level, and merging byte-rope pieces onto a stack held in target.
 */
package ads.events;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.internal.ads.bp;
import com.google.android.gms.internal.ads.dc_2;
import com.google.android.gms.internal.ads.ke_2;
import com.google.android.gms.internal.ads.nl;
import com.google.android.gms.internal.ads.rj;
import com.google.android.gms.internal.ads.zzaap;
import com.google.android.gms.internal.ads.zzaaw;
import com.google.android.gms.internal.ads.zzbax;
import com.google.android.gms.internal.ads.zzbba;
import com.google.android.gms.internal.ads.zzbfu;
import com.google.android.gms.internal.ads.zzbgc;
import com.google.android.gms.internal.ads.zzbqe;
import com.google.android.gms.internal.ads.zzbrd;
import com.google.android.gms.internal.ads.zzbuv;
import com.google.android.gms.internal.ads.zzbyx;
import com.google.android.gms.internal.ads.zzbze;
import com.google.android.gms.internal.ads.zzcec;
import com.google.android.gms.internal.ads.zzcey;
import com.google.android.gms.internal.ads.zzcjk;
import com.google.android.gms.internal.ads.zzcuf;
import com.google.android.gms.internal.ads.zzcxp;
import com.google.android.gms.internal.ads.zzdjn;
import com.google.android.gms.internal.ads.zzdox;
import com.google.android.gms.internal.ads.zzdoz;
import com.google.android.gms.internal.ads.zzecc;
import com.google.android.gms.internal.ads.zzekh;
import com.google.android.gms.internal.ads.zzeqm;
import com.google.android.gms.internal.ads.zzeqt;
import com.google.android.gms.internal.ads.zzfde;
import com.google.android.gms.internal.ads.zzfed;
import com.google.android.gms.internal.ads.zzfee;
import com.google.android.gms.internal.ads.zzfgy;
import com.google.android.gms.internal.ads.zzfie;
import com.google.android.gms.internal.ads.zzfje;
import com.google.android.gms.internal.ads.zzfjp;
import com.google.android.gms.internal.ads.zzfjq;
import com.google.android.gms.internal.ads.zzfmo;
import com.google.android.gms.internal.ads.zzfqr;
import com.google.android.gms.internal.ads.zzfru;
import com.google.android.gms.internal.ads.zzgej;
import com.google.android.gms.internal.ads.zzgwz;
import com.google.android.gms.internal.ads.zzgxh;
import com.google.android.gms.internal.ads.zzgyl;
import com.google.android.gms.internal.ads.zzie;

import app.util2.AppUtilsKt;
import app.settings2.EventListener;

import forms.CleanerListFragment;
import forms.FormDefaults;
import forms.FormFactory;
import forms.FormResult;
import forms.FormSource;
import forms.ItemFileBinding;
import forms.ProcessManagerAnimListener;

import measurement.ErrorListener;
import measurement.EventRecorder;
import measurement.LogBridge;
import measurement.LogChannel;
import measurement.Logger;
import measurement.MeasurementRuntime;
import measurement.ResponseCallback;
import measurement.UploadCoordinator;

import views.SummaryFragment;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.NoSuchPaddingException;

import viewinsets.FileListFragment;
import viewinsets.InsetsSnapshot;

import client.ConnectionCallbacks;
import client.ConnectionFailedListener;
import client.ConnectionReportListener;
import client.ProgressRingView;

import holders.PairHolder;

import config.ConstraintItemBinding;

import layout.InsetsPaddingListener;
import layout.RelativePadding;

/**
 * Both kind and target are final, so a handler stays bound to one object and one behaviour for its
 * whole life.
 */
public final class DelegatingHandler implements di.Factory, ConnectionCallbacks, ConnectionReportListener, com.google.android.gms.internal.ads.e_2, zzfru, zzcey, SignalCallbacks, zzgej, zzeqt, zzfjp, rj, bp, FormFactory, EventListener, FormSource, ErrorListener, ResponseCallback, tasks.TaskContinuation, InsetsPaddingListener, FileListFragment {
    
    /**
     * Stores the selector and the object every method casts to; nothing checks that obj fits the
     * interfaces this kind will be called through.
     */
    public DelegatingHandler(
            int i,
            Object obj) {
        this.kind = i;
        this.target = obj;
    }
    
    /**
     * A null or empty string logs the bundle as an "_err" event with origin "auto", stamped with
     * the current wall-clock time; any non-empty string is refused with IllegalStateException.
     */
    @Override
    public final void logError(
            Bundle bundle,
            String string) {
        if (!TextUtils.isEmpty(string)) {
            ((EventRecorder) target).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        } else {
            EventRecorder eventRecorder = (EventRecorder) target;
            ((MeasurementRuntime) eventRecorder.runtime).clock.getClass();
            eventRecorder.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
        }
    }
    
    @Override
    public final void b(
            Bundle bundle) {
        ((MediaCodec)target).setParameters(bundle);
    }
    
    /**
     * Queues encrypted input for buffer index i at offset 0 with no flags, using the CryptoInfo
     * that cryptoSource produces.
     */
    @Override
    public final void c(
            int i,
            zzie cryptoSource,
            long timeUs) {
        MediaCodec.CryptoInfo cryptoInfo = cryptoSource.zza();
        ((MediaCodec)target).queueSecureInputBuffer(i, 0, cryptoInfo, timeUs, 0);
    }
    
    @Override
    public final void d() {
    }
    
    /**
     * Queues clear input from offset 0 of buffer i, passing size, timestamp and flags through
     * unchanged.
     */
    @Override
    public final void e(
            int i,
            int size,
            long timeUs,
            int flags) {
        ((MediaCodec)target).queueInputBuffer(i, 0, size, timeUs, flags);
    }
    
    @Override
    public final void onResponse(
            String string,
            int i,
            Throwable error,
            byte[] body,
            Map<String,
                    List<String>> map) {
        ((UploadCoordinator) target).handleResponse(string, i, error, body, map);
    }
    
    /**
     * Only the most recent result is kept, because each event overwrites the reference.
     */
    @Override
    public final void onEvent(FormResult result) {
        ((AtomicReference) target).set(result);
    }
    
    /**
     * Builds a scheduler config from the clock given by the provider in target, with one
     * ConfigValue per priority: DEFAULT gets delta 30000, HIGHEST gets delta 1000, and VERY_LOW
     * gets delta 86400000 and needs DEVICE_IDLE. All three use a maxDelay of 86400000.
     */
    @Override
    public final Object get() {
        time.Clock clock = (time.Clock) ((inject.Provider)target).get();
        // holder.first receives the clock, and holder.second is used below as the
        // priority-to-config map.
        PairHolder holder = new PairHolder(24);
        transport.Priority defaultPriority = transport.Priority.DEFAULT;
        ConstraintItemBinding defaultBuilder = new ConstraintItemBinding(2);
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        } else {
            defaultBuilder.flags = defaultFlags;
            defaultBuilder.delta = 30000L;
            defaultBuilder.maxDelay = 86400000L;
            scheduling.ConfigValue value = defaultBuilder.build();
            ((Map) holder.second).put(defaultPriority, value);
            transport.Priority highestPriority = transport.Priority.HIGHEST;
            ConstraintItemBinding highestBuilder = new ConstraintItemBinding(2);
            Set highestFlags = Collections.emptySet();
            if (highestFlags == null) {
                throw new NullPointerException("Null flags");
            } else {
                highestBuilder.flags = highestFlags;
                highestBuilder.delta = 1000L;
                highestBuilder.maxDelay = 86400000L;
                scheduling.ConfigValue highestValue = highestBuilder.build();
                ((Map) holder.second).put(highestPriority, highestValue);
                transport.Priority veryLowPriority = transport.Priority.VERY_LOW;
                ConstraintItemBinding veryLowBuilder = new ConstraintItemBinding(2);
                Set veryLowFlags = Collections.emptySet();
                if (veryLowFlags == null) {
                    throw new NullPointerException("Null flags");
                } else {
                    veryLowBuilder.flags = veryLowFlags;
                    veryLowBuilder.delta = 86400000L;
                    veryLowBuilder.maxDelay = 86400000L;
                    // VERY_LOW is the only priority whose config carries a flag, a set holding
                    // just DEVICE_IDLE.
                    scheduling.Flag[] idleFlags = new scheduling.Flag[]{scheduling.Flag.DEVICE_IDLE};
                    Set idleFlagSet = Collections.unmodifiableSet(new HashSet<scheduling.Flag>(Arrays.asList(idleFlags)));
                    if (idleFlagSet == null) {
                        throw new NullPointerException("Null flags");
                    } else {
                        veryLowBuilder.flags = idleFlagSet;
                        value = veryLowBuilder.build();
                        ((Map)holder.second).put(veryLowPriority, value);
                        holder.first = clock;
                        if (clock == null) {
                            throw new NullPointerException("missing required property: clock");
                        } else if (((Map)holder.second).keySet().size() < transport.Priority.values().length) {
                            throw new IllegalStateException("Not all priorities have been configured");
                        } else {
                            Map<transport.Priority,
                                    scheduling.ConfigValue> map = (Map) holder.second;
                            // The filled map goes into the returned config and holder gets a fresh
                            // one, so later writes through holder cannot reach the config.
                            holder.second = new HashMap();
                            clock = (time.Clock) holder.first;
                            return new scheduling.SchedulerConfig(clock, map);
                        }
                    }
                }
            }
        }
    }
    
    @Override
    public final void h(zzaap displayInfo) {
        WindowManager windowManager = (WindowManager) target;
        zzaaw.zzb(displayInfo.zza, windowManager.getDefaultDisplay());
    }
    
    /**
     * Adds insets to the stored initial padding, mapping physical left and right onto start and
     * end by layout direction, and returns insets unchanged. Example: in RTL with left 10 and
     * right 20, start grows by 20 and end by 10.
     */
    @Override
    public final InsetsSnapshot onApplyInsets(
            View view,
            InsetsSnapshot insets,
            RelativePadding padding) {
        padding.bottom += insets.getBottomInset();
        int layoutDirection = ViewCompat.getLayoutDirection(view);
        // 1 is ViewCompat's right-to-left layout direction; any other value is treated as
        // left-to-right.
        int rtl = 1;
        if (layoutDirection != 1) {
            rtl = 0;
        }
        int left = insets.getLeftInset();
        int right = insets.getRightInset();
        // padding is changed in place, so each call adds the insets to whatever values it already
        // holds.
        int start = padding.start += (rtl != 0) ? right : left;
        int end = padding.end += (rtl == 0) ? right : left;
        ViewCompat.setPaddingRelative(view, start, padding.top, end, padding.bottom);
        return insets;
    }
    
    /**
     * Stores the bottom, left and right insets on the fragment before asking it to apply them; the
     * top inset is not recorded.
     */
    @Override
    public final InsetsSnapshot onApplyWindowInsets(
            View view,
            InsetsSnapshot insets) {
        SummaryFragment summaryFragment = (SummaryFragment) target;
        summaryFragment.bottomInset = insets.getBottomInset();
        summaryFragment.leftInset = insets.getLeftInset();
        summaryFragment.rightInset = insets.getRightInset();
        summaryFragment.applyInsets();
        return insets;
    }
    
    /**
     * Status code 0 goes on to request the remote service with the client's scopes. Any other code
     * goes to the failure listener if one is set and is otherwise dropped.
     */
    @Override
    public final void onReportBinding(common.ConnectionResult result) {
        Object client = target;
        if (result.statusCode == 0) {
            ProgressRingView progressRingView = (ProgressRingView) client;
            progressRingView.getRemoteService(null, progressRingView.getScopes());
        } else {
            ConnectionFailedListener listener = ((ProgressRingView) client).failedListener;
            if (listener != null) {
                listener.onConnectionFailed(result);
            }
        }
    }
    
    /**
     * Chooses a log channel from the one-based level i. For levels 2 and 5, first takes precedence
     * and then second picks between two channels. Level 3 and any level outside 1 to 5 use
     * levelThree. Example: i=2, first=false, second=true gives levelTwo.
     */
    public final void recordEvent(
            int i,
            String string,
            List<String> list,
            boolean first,
            boolean second) {
        LogChannel channel;
        switch (i-1) {
            case 0: {
                MeasurementRuntime runtime = ((MeasurementRuntime)((LogBridge) target).runtime);
                Logger logger = runtime.logger;
                MeasurementRuntime.checkInitialized(logger);
                channel = logger.levelOne;
                break;
            }
            case 1: {
                if (first) {
                    MeasurementRuntime runtime = ((MeasurementRuntime)((LogBridge) target).runtime);
                    Logger logger = runtime.logger;
                    MeasurementRuntime.checkInitialized(logger);
                    channel = logger.levelTwoFirst;
                } else if (!second) {
                    MeasurementRuntime runtime = ((MeasurementRuntime)((LogBridge) target).runtime);
                    Logger logger = runtime.logger;
                    MeasurementRuntime.checkInitialized(logger);
                    channel = logger.levelTwoNoSecond;
                } else {
                    MeasurementRuntime runtime = ((MeasurementRuntime)((LogBridge) target).runtime);
                    Logger logger = runtime.logger;
                    MeasurementRuntime.checkInitialized(logger);
                    channel = logger.levelTwo;
                }
                break;
            }
            case 3: {
                MeasurementRuntime runtime = ((MeasurementRuntime)((LogBridge) target).runtime);
                Logger logger = runtime.logger;
                MeasurementRuntime.checkInitialized(logger);
                channel = logger.levelFour;
                break;
            }
            case 4: {
                if (first) {
                    MeasurementRuntime runtime = (MeasurementRuntime)((LogBridge) target).runtime;
                    Logger logger = runtime.logger;
                    MeasurementRuntime.checkInitialized(logger);
                    channel = logger.levelFiveFirst;
                } else if (!second) {
                    MeasurementRuntime runtime = (MeasurementRuntime)((LogBridge) target).runtime;
                    Logger logger = runtime.logger;
                    MeasurementRuntime.checkInitialized(logger);
                    channel = logger.levelFiveNoSecond;
                } else {
                    MeasurementRuntime runtime = (MeasurementRuntime)((LogBridge) target).runtime;
                    Logger logger = runtime.logger;
                    MeasurementRuntime.checkInitialized(logger);
                    channel = logger.levelFive;
                }
                break;
            }
            default: {
                MeasurementRuntime runtime = (MeasurementRuntime)((LogBridge) target).runtime;
                Logger logger = runtime.logger;
                MeasurementRuntime.checkInitialized(logger);
                channel = logger.levelThree;
            }
        }
        // Lists of one to three entries use the matching overload, and any other size logs only
        // the message and drops the entries. The message goes last for one or two entries but
        // first for three.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(string);
                } else {
                    channel.logThreeArgs(string, list.get(0), list.get(1), list.get(2));
                }
            } else {
                channel.logTwoArgs(list.get(0), list.get(1), string);
            }
        } else {
            channel.logOneArg(list.get(0), string);
        }
    }
    
    /**
     * Keeps the stack in target ordered by the bounds that nl.n returns for each depth. A piece
     * whose f() is true is pushed after absorbing shorter pieces, an nl instance is split and its
     * children are pushed left then right, and any other type throws.
     */
    public final void pushRope(zzgyl piece) {
        if (piece.f()) {
            // Merge shallower pieces from the stack so the rope stays balanced.
            int length = piece.zzd();
            int[] arr = nl.g;
            // A length missing from the table gives -(insertionPoint)-1, and the two steps below
            // turn that into insertionPoint-1. Example: a length between entries 3 and 4 gives -5,
            // then -4, then 3.
            int depth = Arrays.binarySearch(arr, length);
            if (depth < 0) {
                depth++;
                depth = -depth - 1;
            }
            int nextDepth = depth + 1;
            ArrayDeque stack = (ArrayDeque) target;
            int limit = nl.n(nextDepth);
            // When the stack is empty, or its top already meets the bound for the next depth, the
            // piece is pushed without merging.
            if (!stack.isEmpty() && ((zzgyl) stack.peek()).zzd() < limit) {
                // The top is always popped, and further pieces below the bound for this depth are
                // joined in front of it, so byte order is kept, with earlier stack entries on the
                // left.
                int mergeLimit = nl.n(depth);
                zzgyl merged = (zzgyl) stack.pop();
                while (!stack.isEmpty() && ((zzgyl) stack.peek()).zzd() < mergeLimit) {
                    zzgyl next = (zzgyl) stack.pop();
                    merged = new nl(next, merged);
                }
                nl combined = new nl(merged, piece);
                // Keeps absorbing the stack top while it is shorter than the bound one depth above
                // the depth that combined.b maps to, and stops at the first top that meets it.
                while (!stack.isEmpty()) {
                    int combinedDepth = Arrays.binarySearch(nl.g, combined.b);
                    if (combinedDepth < 0) {
                        combinedDepth++;
                        combinedDepth = -combinedDepth - 1;
                    }
                    combinedDepth++;
                    int combinedLimit = nl.n(combinedDepth);
                    if (((zzgyl) stack.peek()).zzd() >= combinedLimit) {
                        break;
                    }
                    zzgyl next = (zzgyl) stack.pop();
                    combined = new nl(next, combined);
                }
                stack.push(combined);
            } else {
                stack.push(piece);
            }
        } else if (piece instanceof nl) {
            nl rope = (nl) piece;
            pushRope(rope.c);
            pushRope(rope.d);
        } else {
            String string = String.valueOf(piece.getClass());
            throw new IllegalArgumentException("Has a new type of ByteString been created? Found ".concat(string));
        }
    }
    
    /**
     * Kind 2 forwards to the connection handler. Other kinds, while holding the monitor on
     * cache.c, read the service instance if d is set, or pass the cache to zzbax.a on
     * DeadObjectException. notifyAll then wakes every thread waiting on that monitor, whether or
     * not the lookup succeeded.
     */
    @Override
    public final void onConnected(Bundle bundle) {
        switch (kind) {
            case 2:
                ((api.ConnectionHandler) target).handleConnected();
                return;
            default:
                synchronized (((zzbax) target).c) {
                    try {
                        zzbax cache = (zzbax) target;
                        zzbba service = cache.d;
                        if (service != null) {
                            cache.f = service.zzq();
                        }
                    } catch (DeadObjectException e) {
                        zzcec.zzh("Unable to obtain a cache service instance.", e);
                        zzbax.a((zzbax) target);
                    }
                    ((zzbax) target).c.notifyAll();
                }
        }
    }
    
    /**
     * Kind 2 forwards. Other kinds clear f under the same monitor and wake waiters, so they see
     * that no service is available.
     */
    @Override
    public final void onConnectionSuspended(int i) {
        switch (kind) {
            case 2:
                ((api.ConnectionHandler) target).onConnectionSuspended(i);
                return;
            default:
                synchronized (((zzbax) target).c) {
                    ((zzbax) target).f = null;
                    ((zzbax) target).c.notifyAll();
                }
        }
    }
    
    /**
     * A RemoteException from the callback is logged with an empty message and not rethrown; the
     * two other zzbuv forwards below do the same.
     */
    @Override
    public final void onFailure(AdError adError) {
        try {
            ((zzbuv) target).zzg(adError.zza());
        } catch (RemoteException e) {
            zzcec.zzh("", e);
        }
    }
    
    @Override
    public final void onSuccess(String string) {
        try {
            ((zzbuv) target).zze(string);
        } catch (RemoteException e) {
            zzcec.zzh("", e);
        }
    }
    
    /**
     * Ignores the task and returns a result built from a new ArrayList copied from the collection
     * in target, so later additions to or removals from that collection do not show in the list.
     */
    @Override
    public final Object then(
            tasks.TaskHandle task) {
        ArrayList<String> arrayList = new ArrayList();
        arrayList.addAll((Collection) target);
        return AppUtilsKt.taskFromResult(arrayList);
    }
    
    /**
     * Kind 19 builds a ke_2 from the binding's inner binding. Every other kind builds a
     * ProcessManagerAnimListener around the shared FormDefaults.instance after passing it to
     * c_2.g0.
     */
    @Override
    public final Object create() {
        switch (kind) {
            case 19: {
                ItemFileBinding binding = (ItemFileBinding) target;
                return new ke_2((ItemFileBinding) binding.inner);
            }
            default: {
                CleanerListFragment defaults = FormDefaults.instance;
                com.bumptech.glide.c_2.g0(defaults);
                return new ProcessManagerAnimListener(defaults);
            }
        }
    }
    
    @Override
    public final void zzb() {
    }
    
    /**
     * The elapsed time is now minus startTime, so startTime must come from
     * System.currentTimeMillis for the difference to make sense.
     */
    @Override
    public final void zzb(
            int i,
            long startTime,
            String string) {
        long now = System.currentTimeMillis();
        ((zzfqr) target).zze(i, now - startTime, string);
    }
    
    @Override
    public final void zzb(
            zzfje state) {
        state.zza = ((zzfde) (zzfed) target).zza();
    }
    
    @Override
    public final void zzc() {
    }
    
    @Override
    public final void zzh() {
    }

    /**
     * The third argument is never read; it only gives this constructor a signature distinct from
     * the two-argument one.
     */
    public DelegatingHandler(int i, Object obj, int dummy) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 16 binds the zzgxh that zza(String) uses to look up an instance by provider.
     */
    public DelegatingHandler(zzgxh target) {
        this.kind = 16;
        this.target = target;
    }

    @Override
    public final void onFailure(String string) {
        try {
            ((zzbuv) target).zzf(string);
        } catch (RemoteException e) {
            zzcec.zzh("", e);
        }
    }

    /**
     * Kind 17 starts with an empty ArrayDeque, the stack that pushRope reads and fills.
     */
    public DelegatingHandler() {
        this.kind = 17;
        this.target = new ArrayDeque();
    }

    /**
     * Kind 28 keeps the group's overlay, not the group itself.
     */
    public DelegatingHandler(ViewGroup group) {
        this.kind = 28;
        this.target = group.getOverlay();
    }

    /**
     * Every exception from a named provider is swallowed so the next one can be tried; only a
     * failure of the final null-provider attempt reaches the caller.
     */
    @Override
    public final Object zza(
            String string)
            throws NoSuchAlgorithmException,
                    NoSuchPaddingException {
        // Preferred providers first, then the platform default.
        for (Provider provider : zzgwz.zzb("GmsCore_OpenSSL", "AndroidOpenSSL")) {
            try {
                return ((zzgxh) target).zza(string,
                        provider);
            } catch (Exception unused) {
            }
        }
        return ((zzgxh) target).zza(string,
                null);
    }

    /**
     * Passes the input's b then a fields to zzb with null as the third argument, and returns its
     * future unchanged.
     */
    @Override
    public final concurrent.FutureResult zza(zzfjq input) {
        zzfee params = ((dc_2) input).b;
        return ((zzfde) (zzfed) target).zzb(params, ((dc_2) input).a, null);
    }

    /**
     * Kind 3 does nothing. Every other kind clears the loader's j field while holding the loader's
     * lock, the same lock that zzb(Object) kind 13 takes before setting it.
     */
    @Override
    public final void zza() {
        switch (kind) {
            case 3:
                break;
            default:
                synchronized (((zzeqm) target)) {
                    ((zzeqm) target).j = null;
                    break;
                }
        }
    }
    
    /**
     * Reports the elapsed time since startTime, which again must come from
     * System.currentTimeMillis.
     */
    @Override
    public final void zza(
            int i,
            long startTime) {
        long now = System.currentTimeMillis();
        ((zzfqr) target).zzd(i, now - startTime);
    }

    /**
     * obj must be a zzbqe; its zzj() value is handed to the engine in target.
     */
    @Override
    public final void zza(Object obj) {
        zzbqe session = (zzbqe) obj;
        zze.zza("Getting a new session for JS Engine.");
        ((zzbrd) target).zzh(session.zzj());
    }

    /**
     * Failure side of the callbacks whose success side is zzb(Object); kinds other than 8, 9, 11
     * and 12 ignore the error.
     */
    @Override
    public final void zza(Throwable error) {
        int kind = this.kind;
        Object obj = target;
        switch (kind) {
            // Kind 8 passes false to f.zzn, while the matching success case passes true.
            case 8:
                ((zzcxp) obj).f.zzn(false);
                return;
            // Kind 9 reports the error only when the zzfb flag reads true, and otherwise drops it.
            case 9:
                zzbfu flag = zzbgc.zzfb;
                if (((Boolean)
                        zzba.zzc().zza(
                                flag)).booleanValue()) {
                    zzt.zzo().zzw(error,
                            "omid native display exp");
                    return;
                }
                return;
            case 11:
                try {
                    ((zzbyx) obj).zze(zzbb.zzb(error));
                    return;
                } catch (RemoteException e) {
                    zze.zzb("Ad service can't call client",
                            e);
                    return;
                }
            // Kind 12 converts the throwable once and hands the same converted error to the ad's
            // listener d and to zzfie.zzb under the tag "DelayedBannerAd.onFailure".
            case 12:
                zzekh delayedAd = (zzekh) obj;
                com.google.android.gms.ads.internal.client.zze adError = delayedAd.a.zzd().zza(error);
                delayedAd.d.zzbK(adError);
                zzfie.zzb(adError.zza,
                        error, "DelayedBannerAd.onFailure");
                return;
            default:
                return;
        }
    }

    /**
     * Success side of zza(Throwable). kind picks how obj is cast, and any kind without its own
     * case, such as 16, 17 or 28, casts target to zzfmo.
     */
    @Override
    public final void zzb(
            Object obj) {
        int kind = this.kind;
        Object owner = target;
        switch (kind) {
            case 8:
                zzbze result = (zzbze) obj;
                ((zzcxp) owner).f.zzn(true);
                return;
            // Only the first element of the list is used. A null first element is skipped, while
            // an empty list or a wrong element type is caught and reported under the same zzfb
            // flag as failures.
            case 9:
                List list = (List) obj;
                try {
                    zzcjk webView = (zzcjk) list.get(0);
                    if (webView != null) {
                        zzdoz display = (zzdoz) owner;
                        display.getClass();
                        zzdox task = new zzdox(webView);
                        // The work runs on the display's executor c, not on the calling thread.
                        display.c.execute(task);
                    }
                    return;
                } catch (IndexOutOfBoundsException |
                         ClassCastException e) {
                    zzbfu flag = zzbgc.zzfb;
                    if (((Boolean)
                            zzba.zzc().zza(
                                    flag)).booleanValue()) {
                        zzt.zzo().zzw(e,
                                "omid native display exp");
                        return;
                    }
                    return;
                }
            case 10:
                zzecc source = (zzecc) owner;
                zzfgy update = (zzfgy) obj;
                source.c.zzbx(update);
                return;
            case 11:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                try {
                    ((zzbyx) owner).zzf(parcelFileDescriptor);
                    return;
                } catch (RemoteException e) {
                    zze.zzb("Ad service can't call client",
                            e);
                    return;
                }
            // Kind 12 acts on the delivered object, not on target.
            case 12:
                ((zzcuf) obj).zzj();
                return;
            // The ad is stored and started under the loader's lock, so zza() cannot clear j
            // between the two steps.
            case 13:
                zzeqm loader = (zzeqm) owner;
                zzdjn ad = (zzdjn) obj;
                synchronized (loader) {
                    loader.j = ad;
                    ((zzeqm) owner).j.zzj();
                    return;
                }
            default:
                ((zzfmo) owner).zzh();
                return;
        }
    }

    /**
     * Selects the branch in methods that switch on it; the interface methods that do not switch
     * ignore it.
     */
    public final int kind;
    /**
     * The object every method casts and delegates to; kind 17 mutates it as a stack and kind 16
     * only reads it.
     */
    public final Object target;
}
