package app.data

/**
 * The deep-cleaner screen's name for one image of its images card: the same file record that
 * ImageResultObserver fills the card's list with.
 */
typealias ImagesData = app.files2.FileItem
