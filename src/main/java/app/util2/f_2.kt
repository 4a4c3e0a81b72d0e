package app.util2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** kotlinx.coroutines.BuildersKt under its obfuscated name: u1 = withContext. */
object f_2 {
    @JvmStatic
    suspend fun <T> u1(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)
}
