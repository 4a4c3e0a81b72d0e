package app.cleanup;

import java.util.ArrayList;

/**
 * Process-wide mutable static state. Both flags start true, and selectedItems starts empty.
 */
public abstract class AppState {
	public static boolean isAdEnabled = true;
	public static boolean isFirstRun = true;
	public static ArrayList selectedItems = new ArrayList<>();
	/** The image paths a list screen hands the image viewer to page through. */
	public static ArrayList imagePaths = new ArrayList<>();
	/** Whether the image viewer opened from a cleaner list offers delete, and edit. */
	public static boolean allowDelete = true;
	public static boolean allowEdit = true;
}
