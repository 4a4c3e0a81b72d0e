package app.filebrowser

/**
 * The albums screen as its album grid sees it: a tapped album is reported here to be opened.
 */
interface AlbumsContract {
    fun onAlbumClicked(album: Album)
}
