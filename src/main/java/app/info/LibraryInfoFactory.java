/*
 * Builds component values from a container, and kind picks the path. Kind 0 reads one app or
 * device property through the container's Context and wraps it with name in a LibraryVersion. Any
 * other kind calls the wrapped component's f.h inside a Trace section named by name. The payload's
 * type depends on kind: a k_2 for 0 and an fa.a_2 otherwise, and a mismatch fails with
 * ClassCastException.
 */
package app.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import androidx.appcompat.widget.m3_2;

import com.google.firebase.FirebaseCommonRegistrar;

import m1.k_2;

public final class LibraryInfoFactory implements fa.d_2 {
    public final int kind;
    public final String name;
    public final Object payload;

    /**
     * The argument order puts payload before name, which differs from the field order.
     */
    public LibraryInfoFactory(int kind, Object payload, String name) {
        this.kind = kind;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final Object h(m3_2 container) {
        String deviceType;
        String value;
        int kind = this.kind;
        String name = this.name;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                k_2 extractor = (k_2) payload;
                // The Context is fetched from the container on each call, not cached.
                Context context = (Context) container.a(Context.class);
                // extractor.a chooses the property: 15 is the target SDK, 16 the minimum SDK, 17
                // the device type, and any other value the installer.
                switch (extractor.a) {
                    case 15:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // A missing ApplicationInfo gives an empty string rather than null, since
                        // LibraryVersion rejects a null version.
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                        } else {
                            value = "";
                        }
                        return new LibraryVersion(name, value);
                    case 16:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null) {
                            value = String.valueOf(applicationInfo2.minSdkVersion);
                        } else {
                            value = "";
                        }
                        return new LibraryVersion(name, value);
                    case 17:
                        int sdkInt = Build.VERSION.SDK_INT;
                        // The checks run in order and the first match wins, so a device reporting
                        // both television and watch features gives "tv". The embedded check runs
                        // only on API 26 or later, and when nothing matches the result is "".
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            deviceType = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            deviceType = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            deviceType = "auto";
                        } else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            deviceType = "embedded";
                        } else {
                            deviceType = "";
                        }
                        return new LibraryVersion(name, deviceType);
                    default:
                        // getInstallerPackageName returns null when no installer is recorded; in
                        // that case the value is empty instead of going through
                        // FirebaseCommonRegistrar.a.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.a(installerPackageName);
                        } else {
                            value = "";
                        }
                        return new LibraryVersion(name, value);
                }
            // Reached only for kinds other than 0, because every branch of the inner switch
            // returns.
            default:
                fa.a_2 component = (fa.a_2) payload;
                try {
                    // The finally block ends the section even when component.f.h throws, keeping
                    // beginSection and endSection paired on this thread.
                    Trace.beginSection(name);
                    return component.f.h(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
