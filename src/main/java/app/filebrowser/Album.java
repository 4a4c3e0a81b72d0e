/*
 * Holds one album's name, media count and cover, plus an id drawn from a random UUID when the
 * object is built. Equality, hashing and the text form all cover the id as well as the three other
 * values.
 */
package app.filebrowser;

import java.util.UUID;

import app.ext.q0_2;

public final class Album {
    public final String albumName;
    public final int mediaCount;
    public final String id;
    public final String cover;

    public Album(String str, int mediaCount, String str2) {
        // Because the id is new on each construction, two Album objects built from the same name,
        // count and cover compare unequal.
        String uuid = UUID.randomUUID().toString();
        q0_2.i(uuid, "randomUUID().toString()");
        this.id = uuid;
        this.albumName = str;
        this.mediaCount = mediaCount;
        this.cover = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Album)) {
            return false;
        }
        Album album = (Album) obj;
        return q0_2.b(this.id, album.id) && q0_2.b(this.albumName, album.albumName) && this.mediaCount == album.mediaCount && q0_2.b(this.cover, album.cover);
    }

    @Override
    public final int hashCode() {
        // A null cover adds 0 to the hash. mediaCount enters through Integer.hashCode, which
        // returns the int itself.
        int hashCode = (Integer.hashCode(this.mediaCount) + com.mbridge.msdk.playercommon.a_2.e(this.albumName, this.id.hashCode() * 31, 31)) * 31;
        String str = this.cover;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The text labels mediaCount as albumMediaCount and cover as albumCover.
        StringBuilder sb = new StringBuilder("Album(id=");
        sb.append(this.id);
        sb.append(", albumName=");
        sb.append(this.albumName);
        sb.append(", albumMediaCount=");
        sb.append(this.mediaCount);
        sb.append(", albumCover=");
        return k5.c_2.l(sb, this.cover, ")");
    }
}
