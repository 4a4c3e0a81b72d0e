/*
 * Computes the view-hierarchy JSON string off the main thread and sends it to tracked sessions.
 * doInBackground builds the string; mode 0 always returns it, and other modes return null when the
 * payload matches the last one sent. onPostExecute passes the result to deliverResult.
 * deliverResult sends it to every registered session whose id is in ids and whose publisher has
 * not seen a newer update, then advances the binding through the base class.
 */
package app.tasks3;

import android.text.TextUtils;

import com.google.android.gms.internal.measurement.h3_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import app.foreground.SessionRegistry;

import bindings.VideoPlayerBinding;

import sessions.TrackedSession;

import org.json.JSONObject;

import publishing.StatePublisher;

import jsonutil.JsonHelper;

public final class HierarchyTask extends ResultTask {
    /**
     * 0 selects the always-send path; any other value selects the send-only-on-change path.
     */
    public final int mode;

    public HierarchyTask(VideoPlayerBinding request, HashSet ids, JSONObject rootObject, long timestamp, int mode) {
        super(request, ids, rootObject, timestamp);
        this.mode = mode;
    }

    @Override // app.tasks3.BaseAsyncTask
    public final void deliverResult(String result) {
        switch (this.mode) {
            case 0:
                // Mode 0 sends even a null or empty result.
                sendHierarchyUpdate(result);
                super.deliverResult(result);
                return;
            default:
                // TextUtils.isEmpty treats null and "" alike, so an unchanged payload sends
                // nothing. The base call still runs, so the binding moves on to its next task.
                if (!TextUtils.isEmpty(result)) {
                    sendHierarchyUpdate(result);
                }
                super.deliverResult(result);
                return;
        }
    }

    public final String buildJsonResult() {
        switch (this.mode) {
            case 0:
                return this.payload.toString();
            default:
                VideoPlayerBinding videoPlayerBinding = this.request;
                JSONObject payload = this.payload;
                // Only report the hierarchy when it differs from the last one sent
                if (JsonHelper.isEquivalent(payload, (JSONObject) videoPlayerBinding.lastPayload)) {
                    return null;
                }
                videoPlayerBinding.lastPayload = payload;
                return payload.toString();
        }
    }

    public final void sendHierarchyUpdate(String result) {
        HashSet ids = this.ids;
        int mode = this.mode;
        long timestamp = this.timestamp;
        switch (mode) {
            case 0: {
                SessionRegistry registry = SessionRegistry.instance;
                // When no registry instance exists, nothing is sent.
                if (registry != null) {
                    for (Iterator it = Collections.unmodifiableCollection(registry.sessions).iterator(); it.hasNext();) {
                        TrackedSession session = (TrackedSession) it.next();
                        if (ids.contains(session.sessionId)) {
                            StatePublisher publisher = session.publisher;
                            // A publisher is skipped when its lastUpdateTime is later than this
                            // task's timestamp, for example 120 against 100. Setting state 3
                            // blocks further mode-0 sends to that publisher while it stays 3.
                            if (timestamp >= publisher.lastUpdateTime && publisher.hierarchyState != 3) {
                                publisher.hierarchyState = 3;
                                h3_2.d(publisher.getTarget(), "setNativeViewHierarchy", result);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                SessionRegistry registry = SessionRegistry.instance;
                if (registry != null) {
                    for (Iterator it2 = Collections.unmodifiableCollection(registry.sessions).iterator(); it2.hasNext();) {
                        TrackedSession session = (TrackedSession) it2.next();
                        if (ids.contains(session.sessionId)) {
                            StatePublisher publisher = session.publisher;
                            // There is no state check here: every matching publisher that is not
                            // newer is sent the result and set to 2.
                            if (timestamp >= publisher.lastUpdateTime) {
                                publisher.hierarchyState = 2;
                                h3_2.d(publisher.getTarget(), "setNativeViewHierarchy", result);
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        switch (this.mode) {
            case 0:
                return buildJsonResult();
            default:
                return buildJsonResult();
        }
    }

    @Override // app.tasks3.BaseAsyncTask, android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0:
                deliverResult((String) obj);
                return;
            default:
                deliverResult((String) obj);
                return;
        }
    }
}
