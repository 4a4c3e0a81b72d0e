/*
 * Multi-purpose zero-argument action selected by kind. Kinds 0 and 1 update or delete a MediaStore
 * row matched on its _data path. Kind 2 looks up a declared method by name and parameter
 * descriptions and makes it accessible. Kind 3 and the other kinds clean a certificate chain with
 * the OkHttp CertificatePinner's CertificateChainCleaner. Every Throwable raised in get() is
 * rethrown unchanged, checked or not.
 */
package app.files3;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import java.lang.reflect.AccessibleObject;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kc.l_2;

import okhttp3.internal.tls.CertificateChainCleaner;
import app.ext.AppUtils;

import providers.ValueProvider;
import providers.ValueTransformer;

import util.sequence.IterablesKt;

import kotlin.jvm.internal.Lambda;

public final class MediaStoreCoroutine extends Lambda<Object> implements ValueProvider {
    public final int kind;
    /**
     * A Context for kinds 0 and 1, the declaring Class for kind 2, and a CertificatePinner for the
     * other kinds.
     */
    public final Object owner;
    /**
     * The current file path for kinds 0 and 1, the method name for kind 2, the hostname for kind
     * 3, and a Handshake for the remaining kinds.
     */
    public final Object path;
    /**
     * The new path for kind 0, a result callback for kind 1, parameter descriptions for kind 2,
     * the certificate list for kind 3, and an Address for the remaining kinds.
     */
    public final Object callback;

    public MediaStoreCoroutine(int caseIndex, Object owner, Object path, Object callback) {
        super(0);
        this.kind = caseIndex;
        this.owner = owner;
        this.path = path;
        this.callback = callback;
    }

    /**
     * Shortcut for kind 1, which deletes the row for str and reports to the callback.
     */
    public MediaStoreCoroutine(Context context, String str, ValueTransformer callback) {
        super(0);
        this.kind = 1;
        this.path = str;
        this.owner = context;
        this.callback = callback;
    }

    @Override
    public final Object get() {
        // Any Throwable, including checked ones such as NoSuchMethodException or
        // SSLPeerUnverifiedException, leaves through sneakyThrow without being wrapped.
        try {
            l_2 unit = l_2.a;
            switch (kind) {
                case 0:
                    updateMediaStore();
                    return unit;
                case 1:
                    updateMediaStore();
                    return unit;
                case 2: {
                    // Each description is either a Class or a class name passed to Class.forName.
                    // Anything else throws IllegalArgumentException carrying its toString(), and a
                    // null element throws NullPointerException. For example, {int.class,
                    // "java.lang.String"} resolves to (int, String).
                    Class declaringClass = (Class) owner;
                    String name = (String) path;
                    Object[] parameterTypesDescription = (Object[]) callback;
                    int length = parameterTypesDescription.length;
                    Class[] parameterTypes = new Class[length];
                    for (int i = 0; i < length; i++) {
                        Object paramType = parameterTypesDescription[i];
                        Class resolvedType;
                        if (paramType instanceof Class) {
                            resolvedType = (Class) paramType;
                        } else if (paramType instanceof String) {
                            resolvedType = Class.forName((String) paramType);
                        } else {
                            throw new IllegalArgumentException(paramType.toString());
                        }
                        parameterTypes[i] = resolvedType;
                    }
                    Class[] paramArray = Arrays.copyOf(parameterTypes, length);
                    AccessibleObject declaredMethod = declaringClass.getDeclaredMethod(name, Arrays.copyOf(paramArray, paramArray.length));
                    // Makes the returned method callable even when it is not public.
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                }
                case 3:
                    return loadCertificates();
                default:
                    return loadCertificates();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final List loadCertificates() throws SSLPeerUnverifiedException {
        int caseIndex = kind;
        Object obj = path;
        Object obj2 = callback;
        Object host = owner;
        switch (caseIndex) {
            case 3: {
                // The cleaner may be absent, or clean may give null; in either case the uncleaned
                // list is used. Every element is cast to X509Certificate, so any other certificate
                // type throws ClassCastException. The size helper only presizes the result list.
                CertificateChainCleaner routeDatabase = ((CertificatePinner) host).getCertificateChainCleaner$okhttp();
                List list = routeDatabase == null ? null : routeDatabase.clean((List) obj2, (String) obj);
                if (list == null) {
                    list = (List) obj2;
                }
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList(IterablesKt.sizeOrDefault(iterable));
                for (Object cert : iterable) {
                    arrayList.add((X509Certificate) cert);
                }
                return arrayList;
            }
            default: {
                // Unlike kind 3, a missing cleaner is an error here. The handshake's peer
                // certificates are cleaned for the address's host.
                CertificateChainCleaner routeDatabase2 = ((CertificatePinner) host).getCertificateChainCleaner$okhttp();
                AppUtils.requireNonNullValue(routeDatabase2);
                return routeDatabase2.clean(((Handshake) obj).peerCertificates(), ((Address) obj2).url().host());
            }
        }
    }

    public final void updateMediaStore() {
        int caseIndex = kind;
        Object obj = path;
        Object host = owner;
        Object obj2 = callback;
        switch (caseIndex) {
            case 0: {
                // The row whose _data equals the old path gets the new path, plus a display name
                // and title both taken from the new path's last segment.
                ContentValues contentValues = new ContentValues();
                contentValues.put("_data", (String) obj2);
                contentValues.put("_display_name", app.ext.AppUtils.getLastPathSegment((String) obj2));
                contentValues.put("title", app.ext.AppUtils.getLastPathSegment((String) obj2));
                Uri contentUri = FileOps.getContentUri((Context) host, (String) obj);
                // Update failures are swallowed, and kind 0 has no callback to report them.
                try {
                    String[] selectionArgs = {(String) obj};
                    ((Context) host).getContentResolver().update(contentUri, contentValues, "_data = ?", selectionArgs);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            default: {
                // Starts as true and becomes false only when exactly one row is deleted. A delete
                // of 1 row reports false; a delete of 0 or 2 rows reports true.
                boolean z = true;
                try {
                    String[] selectionArgs2 = {(String) obj};
                    if (((Context) host).getContentResolver().delete(FileOps.getContentUri((Context) host, (String) obj), "_data = ?", selectionArgs2) == 1) {
                        z = false;
                    }
                    ValueTransformer valueTransformer = (ValueTransformer) obj2;
                    if (valueTransformer != null) {
                        valueTransformer.transform(Boolean.valueOf(z));
                    }
                    return;
                } catch (Exception ignored) {
                }
                // Reached only when the delete threw; the callback then receives true.
                ValueTransformer valueTransformer2 = (ValueTransformer) obj2;
                if (valueTransformer2 != null) {
                    valueTransformer2.transform(Boolean.TRUE);
                    return;
                }
                return;
            }
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown. The declared
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end a branch.
        throw (T) thrown;
    }
}
