/*
 * Abstract task base that holds the session ids, JSON payload and timestamp a subclass such as
 * HierarchyTask works on.
 */
package app.tasks3;

import bindings.VideoPlayerBinding;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class ResultTask extends BaseAsyncTask {
    public final long timestamp;
    public final HashSet ids;
    public final JSONObject payload;

    public ResultTask(VideoPlayerBinding request, HashSet ids, JSONObject payload, long timestamp) {
        super(request);
        // Copies ids into a new set, so later changes to the caller's set do not reach this task.
        this.ids = new HashSet(ids);
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
