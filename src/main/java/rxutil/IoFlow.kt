package rxutil

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

fun <T : Any> allowInIoFlow(single: Single<T>): Single<T> = single.subscribeOn(Schedulers.io())
