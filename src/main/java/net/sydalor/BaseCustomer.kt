package net.sydalor

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

object BaseCustomer {
    /** The Koin container the app started. */
    @JvmStatic
    fun koin(): Koin = GlobalContext.get()

    @JvmStatic
    fun get(): Koin = GlobalContext.get()
}
