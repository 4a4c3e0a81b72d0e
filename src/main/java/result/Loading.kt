package result

import app.files2.LoadingState

/** A file list being loaded, with the items already known (null for none): a LoadingState. */
fun Loading(items: List<Any?>?): LoadingState = LoadingState(items)
