/*
 * Runs on the UI thread to fill the size and modified-date rows of an information bottom sheet for
 * a Uri. It first tries to turn the Uri into a filesystem path. Storage-document ids are mapped
 * onto the external, secondary or external-storage roots. Download and media documents are
 * resolved through the ContentResolver or their ids. Other content Uris go through several
 * lookups, including copying the stream into the app's files directory on API 24. File Uris use
 * their own path. With a path, size and last-modified time are recomputed into the caller's
 * LongRefs; without one, the values already in those refs are shown.
 */
package app.files4;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

import myfiles.filemanager.fileexplorer.cleaner.R;

import app.ext.AppUtils;
import app.dispatch.BaseActivity;
import app.util2.AppUtilsKt;
import app.files.FileUtils;
import app.settings.AppPreferences;
import cleaner.FileSizeFormatter;
import cd.StringUtils;
import we.ConcatUtils;
import app.gesture.CommonUtils;
import kotlin.Result.Failure;
import of.Logger2;
import of.LoggerHolder;
import wc.LongRef;

/**
 * The two LongRefs belong to the caller and are written here, so anyone reading them after run
 * sees the refreshed size and time.
 */
public final class FileInfoLoader implements Runnable {
    public final LongRef sizeRef;
    public final LongRef lastModifiedRef;
    public final Uri uri;
    public final BaseActivity activity;
    public final View bottomSheetView;

    public FileInfoLoader(Uri uri, LongRef longRef, LongRef longRef2, BaseActivity baseActivity, View view) {
        this.uri = uri;
        this.sizeRef = longRef;
        this.lastModifiedRef = longRef2;
        this.activity = baseActivity;
        this.bottomSheetView = view;
    }

    @Override
    public final void run() {
        // str ends up as the resolved path, or stays null when no branch can resolve one.
        String str = null;
        Uri uri;

        // Each captured value is null-checked before any work, so a missing one throws before the
        // sheet is touched.
        LongRef longRef = this.sizeRef;
        AppUtils.checkParameterNotNull(longRef, "$size");
        LongRef longRef2 = this.lastModifiedRef;
        AppUtils.checkParameterNotNull(longRef2, "$lastModified");
        BaseActivity baseActivity = this.activity;
        AppUtils.checkParameterNotNull(baseActivity, "$this_openInformationBottomSheet");
        View view = this.bottomSheetView;
        AppUtils.checkParameterNotNull(view, "$bottomSheetView");
        String str2 = null;
        Uri uri2 = this.uri;
        // A null Uri leaves str null, so only the sizes and dates already stored in the refs are
        // displayed.
        if (uri2 == null) {
            str = null;
        } else if (DocumentsContract.isDocumentUri(baseActivity, uri2)) {
            // External-storage document ids have the form volume:relative/path. For example,
            // primary:DCIM/a.jpg splits into primary and DCIM/a.jpg, and the second part gets a
            // leading slash.
            if (AppUtils.areEqual("com.android.externalstorage.documents", uri2.getAuthority())) {
                String documentID = DocumentsContract.getDocumentId(uri2);
                AppUtils.checkNotNullNamed(documentID, "docId");
                String[] split = (String[]) StringUtils.split(documentID, new String[]{":"}, 0, 6).toArray(new String[0]);
                String str4 = split[0];
                String concat = ConcatUtils.concat("/", split[1]);
                String str5 = null;
                // Only the primary volume is tried under the external storage directory, giving
                // <external dir>/DCIM/a.jpg. That path is dropped if no file exists there.
                if (StringUtils.isEqual("primary", str4)) {
                    str5 = CommonUtils.concat(Environment.getExternalStorageDirectory().toString(), concat);
                    if (!new File(str5).exists()) {
                        str5 = null;
                    }
                }
                // Fall back to the secondary, then the external storage root
                if (str5 == null) {
                    str5 = CommonUtils.concat(System.getenv("SECONDARY_STORAGE"), concat);
                    if (!new File(str5).exists()) {
                        str5 = CommonUtils.concat(System.getenv("EXTERNAL_STORAGE"), concat);
                        new File(str5).exists();
                    }
                }
                if (str5 != "") {
                    str2 = str5;
                }
                str = str2;
            } else {
                str = null;
                // For download documents, the provider is first asked for the display name, and
                // the file is assumed to sit in the public Download folder under that name.
                if (AppUtils.areEqual("com.android.providers.downloads.documents", uri2.getAuthority())) {
                    Cursor cursor = null;
                    try {
                        cursor = baseActivity.getContentResolver().query(uri2, new String[]{"_display_name"}, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            String fileName = cursor.getString(0);
                            // A display name of report.pdf gives <external
                            // dir>/Download/report.pdf.
                            str = Environment.getExternalStorageDirectory().toString() + "/Download/" + fileName;
                        }
                    } catch (Throwable th) {
                        // The cursor is closed on the error path too, and the throwable is
                        // rethrown afterwards, so a failing query does not fall through to the id
                        // lookup.
                        if (cursor != null) {
                            cursor.close();
                        }
                        throw th;
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                    // No display name found, so resolve the path from the document id
                    if (TextUtils.isEmpty(str)) {
                        String id = DocumentsContract.getDocumentId(uri2);
                        AppUtils.checkNotNullNamed(id, "getDocumentId(uri)");
                        if (!TextUtils.isEmpty(id)) {
                            // An id that starts with raw: already carries the absolute path. For
                            // example, raw:/storage/x.pdf becomes /storage/x.pdf once the first
                            // raw: is removed.
                            if (StringUtils.startsWith(id, "raw:", false)) {
                                String wordMarker = "raw:";
                                String str6 = "";

                                Pattern colon = Pattern.compile(wordMarker);
                                AppUtils.checkNotNullNamed(colon, "compile(pattern)");
                                str = colon.matcher(id).replaceFirst(str6);
                                AppUtils.checkNotNullNamed(str, "nativePattern.matcher(in\u2026replaceFirst(replacement)");
                            } else {
                                String str6 = "";
                                try {
                                    String str7 = (new String[]{"content://downloads/public_downloads", "content://downloads/my_downloads"})[0];
                                    Uri fromBase = ContentUris.withAppendedId(Uri.parse(str7), Long.valueOf(id).longValue());
                                    AppUtils.checkNotNullNamed(fromBase, "withAppendedId(\n        \u2026                        )");
                                    str = com.bumptech.glide.c_2.r(baseActivity, fromBase, null, null);
                                } catch (NumberFormatException unused) {
                                    String path = uri2.getPath();
                                    AppUtils.requireNonNullValue(path);
                                    Pattern pattern = Pattern.compile("^/document/raw:");
                                    AppUtils.checkNotNullNamed(pattern, "compile(pattern)");
                                    String replaceFirst = pattern.matcher(path).replaceFirst(str6);
                                    AppUtils.checkNotNullNamed(replaceFirst, "nativePattern.matcher(in\u2026replaceFirst(replacement)");
                                    Pattern pattern2 = Pattern.compile("^raw:");
                                    AppUtils.checkNotNullNamed(pattern2, "compile(pattern)");
                                    str = pattern2.matcher(replaceFirst).replaceFirst(str6);
                                    AppUtils.checkNotNullNamed(str, "nativePattern.matcher(in\u2026replaceFirst(replacement)");
                                }
                            }
                        }
                    }
                } else if (AppUtils.areEqual("com.android.providers.media.documents", uri2.getAuthority())) {
                    // Media document ids look like image:123. The part before the colon picks the
                    // MediaStore collection, and the number becomes the argument for the _id=?
                    // selection.
                    String id2 = DocumentsContract.getDocumentId(uri2);
                    AppUtils.checkNotNullNamed(id2, "docId");
                    String[] split2 = (String[]) StringUtils.split(id2, new String[]{":"}, 0, 6).toArray(new String[0]);
                    String str7 = split2[0];
                    if (AppUtils.areEqual("image", str7)) {
                        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if (AppUtils.areEqual("video", str7)) {
                        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if (AppUtils.areEqual("audio", str7)) {
                        uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    } else if (AppUtils.areEqual("document", str7)) {
                        uri = MediaStore.Files.getContentUri("external");
                    } else {
                        // Any type other than image, video, audio or document leaves the
                        // collection Uri null, and it is still passed to c_2.r.
                        uri = null;
                    }
                    str = com.bumptech.glide.c_2.r(baseActivity, uri, "_id=?", new String[]{split2[1]});
                } else if (com.bumptech.glide.c_2.z(uri2)) {
                    str = com.bumptech.glide.c_2.s(baseActivity, uri2);
                }
            }
        } else if (StringUtils.isEqual("content", uri2.getScheme())) {
            // For this photos authority, the last path segment is taken directly as the path.
            if (AppUtils.areEqual("com.google.android.apps.photos.content", uri2.getAuthority())) {
                str = uri2.getLastPathSegment();
            } else if (com.bumptech.glide.c_2.z(uri2)) {
                str = com.bumptech.glide.c_2.s(baseActivity, uri2);
            } else if (Build.VERSION.SDK_INT != 24) {
                str = com.bumptech.glide.c_2.r(baseActivity, uri2, null, null);
            } else {
                // Copy the content into the app's files dir to get a real path
                Cursor query2 = baseActivity.getContentResolver().query(uri2, null, null, null, null);
                AppUtils.requireNonNullValue(query2);
                // getColumnIndex returns -1 for a missing column, and the index checks then leave
                // filename or size null.
                int nameIndex = query2.getColumnIndex("_display_name");
                int sizeIndex = query2.getColumnIndex("_size");
                String filename = null;
                String size = null;
                try {
                    if (query2.moveToFirst()) {
                        filename = nameIndex >= 0 ? query2.getString(nameIndex) : null;
                        size = sizeIndex >= 0 ? String.valueOf(query2.getLong(sizeIndex)) : null;
                    }
                } finally {
                    query2.close();
                }
                Object result;
                try {
                    File filesDir = baseActivity.getFilesDir();
                    File target = new File(filesDir, new File(filename).getName());
                    // new File(filename).getName() keeps only the last name segment. The
                    // canonical-path check rejects any name that still resolves outside filesDir,
                    // e.g. .. resolves to the parent directory, and throws IOException.
                    if (!target.getCanonicalPath().startsWith(filesDir.getCanonicalPath() + File.separator)) {
                        throw new IOException("Invalid file name: " + filename);
                    }
                    result = target;
                } catch (Throwable th) {
                    // Any throwable here, including the one from a null filename, becomes a
                    // Failure value, which the next step maps to a null file.
                    result = AppUtils.createFailure(th);
                }
                File file = (File)(result instanceof Failure ? null : result);

                InputStream inputStream = null;
                FileOutputStream outputStream = null;
                try {
                    inputStream = baseActivity.getContentResolver().openInputStream(uri2);
                    // A null file makes the FileOutputStream constructor throw
                    // NullPointerException. The catch below turns that into file = null, so no
                    // path is produced.
                    outputStream = new FileOutputStream(file);
                    AppUtils.requireNonNullValue(inputStream);
                    // The buffer size follows available(), capped at 1 MiB and raised to at least
                    // 1 byte. An available() of 0 gives a 1-byte buffer and 5 MiB gives 1 MiB. The
                    // loop copies until read returns -1.
                    int bufferSize = Math.min(inputStream.available(), 1048576);
                    byte[] bArr = new byte[Math.max(bufferSize, 1)];
                    while (true) {
                        int read = inputStream.read(bArr);
                        if (read == -1) {
                            break;
                        }
                        outputStream.write(bArr, 0, read);
                    }
                    inputStream.close();
                    outputStream.close();
                } catch (Exception unused2) {
                    file = null;
                } finally {
                    // The finally block closes both streams on every path, so an exception in the
                    // middle of the copy still releases them. Repeat closes after the explicit
                    // ones go through closeQuietly.
                    closeQuietly(inputStream);
                    closeQuietly(outputStream);
                }
                if (file != null) str = file.getPath();
            }
        } else if (StringUtils.isEqual("file", uri2.getScheme())) {
            str = uri2.getPath();
        }
        if (str != null) {
            // With a path, the size honours the show-hidden-files preference. Both values
            // overwrite what the caller put in the refs, and the display is formatted with
            // FileUtils.DATE_FORMAT.
            Boolean showHiddenFiles = (Boolean) AppUtils.unwrapValue(AppPreferences.showHiddenFiles);
            longRef.value = AppUtilsKt.getSize(new File(str), showHiddenFiles);
            longRef2.value = new File(str).lastModified();
            String formatDateTime = FileSizeFormatter.formatDateTime(baseActivity, longRef2.value, FileUtils.DATE_FORMAT);
            StringBuilder sb = new StringBuilder();
            sb.append("lastModified-->");
            sb.append(formatDateTime);
            Logger2 logger = LoggerHolder.INSTANCE;
            logger.log(new Object[0]);
            ((TextView) view.findViewById(R.id.idFileModifiedTrackInfo)).setText(formatDateTime);
        } else {
            ((TextView) view.findViewById(R.id.idFileModifiedTrackInfo)).setText(FileSizeFormatter.formatDate(longRef2.value));
        }
        ((TextView) view.findViewById(R.id.idFileSizeTrackInfo)).setText(FileSizeFormatter.formatSize(longRef.value));
    }

    /**
     * A null argument is ignored and an IOException from close is swallowed; any other exception
     * still propagates.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
