/*
 * Totals the byte size of the public Downloads folder and returns it boxed as a Long from n. On
 * API 29 and above it sums the _size column over every MediaStore Downloads row; below that it
 * adds the file lengths of the folder's direct entries. k and h create and run a copy in the same
 * way as the other classes built on g_2.
 */
package cleaner;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

import kc.l_2;

import app.ext.q0_2;

import providers.p_2;

import pc.g_2;

import nc.e_2;

public final class DownloadsSizeCalculator extends g_2 implements p_2 {

    public final Context context;

    public DownloadsSizeCalculator(Context context, e_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final e_2 k(Object obj, e_2 continuation) {
        return new DownloadsSizeCalculator(this.context, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((DownloadsSizeCalculator) k(obj, (e_2) obj2)).n(l_2.a);
    }

    @Override
    public final Object n(Object obj) {

		q0_2.W(obj);
        long sum;
			 if (Build.VERSION.SDK_INT >= 29) {
				long sum2 = 0;
				String[] projection = {"_size"};
		
				Context context = this.context;
				Uri uri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
		
				Cursor cursor =   context.getContentResolver().query(uri, projection, null, null, null);
		
			 
				// A null cursor leaves the sum at 0.
				if (cursor != null) {
					try {
						Cursor query = cursor;
						int columnIndexOrThrow = query.getColumnIndexOrThrow("_size");
						while (query.moveToNext()) {
							sum2 += query.getLong(columnIndexOrThrow);
						}
					} catch (Throwable th) {
						// On failure the cursor goes to q0_2.m together with the error before the
						// error is rethrown; on success it goes there with null.
						q0_2.m(cursor, th);
						throw th;
					}
					q0_2.m(cursor, null);
				}
				sum = sum2;
			} else {
				// Only direct entries are summed, and for a subdirectory File.length is the
				// entry's own length, not its contents; two files of 100 and 250 bytes give 350,
				// and a null or empty listing gives 0.
				File[] listFiles = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
				if (listFiles != null && (!(listFiles.length == 0))) {
					long totalLength = 0;
					for (File file : listFiles) {
						totalLength += file.length();
					}
					sum = totalLength;
				} else {
					sum = 0;
				}
			}
			   
			 
			return new Long(sum);
     
    }
}
