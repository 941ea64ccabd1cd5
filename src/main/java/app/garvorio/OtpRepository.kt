package app.garvorio

import network.ApiGateway as AccountClient
import preferences.PreferencesStore
import call.GraphCall
import errors.handleErrorInvalidGrant
import app.graphql.SendPasswordResetCodeMutation
import app.graphql.ResendOtpData
import app.graphql.ResendOtpMutation
import app.graphql.UpdateUserPhoneNumberMutation
import app.graphql.RegisterUserMutation
import com.apollographql.apollo3.api.Optional
import com.app.core.models.AppShippingAddress
import rxbridge.toSingle
import app.logging.Logger2 as SecureStorage
import app.di.UserSession

class OtpRepository(
    private val prefs: PreferencesStore,
    private val session: UserSession,
    private val storage: SecureStorage,
    private val api: AccountClient
) {
    fun isAuthenticated() = session.isAuthenticated()

    /**
     * Overwrites any earlier expiry for the same key. Example: at 1,000,000 ms it stores
     * 1,120,000.
     */
    fun createOtpExpiry(key: String): Long {
        // expires two minutes from now
        val otpExpired = System.currentTimeMillis() + 120_000L
        prefs.putLong(otpExpired, "otp_expiry_time_$key")
        return otpExpired
    }

    /**
     * Null means no expiry was ever created for this key, which is distinct from an expired one.
     */
    fun getOtpExpiry(key: String): Long? {
        if (prefs.preferences.contains("otp_expiry_time_$key"))
            return prefs.getLong("otp_expiry_time_$key")
        return null
    }

    fun requestOtp(email: String) =
        GraphCall(api.client, SendPasswordResetCodeMutation(email))
            .apply { requestMethod = 2 }
            .toSingle()
            .handleErrorInvalidGrant()
            .toObservable()

    /** Sends the code to [phone] again (resendOTP); true starts a new expiry. */
    fun resendOtp(phone: String) =
        GraphCall(api.client, ResendOtpMutation(phone)).toSingle()
            .map { (it.dataAssertNoErrors as ResendOtpData).resendOtp }
            .doOnSuccess { if (it) createOtpExpiry(phone) }

    /** Changes the signed-in customer's phone number from [oldPhone] to [newPhone] (updateUserPhoneNumber). */
    fun updatePhoneNumber(oldPhone: String, newPhone: String) =
        GraphCall(api.client, UpdateUserPhoneNumberMutation(oldPhone, newPhone)).toSingle()
            .map { it.dataAssertNoErrors }

    /** Creates the customer named in the registration form's [address], its e-mail carried as the compound, with [phone] (registerUser). */
    fun registerUser(address: AppShippingAddress, phone: String) =
        GraphCall(api.client, RegisterUserMutation(address.firstName.orEmpty(), address.lastName.orEmpty(), address.compound.orEmpty(), phone, Optional.Absent)).toSingle()
            .map { it.dataAssertNoErrors }
}
