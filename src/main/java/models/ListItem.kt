package models

import app.files2.FileItemList

/** The documents screen's name for a list of files being (un)selected together. */
typealias ListItem = FileItemList
