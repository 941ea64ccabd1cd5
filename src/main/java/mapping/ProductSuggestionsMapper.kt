package mapping

import app.garvorio.clientProvider
import app.garvorio.get
import app.graphql.UpdateSubstitutionStartDateData
import app.graphql.UpdateSubstitutionStartTimeMutation
import app.store.location.SubstitutionResponse
import app.ui.compose5.ComposeHelpers
import call.GraphCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import repository.SubstitutionRepository
import shop.input.SubmitSubstitutionInput

/**
 * A fetched substitution on its way to the replacement screen: one the customer has not started yet
 * (no started_at) is started on the server first, which starts its timer, and the started one goes
 * on; a started one goes on as fetched. [requestMethod] is the start call's request method.
 */
class ProductSuggestionsMapper(
    private val substitutionId: Int,
    private val requestMethod: Int,
    private val repository: SubstitutionRepository
) : Function<Any, SingleSource<SubstitutionResponse>> {
    override fun apply(value: Any): SingleSource<SubstitutionResponse> {
        val substitution = value as SubstitutionResponse
        if (substitution.startedAt != null) return Single.just(substitution)
        val client = repository.apiClient.session.clientProvider.get()
        val call = GraphCall(client, UpdateSubstitutionStartTimeMutation(Optional.Present(SubmitSubstitutionInput(substitutionId))))
        call.requestMethod = requestMethod
        return ComposeHelpers.wrapWithDefaults(ComposeHelpers.toIoFlow(call)).map { response: ApolloResponse<*> ->
            (response.dataAssertNoErrors as UpdateSubstitutionStartDateData).updateSubstitutionStartDate.substitution
        }
    }
}
