package app.cleanup;

import java.util.ArrayList;

/**
 * Process-wide mutable static state. Both flags start true, and selectedItems starts empty.
 */
public abstract class AppState {
	public static boolean isAdEnabled = true;
	public static boolean isFirstRun = true;
	public static ArrayList selectedItems = new ArrayList<>();
}
