/*
 * Holds one static list, shared across the whole process, that starts empty.
 */
package app.imageviewer;

import java.util.ArrayList;

public abstract class SelectionHolder {
  public static ArrayList selectedPaths = new ArrayList<>();
}
