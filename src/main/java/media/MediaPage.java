package media;

/**
 * A page of the Images/Videos pager that reloads what it shows when the user selects it
 * (androidx.viewpager2.adapter.c_2, kind 2, calls refresh on the selected page).
 */
public interface MediaPage {
    void refresh();
}
