package app.clipboard;

import java.util.ArrayList;
import java.util.List;

import app.files2.FileItem;

/**
 * The files picked with Copy or Move that wait to be pasted into a folder; emptied when a paste
 * ends.
 */
public final class ClipboardStore {
    public static final List<FileItem> items = new ArrayList<>();

    /** True when the picked files are to be moved, false when copied. */
    public static boolean isMove;

    private ClipboardStore() {
    }

    /** Picks the file items of [files] to be moved ([move]) or else copied, in place of what waited. */
    public static void pick(Iterable<?> files, boolean move) {
        items.clear();
        for (Object file : files) {
            if (file instanceof FileItem) items.add((FileItem) file);
        }
        isMove = move;
    }

    /** Forgets the picked files. */
    public static void clear() {
        items.clear();
        isMove = false;
    }
}
