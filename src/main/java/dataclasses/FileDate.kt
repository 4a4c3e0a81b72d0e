package dataclasses

/** A date header row of the media lists under the name the album grid uses (its date is read as date). */
typealias FileDate = app.listitems.DateHeaderItem
