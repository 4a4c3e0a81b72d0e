package explorer

import kotlinx.coroutines.CoroutineScope

/** Main-thread end of RemovePagesCoroutine: runs [onDone]. */
class RemoveDoneBlock(@JvmField val onDone: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onDone()
    }
}
