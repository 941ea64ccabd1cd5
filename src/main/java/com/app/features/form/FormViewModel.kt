/*
 * Runs the form flow as a state machine. The first init block builds the transition graph. The
 * second immediately feeds it a start event, then a guest or a logged-in-user event, and
 * stateMachine exposes the machine to AppBaseViewModel. Kotlin runs init blocks in order, so the
 * machine exists before any event is sent. A failed submit can be retried, while
 * SubmittedSuccessfully has no transitions out.
 */
package com.app.features.form

import com.app.core.models.AppPoints
import com.app.core.models.AppUser
import config.AppConfiguration2
import com.tinder.StateMachine.Graph as StateGraph
import statemachine.GraphBuilder as StateGraphBuilder
import statemachine.StateMachine as CartAddMapper
import app.giftcard.HistoryHolder
import app.garvorio.UserRepository
import app.viewmodel.AppBaseViewModel

class FormViewModel(
    config: AppConfiguration2,
    val repository: HistoryHolder,
    userRepository: UserRepository,
) : AppBaseViewModel(config) {

    private val state: CartAddMapper

    init {
        // Worked path for a logged-in user: UnInitialized, OnStart to CheckingUser, OnLoggedInUser
        // to DataPrefilled(user), OnSubmit to Submitting, then OnSuccess or OnFail.
        val definition: StateGraphBuilder<FormState, FormEvent, SideEffect>.() -> Unit = {
            initialState(FormState.UnInitialized)

            state<FormState.UnInitialized> {
                on<FormEvent.OnStart> { event ->
                    transitionTo(FormState.CheckingUser)
                }
            }

            state<FormState.CheckingUser> {
                // A guest gets a user with empty text fields and zero numeric values, so
                // DataPrefilled carries a user on both paths.
                on<FormEvent.OnGuest> { event ->
                    transitionTo(FormState.DataPrefilled(AppUser("", "", "", "", "", 0.0, emptyList(), "", AppPoints(0.0, 0.0), null, null)))
                }
                on<FormEvent.OnLoggedInUser> { event ->
                    transitionTo(FormState.DataPrefilled(event.user!!))
                }
            }

            state<FormState.DataPrefilled> {
                on<FormEvent.OnSubmit> { event ->
                    transitionTo(FormState.Submitting)
                }
            }

            state<FormState.Submitting> {
                on<FormEvent.OnSuccess> { event ->
                    transitionTo(FormState.SubmittedSuccessfully)
                }
                on<FormEvent.OnFail> { event ->
                    transitionTo(FormState.FailedToSubmit(0))
                }
            }

            state<FormState.FailedToSubmit> {
                // Resubmitting after a failure goes through the same Submitting state as the first
                // attempt.
                on<FormEvent.OnSubmit> { event ->
                    transitionTo(FormState.Submitting)
                }
            }

            state<FormState.SubmittedSuccessfully> { }
        }
        val builder = StateGraphBuilder<FormState, FormEvent, SideEffect>()
        definition(builder)
        // the graph needs an initial state
        val startState = requireNotNull(builder.initialState)
        // toMap and toList copy the builder's collections, so the graph holds its own snapshot.
        val graph = StateGraph(startState, builder.stateDefinitions.toMap(), builder.transitionListeners.toList())
        state = CartAddMapper(graph)
    }

    init {
        handleEvent(FormEvent.OnStart)
        if (userRepository.currentUser() != null) {
            val user = userRepository.currentUser()
            handleEvent(FormEvent.OnLoggedInUser(user!!))
        } else {
            handleEvent(FormEvent.OnGuest)
        }
    }

    override val stateMachine: CartAddMapper get() {
        return state
    }
}
