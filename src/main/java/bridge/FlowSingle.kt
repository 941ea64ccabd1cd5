package bridge

import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** The flow's first value, read when subscribed, on the subscribing thread. */
fun <T : Any> Flow<T>.asSingle(): Single<T> = Single.fromCallable { runBlocking { first() } }
