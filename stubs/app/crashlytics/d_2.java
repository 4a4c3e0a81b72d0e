package app.crashlytics;

import android.util.Log;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Firebase Crashlytics' MetaDataStore (firebase-crashlytics, not served by any registry), under
 * the obfuscated name app.crashlytics.TaskCallable (kind 0) uses: writes a session's metadata files (UTF-8
 * JSON) below the Crashlytics file store.
 */
public final class d_2 {
    /** The charset of the metadata files. */
    public static final Charset b = StandardCharsets.UTF_8;

    public final FileStore a;

    public d_2(FileStore fileStore) {
        this.a = fileStore;
    }

    /** Deletes a metadata file that could not be written whole. */
    public static void d(File file) {
        if (file.exists() && file.delete()) {
            Log.i("FirebaseCrashlytics", "Deleted corrupt file: " + file.getAbsolutePath());
        }
    }

    /** Stand-in for Crashlytics' FileStore: the per-session directories below its sessions directory. */
    public static final class FileStore {
        private final File sessionsDir;

        public FileStore(File sessionsDir) {
            this.sessionsDir = sessionsDir;
        }

        /** A file of the session, in the session's directory (made when missing). */
        public File m(String sessionId, String fileName) {
            File sessionDir = new File(this.sessionsDir, sessionId);
            sessionDir.mkdirs();
            return new File(sessionDir, fileName);
        }
    }
}
