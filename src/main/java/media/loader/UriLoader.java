/*
 * Loads MediaStore URIs on API level 29 and later through a MediaUriFetcher that receives both a
 * stream loader and a file loader. Load data is keyed by the URI itself, and the fetcher also gets
 * the requested size, the options and the data class.
 */
package media.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import media.MediaUris;

import options.LoadOptions;

import model.LoadData;
import model.ModelLoader;

public final class UriLoader implements ModelLoader {
	public final Context appContext;

	public final ModelLoader streamLoader, fileLoader;
	public final Class<?> dataClass;

	public UriLoader(Context context, ModelLoader streamLoader, ModelLoader fileLoader, Class<?> dataClass) {
		// Keeps the application context so the loader holds no shorter-lived context.
		this.appContext = context.getApplicationContext();
		this.streamLoader = streamLoader;
		this.fileLoader = fileLoader;
		this.dataClass = dataClass;
	}

	@Override public boolean handles(Object model) {
		Uri uri = (Uri) model;
		// Returns false below API level 29 and for URIs that are not MediaStore URIs.
		return Build.VERSION.SDK_INT >= 29 && MediaUris.isMediaStoreUri(uri);
	}

	@Override
	public LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
		Uri uri = (Uri) model;
		return new LoadData(new keys.ObjectKey(uri),
				new MediaUriFetcher(appContext, streamLoader, fileLoader, uri, width, height, options, dataClass));
	}
}
