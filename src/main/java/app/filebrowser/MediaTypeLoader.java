/*
 * Coroutine body that reads the activity's mediaType and starts FileUtils.queryFilesByMimeType for
 * it. It passes a TabSelectionHandler callback of type 0 for images and type 1 for videos, and any
 * other mediaType value starts no query.
 */
package app.filebrowser;

import app.files.FileUtils;

import myfiles.filemanager.fileexplorer.cleaner.view.ImagesVideos.ImagesVideosActivity;

import app.ext.q0_2;

public final class MediaTypeLoader extends pc.g_2 implements vc.p_2 {
    public final ImagesVideosActivity activity;

    public MediaTypeLoader(ImagesVideosActivity imagesVideosActivity, nc.e_2 continuation) {
        super(2, continuation);
        this.activity = imagesVideosActivity;
    }

    @Override
    public final nc.e_2 k(Object obj, nc.e_2 continuation) {
        // Each run gets a new instance that carries only the activity.
        return new MediaTypeLoader(this.activity, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((MediaTypeLoader) k((kotlinx.coroutines.CoroutineScope) obj, (nc.e_2) obj2)).n(kc.l_2.a);
    }

    @Override
    public final Object n(Object obj) {
        q0_2.W(obj);
        ImagesVideosActivity imagesVideosActivity = this.activity;
        String str = imagesVideosActivity.mediaType;
        // The callback type chosen here decides which MediaGroupRunnable branch the loaded results
        // reach.
        if (q0_2.b(str, "images")) {
            FileUtils.queryFilesByMimeType(imagesVideosActivity, "images", (kotlin.jvm.functions.Function1) new TabSelectionHandler(imagesVideosActivity, 0));
        } else if (q0_2.b(str, "videos")) {
            FileUtils.queryFilesByMimeType(imagesVideosActivity, "videos", (kotlin.jvm.functions.Function1) new TabSelectionHandler(imagesVideosActivity, 1));
        }
        return kc.l_2.a;
    }
}
