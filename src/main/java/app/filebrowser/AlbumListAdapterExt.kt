package app.filebrowser

import android.widget.TextView
import app.databinding.ConstraintItemBinding

/*
 * A name the album grid (AlbumListAdapter) reads on its rows.
 */

/** The date row's text view under the name the album grid binds it by. */
val ConstraintItemBinding.textDate: TextView
    get() = dateText
