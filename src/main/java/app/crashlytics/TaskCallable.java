/*
 * Runs one of five background jobs chosen by taskId, casting payload to that job's type; a
 * mismatched payload throws ClassCastException. Job 0 writes pending Crashlytics key/value
 * metadata to a file. Job 1 returns hb.j_2.c(), and job 2 reads and parses a JSON file under its
 * store's lock. Job 3 lists a directory into a FileCache, and any other id runs a media search
 * into a QueryFileCache. Jobs 3 and above post their outcome to the payload and return l_2.a; jobs
 * 0 and 2 return null or the parsed value.
 */
package app.crashlytics;

import android.content.Context;
import android.util.Log;

import ib.n_2;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kc.l_2;

import app.crashlytics.b_2;
import app.crashlytics.d_2;

import o1.f0_2;

import org.json.JSONException;
import org.json.JSONObject;

import app.files2.ErrorState;
import app.files2.FileResult;
import app.files2.SuccessState;

import app.files4.PathCollectingCallback;

import explorer.FileCache;
import explorer.QueryFileCache;

import app.files.FileUtils;

import app.util2.AppUtilsKt;

public final class TaskCallable implements Callable {
    public final int taskId;
    public final Object payload;

    public TaskCallable(int id, Object obj) {
        this.taskId = id;
        this.payload = obj;
    }

    @Override
    public final Object call() throws IOException {
        Object str;
        switch (this.taskId) {
            case 0:
                f0_2 keysMap = (f0_2) this.payload;
                ((AtomicReference) keysMap.d).set(null);
                Map append;
                synchronized (keysMap) {
                    // The mark means unsaved changes. The map is copied under the holder's own
                    // lock and the mark is then cleared, so a repeat call with no new changes
                    // returns early with nothing written.
                    if (((AtomicMarkableReference) keysMap.c).isMarked()) {
                        AtomicMarkableReference markedRef = (AtomicMarkableReference) keysMap.c;
                        b_2 metadataHolder = (b_2) markedRef.getReference();
                        synchronized (metadataHolder) {
                            append = Collections.unmodifiableMap(new HashMap<>(metadataHolder.a));
                        }
                        markedRef.set((b_2) markedRef.getReference(), false);
                    } else {
                        append = null;
                    }
                }
                if (append == null) {
                    return null;
                }
                pa.b_2 metadata = (pa.b_2) keysMap.e;
                d_2 metaDataStore = (d_2) metadata.b;
                String sessionId = (String) metadata.d;
                // The flag b picks the "internal-keys" file over the "keys" file for this session
                // id.
                File file = metaDataStore.a.m(sessionId, keysMap.b ? "internal-keys" : "keys");
                BufferedWriter writer = null;
                try {
                    String json = new JSONObject(append).toString();
                    writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), d_2.b));
                    writer.write(json);
                    writer.flush();
                } catch (Exception ex) {
                    Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", ex);
                    d_2.d(file);
                } finally {
                    la.f_2.o(writer, "Failed to close key/value metadata file.");
                }
                return null;
            case 1:
                return ((hb.j_2) this.payload).c();
            case 2:
                n_2 fileStore = (n_2) this.payload;
                synchronized (fileStore) {
                    FileInputStream fileInputStream = null;
                    try {
                        fileInputStream = fileStore.a.openFileInput(fileStore.b);
                        // The buffer is sized by available() and filled with a single read call.
                        int available = fileInputStream.available();
                        byte[] buffer = new byte[available];
                        fileInputStream.read(buffer, 0, available);
                        str = ib.e_2.a(new JSONObject(new String(buffer, "UTF-8")));
                    } catch (JSONException | FileNotFoundException ex) {
                        str = null;
                    } finally {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    }
                }
                return str;
            case 3:
                FileCache fileCache = (FileCache) this.payload;
                int i = FileCache.DEFAULT_VALUE;
                FileResult result;
                try {
                    ArrayList items = new ArrayList();
                    Iterable files = AppUtilsKt.listFilesOrNull(fileCache.path);
                    // A directory that cannot be listed yields an empty success list rather than
                    // an error.
                    if (files != null) {
                        for (File f : (Iterable<File>) files) {
                            try {
                                // A file that fails to convert is logged and skipped, so the rest
                                // of the listing still loads.
                                items.add(AppUtilsKt.toFileItem(f));
                            } catch (Exception e) {
                                Log.e("ContentValues", "Exception: " + items.size());
                                e.printStackTrace();
                            }
                        }
                    }
                    Log.e("ContentValues", "loadValue: " + items.size());
                    of.a_2.b(new Object[0]);
                    result = new SuccessState(items);
                } catch (Exception e2) {
                    Log.e("ContentValues", "Exception3: ");
                    // The error state carries the cache's current list, so the previously loaded
                    // items stay available alongside the failure.
                    result = new ErrorState(e2, (java.util.List) ((FileResult) fileCache.current()).getValue());
                }
                fileCache.post(result);
                return l_2.a;
            default:
                QueryFileCache queryFileCache = (QueryFileCache) this.payload;
                int i2 = QueryFileCache.DEFAULT_VALUE;
                ArrayList items2 = new ArrayList();
                try {
                    Context applicationContext = AppUtilsKt.getApplication().getApplicationContext();
                    // The callback adds matches to items2, which is posted as a success once
                    // searchMediaFiles returns.
                    FileUtils.searchMediaFiles(applicationContext, queryFileCache.query, queryFileCache.path, new PathCollectingCallback(items2, 2, queryFileCache));
                    queryFileCache.post(new SuccessState(items2));
                } catch (Exception e3) {
                    // As in job 3, the error state keeps the query cache's current list.
                    queryFileCache.post(new ErrorState(e3, (java.util.List) ((FileResult) queryFileCache.current()).getValue()));
                }
                return l_2.a;
        }
    }
}
