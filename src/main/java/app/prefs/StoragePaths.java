/*
 * Serves as the base for the app's settings object: it opens the "Prefs" SharedPreferences file in
 * the constructor and derives storage locations from it. getSdCardPath works out the removable
 * card root only while the sd_card_path_2 key is absent. It draws on environment variables, the
 * app's external files directories, a volume-id pattern and a scan of /storage. It then saves the
 * result under that key, so later calls only read it. getOtgPartition returns the saved OTG
 * prefix, which the card search uses to skip paths on that device.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import app.ext.AppUtils;
import app.files3.FileOps;
import iterables.IterableUtils;
import lists.ArrayHelpers;
import lists.CollectionUtils;
import lists.EmptyItemList;
import cleaner.FileSizeFormatter;
import strings.StringHelpers;
import app.util2.AppUtilsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class StoragePaths {
    public final Context context;
    /**
     * AppSettings reads and writes all its keys through this one SharedPreferences instance.
     */
    public final SharedPreferences prefs;


    /**
     * context must be non-null, because getSharedPreferences is called on it at once.
     */
    public StoragePaths(Context context) {
        this.context = context;
        Handler handler = FileSizeFormatter.handler;
        prefs = context.getSharedPreferences("Prefs", 0);
    }



    /**
     * Returns "" when no partition is saved; the card search treats an empty value as no OTG
     * filter.
     */
    public final String getOtgPartition() {
        String string = prefs.getString("otg_partition_2", "");
        AppUtils.requireNonNullValue(string);
        return string;
    }


public final String getSdCardPath() {
    List parts;
    List defaults;
    String str = "";
    // Once any value is stored, even "", the search is skipped and the stored value is returned.
    if (!prefs.contains("sd_card_path_2")) {
        defaults = FileOps.defaults;
        Context $this = this.context;
        HashSet hashSet = new HashSet();
        System.getenv("EXTERNAL_STORAGE");
        String secondaryStorage = System.getenv("SECONDARY_STORAGE");
        String emulatedTarget = System.getenv("EMULATED_STORAGE_TARGET");
        // Without EMULATED_STORAGE_TARGET, the candidates come from getExternalFilesDirs, which
        // lists one directory per volume. Null entries for unavailable volumes are skipped.
        if (android.text.TextUtils.isEmpty(emulatedTarget)) {
            File[] externalFilesDirs = $this.getExternalFilesDirs(null);
            ArrayList $this$map$iv = ArrayHelpers.toList(externalFilesDirs);
            Collection destination$iv$iv = new ArrayList(IterableUtils.sizeOrDefault($this$map$iv));
            Iterator it = $this$map$iv.iterator();
            while (it.hasNext()) {
                File externalDir = (File) it.next();
                if (externalDir != null) {
                    destination$iv$iv.add(externalDir.getAbsolutePath());
                }
            }
            Iterable $this$forEach$iv = destination$iv$iv;
            // Cut each app files directory back to the root of its volume
            for (Object element$iv : $this$forEach$iv) {
                String appFilesPath = (String) element$iv;
                // Example: /storage/1A2B-3C4D/Android/data/pkg/files becomes /storage/1A2B-3C4D/;
                // the trailing slash is trimmed later.
                String substring = appFilesPath.substring(0, StringHelpers.indexOf(appFilesPath, "Android/data", 0, false, 6));
                hashSet.add(substring);
            }
        } else {
            String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
            String[] segments = Pattern.compile("/").split(storageRoot);
            // The last segment counts only if it parses as an integer. /storage/emulated/0 gives 0
            // and the candidate EMULATED_STORAGE_TARGET/0, while a non-numeric segment leaves the
            // bare target as the candidate.
            String pathSegment = segments[segments.length - 1];
            boolean isValidRootSegment = true;
            try {
                Integer.valueOf(pathSegment);
            } catch (NumberFormatException e) {
                isValidRootSegment = false;
            }
            if (!isValidRootSegment) {
                pathSegment = "";
            }
            if (android.text.TextUtils.isEmpty(pathSegment)) {
                AppUtils.requireNonNullValue(emulatedTarget);
                hashSet.add(emulatedTarget);
            } else {
                hashSet.add(emulatedTarget + File.separator + pathSegment);
            }
        }
        // SECONDARY_STORAGE may hold several roots joined by File.pathSeparator. They are split by
        // hand with a Matcher, keeping empty parts, before the trailing ones are dropped below.
        if (true ^ android.text.TextUtils.isEmpty(secondaryStorage)) {
            AppUtils.requireNonNullValue(secondaryStorage);
            String pathSeparator = File.pathSeparator;
            Pattern p = Pattern.compile(pathSeparator);
            int limit = 0;
            StringHelpers.requireNonNegativeLimit(limit);
            Matcher m = p.matcher(secondaryStorage);
            if (!m.find()) {
                parts = AppUtilsKt.singletonListOf(secondaryStorage.toString());
            } else {
                ArrayList arrayList = new ArrayList(10);
                int i = 0;
                do {
                    String substring2 = secondaryStorage.subSequence(i, m.start()).toString();
                    arrayList.add(substring2);
                    i = m.end();
                } while (m.find());
                String substring3 = secondaryStorage.subSequence(i, secondaryStorage.length()).toString();
                arrayList.add(substring3);
                parts = arrayList;
            }
            // Drop trailing empty parts of the split
            if (!parts.isEmpty()) {
                // Walks back to the last non-empty part and keeps everything up to it. For
                // example, /a:/b: splits into /a, /b and an empty part; nextIndex() + 1 is 2, so
                // /a and /b remain. Input whose parts are all empty gives an empty list.
                ListIterator listIterator = parts.listIterator(parts.size());
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        parts = EmptyItemList.INSTANCE;
                        break;
                    } else if (((String) listIterator.previous()).length() != 0) {
                        parts = CollectionUtils.take((Iterable) parts, listIterator.nextIndex() + 1);
                        break;
                    }
                }
            } else {
                parts = EmptyItemList.INSTANCE;
            }
            Object[] array = ((Collection) parts).toArray(new String[0]);
            Collections.addAll(hashSet, Arrays.copyOf(array, array.length));
        }
        // The HashSet removes duplicate roots but keeps no insertion order, so "first" below means
        // first in hash order, not discovery order.
        Collection $this$map$iv2 = hashSet;
        ArrayList collection$iv$iv = new ArrayList(IterableUtils.sizeOrDefault($this$map$iv2));
        Iterator it2 = $this$map$iv2.iterator();
        while (it2.hasNext()) {
            collection$iv$iv.add(StringHelpers.trimEnd((String) it2.next(), '/'));
        }
        Object[] strings = collection$iv$iv.toArray(new String[0]);
        List foundSdCardsPathList = new ArrayList();
        List destination$iv$iv2 = foundSdCardsPathList;
        for (Object element$iv2 : strings) {
            String path = (String) element$iv2;
            // Drops the internal storage root, both as given by getEmulatedRoot and as any path
            // under /storage/emulated/0. It also drops paths starting with the saved OTG partition
            // when one is set.
            if (!AppUtils.areEqual(path, FileOps.getEmulatedRoot($this)) && !StringHelpers.startsWith(path, "/storage/emulated/0") && (FileSizeFormatter.getStoragePaths($this).getOtgPartition().length() == 0 || !StringHelpers.matchesPrefix(path, FileSizeFormatter.getStoragePaths($this).getOtgPartition(), false))) {
                destination$iv$iv2.add(path);
            }
        }
        String sdCardPathByRegx = null;
        // The first candidate made of /storage/, four letters or digits, a dash and four more is
        // taken before any other rule.
        Pattern sdCardPattern = Pattern.compile("^/storage/[A-Za-z0-9]{4}-[A-Za-z0-9]{4}$");
        Iterator iterator2 = ((Iterable) destination$iv$iv2).iterator();
        while (true) {
            if (!iterator2.hasNext()) {
                break;
            }
            Object next = iterator2.next();
            String it3 = (String) next;
            if (sdCardPattern.matcher(it3).matches()) {
                sdCardPathByRegx = it3;
                break;
            }
        }
        String sdCardPath = sdCardPathByRegx;
        if (sdCardPath == null) {
            Iterable<Object> $this$firstOrNull$iv = (Iterable) destination$iv$iv2;
            Object obj$iv = null;
            for (Object element$iv3 : $this$firstOrNull$iv) {
                String str2 = (String) element$iv3;
                String lowerCase = str2.toLowerCase();
                // Otherwise the first candidate whose lower-cased path is not in
                // FileOps.knownNames is taken; if none qualifies, the path is "".
                if (!FileOps.knownNames.contains(lowerCase)) {
                    obj$iv = element$iv3;
                    break;
                }
            }
            sdCardPath = (String) obj$iv;
            if (sdCardPath == null) {
                sdCardPath = "";
            }
        }
        storePath:
        {
            // When the /storage/sdcard1 branch returns, nothing is saved, so the whole search
            // repeats on the next call.
            if (StringHelpers.trimEnd(sdCardPath, '/').length() == 0) {
                File file2 = new File("/storage/sdcard1");
                if (file2.exists()) {
                    // This fallback is returned without being stored
                    str = file2.getAbsolutePath();
                    break storePath;
                }
                // This is reached only when every candidate was in knownNames or none exist, so a
                // knownNames path is used as a last resort before scanning /storage.
                String str3 = (String) CollectionUtils.firstOrNull(destination$iv$iv2);
                if (str3 != null) {
                    str = str3;
                }
                sdCardPath = str;
            }
            if (sdCardPath.length() == 0) {
                // Look for a folder named like a card volume id under /storage
                Pattern p2 = Pattern.compile("^[A-Za-z0-9]{4}-[A-Za-z0-9]{4}$");
                try {
                    File file3 = new File("/storage");
                    File[] listFiles = file3.listFiles();
                    if (listFiles != null) {
                        // Each matching folder overwrites sdCardPath, so the last match in
                        // listFiles order wins. listFiles returns null when /storage can't be
                        // listed, and exceptions are ignored.
                        for (File file4 : listFiles) {
                            if (p2.matcher(file4.getName()).matches()) {
                                sdCardPath = "/storage/" + file4.getName();
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
            // The result is saved even when empty, which stops later calls from searching again.
            str = StringHelpers.trimEnd(sdCardPath, '/');
            FileSizeFormatter.getStoragePaths($this).prefs.edit().putString("sd_card_path_2", str).apply();
        }
    }
    // After a save, this reads back the saved value. When the sdcard1 branch skipped the save, the
    // key is still missing and the default str, the sdcard1 path, is returned.
    String string = prefs.getString("sd_card_path_2", str);
    AppUtils.requireNonNullValue(string);
    return string;
}
}
