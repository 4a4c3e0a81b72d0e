/*
 * Abstract parcelable storage location; subclasses supply a custom name, a context-based display
 * name, a path and visibility.
 */
package storage.location;

// Common supertype of the storage locations.
public abstract class StorageLocation implements android.os.Parcelable {
    public abstract String getCustomName();
    public abstract String getDisplayName(android.content.Context context);
    public abstract String getPath();
    public abstract boolean isVisible();
}
