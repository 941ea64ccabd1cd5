// R8 name for kotlinx.coroutines.ThreadContextElement (W0 = updateThreadContext), as DispatchFunction's thread-context folds use it.
package wg

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

typealias G0_2 = ThreadContextElement<*>

fun G0_2.W0(context: CoroutineContext): Any? = updateThreadContext(context)
