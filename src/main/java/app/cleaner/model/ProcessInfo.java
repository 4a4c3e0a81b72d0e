package app.cleaner.model;

/**
 * An installed user app as the process manager lists and stops it: its label and its package name.
 */
public final class ProcessInfo {
    public final String name;
    public final String packageName;

    public ProcessInfo(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }
}
