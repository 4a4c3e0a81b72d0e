package models

import app.files2.FileItem
import files.MimeTypeUtils
import java.io.File

/** Whether [file] is a folder. */
fun isDirectory(file: FileItem): Boolean = file.isDirectory

/** The MIME type of [file], from its name. */
fun getMimeType(file: File): String = MimeTypeUtils.getMimeType(file)
