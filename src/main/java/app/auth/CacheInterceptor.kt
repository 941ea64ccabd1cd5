package app.auth

import okhttp3.Interceptor
import okhttp3.Response

/** Passes requests through; level is the setting GraphQlRequestBuilder gives it. */
class CacheInterceptor : Interceptor {
    var level: Int = 0

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
