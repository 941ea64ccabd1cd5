package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher for blocking I/O. */
object IoDispatcher {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
