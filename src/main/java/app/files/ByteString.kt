/*
 * Wraps a byte array as a value that is equal, hashed and ordered by its contents, writes only the
 * bytes to a Parcel, and decodes them as UTF-8 once, caching the text for later toString calls.
 */
package app.files

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.internal.ads.w_2

class ByteString(val bytes:ByteArray):Comparable<ByteString>, Parcelable {
    private var cachedString:String? = null
    companion object {
        @JvmField
        val CREATOR = w_2(28)

        init {
            ByteString(ByteArray(0))
        }
    }

    override fun describeContents(): Int {
         return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeByteArray(bytes)
    }

    override fun compareTo(other: ByteString): Int {
      val length1 = this.bytes.size
        val length2 = other.bytes.size
        val minLength = Math.min(length1, length2)
        for(i in 0 until minLength){
            // Bytes are signed, so a byte of 0x80 (-128) sorts before 0x01. For [1,2] against
            // [1,2,3] no byte differs, so the length gap of -1 decides.
            val res = bytes[i] - other.bytes[i]
            if(res!=0)return  res
        }
        return length1 - length2
    }

    override fun equals(other: Any?): Boolean {
    if(this===other)return true
    if(other?.javaClass!= ByteString::class.java)return false
       other as ByteString
        return bytes.contentEquals(other.bytes)
    }

    override fun hashCode(): Int {
      return bytes.contentHashCode()
    }

    override fun toString(): String {
        val string = cachedString ?: String(bytes, Charsets.UTF_8)
        cachedString = string
    return string
    }
}
