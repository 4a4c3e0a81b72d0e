package app.compress;

import java.util.ArrayList;

public abstract class CompressionCache {
    /**
     * Process-wide list that outlives any one activity. The reset coroutines clear it so entries
     * do not carry into the next session.
     */
    public static ArrayList pendingPaths = new ArrayList();

    /** The images picked on the "Photo Optimization" list, handed to the compression screen. */
    public static ArrayList selectedFiles = new ArrayList();
}
