package network

import app.auth.GraphQlRequestBuilder
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Observable

/** Sends a catalog query ({"query", "operationName"}) as a GET through [GraphQlRequestBuilder] and reads the reply with Moshi. */
object FieldNames {
    @JvmStatic
    fun <T : Any> executeQuery(requestBuilder: GraphQlRequestBuilder, query: String, type: Class<T>): Observable<T> =
        Observable.fromCallable {
            val request = requestBuilder.buildRequest(query)
            requestBuilder.httpClient!!.newCall(request).execute().use { response ->
                Moshi.Builder().build().adapter(type).fromJson(response.body!!.string())!!
            }
        }
}
