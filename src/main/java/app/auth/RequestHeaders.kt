/*
 * Adds the platform and language headers to OkHttp request builders or to plain header maps, and
 * adds several interceptors in argument order.
 */
package app.auth

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

fun OkHttpClient.Builder.addInterceptors(vararg interceptors: Interceptor): OkHttpClient.Builder =
    apply { interceptors.forEach { addInterceptor(it) } }

fun Request.Builder.withVersionHeader(): Request.Builder = header("platform", "android")

/**
 * A null language adds no header; header replaces any earlier value under the same name.
 */
fun Request.Builder.withLangHeader(language: String?): Request.Builder =
    apply { if (language != null) header("language", language) }

fun MutableMap<String, String>.appendCurrentVersion() {
    put("platform", "android")
}

fun MutableMap<String, String>.withLangHeader(language: String?) {
    if (language != null) put("language", language)
}
