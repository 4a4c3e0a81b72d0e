/*
 * Static lists that hold the finished compression paths and result items between screens.
 */
package app.compress;

import java.util.ArrayList;

public abstract class ResultCache {
    public static ArrayList<Object> resultPaths = new ArrayList<>();
    public static ArrayList<Object> resultItems = new ArrayList<>();
}
