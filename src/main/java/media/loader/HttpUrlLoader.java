/*
 * Turns URL models into Glide load data fetched over HTTP. Each URL is first swapped for an equal
 * one already held in an LRU cache, so repeated requests share one instance, and the fetch timeout
 * comes from the load options.
 */
package media.loader;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import cache.UrlCache;

import java.util.ArrayDeque;

import lru.LruStore;

import options.LoadOption;
import options.LoadOptions;

import model.UrlModel;
import model.ModelKey;
import model.LoadData;
import model.ModelLoader;

public final class HttpUrlLoader implements ModelLoader {
    /**
     * Defaults to 2500 milliseconds when the options do not set it.
     */
    public static final LoadOption TIMEOUT = LoadOption.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public final UrlCache cache;

    public HttpUrlLoader(UrlCache cache) {
        this.cache = cache;
    }

    @Override
    public final boolean handles(Object model) {
        // Accepts every model; buildLoadData casts it to UrlModel.
        return true;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, LoadOptions options)
    {
        // Reuse an already cached instance of the same url when there is one
        UrlModel url = (UrlModel) model;
        UrlCache localCache = cache;
        if (localCache != null) {
            ModelKey key = ModelKey.obtain(url);
            UrlModel cached = (UrlModel) ((LruStore) localCache.lru).get(key);

            // The lookup key goes back to the shared pool right after the get, so the put below
            // obtains a fresh key instead of reusing one that the pool may hand out again.
            ArrayDeque pool = ModelKey.POOL;
            synchronized (pool) {
                pool.offer(key);
            }
            if (cached == null) {
                ModelKey key2 = ModelKey.obtain(url);
                ((LruStore) localCache.lru).put(key2, url);
            } else {
                url = cached;
            }
        }


        // Reads the timeout from the options, or the default when it is unset.
        int timeout = (Integer) options.get(TIMEOUT);
        return new LoadData(url, new HttpUrlFetcher(url, timeout));
    }


}
