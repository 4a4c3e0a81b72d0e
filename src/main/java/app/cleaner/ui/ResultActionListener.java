package app.cleaner.ui;

/** The screen that shows the compression results list (its adapter's host). */
public interface ResultActionListener {
}
