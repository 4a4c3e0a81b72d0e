/*
 * Loads one app open ad and tracks its progress in a shared state holder that starts at
 * InitialState. requestShow applies config gates and checks the current state, then sets Loading
 * and calls loadAd. loadAd sends the request with an AppOpenLoader of kind 1, which later sets
 * Loaded or Idle. Failures along the way reset the state to Idle, and AppOpenContentCallback moves
 * it to Showing and back while the ad is on screen; stateValue is a read-only view of the same
 * holder.
 */
package ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.flow.MutableStateFlowHolder;
import app.flow.ReadOnlyFlowState;

import outcome.Completed;
import outcome.Outcomes;

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;

import app.ext.AppUtils;
import app.util3.ConfigUtils;

import logging.Logger2;
import logging.LoggerHolder;

public final class AppOpenController {

    public final Context context;
    public final String adUnitId;
    /**
     * Always null from this constructor, which makes the remote-config test in requestShow pass
     * and leaves isEnabled as the only gate.
     */
    public final String overrideAdUnitId;
    public final MutableStateFlowHolder state;
    public final ReadOnlyFlowState stateValue;

    public AppOpenController(final FileManagerApp context, final String adUnitId) {
        AppUtils.checkParameterNotNull(context, "context");
        this.context = context;
        this.adUnitId = adUnitId;
        this.overrideAdUnitId = null;
        this.state = ConfigUtils.toNonNullValue(InitialState.instance);
        this.stateValue = new ReadOnlyFlowState(state);
    }

    /** The state holder that the splash screen moves to Showing or Idle around showing the ad. */
    public final MutableStateFlowHolder getState() {
        return state;
    }

    public final void requestShow() {
        boolean isEnabled = ConfigUtils.isEnabled(context);
        IdleState idleState = IdleState.instance;
        MutableStateFlowHolder mutableStateFlow = this.state;
        // Continues only when isEnabled is false; otherwise, or when a set override's remote flag
        // is off, it falls through to log an error and set Idle.
        if (!isEnabled) {
            String overrideAdUnitId = this.overrideAdUnitId;
            if (overrideAdUnitId == null || ConfigUtils.getRemoteConfigFlag(overrideAdUnitId)) {
                // Requests while Showing, Loading or Loaded are only logged, so repeated calls
                // never start a second load; Initial or Idle continues to the load.
                AdState value = (AdState) this.stateValue.getValue();
                if (value instanceof ShowingState) {
                    LoggerHolder loggerHolder = LoggerHolder.INSTANCE;
                    loggerHolder.tag("SplashAd");
                    Logger2.error();
                } else if (value instanceof LoadingState) {
                    LoggerHolder loggerHolder2 = LoggerHolder.INSTANCE;
                    loggerHolder2.tag("SplashAd");
                    Logger2.warn();
                } else if (value instanceof LoadedState) {
                    LoggerHolder loggerHolder3 = LoggerHolder.INSTANCE;
                    loggerHolder3.tag("SplashAd");
                    Logger2.warn();
                } else {
                    LoggerHolder loggerHolder4 = LoggerHolder.INSTANCE;
                    loggerHolder4.tag("SplashAd");
                    Logger2.info();
                    Object obj;
                    // Loading is set before loadAd so that a request arriving mid-load is refused;
                    // a throw becomes a failure outcome and resets the state to Idle.
                    try {
                        mutableStateFlow.setState(LoadingState.instance);
                        loadAd();
                        obj = Completed.INSTANCE;
                    } catch (Throwable th) {
                        obj = AppUtils.wrapInFailure(th);
                    }
                    Throwable exceptionOf = Outcomes.exceptionOf(obj);
                    if (exceptionOf != null) {
                        LoggerHolder loggerHolder5 = LoggerHolder.INSTANCE;
                        loggerHolder5.tag("SplashAd");
                        exceptionOf.toString();
                        Logger2.error();
                        mutableStateFlow.setState(idleState);
                    }
                }
                return;
            }
        }
        LoggerHolder loggerHolder6 = LoggerHolder.INSTANCE;
        loggerHolder6.tag("SplashAd");
        Logger2.error();
        mutableStateFlow.setState(idleState);
    }


    public final void loadAd() {
        try {
            // A 15000 millisecond HTTP timeout bounds the request, and the outcome arrives later
            // through AppOpenLoader.
            AdRequest build = new AdRequest.Builder().setHttpTimeoutMillis(15000).build();
            AppUtils.checkNotNullNamed(build, "Builder()\n              …\n                .build()");
            AppOpenAd.load(this.context, this.adUnitId, build, 1, new AppOpenLoader(1, this));
        } catch (Throwable th) {
            AppUtils.wrapInFailure(th);
            this.state.setState(IdleState.instance);
        }
    }


}
