/*
 * Declares three toolbar hooks: subtitle, message, and title with a scroll flag.
 */
package app.ui.bars;

public interface ToolbarCallbacks {
    void setSubtitle(String source);
    void showMessage(String source);
    void setTitleVisible(String title, boolean isToolbarScrollable);
}
