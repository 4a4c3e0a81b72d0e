package dataclasses

/** A date header row of the media lists: [date] is the text it shows (null shows nothing). */
data class FileDate(val date: String?)
