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

    private ClipboardStore() {
    }

    /** Forgets the picked files. */
    public static void clear() {
        items.clear();
    }
}
