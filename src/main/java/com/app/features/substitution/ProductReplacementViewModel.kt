/*
 * Drives the substitution screen through a state machine, turning each user action into a GraphQL
 * request for the substitution whose id is held in currentPage. Each action sends an event to
 * handleEvent, builds a call, maps its response, schedules it with getSchedulerCall and subscribes
 * a consumer that feeds the outcome back as events, with errors going to ApolloErrorReporter
 * through SubstitutionEventForwarder under a numeric code. loadData must run first, as it alone
 * sets currentPage. Its result leads to choosing replacements one missing item at a time, or to
 * review; onReplaceClicked and removeItem advance, and onSubmit finishes.
 */
package com.app.features.substitution

import com.app.core.models.AppReplaceableProduct
import com.app.ui.models.product.AppProduct
import common.FlowSupplier
import app.ui.compose5.ComposeHelpers
import config.AppConfiguration
import app.network.errors.ApolloErrorReporter
import flowops.ResultFlowMapper
import flows.FlowHelpers
import call.GraphCall as GraphQlCall
import app.features.state.StateConfigurator as StateGraphDefinition
import app.cart.CartRequestHandler
import shop.input.AddAdditionalItemInput
import shop.input.AddCommentToMissingItemReplacementInput
import shop.input.AddMissingItemReplacementInput
import app.data.mapping.ResponseMapper
import mapping.ProductSuggestionsMapper
import app.substitution.nav.SubstitutionEventForwarder
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.graphql.AddCommentToReplacementItemMutation
import app.graphql.ChangeAdditionalItemQtyMutation
import app.graphql.ChangeReplacementQtyMutation
import app.graphql.FetchSubstitutionByIdQuery
import app.graphql.FetchSuggestionsForProductQuery
import app.graphql.SetItemReplacementsMutation
import app.graphql.RemoveOrderCartItemMutation
import app.graphql.SubmitOrderEditsMutation
import app.graphql.SubmitSubstitutionData
import shop.input.RemoveMissingItemInput
import shop.input.SubmitSubstitutionInput
import shop.input.MissingItemReplacementInput
import shop.input.SubstitutionReplacementsInput
import com.apollographql.apollo3.api.Optional
import repository.BundleRepository
import repository.CartApi
import repository.CartRepository
import repository.OptionsApi
import repository.PricingApi
import repository.ProductApi
import app.cart.sync.ProductListMapper4
import repository.ReplacementApi
import repository.StockApi
import repository.SubstitutionRepository
import app.cart.sync.SubstitutionResultMapper3 as SubstitutionResultMapper
import app.cart.sync.SubstitutionResultMapper2
import app.cart.sync.SubstitutionResultMapperD
import repository.SuggestionsRepository
import app.ui.compose5.ComposeHelpers as ResultSingles
import statemachine.StateMachine as CartAddMapper
import statemachine.GraphBuilder as MachineBuilder
import com.tinder.StateMachine.Graph as MachineDefinition
import app.viewmodel.AppBaseViewModel
import app.garvorio.clientProvider
import app.garvorio.get

class ProductReplacementViewModel(
    val replacementRepository: SubstitutionRepository,
    val submissionRepository: SuggestionsRepository,
    val replacementApi: ReplacementApi,
    val cartApi: CartApi,
    val productApi: ProductApi,
    val optionsApi: OptionsApi,
    val pricingApi: PricingApi,
    val stockApi: StockApi,
    val cartRepository: CartRepository,
    val bundleRepository: BundleRepository,
    appConfiguration: AppConfiguration
) : AppBaseViewModel(appConfiguration) {

    /**
     * State machine holder for the substitution replacement flow.
     */
    val stateHolder: CartAddMapper = run {
        // The graph is built by running StateGraphDefinition(11) on a fresh builder, then passed
        // on as a copied map of states and list of listeners; requireNotNull throws
        // IllegalArgumentException if no initial state was set.
        val builder = statemachine.MachineBuilder()
        StateGraphDefinition(11).invoke(builder)
        val initialState = requireNotNull(builder.initialState)
        CartAddMapper(
            MachineDefinition(initialState, builder.stateDefinitions.toMap(), builder.transitionListeners.toList())
        )
    }

    /**
     * Substitution id sent by every request; loadData is the only method that sets it, so requests
     * made before the first load would carry Int.MAX_VALUE.
     */
    var currentPage: Int = Int.MAX_VALUE
    /**
     * Set by SuggestionsConsumer to whether the latest suggestions list for the current item was
     * non-empty.
     */
    var hasSuggestions: Boolean = true

    /**
     * Gives the base class the machine held in stateHolder.
     */
    override val stateMachine: CartAddMapper get() = stateHolder

    /**
     * Sends OnSubmit, then saves the comment for the replacement product on the server, with a
     * null comment sent as an empty string; the result arrives as OnDataLoaded at index 0 through
     * DataLoadedConsumerA, and errors are forwarded under code 9.
     */
    fun submitSubstitution(comment: String?, product: AppProduct.ReplacementProduct) {
        handleEvent(ProductReplacementEvent.OnSubmit)
        val i = currentPage
        val substitutionItemId = product.substitutionItemId
        val subProductId = product.subProductId
        val client = bundleRepository.apiClient.session.clientProvider.get()
        val input = AddCommentToMissingItemReplacementInput(comment.orEmpty(), i, substitutionItemId, subProductId)
        val call = GraphQlCall(client, AddCommentToReplacementItemMutation(Optional.Present(input)))
        call.requestMethod = 2
        val single = ResultSingles.wrapWithDefaults(ComposeHelpers.toIoFlow(call))
            .map(CartRequestHandler.ACTION_15)
            .map(SubstitutionResultMapper2.instance)
        val scheduled = getSchedulerCall().schedule(single)
        val subscriber = ConsumerSingleObserver(
            DataLoadedConsumerA(this),
            ApolloErrorReporter(SubstitutionEventForwarder(this, 9))
        )
        // Subscribing starts the request; keeping the observer in the composite disposable lets it
        // be disposed together with the other subscriptions held there.
        scheduled.subscribe(subscriber)
        getCompositeDisposable().add(subscriber)
    }

    /**
     * Sends OnSubmit and changes the quantity of an existing replacement on the server; the Float
     * is widened to Double, so 1.5f goes out as 1.5. The result arrives as OnDataLoaded at index 0
     * through DataLoadedConsumerB, and errors are forwarded under code 6.
     */
    fun updateQuantity(quantity: Float, product: AppProduct.ReplacementProduct) {
        handleEvent(ProductReplacementEvent.OnSubmit)
        val i = currentPage
        val substitutionItemId = product.substitutionItemId
        val productId = product.id.toInt()
        val client = stockApi.apiClient.session.clientProvider.get()
        val input = AddMissingItemReplacementInput(replacement_product_id = productId, replacement_product_qty = quantity.toDouble(), substitution_id = i, substitution_item_id = substitutionItemId)
        val call = GraphQlCall(client, ChangeReplacementQtyMutation(Optional.Present(input)))
        call.requestMethod = 2
        val single = ResultSingles.wrapWithDefaults(ComposeHelpers.toIoFlow(call))
            .map(CartRequestHandler.ACTION_18)
            .map(SubstitutionResultMapperD.instance)
        val scheduled = getSchedulerCall().schedule(single)
        val subscriber = ConsumerSingleObserver(
            DataLoadedConsumerB(this),
            ApolloErrorReporter(SubstitutionEventForwarder(this, 6))
        )
        scheduled.subscribe(subscriber)
        getCompositeDisposable().add(subscriber)
    }

    /**
     * Fetches the substitution by id, and ReplacementResultConsumer then picks timeout, choosing
     * from the first missing item, or review; skipActionable true goes straight to review unless
     * the timeout case applies.
     */
    fun loadData(i: Int, skipActionable: Boolean) {
        // Must come first, because the query below and every later request read currentPage.
        currentPage = i
        handleEvent(ProductReplacementEvent.OnLoadData)
        val substitutionId = currentPage
        val repository = replacementRepository
        val client = repository.apiClient.session.clientProvider.get()
        val fetched = ResultSingles.wrapWithDefaults(
            ComposeHelpers.toIoFlow(GraphQlCall(client, FetchSubstitutionByIdQuery(substitutionId)))
        ).map(CartRequestHandler.ACTION_26)
        val suggestionsMapper = ProductSuggestionsMapper(substitutionId, 1, repository)
        // The fetched data goes through ProductSuggestionsMapper, given the same id and
        // repository, before being mapped into a substitution result; a failure at any step
        // reaches the error reporter under code 8.
        val single = fetched.flatMap(suggestionsMapper)
            .map(SubstitutionResultMapper.instance)
        val scheduled = getSchedulerCall().schedule(single)
        val subscriber = ConsumerSingleObserver(
            ReplacementResultConsumer(this, skipActionable),
            ApolloErrorReporter(SubstitutionEventForwarder(this, 8))
        )
        scheduled.subscribe(subscriber)
        getCompositeDisposable().add(subscriber)
    }

    /**
     * Sets the chosen suggestions (those with a quantity above zero) as the current missing item's
     * replacements on the server; the next missing item, or the review, follows.
     */
    fun onReplaceClicked() {
        // Does nothing unless the machine is choosing replacements; the state is read before
        // OnSubmit is sent, so NextReplacementConsumer later works from this snapshot and its
        // index.
        val state = stateHolder.value as? ProductReplacementState.ChoosingReplacements ?: return
        handleEvent(ProductReplacementEvent.OnSubmit)
        val item = state.data.actionableItems[state.currentIndex]
        // Only suggestions with a quantity above zero are sent, so quantities 0, 2 and 1 give two
        // inputs; if none was chosen, an empty list is still sent.
        val replacements = state.suggestions.filter { it.cartQuantity > 0f }.map {
            MissingItemReplacementInput(replacement_product_id = it.id.toInt(), replacement_product_qty = it.cartQuantity.toDouble())
        }
        val client = replacementApi.apiClient.session.clientProvider.get()
        // The substitution id and the missing item's id tell the server which item these
        // replacements belong to.
        val input = SubstitutionReplacementsInput(replacements, currentPage, item.id)
        val call = GraphQlCall(client, SetItemReplacementsMutation(Optional.Present(input)))
        call.requestMethod = 2
        val single = ResultSingles.wrapWithDefaults(ComposeHelpers.toIoFlow(call))
            .map { it.dataAssertNoErrors.upsertMissingItemMultipleReplacements.substitution }
            .map(SubstitutionResultMapperD.instance)
        val scheduled = getSchedulerCall().schedule(single)
        // NextReplacementConsumer moves to the next missing item or starts the review.
        val subscriber = ConsumerSingleObserver(
            NextReplacementConsumer(state, this),
            ApolloErrorReporter(SubstitutionEventForwarder(this, 7))
        )
        scheduled.subscribe(subscriber)
        getCompositeDisposable().add(subscriber)
    }

    /**
     * Removes the missing item being chosen for from the substitution on the server (the delete
     * sheet's confirm), then loads the substitution again, which goes on to the next missing item
     * or to the review.
     */
    fun removeItem() {
        // Does nothing unless the machine is choosing replacements; the item removed is the one at
        // the current index.
        val state = stateHolder.value as? ProductReplacementState.ChoosingReplacements ?: return
        handleEvent(ProductReplacementEvent.OnSubmit)
        val client = replacementApi.apiClient.session.clientProvider.get()
        val input = RemoveMissingItemInput(currentPage, state.data.actionableItems[state.currentIndex].id)
        val call = GraphQlCall(client, RemoveOrderCartItemMutation(Optional.Present(input)))
        call.requestMethod = 2
        val scheduled = getSchedulerCall().schedule(ResultSingles.wrapWithDefaults(ComposeHelpers.toIoFlow(call)))
        // The response is ignored: success reloads the same substitution with skipActionable
        // false, so ReplacementResultConsumer picks the next step from fresh data, and errors go
        // out under code 7.
        val subscriber = ConsumerSingleObserver(
            { _: Any -> loadData(currentPage, false) },
            ApolloErrorReporter(SubstitutionEventForwarder(this, 7))
        )
        scheduled.subscribe(subscriber)
        getCompositeDisposable().add(subscriber)
    }

    /**
     * Submits the reviewed substitution on the server (the review's confirm); SubmitSuccessConsumer
     * then moves to SubmittedSuccessfully.
     */
    fun onSubmit() {
        handleEvent(ProductReplacementEvent.OnSubmit)
        val client = replacementApi.apiClient.session.clientProvider.get()
        val call = GraphQlCall(client, SubmitOrderEditsMutation(Optional.Present(SubmitSubstitutionInput(currentPage))))
        call.requestMethod = 2
        // The response is reduced to the submitted substitution's id as a String for
        // SubmitSuccessConsumer; if the data is not SubmitSubstitutionData, the cast throws inside
        // map and the error reaches ApolloErrorReporter under code 9.
        val single = ResultSingles.wrapWithDefaults(ComposeHelpers.toIoFlow(call))
            .map { (it.dataAssertNoErrors as SubmitSubstitutionData).submitSubstitution.id.toString() }
        val scheduled = getSchedulerCall().schedule(single)
        val subscriber = ConsumerSingleObserver(
            SubmitSuccessConsumer(this),
            ApolloErrorReporter(SubstitutionEventForwarder(this, 9))
        )
        scheduled.subscribe(subscriber)
        getCompositeDisposable().add(subscriber)
    }

    /** The screen's states, as the machine reaches them. */
    @Suppress("UNCHECKED_CAST")
    val state get() = eventLiveData as androidx.lifecycle.LiveData<ProductReplacementState>

    /** The screen's one-off side effects. */
    @Suppress("UNCHECKED_CAST")
    val sideEffect get() = sideEffectLiveData as androidx.lifecycle.LiveData<ProductReplacementSideEffect>

    /**
     * Helpers that act on the view model passed as k; the consumers call fetchSuggestions and
     * toReplacementMap through it.
     */
    companion object {

        /**
         * Adds an additional item/replacement to the substitution order.
         *
         * @param product Product to add
         * @param quantity Optional quantity override
         * @param comment Optional comment for the item
         */
        fun addAdditionalItem(
            k: ProductReplacementViewModel,
            product: AppProduct.ReplacementProduct,
            quantity: Float? = null,
            comment: String? = null
        ) {
            k.handleEvent(ProductReplacementEvent.OnSubmit)
            val i = k.currentPage
            val productId = product.id.toInt()
            // Explicit arguments take precedence over the product's own values, so with quantity
            // null and cartQuantity 2f, 2.0 is sent.
            val quantity = quantity ?: product.cartQuantity
            val bundleOptionsId = product.selectedBundleOptionsId
            val comment = comment ?: product.comment
            val client = k.cartRepository.apiClient.session.clientProvider.get()
            val absent = Optional.Absent
            // A null bundle option id or comment is sent as Optional.Absent rather than as a
            // present null.
            val bundleOptions = if (bundleOptionsId == null) absent else Optional.Present(bundleOptionsId)
            val commentOption = if (comment != null) Optional.Present(comment) else absent
            val input = AddAdditionalItemInput(productId, quantity.toDouble(), commentOption, bundleOptions, i)
            val call = GraphQlCall(client, ChangeAdditionalItemQtyMutation(Optional.Present(input)))
            call.requestMethod = 2
            val flow = FlowHelpers.wrapFlow(call.toFlow())
            // Unlike the other requests, this one is collected as a Flow through launchCollect,
            // with its outcomes routed to SubstitutionEventForwarder codes 10 and 11.
            k.launchCollect(
                FlowSupplier(ResultFlowMapper(flow, 2), 23),
                SubstitutionEventForwarder(k, 10),
                SubstitutionEventForwarder(k, 11)
            )
        }

        /**
         * Loads suggested replacements for the given product; the url key is not sent.
         */
        internal fun fetchSuggestions(k: ProductReplacementViewModel, productId: Int, productUrlKey: String) {
            val repository = k.submissionRepository
            val configProvider = repository.substitutionConfigProvider
            // The three substitution settings are read with their defaults on each call and handed
            // to ProductListMapper4 to build the suggestion products.
            val electronicsDeliveryDays = configProvider.getElectronicsDeliveryDaysOrDefault()
            val limitedStockQuantityThreshold = configProvider.getLimitedStockQuantityThresholdOrDefault()
            val limitedStockQuantityText = configProvider.getLimitedStockQuantityTextOrDefault()
            val client = repository.apiClient.session.clientProvider.get()
            val single = ResultSingles.wrapWithDefaults(
                ComposeHelpers.toIoFlow(GraphQlCall(client, FetchSuggestionsForProductQuery(productId)))
            )
                .map(ResponseMapper.productCards)
                .map(ProductListMapper4(electronicsDeliveryDays, limitedStockQuantityThreshold, limitedStockQuantityText))
            val scheduled = k.getSchedulerCall().schedule(single)
            // SuggestionsConsumer applies the list only while the machine is still choosing
            // replacements; errors go out under code 2.
            val subscriber = ConsumerSingleObserver(
                SuggestionsConsumer(k),
                ApolloErrorReporter(SubstitutionEventForwarder(k, 2))
            )
            scheduled.subscribe(subscriber)
            k.getCompositeDisposable().add(subscriber)
        }

        /**
         * Marks every given product id as selected.
         */
        internal fun toReplacementMap(k: ProductReplacementViewModel, availableReplacements: ArrayList<AppReplaceableProduct>): HashMap<Int, Boolean> {
            // k is not read; duplicate ids collapse into one entry and an empty list gives an
            // empty map, so ids 4, 7, 4 give {4=true, 7=true}.
            val map: HashMap<Int, Boolean> = HashMap()
            for (pair in availableReplacements.map { Pair(it.id, true) }) {
                map.put(pair.first, pair.second)
            }
            return map
        }
    }
}
