/*
 * Wraps another MeasurementService and hands each call and its arguments straight to it, returning
 * its results unchanged, so the wrapper behaves as that service while also being a
 * MeasurementBase.
 */
package app.measurement;

import android.os.Bundle;

import analytics.MeasurementService;

import java.util.List;
import java.util.Map;

/**
 * Forwards every call to the wrapped {@link MeasurementService}.
 */
public final class MeasurementDelegate extends MeasurementBase {

    /**
     * Assigned once in the constructor with no null check, so a null delegate would throw
     * NullPointerException on the first forwarded call.
     */
    public final MeasurementService delegate;

    public MeasurementDelegate(MeasurementService eventLogger) {
        this.delegate = eventLogger;
    }

    /**
     * Nothing is cached: each getter asks the delegate again on every call, so values reflect its
     * current state.
     */
    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        return this.delegate.getConditionalUserProperties(str, str2);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle, String str, String str2) {
        this.delegate.setConditionalUserProperty(bundle, str, str2);
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean z) {
        return this.delegate.getUserProperties(str, str2, z);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        this.delegate.setDefaultEventParameters(bundle);
    }

    @Override
    public final void clearConditionalUserProperty(Bundle bundle, String str, String str2) {
        this.delegate.clearConditionalUserProperty(bundle, str, str2);
    }

    @Override
    public final int getMaxUserProperties(String str) {
        return this.delegate.getMaxUserProperties(str);
    }

    /**
     * The time comes from the delegate, so callers see whatever clock it uses.
     */
    @Override
    public final long getCurrentTimeMillis() {
        return this.delegate.getCurrentTimeMillis();
    }

    @Override
    public final String getAppIdOrigin() {
        return this.delegate.getAppIdOrigin();
    }

    @Override
    public final String getAppInstanceId() {
        return this.delegate.getAppInstanceId();
    }

    @Override
    public final String getCurrentScreenName() {
        return this.delegate.getCurrentScreenName();
    }

    @Override
    public final String getCurrentScreenClass() {
        return this.delegate.getCurrentScreenClass();
    }

    /**
     * Setters keep nothing locally, and all state lives in the delegate.
     */
    @Override
    public final void setUserId(String str) {
        this.delegate.setUserId(str);
    }

    @Override
    public final void setUserProperty(String str) {
        this.delegate.setUserProperty(str);
    }
}
