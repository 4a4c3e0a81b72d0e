package androidx.activity;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.n0_2;

import cleaner.FileSizeFormatter;

import app.cleanup.HomeAdsHider;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import dispatch.ProcessManagerFinisher;

import drag.DragHelper;

import app.ext.AppUtils;

import extra.blue.line.adsmanager.aoa.AppOpenManager;

import fields.AlphaHolder;
import fields.TextFieldController;

import fileops.Refresher;
import fileops.ScanController;

import app.gesture.CommonUtils;

import app.cleaner.ui.CompressItemViewHolder;

import io.IoUtils;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import loader.DexCache;
import loader.TaskRunner;

import myfiles.filemanager.fileexplorer.cleaner.view.AbTestFlow.NewLandingActivity;

import app.permissions.PermissionDialogFragment;

import player.SurfaceConsumer;

import presenters.Presenter;

import queues.Queue;

import sheets.SideSheetSettler;

import toggle.Toggler;

// Deferred action: a selects what is run on the object b.
public final class d_2 implements Runnable {
    /**
     * Kind codes have gaps. Any kind not matched below, including 3, 18 and 26, reaches the
     * default branch, which needs b to be a NewLandingActivity.
     */
    public final int a;
    public final Object b;

    public d_2(int kind, Object target) {
        a = kind;
        b = target;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                ((ComponentActivity) b).invalidateMenu();
                return;
            case 1:
                m_2 coroutine = (m_2) b;
                // The runnable is cleared only after it returns. If it throws, b keeps it.
                Runnable pendingRunnable = coroutine.b;
                if (pendingRunnable != null) {
                    pendingRunnable.run();
                    coroutine.b = null;
                    return;
                }
                return;
            case 2:
                n_2.a((n_2) b);
                return;
            case 4:
                View view = (View) b;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 5:
                n0_2 processLifecycleOwner = (n0_2) b;
                n0_2 processLifecycleOwner2 = n0_2.i;
                AppUtils.checkParameterNotNull(processLifecycleOwner, "this$0");
                // Pause is dispatched only when b is zero, and it sets c. Stop then needs both a
                // zero and c, so it can never come before pause.
                if (processLifecycleOwner.b == 0) {
                    processLifecycleOwner.c = true;
                    processLifecycleOwner.f.f(androidx.lifecycle.m_2.ON_PAUSE);
                }
                if (processLifecycleOwner.a == 0 && processLifecycleOwner.c) {
                    processLifecycleOwner.f.f(androidx.lifecycle.m_2.ON_STOP);
                    processLifecycleOwner.d = true;
                    return;
                }
                return;
            case 6:
                CommonUtils.requireNull(b);
                int code = ProcessManagerFinisher.code;
                throw null;
            case 7:
                session.SessionHost sessionHost = (session.SessionHost) b;
                session.Token currentToken = sessionHost.currentToken();
                sessionHost.dispatch(currentToken, 1028, new session.TokenTask(currentToken, 1));
                sessionHost.handler.flush();
                return;
            case 8:
                events.Registration registration = (events.Registration) b;
                // The cancelled flag makes a second run do nothing. The listener hears about the
                // removal before the entry leaves the owner's list.
                if (!registration.cancelled) {
                    events.Listener listener = registration.listener;
                    if (listener != null) {
                        listener.onRemoved(registration.key);
                    }
                    registration.owner.entries.remove(registration);
                    registration.cancelled = true;
                    return;
                }
                return;
            case 9:
                ((events.Dispatcher) b).flush(null);
                return;
            case 10:
                sync.Latch latch = (sync.Latch) b;
                synchronized (latch.lock) {
                    // Once closed, the latch ignores further counts. Each run takes one off count.
                    if (!latch.closed) {
                        latch.count--;
                        if (latch.count <= 0) {
                            // A count below zero records an error instead of releasing. For
                            // example, three runs on a count of two release on the second run and
                            // set the error on the third.
                            if (latch.count < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                synchronized (latch.lock) {
                                    latch.error = illegalStateException;
                                }
                                return;
                            }
                            latch.release();
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 11:
                video.SurfaceSession surfaceSession = (video.SurfaceSession) b;
                Surface surface = surfaceSession.surface;
                // Every consumer's player is detached before the surface is released, so none is
                // left holding a released surface.
                if (surface != null) {
                    // Iterating the copy-on-write list does not fail if consumers change during
                    // the loop.
                    Iterator it = ((CopyOnWriteArrayList) surfaceSession.consumers).iterator();
                    while (it.hasNext()) {
                        ((SurfaceConsumer) it.next()).player.setSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceSession.texture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields makes a repeated run skip every release.
                surfaceSession.texture = null;
                surfaceSession.surface = null;
                return;
            case 12:
                ScanController scanController = (ScanController) b;
                int i = ScanController.MAX_PAGE;
                scanController.setActive(false);
                return;
            case 13:
                Refresher refresher = (Refresher) b;
                float[] fArr = Refresher.defaultMatrix;
                refresher.refresh();
                return;
            case 14:
                InputStream inputStream = (InputStream) b;
                HashMap hashMap = DexCache.cache;
                IoUtils.closeQuietly(inputStream);
                return;
            case 15:
                TaskRunner taskRunner = (TaskRunner) b;
                Executor executor = TaskRunner.executor;
                taskRunner.start();
                return;
            case 16:
                Presenter presenter = (Presenter) b;
                presenter.getClass();
                ((Queue) presenter.queue).post(new androidx.core.app.h_2(20, presenter));
                return;
            case 17:
                ((CarouselLayoutManager) b).w();
                return;
            case 19:
                SideSheetSettler sideSheetSettler = (SideSheetSettler) b;
                // The flag is reset first so that settle can schedule this runnable again.
                sideSheetSettler.pendingSettle = false;
                DragHelper dragHelper = ((SideSheetBehavior) sideSheetSettler.sheet).i;
                // While the drag helper is still settling, this reschedules with the same target
                // state. The state is applied only after settling ends and only when h is 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    sideSheetSettler.settle(sideSheetSettler.state);
                    return;
                }
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sideSheetSettler.sheet;
                if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.y(sideSheetSettler.state);
                    return;
                }
                return;
            case 20:
                ((TextFieldController) b).setShown(true);
                return;
            case 21:
                AlphaHolder alphaHolder = (AlphaHolder) b;
                boolean isPopupShowing = alphaHolder.dropdown.isPopupShowing();
                // Applies the current popup state before recording it in wasShowing.
                alphaHolder.applyShown(isPopupShowing);
                alphaHolder.wasShowing = isPopupShowing;
                return;
            case 22:
                ((TextInputLayout) b).d.requestLayout();
                return;
            case 23:
                Toggler toggler = (Toggler) b;
                Object lock = Toggler.lock;
                toggler.setActive(false);
                return;
            case 24:
                HomeAdsHider homeAdsHider = (HomeAdsHider) b;
                AppUtils.checkParameterNotNull(homeAdsHider, "$bannerCallBack");
                homeAdsHider.hideAds("Remote Config or premium");
                return;
            case 25:
                AppOpenManager appOpenManager = (AppOpenManager) b;
                AppUtils.checkParameterNotNull(appOpenManager, "this$0");
                // The ad is shown only when every condition holds. Otherwise a new load is
                // requested, unless an ad is already showing.
                if (!app.ext.AppUtils.isEnabled(appOpenManager.context) && appOpenManager.attempts != appOpenManager.maxAttempts && !appOpenManager.isShowingAd && appOpenManager.canShow() && appOpenManager.isAdAvailable() && appOpenManager.activity != null && appOpenManager.isResumed) {
                    AppOpenAd appOpenAd = appOpenManager.appOpenAd;
                    if (appOpenAd != null) {
                        androidx.lifecycle.x0_2 dismissAction = new androidx.lifecycle.x0_2(4, appOpenManager);
                        appOpenAd.setFullScreenContentCallback(new com.google.ads.mediation.d_2(appOpenManager, dismissAction));
                    }
                    // The ad field is read again after the callback is set rather than reusing the
                    // first read.
                    AppOpenAd appOpenAd2 = appOpenManager.appOpenAd;
                    if (appOpenAd2 != null) {
                        Activity activity = appOpenManager.activity;
                        AppUtils.requireNonNullValue(activity);
                        appOpenAd2.show(activity);
                    }
                } else {
                    if (!appOpenManager.isShowingAd) {
                        appOpenManager.isAdAvailable();
                        int i2 = appOpenManager.prefs.count;
                        // This is the same as count != 2 || isAdAvailable(). With count 2 and no
                        // ad available, no load starts.
                        if (i2 != 2 || (i2 == 2 && appOpenManager.isAdAvailable())) {
                            appOpenManager.loadAd();
                        }
                    }
                }
                // This is set on every run, whichever branch ran.
                appOpenManager.isResumed = true;
                return;
            case 27:
                CompressItemViewHolder compressItemViewHolder = (CompressItemViewHolder) b;
                AppUtils.checkParameterNotNull(compressItemViewHolder, "$holder");
                compressItemViewHolder.resolutionLayout.setVisibility(0);
                return;
            case 28:
                PermissionDialogFragment permissionDialogFragment = (PermissionDialogFragment) b;
                int i3 = PermissionDialogFragment.INITIAL_VALUE;
                AppUtils.checkParameterNotNull(permissionDialogFragment, "this$0");
                permissionDialogFragment.awaitingSettings = true;
                return;
            default:
                NewLandingActivity newLandingActivity = (NewLandingActivity) b;
                int i4 = NewLandingActivity.DEFAULT_MODE;
                AppUtils.checkParameterNotNull(newLandingActivity, "this$0");
                // The skip control becomes visible only when the landing is not skipped. It is
                // never hidden here.
                if (!FileSizeFormatter.shouldSkipLanding(newLandingActivity)) {
                    View view2 = newLandingActivity.getBinding().idTextNewLandingSkip;
                    AppUtils.checkNotNullNamed(view2, "binding.idTextNewLandingSkip");
                    view2.setVisibility(0);
                    return;
                }
                return;
        }
    }
}
