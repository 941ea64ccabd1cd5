// Stand-in for kotlinx.coroutines' private ThreadState (a = context, b = saved values, c = elements, d = next slot).
package Bg

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class B_2(@JvmField val a: CoroutineContext, n: Int) {
    @JvmField val b = arrayOfNulls<Any?>(n)
    @JvmField val c = arrayOfNulls<ThreadContextElement<*>>(n)
    @JvmField var d = 0
}
