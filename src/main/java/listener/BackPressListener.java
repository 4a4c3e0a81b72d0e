package listener;

/** The answer of a BackPressBottomSheet: state 1 for its positive button, 0 for the other. */
public interface BackPressListener {

    void onResult(int position, int state);
}
