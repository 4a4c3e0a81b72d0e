/*
 * Immutable value that pairs a library name with a version string. Both must be non-null, and
 * equality, hashing and the text form all use both fields.
 */
package app.info;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // Rejecting nulls here means equals and hashCode never need to handle null.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = version;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion) o;
            return this.libraryName.equals(that.libraryName) && this.version.equals(that.version);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the prime 1000003: the name hash is XORed with 1000003,
        // multiplied by 1000003, then XORed with the version hash, so swapping name and version
        // usually changes the result.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
