package app.files2

/** MIME type tables the file helpers share. */
object MimeTypes {
    /**
     * Legacy and non-standard MIME type names mapped to the registered name that viewers and
     * share targets declare in their intent filters; a type not listed is used as it is.
     */
    @JvmField
    val aliases: Map<MimeType, MimeType> = listOf(
        "application/x-pdf" to "application/pdf",
        "application/x-zip-compressed" to "application/zip",
        "application/x-javascript" to "text/javascript",
        "audio/x-mpeg" to "audio/mpeg",
        "audio/mp3" to "audio/mpeg",
        "image/jpg" to "image/jpeg",
        "image/pjpeg" to "image/jpeg"
    ).associate { (alias, type) -> MimeType(alias) to MimeType(type) }
}
