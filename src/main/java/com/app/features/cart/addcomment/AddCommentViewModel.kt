/*
 * Backs the comment sheet with the cart item id and commentSource. Its state machine comes from
 * the shared configurator with argument 23.
 */
package com.app.features.cart.addcomment

import config.AppConfiguration
import app.giftcards.dortebex.FeatureStateConfigurator
import app.cart.sync.CartItemRequest as ProfileRepository
import com.tinder.StateMachine.Graph as Machine
import statemachine.MachineBuilder
import statemachine.StateMachine as CartAddMapper
import app.viewmodel.AppBaseViewModel

internal class AddCommentViewModel(
    appConfiguration: AppConfiguration,
    val cartIemId: String,
    val commentSource: ProfileRepository
) : AppBaseViewModel(appConfiguration) {

    // The comment state machine is configured by the shared configurator
    override val stateMachine = run {
        val builder = MachineBuilder()
        FeatureStateConfigurator(23).invoke(builder)
        // The build throws IllegalArgumentException when no initial state is set. The machine gets
        // copies of the builder's maps and listener list.
        val initialState = requireNotNull(builder.initialState)
        CartAddMapper(
            Machine(initialState, builder.stateDefinitions.toMap(), builder.onTransitionListeners.toList())
        )
    }
}
