/*
 * Keeps the signed-in state in a PreferencesStore, with each value under a fixed key: tokens, the
 * current user as JSON, cart ids and a compare list. Every read goes straight to preferences
 * except the current user. That user is parsed once and held in a companion-object field shared by
 * every UserSession instance. saveCurrentUser and clearSession keep that field and the stored JSON
 * in step.
 */
package app.di

import android.content.Context
import com.app.core.models.AppUser as AppUser2
import app.compare4.StoreCompare
import com.app.core.models.AppUser
import json.JsonSerializer
import preferences.PreferencesStore
import app.logging.Logger2
import java.io.IOException

class UserSession(
    context: Context,
    val preferences: PreferencesStore,
    val logger: Logger2,
    jsonSerializer: JsonSerializer
) {
    /**
     * The stored JSON is parsed again on every read. A missing key and a null parse result both
     * give an empty list.
     */
    val compareList: List<StoreCompare>
        get() {
            val str = preferences.getPreferences()
                .getString("preferences.compare_list", null)

            if (str != null) {
                val result =
                    JsonSerializer.fromJsonList(StoreCompare::class.java, str)

                if (result != null) {
                    return result
                }
            }

            return emptyList()
        }

    /**
     * A stored guest cart id wins over the user's cart id. With neither stored, the non-null
     * assertion throws, and so does currentToken, which returns this value.
     */
    val cartId: String
        get() = guestCartId ?: preferences.readString("preferences.current_user_cart_id_1")!!
    val currentUser: AppUser2?
        get() {
            // A cached user is returned without reading preferences. After the first parse, only
            // saveCurrentUser or clearSession change what this returns.
            val user = cachedUser

            if (user != null) {
                return AppUser::class.java.cast(user)
            }

            if (preferences.getPreferences().contains("preferences.current_user")) {
                try {
                    val json = preferences.getPreferences()
                        .getString("preferences.current_user", null)!!

                    cachedUser =
                        JsonSerializer.fromJson2(AppUser::class.java, json)

                    val dump = preferences.getPreferences()
                        .getString("preferences.current_user", null)

                    logger.log("SESSION_HANDLER", "Get Current User: $dump")

                    return AppUser::class.java.cast(cachedUser)
                } catch (exception: IOException) {
                    val error = exception.message!!
                    logger.log("SESSION_HANDLER", error)
                }
            }

            return null
        }
    val guestCartId: String?
        get() = preferences.readString("preferences.guest_user_cart_id")
    /**
     * Only checks that the key exists. hasCurrentUser works the same way and can be true while
     * currentUser returns null after a failed parse.
     */
    val hasAccessToken: Boolean
        get() = preferences.getPreferences().contains("preferences.access_token")
    val originalAccessToken: String?
        get() = preferences.readString("preferences.access_token")
    val originalRefreshToken: String?
        get() = preferences.readString("preferences.refresh_token")

    fun hasAccessToken(): Boolean = hasAccessToken

    val hasCurrentUser: Boolean
        get() = preferences.getPreferences().contains("preferences.current_user")

    fun clearSession() {
        // Cleared first so that currentUser stops returning the removed user.
        cachedUser = null

        preferences.remove2("preferences.current_user")
        preferences.remove2("preferences.access_token")
        preferences.remove2("preferences.current_user_id")
        preferences.remove2("preferences.refresh_token")
        preferences.remove2("preferences.current_user_cart_id_1")
        preferences.remove2("preferences.guest_user_cart_id")

        val keys = preferences.getPreferences().all.keys

        // filter copies the matching keys into a list before any removal. The prefix match is
        // case-sensitive, so otp_expiry_time_42 is removed but OTP_EXPIRY_TIME_42 is kept.
        for (key in keys.filter { it.startsWith("otp_expiry_time", false) }) {
            preferences.remove2(key)
        }
    }

    /** The cart the checkout's cart mutations address: [cartId]. */
    fun currentToken(): String = cartId

    fun setCartId(cartId: String) {
        preferences.putString2("preferences.current_user_cart_id_1", cartId)
    }

    fun saveCurrentUser(user: AppUser) {
        // The cache is set before the JSON is written, so currentUser returns this user at once.
        cachedUser = user

        val json =
            JsonSerializer.toJson2(AppUser::class.java, user)

        logger.log("SESSION_HANDLER", "Save Current User: $json")
        preferences.putString2("preferences.current_user", json)
    }

    fun saveTokens(accessToken: String, refreshToken: String) {
        preferences.putString2("preferences.refresh_token", refreshToken)
        preferences.putString2("preferences.current_user_id", "")
        preferences.putString2("preferences.current_user_id", "")
        preferences.putString2("preferences.access_token", accessToken)
    }

    companion object {
        @JvmField
        var cachedUser: AppUser2? = null
    }
}
