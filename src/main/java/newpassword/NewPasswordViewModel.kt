/*
 * Drives the new-password screen. resetPassword moves the reset state machine to submitting, sends
 * the reset mutation with the e-mail, code and new password, and then feeds either success or a
 * mapped error state back into the machine.
 */
package newpassword

import app.graphql.ResetPasswordData
import app.graphql.ResetPasswordMutation
import app.util.AppUtils
import app.viewmodel.AppBaseViewModel
import call.GraphCall
import com.app.features.auth.reset.ResetPasswordEvent
import com.app.features.auth.reset.ResetStateFactory
import config.AppConfiguration2
import io.reactivex.rxjava3.kotlin.addTo
import network.ApiGateway
import rxbridge.toSingle

typealias NewPasswordFlowState = NewPasswordViewModel

/**
 * The new-password screen's view model: the reset-password machine (ResetPasswordState) and the
 * resetPassword call that sets the new password with the e-mailed code.
 */
class NewPasswordViewModel(
    configuration: AppConfiguration2,
    private val api: ApiGateway
) : AppBaseViewModel(configuration) {

    override val stateMachine = ResetStateFactory.createState()

    val state get() = eventLiveData
    val sideEffect get() = sideEffectLiveData

    fun resetPassword(email: String, otp: String, newPassword: String) {
        // The submit event is handled before the request starts, so the success or failure event
        // always follows it.
        handleEvent(ResetPasswordEvent.OnSubmit)
        // dataAssertNoErrors throws on a reply with errors or no data, and that throw reaches the
        // error branch as a mapped fail event.
        schedulerCall.i(GraphCall(api.client, ResetPasswordMutation(email, otp, newPassword)).toSingle()
            .map { it.dataAssertNoErrors as ResetPasswordData })
            .subscribe({ handleEvent(ResetPasswordEvent.OnSendSuccess) },
                { handleEvent(ResetPasswordEvent.OnSendFail(AppUtils.mapToErrorState(it))) })
            .addTo(compositeDisposable)
    }
}
