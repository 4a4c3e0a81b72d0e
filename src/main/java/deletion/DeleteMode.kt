package deletion

/**
 * How a delete asked for from a media list goes: [DEFAULT] deletes the files for good after the
 * confirm dialog (there is no recycle bin on this path).
 */
enum class DeleteMode {
    DEFAULT
}
