/*
 * AsyncTask base whose onPostExecute passes the String result to deliverResult. When a binding is
 * attached, deliverResult clears that binding's pendingTask and calls its runNext. Subclasses
 * override deliverResult and call it last to keep that step.
 */
package app.tasks3;

import android.os.AsyncTask;

import app.ext.BestShotsBinding;

import bindings.VideoPlayerBinding;

public abstract class BaseAsyncTask extends AsyncTask {
    public BestShotsBinding callback;
    public final VideoPlayerBinding request;

    public BaseAsyncTask(VideoPlayerBinding request) {
        this.request = request;
    }

    public void deliverResult(String result) {
        BestShotsBinding callback = this.callback;
        if (callback != null) {
            callback.pendingTask = null;
            callback.runNext();
        }
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Object obj) {
        deliverResult((String) obj);
    }
}
