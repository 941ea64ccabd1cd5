package app.di

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

fun appKoin(): Koin = GlobalContext.get()
