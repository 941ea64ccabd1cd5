/*
 * Key-value access to a private SharedPreferences file, including the flag that records whether
 * the FCM token was registered. Each access looks the file up again through the context, and each
 * write is committed asynchronously with apply. The methods without the 2 suffix mostly forward to
 * the suffixed ones; getLong reads directly.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences

class PreferencesStore(val context: Context) : data.AppPreferences {

    /** Read by FcmTokenRegistrar under the same key. */
    override var fcmTokenRegistered: Boolean
        get() = getBoolean2("fcm_token_registered") == true
        set(value) = putBoolean2("fcm_token_registered", value)


    val preferences: SharedPreferences
        get() = context.getSharedPreferences("SHARED_PREF_CONNECTION", Context.MODE_PRIVATE)

    /** The same as [preferences]; Java sees the property's own getter under this name. */
    @JvmName("preferencesOf")
    fun getPreferences(): SharedPreferences = preferences



    /**
     * A missing key yields null.
     */
    fun getString2(key: String?): String? = preferences.getString(key, null)



    /**
     * Despite the nullable type, this never returns null, because a missing key yields false.
     */
    fun getBoolean2(key: String?): Boolean? = preferences.getBoolean(key, false)



    fun remove2(key: String) {

        preferences.edit().remove(key).apply()
    }


    fun putBoolean2(key: String?, value: Boolean) {

        preferences.edit().putBoolean(key, value).apply()
    }


    fun putLong2(value: Long, key: String) {

        preferences.edit().putLong(key, value).apply()
    }

    fun putString2(key: String?, value: String) {

        preferences.edit().putString(key, value).apply()
    }
    fun readString(key: String?): String? = getString2(key)

    fun getBoolean(key: String?): Boolean? = getBoolean2(key)

    fun putBoolean(key: String?, value: Boolean) = putBoolean2(key, value)

    /**
     * A missing key yields 0.
     */
    fun getLong(key: String): Long = preferences.getLong(key, 0L)

    fun putLong(value: Long, key: String) = putLong2(value, key)

    fun putString(key: String?, value: String) = putString2(key, value)

    fun removeKey(key: String) = remove2(key)
}
