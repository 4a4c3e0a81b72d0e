/*
 * Creates a media loader factory whose data class is InputStream when type is 1 and
 * ParcelFileDescriptor for any other type.
 */
package media.loader;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import dispatch.MediaLoaderFactory;

import java.io.InputStream;

public final class StreamLoaderFactory extends MediaLoaderFactory {
	public StreamLoaderFactory(Context context, int type) {
		super(context, type == 1 ? InputStream.class : ParcelFileDescriptor.class);
	}
}
