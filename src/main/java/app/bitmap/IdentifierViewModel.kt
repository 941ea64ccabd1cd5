/*
 * Runs a CMS page query for a given identifier and hands the resulting flow to the base view
 * model's collection helper, together with callbacks that report back to this view model. The
 * state machine comes from StateBuilder and is exposed as the screen's state.
 */
package app.bitmap

import app.auth.ApolloClientHolder
import app.cart.sync.SearchIndex
import app.graphql.CmsPageQuery
import config.AppConfiguration2
import app.viewmodel.AppBaseViewModel
import com.app.core.states.StateBuilderKt as StateBuilder
import org.koin.core.context.GlobalContext
import transforms.FlowTransform

class IdentifierViewModel(
    val searchIndex: SearchIndex,
    configuration: AppConfiguration2
) : AppBaseViewModel(configuration) {

    override val stateMachine: statemachine.StateMachine get() = stateHolder

    val stateHolder: statemachine.StateMachine = StateBuilder.build()

    fun searchByIdentifier(identifier: String) {
        // The Apollo client is looked up from Koin's global container on each call, so Koin must
        // be started before this runs.
        val client = GlobalContext.get().get<ApolloClientHolder>().getApolloClient()
        val query = CmsPageQuery(identifier)
        val flow = client.query(query).toFlow()
        // The last argument sends GenericEvent.OnStart to this view model, through SwitchLambda
        // kind 0, each time it is invoked.
        launchCollect(
            FlowTransform(flow, 8),
            ResponseLambda(this, 0),
            ResponseLambda(this, 1),
            { SwitchLambda(this, 0)() },
        )
    }
}
