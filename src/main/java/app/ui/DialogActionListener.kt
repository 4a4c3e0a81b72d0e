package app.ui

/** Hears which button of a [ContentDialog] was pressed, by the button's view id. */
fun interface DialogActionListener {
    fun onAction(id: Int)
}
