/*
 * One class implements many single-method loader, cache, decode, TLS and media-extractor
 * callbacks. An integer mode picks the behaviour of the methods that switch on it, and the other
 * methods act the same in every mode. The switches name modes 0, 5, 7, 16, 17, 20 and 23. The
 * two-argument constructor maps anything outside 1 to 17 to 0, so modes 20 and 23 can only be set
 * through the one-argument constructor. Static helpers for path parsing, the .class check and the
 * watchdog queue sit alongside.
 */
package connection;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.g_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocket;

import app.ext.AppUtils;
import bitmapdecode.BufferMediaSource;
import bitmapdecode.DecodeListener;
import bitmapdecode.MediaSourceInitializer;
import bitmaprecycle.BitmapRecycler;
import bufferutil.BufferFiles;
import diskcache.CacheStore;
import encoding.CacheKey;
import encoding.DataEncoder;
import encoding.LoadOptions;
import encoding.ResultEncoder;
import executors.ThrowableStrategy;
import extractor.DiscardingTrackSink;
import extractor.ExtractorSink;
import extractor.SeekPoints;
import extractor.TrackSink;
import gifsupport.GifImage;
import loadengine.CacheWriter;
import loadengine.PooledEntry;
import loadengine.ResourceHolder;
import loadsupport.DelegatingOpener;
import modelload.DataLoader;
import modelload.FileDataLoader;
import modelload.FileOpener;
import modelload.LoaderFactory;
import modelload.MultiLoaderFactory;
import modelload.RemoteUrl;
import modelload.UriDataLoader;
import modelload.UrlDataLoader;
import platform.AlternateTlsPlatform;
import platform.JettyAlpnPlatform;
import platform.ProviderTlsPlatform;
import platform.TlsPlatform;
import pools.PoolFactory;
import pools.PoolResetter;
import streams.ByteSeq;
import streams.FsPath;
import streams.TextBuffer;
import streams.WatchdogTimeout;
import streamsupport.PathBytes;
import streamsupport.ResourceRoots;
import text.StringUtils;

public final class ConfigurableHelper implements
        DecodeListener,
        PoolFactory,
        CacheStore,
        ThrowableStrategy,
        LoaderFactory,
        DataEncoder,
        FileOpener,
        MediaSourceInitializer,
        ResultEncoder,
        Lifecycle,
        g_2,
        PoolResetter,
        ExtractorSink {
    public int mode;

    /**
     * The mode is stored as given, with no range check.
     */
    public ConfigurableHelper(int mode) {
        this.mode = mode;
    }

    /**
     * The second argument is never read.
     */
    public ConfigurableHelper(int mode, int unused) {
        // Only modes 1 to 17 are kept; any other value selects mode 0.
        this(mode >= 1 && mode <= 17 ? mode : 0);
    }


    /**
     * Mode 5 returns a ProviderTlsPlatform only when ProviderTlsPlatform.supported is true. Every
     * other mode tries the Jetty ALPN classes by reflection and returns null when they cannot be
     * used.
     */
    public TlsPlatform createAlpnProvider() {
        switch (this.mode) {
            case 5: {
                if (isFeatureSupported()) {
                    return new ProviderTlsPlatform();
                } else {
                    return null;
                }
            }
            default: {
                // When the property is missing, the default "unknown" fails to parse and is
                // ignored, just like "1.8". Only a whole number such as "11" that is 9 or above
                // returns null early.
                String jvmVersion = System.getProperty("java.specification.version", "unknown");
                try {
                    AppUtils.checkNotNullNamed(jvmVersion, "jvmVersion");
                    int majorVersion = Integer.parseInt(jvmVersion);
                    if (majorVersion >= 9) {
                        return null;
                    }
                } catch (NumberFormatException ignored) {
                }
                try {
                    // A null class loader makes Class.forName search the bootstrap class path. The
                    // names of the nested Provider, ClientProvider and ServerProvider classes are
                    // built from the ALPN class name.
                    Class alpnClass = Class.forName("org.eclipse.jetty.alpn.ALPN", true, null);
                    Class[] putParameterTypes = new Class[]{SSLSocket.class, Class.forName(AppUtils.prependString("$Provider", "org.eclipse.jetty.alpn.ALPN"), true, null)};
                    Class clientProviderClass = Class.forName(AppUtils.prependString("$ClientProvider", "org.eclipse.jetty.alpn.ALPN"), true, null);
                    Class serverProviderClass = Class.forName(AppUtils.prependString("$ServerProvider", "org.eclipse.jetty.alpn.ALPN"), true, null);
                    Method putMethod = alpnClass.getMethod("put", putParameterTypes);
                    Method getMethod = alpnClass.getMethod("get", SSLSocket.class);
                    Method removeMethod = alpnClass.getMethod("remove", SSLSocket.class);
                    Object companion = JettyAlpnPlatform.COMPANION;
                    AppUtils.checkNotNullNamed(putMethod, "putMethod");
                    AppUtils.checkNotNullNamed(getMethod, "getMethod");
                    AppUtils.checkNotNullNamed(removeMethod, "removeMethod");
                    AppUtils.checkNotNullNamed(clientProviderClass, "clientProviderClass");
                    AppUtils.checkNotNullNamed(serverProviderClass, "serverProviderClass");
                    return new JettyAlpnPlatform(putMethod, getMethod, removeMethod, clientProviderClass, serverProviderClass);
                } catch (ClassNotFoundException | NoSuchMethodException e) {
                    return null;
                }
            }
        }
    }

    /**
     * Takes the last path segment, cut after the last '/' or, if there is none, after the last
     * '\'. A path that is only a two-byte volume name becomes an empty name. For example,
     * "lib/Foo.class" gives "Foo.class" and returns false, while "C:" gives an empty name and
     * returns true.
     */
    public static final boolean isNotClassFile(final FsPath path) {
        final FsPath root = ResourceRoots.ROOT;
        final ByteSeq slash = PathBytes.SLASH;
        ByteSeq name = path.bytes;
        int index = ByteSeq.lastIndexOf(name, slash);
        if (index == -1) {
            index = ByteSeq.lastIndexOf(name, PathBytes.BACKSLASH);
        }
        if (index != -1) {
            name = ByteSeq.substring(name, index + 1, 0, 2);
        } else if (path.volumeLetter() != null && name.size() == 2) {
            name = ByteSeq.EMPTY;
        }
        return !StringUtils.endsWith(name.utf8(), ".class", true);
    }


    /**
     * The caller must hold the lock that owns WatchdogTimeout.condition, as Condition.await
     * requires. A null result means nothing has expired yet and the caller should loop.
     */
    public static WatchdogTimeout awaitTimeout() throws InterruptedException {
        WatchdogTimeout head = WatchdogTimeout.head;
        AppUtils.requireNonNullValue(head);
        WatchdogTimeout next = head.next;
        // With an empty queue, this waits up to the idle period. It returns the head node as a
        // marker only if the queue is still empty and at least idleTimeoutNanos have really
        // passed.
        if (next == null) {
            final long nanoTime = System.nanoTime();
            WatchdogTimeout.condition.await(WatchdogTimeout.idleTimeoutMillis, TimeUnit.MILLISECONDS);
            head = WatchdogTimeout.head;
            AppUtils.requireNonNullValue(head);
            return head.next == null && System.nanoTime() - nanoTime >= WatchdogTimeout.idleTimeoutNanos ? WatchdogTimeout.head : null;
        }
        final long nanoTime2 = System.nanoTime();
        final long n = next.timeoutAt - nanoTime2;
        // If the first node expires 5 ms from now, this waits 5,000,000 ns and returns null so the
        // caller checks the queue again.
        if (n > 0L) {
            WatchdogTimeout.condition.await(n, TimeUnit.NANOSECONDS);
            return null;
        }
        final WatchdogTimeout currentHead = WatchdogTimeout.head;
        AppUtils.requireNonNullValue(currentHead);
        // The expired node is unlinked from the head and its link cleared before it is handed
        // back.
        currentHead.next = next.next;
        next.next = null;
        return next;
    }



    /**
     * The text is encoded as UTF-8 into a buffer, which PathBytes.toPath parses, passing the flag
     * along.
     */
    public static FsPath parsePath(String text, boolean flag) {
        AppUtils.checkParameterNotNull((Object) text, "<this>");
        final ByteSeq slash = PathBytes.SLASH;
        TextBuffer buffer = new TextBuffer();
        buffer.writeUtf8(text);
        return PathBytes.toPath(buffer, flag);
    }

    /**
     * Uses File.toString() and always calls parsePath with the flag false.
     */
    public static FsPath toPathFromFile(final File file) {
        final String separator = FsPath.SEPARATOR;
        AppUtils.checkParameterNotNull((Object)file, "<this>");
        String string = file.toString();
        AppUtils.checkNotNullNamed((Object)string, "toString()");
        return parsePath(string, false);
    }


    /**
     * The type does not depend on the mode, so close always expects a ParcelFileDescriptor.
     */
    @Override
    final public Class getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    final public void close(Object data) throws IOException {
        ((ParcelFileDescriptor) data).close();
    }

    /**
     * Mode 0 quietly ignores seek maps. Every other mode throws UnsupportedOperationException, as
     * endTracks and track do.
     */
    @Override
    public void seekMap(SeekPoints seekPoints) {
        switch (this.mode) {
            case 0:
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    final public void clear() {
    }

    @Override
    final public void onDecodeComplete(Bitmap bitmap, BitmapRecycler recycler) {
    }

    @Override
    final public void e(Activity activity) {
    }

    @Override
    public void endTracks() {
        switch (this.mode) {
            case 0:
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    final public int getEncodeStrategy(LoadOptions options) {
        return 1;
    }

    @Override
    final public Object create() {
        // Each call returns a new PooledEntry, and reset leaves it unchanged.
        return new PooledEntry();
    }

    /**
     * Mode 16 opens files through a DelegatingOpener that wraps this helper. Mode 20 loads Uri as
     * ParcelFileDescriptor, and every other mode loads RemoteUrl as InputStream, each through the
     * loader the factory builds.
     */
    @Override
    final public DataLoader createLoader(MultiLoaderFactory factory) {
        switch(this.mode){
            case 16:
                return new FileDataLoader(0, new DelegatingOpener(22, this));
            case 20:
                return new UriDataLoader(factory.build(Uri.class, ParcelFileDescriptor.class), 0);
            default:
                return new UrlDataLoader(factory.build(RemoteUrl.class, InputStream.class));
        }

    }

    @Override
    final public void addListener(LifecycleListener listener) {
        // The listener is started at once and never stored, and removeListener does nothing, so
        // the listener is never stopped.
        listener.onStart();
    }

    public boolean isFeatureSupported() {
        switch(this.mode) {
            case 5:
                return ProviderTlsPlatform.supported;
            case 7:
                return AlternateTlsPlatform.supported;
            default:
                final TlsPlatform current = TlsPlatform.current;
                // Outside modes 5 and 7, the answer is true only on Android at API level 29 or
                // above.
                return PlatformChecks.isAndroid() && Build.VERSION.SDK_INT >= 29;
        }

    }

    @Override
    final public Object open(File file) throws FileNotFoundException{
        // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY, so the file is opened for reading
        // only.
        return ParcelFileDescriptor.open(file, 268435456);
    }

    @Override
    final public void removeListener(LifecycleListener listener) {
    }

    @Override
    final public void initializeExtractor(MediaExtractor extractor, Object data) throws IOException {
        // Mode 23 expects a ByteBuffer and wraps it as a media data source. Every other mode
        // expects a ParcelFileDescriptor and passes on its file descriptor.
        switch(this.mode){
            case 23:
                ByteBuffer buffer = (ByteBuffer) data;
                extractor.setDataSource(new BufferMediaSource(buffer));
                break;
            default:
                extractor.setDataSource(((ParcelFileDescriptor) data).getFileDescriptor());
                break;
        }
    }

    @Override
    public void teardown() {
    }

    @Override
    final public File get(CacheKey key) {
        // Lookups always miss, and put discards every write, so this store never holds an entry.
        return null;
    }

    @Override
    final public void reset(Object item) {
    }

    @Override
    final public boolean encode(Object data, File file, LoadOptions options) {
        // Mode 17 writes a raw ByteBuffer to the file. It returns true on success and false on
        // IOException, logging at debug level (3) when that level is enabled.
        switch(this.mode) {
            case 17:
                ByteBuffer buffer = (ByteBuffer)data;

                try {
                    BufferFiles.writeToFile(buffer, file);
                    return true;
                } catch (IOException e) {
                    if (Log.isLoggable("ByteBufferEncoder", 3)) {
                        Log.d("ByteBufferEncoder", "Failed to write data", e);
                    }

                    return false;
                }
            default:
                GifImage gif = (GifImage)((ResourceHolder)data).get();
                try {
                    // Every mode other than 17 expects a ResourceHolder wrapping a GifImage. A
                    // read-only duplicate of the decoder's data is written, so the source buffer's
                    // position is not moved.
                    BufferFiles.writeToFile(gif.state.frameLoader.decoder.getData().asReadOnlyBuffer(), file);
                    return true;
                } catch (IOException e) {
                    // A failed GIF write is logged at warning level (5) when that level is
                    // enabled, and false is returned.
                    if (Log.isLoggable("GifEncoder", 5)) {
                        Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
                    }

                }
                return false;
        }
    }
    @Override
    public void put(CacheKey key, CacheWriter writer) {
    }

    @Override
    final public void handle(Throwable throwable) {
        // The throwable is only logged at error level (6) and never rethrown.
        if (Log.isLoggable("GlideExecutor", 6)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
        }

    }

    @Override
    final public void initializeRetriever(MediaMetadataRetriever retriever, Object data) {
        // Uses the same mode rule as initializeExtractor: mode 23 takes a ByteBuffer, and every
        // other mode takes a ParcelFileDescriptor.
        switch(this.mode){
            case 23:
                ByteBuffer buffer = (ByteBuffer)data;
                retriever.setDataSource(new BufferMediaSource(buffer));
                break;
            default:
                retriever.setDataSource(((ParcelFileDescriptor) data).getFileDescriptor());
                break;
        }

    }

    @Override
    final public TrackSink track(int id, int type) {
        switch (this.mode) {
            case 0:
                // In mode 0 every track gets a sink that discards its samples.
                return new DiscardingTrackSink();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
