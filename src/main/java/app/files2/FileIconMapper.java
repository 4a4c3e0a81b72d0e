package app.files2;

import myfiles.filemanager.fileexplorer.cleaner.R;

/**
 * The icon a file list shows for a file of a MIME type: folders, images, videos, audio, APKs,
 * archives, documents and text, and a generic file icon for the rest. The adapters read the
 * drawable under several field names (resId, iconRes, iconResId, drawableRes, iconPath).
 */
public final class FileIconMapper {
    public final int resId;
    public final int iconRes;
    public final int iconResId;
    public final int drawableRes;
    public final int iconPath;

    private FileIconMapper(int drawable) {
        this.resId = drawable;
        this.iconRes = drawable;
        this.iconResId = drawable;
        this.drawableRes = drawable;
        this.iconPath = drawable;
    }

    /** The icon for mimeType ("image/png", "inode/directory" ...); null or unknown types get the generic icon. */
    public static FileIconMapper iconFor(String mimeType) {
        return new FileIconMapper(drawableFor(mimeType == null ? "" : mimeType.toLowerCase(java.util.Locale.ROOT)));
    }

    public static FileIconMapper forMimeType(String mimeType) {
        return iconFor(mimeType);
    }

    public static FileIconMapper fromMimeType(String mimeType) {
        return iconFor(mimeType);
    }

    public static FileIconMapper forType(String mimeType) {
        return iconFor(mimeType);
    }

    public static FileIconMapper getIcon(String mimeType) {
        return iconFor(mimeType);
    }

    public static FileIconMapper getIconFor(String mimeType) {
        return iconFor(mimeType);
    }

    private static int drawableFor(String type) {
        if (type.equals("inode/directory") || type.equals(MimeType.DIRECTORY_MIME)) {
            return R.drawable.file_directory_icon;
        }
        if (type.startsWith("image/")) {
            return R.drawable.file_image_icon;
        }
        if (type.startsWith("video/")) {
            return R.drawable.file_video_icon;
        }
        if (type.startsWith("audio/")) {
            return R.drawable.file_audio_icon;
        }
        if (type.equals("application/vnd.android.package-archive")) {
            return R.drawable.file_apk_icon;
        }
        if (type.contains("zip") || type.contains("rar") || type.contains("7z") || type.contains("tar")
                || type.contains("gzip") || type.contains("bzip")) {
            return R.drawable.file_archive_icon;
        }
        if (type.equals("application/pdf") || type.contains("msword") || type.contains("officedocument")
                || type.contains("ms-excel") || type.contains("ms-powerpoint") || type.contains("opendocument")
                || type.startsWith("text/")) {
            return R.drawable.file_document_icon;
        }
        return R.drawable.file_code_icon;
    }
}
