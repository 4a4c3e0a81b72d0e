/*
 * A two-argument function object that does one of two unrelated jobs, chosen by mode at
 * construction. Mode 0 takes a grouped duplicate list from DuplicateGroupFinder and posts it, with
 * the stored lists and view model, to the owner activity's UI thread through DeferredAction. Any
 * other mode reads one ZIP extra field: it is called with a header id and a data size, reads from
 * the okio source held in owner, and writes timestamps into the holders stored in first, second
 * and third. What owner, first, second and third must be depends on mode.
 */
package app.cleaner;

import android.app.Activity;

import ads.events.DeferredAction;
import app.dispatch.BaseActivity;
import app.ext.q0_2;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

public final class ExtendedTimestampParser extends kotlin.jvm.internal.Lambda<Object> implements vc.p_2 {
    public final int mode;
    public final Object owner;
    public final Serializable first;
    public final Serializable second;
    public final Object third;

    public ExtendedTimestampParser(Object owner, Serializable first, Serializable second, Object third, int mode) {
        super(2);
        this.mode = mode;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object h(Object o, Object o1) {
        try {
            kc.l_2 unit = kc.l_2.a;
            switch (mode) {
                case 0: {
                    ArrayList duplicateList = (ArrayList) o;
                    ((Number) o1).longValue();
                    q0_2.j(duplicateList, "duplicateList1");
                    Activity activity = (BaseActivity) owner;
                    ArrayList firstList = (ArrayList) first;
                    ArrayList secondList = (ArrayList) second;
                    CleanerViewModel viewModel = (CleanerViewModel) third;
                    // The lists go to DeferredAction as they are; nothing here copies them.
                    activity.runOnUiThread(new DeferredAction(firstList, secondList, viewModel, duplicateList, 5));
                    return unit;
                }
                default: {
                    int headerId = ((Number) o).intValue();
                    long dataSize = ((Number) o1).longValue();
                    // 0x5455: extended timestamp extra field
                    if (headerId == 21589) {
                        // A field shorter than one byte cannot even hold the flags byte.
                        if (dataSize < 1L) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                        okio.BufferedSource source = (okio.BufferedSource) owner;
                        // Flag bit 1 means a modification time follows, bit 2 an access time, bit
                        // 4 a creation time; each present time takes 4 bytes after the flags byte.
                        int flags = source.readByte() & 0xff;
                        boolean hasModified = (flags & 1) == 1;
                        boolean hasAccessed = (flags & 2) == 2;
                        boolean hasCreated = (flags & 4) == 4;
                        // Worked example: flags 0x03 gives 1 + 4 + 4 = 9 required bytes, so a data
                        // size of 5 throws; flags 0x07 needs 13.
                        long required = hasModified ? 5L : 1L;
                        if (hasAccessed) {
                            required += 4L;
                        }
                        if (dataSize < (hasCreated ? required + 4L : required)) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                        // Times are read in flag order, modification then access then creation;
                        // each 4-byte little-endian seconds value is multiplied by 1000L, so the
                        // product is a long in milliseconds and cannot overflow int.
                        if (hasModified) {
                            ((wc.q_2) first).a = source.readIntLe() * 1000L;
                        }
                        if (hasAccessed) {
                            ((wc.q_2) second).a = source.readIntLe() * 1000L;
                        }
                        if (hasCreated) {
                            ((wc.q_2) third).a = source.readIntLe() * 1000L;
                        }
                    }
                    // Any other header id reads nothing from the source.
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; writing throw here lets h end without a return
            // value, and the original Throwable, including the checked IOException, leaves h
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so the cast is unchecked and the
        // throwable keeps its real type.
        throw (T) thrown;
    }
}
