package app.callback;

/** Told once when a paste (copy or move) into a folder finished and the list screen stayed open. */
public interface PasteListener {
    void onPasteDone(String destination);
}
