package app.auth

import app.di.UserSession
import org.koin.core.context.GlobalContext
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored access token as a bearer token, except on requests marked
 * NO_AUTHORIZATION_HEADER, whose marker it removes.
 */
class ApiInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder().removeHeader("NO_AUTHORIZATION_HEADER")
        val token = GlobalContext.get().getOrNull<UserSession>()?.originalAccessToken
        if (request.header("NO_AUTHORIZATION_HEADER") == null && !token.isNullOrEmpty()) {
            builder.header("Authorization", "Bearer $token")
        }
        return chain.proceed(builder.build())
    }
}
