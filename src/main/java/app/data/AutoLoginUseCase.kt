package app.data

import app.di.UserSession
import app.garvorio.UserRepository
import app.graphql.LoginByOtpData
import app.graphql.VerifyCustomerMutation
import call.GraphCall
import io.reactivex.rxjava3.core.Completable
import network.ApiGateway
import rxbridge.toSingle

/** Signs the customer in with the code sent to [phone]: loginByOTP's tokens go into the session, then the customer's profile (saved by observeUser). */
class AutoLoginUseCase(private val api: ApiGateway, private val session: UserSession, private val users: UserRepository) {

    fun verifyOtp(otp: String, phone: String): Completable =
        GraphCall(api.client, VerifyCustomerMutation(otp, phone)).toSingle()
            .map { (it.dataAssertNoErrors as LoginByOtpData).loginByOtp }
            .doOnSuccess { session.saveTokens(it.token!!, it.refreshToken) }
            .flatMap { users.observeUser() }
            .ignoreElement()
}
