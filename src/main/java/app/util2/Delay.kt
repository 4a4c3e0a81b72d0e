package app.util2

/** kotlinx.coroutines.delay under the package the app imports it from. */
suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
