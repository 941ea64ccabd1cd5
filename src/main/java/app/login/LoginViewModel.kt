/*
 * Runs the phone login screen: a state machine built from GraphInitializer(10) handles the
 * screen's events, updateEmail holds the typed phone number, and login sends that number through
 * the initiateOtpLogin mutation. login first fires OnStart, then passes the Boolean read from the
 * checked response to LoginVerificationCallback, and errors go to ApolloErrorReporter. The
 * subscription is added to compositeDisposable, so it is disposed together with the view model's
 * other subscriptions.
 */
package app.login

import app.auth.ui.LoginVerificationCallback
import app.features.filter.CallbackAdapter
import app.garvorio.OtpRepository
import app.graphql.InitiateOtpLoginData
import app.graphql.InitiateOtpLoginMutation
import app.network.errors.ApolloErrorReporter
import app.viewmodel.AppBaseViewModel
import call.GraphCall
import com.app.features.auth.login.LoginEvent
import com.tinder.StateMachine.Graph
import config.AppConfiguration2
import graph.GraphInitializer
import io.reactivex.rxjava3.kotlin.addTo
import network.ApiGateway
import rxbridge.toSingle
import statemachine.MachineBuilder
import statemachine.StateMachine

/**
 * The phone login screen's view model: GraphInitializer(10)'s machine, the typed phone number and
 * the initiateOtpLogin call that sends the code.
 */
class LoginViewModel(
    configuration: AppConfiguration2,
    private val otpRepository: OtpRepository,
    private val api: ApiGateway
) : AppBaseViewModel(configuration) {

    override val stateMachine: StateMachine = run {
        val builder = MachineBuilder()
        GraphInitializer(10).invoke(builder)
        // requireNotNull throws IllegalArgumentException if GraphInitializer set no initial state.
        val initialState = requireNotNull(builder.initialState)
        StateMachine(Graph(initialState, builder.states.toMap(), builder.listeners.toList()))
    }

    val state get() = eventLiveData
    val sideEffect get() = sideEffectLiveData

    var emailInputState = ""
        private set

    fun updateEmail(value: String) {
        emailInputState = value
    }

    fun debounce(event: LoginEvent) = handleEvent(event)

    /** Asks the server to send a login code to the typed number; true goes on to verification. */
    fun login() {
        // The number captured here goes to the mutation, the OTP expiry and the callback.
        val phone = emailInputState
        handleEvent(LoginEvent.OnStart)
        schedulerCall.i(GraphCall(api.client, InitiateOtpLoginMutation(phone)).toSingle()
            .map { (api.checkResponse(it) as InitiateOtpLoginData).initiateOtpLogin })
            .subscribe({
                // An OTP expiry is recorded only on a true result.
                if (it) otpRepository.createOtpExpiry(phone)
                LoginVerificationCallback(this, phone).onResult(it)
            }, ApolloErrorReporter(CallbackAdapter(this, phone)))
            .addTo(compositeDisposable)
    }
}
