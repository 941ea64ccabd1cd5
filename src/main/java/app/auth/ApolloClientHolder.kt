/*
 * Builds one ApolloClient on first request and keeps it in a field, so every later call reuses it.
 * The server URL comes from the shop.server.url system property, with a fixed fallback. The
 * client's OkHttp stack runs the Koin-resolved AppTokenInterceptor, then ApiInterceptor, then the
 * inner RequestInterceptor, each call limited by one-minute timeouts. Both the client build and
 * the header provider lookup go through GlobalContext, so Koin must be started before the first
 * call.
 */
package app.auth

import app.cart.sync.ConfigProvider
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import app.di.UserSession
import org.koin.core.context.GlobalContext
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Lazily builds and caches the [SessionScope] used for network calls.
 */
class ApolloClientHolder(private val store: UserSession) : KoinComponent {

    /**
     * Null until the first getApolloClient call; after that it holds the client that every
     * accessor returns.
     */
    private var apolloClient: ApolloClient? = null
    /**
     * Looked up only when RequestInterceptor first runs, not when the holder is constructed.
     */
    private val headerProvider: ConfigProvider by lazy { getKoin().get<ConfigProvider>() }

    /**
     * Read once at construction, so changing the property later does not affect this holder.
     */
    private val serverUrl: String = System.getProperty("shop.server.url") ?: "https://api.shop.example/graphql"

    /**
     * @return a [SessionScope] to be used with network calls.
     */
    fun getApolloClient(): ApolloClient {
        return apolloClient ?: run {
            val apolloClient = ApolloClient.Builder()
                .serverUrl(serverUrl)
                .okHttpClient(
                    OkHttpClient.Builder()
                        .addInterceptors(
                            GlobalContext.get().get<AppTokenInterceptor>(),
                            ApiInterceptor(),
                            RequestInterceptor(),
                        )
                        .callTimeout(1, TimeUnit.MINUTES)
                        .connectTimeout(1, TimeUnit.MINUTES)
                        .readTimeout(1, TimeUnit.MINUTES)
                        .build()
                )
                .build()
            // Cached before returning so the next call takes the non-null branch instead of
            // building another client and OkHttp stack.
            this.apolloClient = apolloClient
            apolloClient
        }
    }

    /**
     * This and the next three accessors are aliases that all return the same cached client.
     */
    fun getSessionScope(): ApolloClient = getApolloClient()

    fun createSessionScope(): ApolloClient = getApolloClient()

    fun scope(): ApolloClient = getApolloClient()

    fun client(): ApolloClient = getApolloClient()

    inner class RequestInterceptor : Interceptor {
        // resolveTitle() is called on every request, so a change in the provider's value applies
        // from the next call onward.
        override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
            chain
                .request()
                .newBuilder()
                .withVersionHeader()
                .withLangHeader(headerProvider.resolveTitle())
                .build()
        )
    }

    /**
     * Lazy Koin lookups in this class resolve against GlobalContext.get(), the same container used
     * for AppTokenInterceptor.
     */
    override fun getKoin(): Koin = GlobalContext.get()

}
