/*
 * Sorts one cursor row by MIME type and adds the row's size, plus a count of one, to the matching
 * pair of the twelve p_2 totals. The caller supplies the totals and calls invoke once per row, so
 * the totals build up across calls. Paths containing "/." are skipped unless includeHidden is set,
 * any exception raised while handling a row is swallowed, and invoke always returns l_2.a.
 */
package cleaner;

import android.database.Cursor;

import java.util.Locale;

import app.ext.q0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import wc.p_2;

public final class StorageCategoryCounter extends Lambda<Object> implements Function1<Object, Object> {
	public final boolean includeHidden;
    public final p_2 imageSize;
    public final p_2 imageCount;
    public final p_2 videoSize;
    public final p_2 videoCount;
    public final p_2 audioSize;
    public final p_2 audioCount;
    public final p_2 textSize;
    public final p_2 textCount;
    public final p_2 archiveSize;
    public final p_2 archiveCount;
    public final p_2 otherSize;
    public final p_2 otherCount;

    public StorageCategoryCounter(  boolean includeHidden, p_2 imageSize,  p_2 imageCount,  p_2 videoSize,  p_2 videoCount,  p_2 audioSize,  p_2 audioCount,  p_2 textSize,  p_2 textCount,  p_2 archiveSize,  p_2 archiveCount,  p_2 otherSize,  p_2 otherCount) {
		super(1);
		this.includeHidden = includeHidden;
		this.imageSize = imageSize;
		this.imageCount = imageCount;
		this.videoSize = videoSize;
		this.videoCount = videoCount;
		this.audioSize = audioSize;
		this.audioCount = audioCount;
		this.textSize = textSize;
		this.textCount = textCount;
		this.archiveSize = archiveSize;
		this.archiveCount = archiveCount;
		this.otherSize = otherSize;
		this.otherCount = otherCount;
	}

    @Override
    public final Object invoke(Object o) {
        Cursor cursor = (Cursor) o;
        q0_2.j(cursor, "cursor");
        try {
         
		 	String mime = SummaryFragment.getString(cursor,"mime_type");
            // The default locale is used for lower-casing, so IMAGE/PNG becomes image/png before
            // it is compared.
            mime = mime == null ? null : mime.toLowerCase(Locale.getDefault());
            long size = SummaryFragment.getLong(cursor,"_size");
            String filePath = SummaryFragment.getString(cursor,"_data");

            // Paths containing "/." are hidden entries and are skipped unless hidden files are included
            if (includeHidden || !kotlin.text.StringsKt.contains(filePath,"/.",false)) {
                 String category;
                
				// The top-level type is the text before the first slash, so video/mp4 gives video;
				// a MIME type with no slash is used whole.
				category = mime == null  ? null : kotlin.text.StringsKt.substringBefore(mime,"/", mime);
				p_2 audioCountVal;
				p_2 textCountVal;
				p_2 textSizeVal;
				p_2 audioSizeVal;


				audioCountVal = this.audioCount;
				textCountVal = this.textCount;

				audioSizeVal = this.audioSize;
				textSizeVal = this.textSize;

                // Each of the four top-level categories returns right after counting, so a row is
                // never counted twice; types such as application/zip fall through to the list
                // lookups below.
                if (category != null) {
                	switch (category) {
						case "image":
							this.imageSize.a += size;
							this.imageCount.a += 1L;
						return kc.l_2.a;

						case "video":
							this.videoSize.a += size;
							this.videoCount.a += 1L;
						return kc.l_2.a;

						case "audio":
							audioSizeVal.a += size;
							audioCountVal.a += 1L;
						return kc.l_2.a;

						case "text":
							textSizeVal.a += size;
							textCountVal.a += 1L;
						return kc.l_2.a;

					}


				}

                // The fallback matches the full MIME type against SummaryFragment's lists in a
                // fixed order: text, then audio, then archive. Anything that matches none of them
                // is counted as other.
                if (SummaryFragment.textMimeTypes.contains(mime)) {
                    textSizeVal.a += size;
                    textCountVal.a = textCountVal.a + 1L;
                } else if (kotlin.collections.CollectionsKt.contains(SummaryFragment.audioMimeTypes, mime)) {
                    audioSizeVal.a += size;
                    audioCountVal.a = audioCountVal.a + 1L;
                } else if (kotlin.collections.CollectionsKt.contains(SummaryFragment.archiveMimeTypes, mime)) {
                    this.archiveSize.a += size;
                    this.archiveCount.a += 1L;
                } else {
                    this.otherSize.a += size;
                    this.otherCount.a += 1L;
                }
            }
        } catch (Exception e) {
        }
        return kc.l_2.a;
    }
}
