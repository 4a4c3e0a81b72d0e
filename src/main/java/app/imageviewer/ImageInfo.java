package app.imageviewer;

/**
 * Метаданные изображения, прочитанные через [BitmapFactory.Options]
 * с включённым inJustDecodeBounds.
 */
public final class ImageInfo {

    /**
     * Width and height come straight from BitmapFactory, which reports -1 when the file cannot be
     * decoded.
     */
    public final int width;
    public final int height;
    public final String mimeType;

    public ImageInfo(int width, int height, String mimeType) {
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
    }
}
