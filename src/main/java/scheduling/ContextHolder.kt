package scheduling

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The coroutine context requests run in. */
object ContextHolder {
    @JvmField
    val ioContext: CoroutineContext = Dispatchers.IO
}
