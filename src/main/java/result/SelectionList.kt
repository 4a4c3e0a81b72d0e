package result

import app.files2.FileItemList

/** The selected files, as the selection live data holds them. */
typealias SelectionList = FileItemList
