package app.filebrowser

import android.widget.TextView
import app.databinding.ConstraintItemBinding

/*
 * Names the album grid (AlbumListAdapter) reads on its items and rows.
 */

/** The album grid's name for an album's file count. */
val Album.size: Int
    get() = mediaCount

/** The date row's text view under the name the album grid binds it by. */
val ConstraintItemBinding.textDate: TextView
    get() = dateText
