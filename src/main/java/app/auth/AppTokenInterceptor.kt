/*
 * Logs each request and response, and retries once after refreshing the access token when a
 * response body contains one of the CartErrorCode.UNAUTHORIZED messages. A single-permit semaphore
 * serialises the refresh, and each failing request compares the token it was sent with against the
 * current one. Because of that, only the first request refreshes and the others simply retry.
 * refreshAccessToken posts a refreshToken mutation on a separate client and saves the new pair in
 * UserSession. If the refresh fails, the session and cart quantities are cleared and a synthetic
 * 200 response with a rewritten message is returned.
 */
package app.auth

import app.cart3.CartStore
import app.di.UserSession
import app.error2.CartErrorCode
import app.logging.Logger2
import json.JsonSerializer
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.dalderel.authentication_feat.RefreshTokenResponse
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Semaphore
import okio.Buffer

/**
 * An [Interceptor] that logs requests and responses and refreshes the access token
 * when a call comes back unauthorized.
 */
class AppTokenInterceptor(
    private val logger: Logger2,
    private val store: UserSession,
    private val jsonParser: JsonSerializer
) :
    Interceptor {
    /**
     * One permit, so at most one thread at a time compares tokens and refreshes.
     */
    private val refreshLock: Semaphore = Semaphore(1)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain
            .request()
            .newBuilder()
            .apply {
            // Apollo's cache-control headers are stripped so they are not sent to the server.
            removeHeader("X-APOLLO-OPERATION-ID")
            removeHeader("X-APOLLO-OPERATION-NAME")
            removeHeader("X-APOLLO-EXPIRE-TIMEOUT")
            removeHeader("X-APOLLO-CACHE-KEY")
            removeHeader("X-APOLLO-EXPIRE-AFTER-READ")
            removeHeader("X-APOLLO-PREFETCH")
            removeHeader("APOLLO-CACHE-DO-NOT-STORE")
            removeHeader("X-APOLLO-CACHE-FETCH-STRATEGY")
            removeHeader("X-APOLLO-CACHE-DO-NOT-STORE")
        }.
        build()
        logRequest(request)

        // Captured before the call. Example: threads A and B both send T1 and are rejected; A
        // refreshes to T2, then B sees T2 differs from T1 and only retries.
        val token = store.originalAccessToken.toString();
        var response_unauthorized =  chain.proceed(request)
        // Handle Refresh Token
        val responseBodyJson =  response_unauthorized.peekBody(Long.MAX_VALUE).string()
        // Detection is by body text, not HTTP status. Both sides are lowercased with the ENGLISH
        // locale, so matching ignores case whatever the device locale is.
        if(  store.hasAccessToken() && CartErrorCode.UNAUTHORIZED.messages.any {
                responseBodyJson.lowercase(
                    Locale.ENGLISH
                ).contains(it.lowercase(
                    Locale.ENGLISH
                ), ignoreCase = false
                )
            })
        {
            logger.debug(
                "AppTokenInterceptor",
                "UnAuthorized$responseBodyJson"
            )
            // Lets finally release only a permit that was actually taken, because acquire can
            // throw before it succeeds.
            var acquired = false
            try {
                refreshLock.acquire()
                acquired = true
                // Equal tokens mean no other thread has refreshed since this request was sent.
                if(
                    store.originalAccessToken.toString()
                    == token){ // Request Token only Once when it Expired
                    logger.debug("AppTokenInterceptor", "Refreshing Token")
                    // With an empty token the code only logs, and the unauthorized response is
                    // passed on unchanged.
                    if (store.originalAccessToken
                            .toString()
                            .isNotEmpty()
                    )
                    {
                        refreshAccessToken().let {
                            if(  it != null ){
                                logger.info("AppTokenInterceptor",  "Retry Request After Refreshing Token" )
                                // The first response is closed before proceeding again with a copy
                                // of the same request.
                                response_unauthorized.close()
                                response_unauthorized = chain.proceed(request.newBuilder().build())
                            }else{
                                logger.debug("AppTokenInterceptor", "Failed To Refresh Token")
                                store.clearSession()
                                CartStore.clearQuantities()
                                // The non-greedy regex replaces each "message":"…", pair. Example:
                                // {"message":"Expired","code":1} becomes {"message":"Custom:
                                // Unable to refresh user token","code":1}.
                                val responseBody =  responseBodyJson.replace("\"message\":\"(.*?)\",".toRegex(),"\"message\":\"Custom: Unable to refresh user token\",")
                                // Uses code 200 and empty headers, so callers learn of the failure
                                // only from the body.
                                response_unauthorized = Response.Builder()
                                    .request(request)
                                    .protocol(Protocol.HTTP_2)
                                    .code(200).message("")
                                    .headers(Headers.headersOf())
                                    .body(
                                        responseBody
                                        .toResponseBody(
                                            "application/json; charset=utf-8".toMediaType()
                                        ))
                                    .build()
                            }
                        }
                    }
                    else
                    {
                        logger.debug("AppTokenInterceptor", "Should Logout")
                    }
                }else{
                    // Another thread already replaced the token, so this branch just retries.
                    logger.info("AppTokenInterceptor",  "Retry Request After Refreshing Token" )
                    response_unauthorized.close()
                    response_unauthorized = chain.proceed(request.newBuilder().build())
                }
            } catch ( ex : Exception) {
                logger.error(ex)
                response_unauthorized.close()
                throw ex
            } finally {
                if (acquired) refreshLock.release()
            }
        }
        // log response
        val response = response_unauthorized
        logResponse(response)

        // Hand the caller a fresh copy of the body
        val body = response.body!!
        val contentType = body.contentType()
        val bodyString = body.string()
        return response.newBuilder()
            .body(bodyString.toResponseBody(contentType))
            .build()
    }

    private fun logRequest(request: Request) {
        logger.debug(
            "AppTokenInterceptor",
            "Request$request"
        )
        var requestBody = ""
        // The body is written into an okio Buffer and read as UTF-8; an IOException logs
        // placeholder text instead.
        if (request.body != null) {
            requestBody = try {
                val copy = request.newBuilder().build()
                val buffer = Buffer()
                copy.body!!.writeTo(buffer)
                buffer.readUtf8()
            } catch (e: IOException) {
                "failed to stringify Request body"
            }
        }
        logger.debug(
            "AppTokenInterceptor",
            "RequestBody$requestBody"
        )
    }

    @Throws(IOException::class)
    private fun logResponse(response: Response) {
        logger.debug(
            "AppTokenInterceptor",
            "Response${response.peekBody(Long.MAX_VALUE).string()}"
        )
    }

    /**
     * Returns the new access token, or null when there is no refresh token (which also clears the
     * session), on a non-2xx status, on missing data, or on any Throwable.
     */
    fun refreshAccessToken(): String? {
        val logger = logger
        val store = store

        try {
            if (store.originalRefreshToken == null) {
                store.clearSession()
                return null
            }
            val refreshToken = store.originalRefreshToken!!
            val requestBuilder: Request.Builder = Request.Builder()
                .url(System.getProperty("shop.server.url") ?: "https://api.shop.example/graphql")
            // The response must carry data.refreshToken with both token and refreshToken.
            val escapedJson =  "{   \"operationName\":\"refreshToken\",   \"variables\":{      \"refreshToken\":\"" + refreshToken + "\"   },   \"query\":\"mutation refreshToken(\$refreshToken: String!) {       refreshToken(refreshToken: \$refreshToken) {          __typename          token          refreshToken      }   }\"}"
            requestBuilder.method("POST", escapedJson.toRequestBody("application/json".toMediaTypeOrNull()))
            requestBuilder.addHeader("Content-Type", "application/json")
            requestBuilder.addHeader("Accept", "application/json")
            val refreshTokenRequest = requestBuilder.build()
            logRequest(refreshTokenRequest)

            // A bare client without these interceptors, so the refresh call cannot re-enter this
            // interceptor while the permit is held.
            val okHttpClient: OkHttpClient = OkHttpClient().newBuilder().build()

            val refreshTokenCall = okHttpClient.newCall(refreshTokenRequest)
            val refreshTokenResponse = FirebasePerfOkHttpClient.execute(refreshTokenCall)
            logResponse(refreshTokenResponse)
            // Integer division keeps only the status class: 204 / 100 = 2 is accepted, 401 / 100 =
            // 4 is rejected.
            if (refreshTokenResponse.code / 100 != 2) {
                logger.debug(
                    "AppTokenInterceptor",
                    "Access Token Refreshing Failed: $refreshTokenResponse"
                )
                refreshTokenResponse.close()
                return null
            }

            val refreshTokenMutationResponse: RefreshTokenResponse =
                jsonParser.fromJson(RefreshTokenResponse::class.java, refreshTokenResponse.body!!.string())

            // Catches replies that have a 2xx status but no refreshToken payload.
            if (refreshTokenMutationResponse.data?.refreshToken == null) {
                logger.debug(
                    "AppTokenInterceptor",
                    "Access Token Refreshing Failed: $refreshTokenResponse"
                )
                return null
            }

            logger.debug("AppTokenInterceptor", "Access Token Refreshed Successfully")

            logger.debug("AppTokenInterceptor", "New Access Token received")

            store.saveTokens(
                accessToken = refreshTokenMutationResponse
                    .data!!
                    .refreshToken!!
                    .token,
                refreshToken = refreshTokenMutationResponse
                    .data!!
                    .refreshToken!!
                    .refreshToken,
            )
        } catch (e: Throwable) {
            logger.error(e)
            return null
        }

        // Returns what the store now holds after saveTokens, not the parsed value directly.
        return store.originalAccessToken
    }
}
