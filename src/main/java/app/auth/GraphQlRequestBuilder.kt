/*
 * Builds GET requests to the GraphQL endpoint. The caller's JSON object of string pairs, plus
 * version and language entries, are added as URL query parameters. On first use it also creates an
 * OkHttpClient in httpClient with the header, token, API and cache interceptors and 60-second
 * timeouts. buildRequest returns the request unsent.
 */
package app.auth

import preferences.Preferences
import app.cart.sync.ConfigProvider
import app.di.UserSession
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.concurrent.TimeUnit
import org.koin.core.context.GlobalContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class GraphQlRequestBuilder(
    private val store: UserSession,
    private val cacheControl: Preferences,
    private val headerProvider: ConfigProvider
) : KoinComponent {

    /**
     * Null until the first buildRequest, which creates it once and keeps it.
     */
    internal var httpClient: OkHttpClient? = null

    fun buildRequest(headers:String):Request{

        if (httpClient == null){
            // RequestInterceptor is added first, so it runs before AppTokenInterceptor,
            // ApiInterceptor and CacheInterceptor.
            val okHttpClientBuilder = OkHttpClient.Builder()
                .addInterceptor(RequestInterceptor())
                .addInterceptors(
                    GlobalContext.get().get<AppTokenInterceptor>(),
                    ApiInterceptor(),
                    CacheInterceptor().apply { level = 1 }
                )
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)

            httpClient = okHttpClientBuilder.build()
        }

        val httpUrl = (System.getProperty("shop.server.url") ?: "https://api.shop.example/graphql").toHttpUrl().newBuilder()

        // The given headers (a JSON object) are sent as query parameters of the GET request
        Moshi.Builder()
            .build()
            .adapter<Map<String, String>>(
                Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
            )
            .fromJson(headers)?.forEach {
                // Example: {"page":"2"} adds ?page=2. A JSON null adds nothing, and non-string
                // values make Moshi throw.
                httpUrl.addQueryParameter(it.key, it.value)
            }

        // The same version and language helpers fill a map here, so these values travel as query
        // parameters; addQueryParameter appends rather than replaces duplicate keys.
        mutableMapOf<String, String>().apply {
            appendCurrentVersion()
            withLangHeader(headerProvider.resolveTitle())
        }.forEach {
            httpUrl.addQueryParameter(it.key, it.value)
        }

        return Request.Builder()
            .apply { url(httpUrl.build()) }
            .method(
                method = "GET",
                body = null
            ).build()
    }

    /**
     * When httpClient sends the request, the same values are also attached as headers.
     */
    inner class RequestInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
            chain
                .request()
                .newBuilder()
                .withVersionHeader()
                .withLangHeader(headerProvider.resolveTitle())
                .build()
        )
    }

    override fun getKoin(): Koin = GlobalContext.get()
}
