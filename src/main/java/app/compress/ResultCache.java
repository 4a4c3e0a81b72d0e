package app.compress;

import java.util.ArrayList;

public abstract class ResultCache {
    public static ArrayList resultPaths = new ArrayList();
    public static ArrayList resultItems = new ArrayList();
}
