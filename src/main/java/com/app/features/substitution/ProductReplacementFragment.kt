/*
 * Screen where the user picks replacement products for a substitution, then reviews and submits
 * them. initView first builds a ProductReplacementEpoxyController whose callbacks route to the
 * view model, attaches it to the list and starts loading with the navigation arguments. Only then
 * does it observe state and side effects. Navigation side effects go through the injected route
 * navigator, while sheets open through the navigation controller. The delete and comment sheets
 * report back through fragment result listeners. ProductCallback quantity edits rebuild the
 * suggestion list and send it back as an event.
 */
package com.app.features.substitution

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.setFragmentResultListener
import androidx.viewbinding.ViewBinding
import app.dispatch.ProductCallback
import com.app.app_substitution.R
import com.app.app_substitution.databinding.FragmentProductReplacementBinding
import com.app.ui.models.product.AppProduct
import app.actions.BaseBindingFragment
import listutils.toPersistentListMarker
import app.common.OrderController
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.substitution.nav.ProductReplacementFragmentArgs
import scopes.DefinitionScope
import androidx.navigation.fragment.findNavController
import app.substitution.nav.ActionProductReplacementToCategories
import app.substitution.nav.ActionProductReplacementToDeleteBottomSheet
import app.substitution.nav.ProductReplacementStateObserver
import app.substitution.nav.AddCommentToReplacementAction
import app.ui.membership.showErrorSnackbar
import com.app.core.enums.CategoryPageMode
import com.app.features.substitution.models.SubstitutionItemType

class ProductReplacementFragment :
    BaseBindingFragment<FragmentProductReplacementBinding>(),
    ProductCallback {

    private val viewModel by viewModel<ProductReplacementViewModel>()
    /**
     * Gives the base fragment and getScreenViewModel below the same Koin-provided view model.
     */
    override val screenViewModel: ProductReplacementViewModel
        get() = viewModel

    private val resourceHolder by inject<AppRouteNavigator>()

    override fun onProductClicked(product: AppProduct) {
    }

    private val tracker: OrderController = get()

    override fun onProductRemoved(product: AppProduct) {
    }

    override fun onQuantityChanged(product: AppProduct, quantity: Float) {
        // Only acts while choosing replacements, and a change in any other state is dropped. Only
        // the suggestion whose id matches gets the new quantity. For example, quantity 2 for id 7
        // leaves every other item unchanged.
        val state = screenViewModel.stateHolder.value
        if (state is ProductReplacementState.ChoosingReplacements) {
            val updatedSuggestions = state.suggestions.map { item ->
                if (item.id == product.id) {
                    item.copy(cartQuantity = quantity)
                } else {
                    item
                }
            }.toPersistentListMarker()

            // Setting the last non-zero quantity back to 0 makes this false.
            val canConfirm = updatedSuggestions.any { it.cartQuantity > 0f }

            screenViewModel.handleEvent(
                ProductReplacementEvent.OnSuggestionsUpdated(canConfirm, updatedSuggestions)
            )
        }
    }

    /**
     * Assigned in initView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var controller: ProductReplacementEpoxyController
    /**
     * Created on first access. If nothing used it earlier, the forceClose call in onDestroy
     * creates it there.
     */
    private val lazyHelper: DefinitionScope by lazy { DefinitionScope(this) }

    override fun createBinding(inflater: LayoutInflater): FragmentProductReplacementBinding =
        FragmentProductReplacementBinding.bind(
            layoutInflater.inflate(R.layout.fragment_product_replacement, null, false)
        )

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Built before setController and before state is observed, because the state observer below needs
        // this lateinit to be assigned first.
        controller = ProductReplacementEpoxyController(
            timeOutListener = { screenViewModel.handleEvent(ProductReplacementEvent.OnTimeOut) },
            replaceClickListener = screenViewModel::onReplaceClicked,
            submitClickListener = screenViewModel::onSubmit,
            incrementReplacementItemClickListener = { product, _ -> screenViewModel.updateQuantity(product.nextQuantity, product) },
            decrementReplacementItemClickListener = { product, _ -> screenViewModel.updateQuantity(product.previousQuantity, product) },
            incrementAdditionalItemClickListener = { product, _ -> ProductReplacementViewModel.addAdditionalItem(screenViewModel, product, product.nextQuantity) },
            decrementAdditionalItemClickListener = { product, _ -> ProductReplacementViewModel.addAdditionalItem(screenViewModel, product, product.previousQuantity) },
            addCommentClickListener = { product, itemType -> findNavController().navigate(AddCommentToReplacementAction(product, itemType)) },
            removeProductFromSubstitutionClickListener = { findNavController().navigate(ActionProductReplacementToDeleteBottomSheet(false)) },
            // A quantity of zero takes the line off the substitution on the server.
            removeReplacementClickListener = { product, itemType ->
                if (itemType == SubstitutionItemType.ADDITIONAL_ITEM) ProductReplacementViewModel.addAdditionalItem(screenViewModel, product, 0f)
                else screenViewModel.updateQuantity(0f, product)
            },
            callbacks = this,
            expandProductClickListener = { position ->
                (screenViewModel.stateHolder.value as? ProductReplacementState.ReviewingSubstitution)?.also { state ->
                    state.expandedProductStateMap[position] = !state.expandedProductStateMap[position]!!
                    // The map is changed in place, so the state object stays the same and this
                    // event is what signals the change. The !! above throws if the map has no
                    // entry for that position.
                    screenViewModel.handleEvent(ProductReplacementEvent.OnExpandedStateChanged)
                }
            },
            onAddMoreProductsClick = { _, _, _ -> findNavController().navigate(ActionProductReplacementToCategories(CategoryPageMode.PARENT_CATEGORY)) },
            onRefreshClick = { screenViewModel.loadData(navigationArgs.subId, navigationArgs.skipToReview) },
            showError = { showErrorSnackbar(it) }
        )

        // The controller is attached before loading starts and before any state is observed.
        binding.replacementList.setController(controller)

        // Reading navigationArgs here parses the arguments. requireArguments throws if the
        // fragment was created without any. onRefreshClick reuses the same parsed values.
        val navArgData = navigationArgs
        val subId = navArgData.subId
        val skipToReview = navArgData.skipToReview
        screenViewModel.loadData(subId, skipToReview)

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed. Each emitted
        // state gets a fresh ProductReplacementStateObserver.
        screenViewModel.state.observe(viewLifecycleOwner) { state ->
            ProductReplacementStateObserver(this, 0)(state)
        }

        // Every side effect has a branch. ShowError is ignored here; errors reach the user through
        // the controller's showError snackbar callback.
        screenViewModel.sideEffect.observe(viewLifecycleOwner) { sideEffect ->
            when (sideEffect) {
                // Nothing in this version of the screen sends it, and no such sheet is in the app.
                is ProductReplacementSideEffect.ShowSuggestionsBottomSheet -> Unit

                is ProductReplacementSideEffect.NavigateToCheckout -> {
                    // Moves by action id through the injected navigator instead of
                    // findNavController.
                    resourceHolder.navigate(R.id.action_substitutionFragment_to_CheckoutPage)
                }

                is ProductReplacementSideEffect.NavigateToRegistration -> {
                    resourceHolder.navigate(R.id.action_substitutionFragment_to_startUpAccountChooser)
                }

                is ProductReplacementSideEffect.NavigateToLogin -> {
                    resourceHolder.navigate(R.id.action_substitutionFragment_to_login)
                }

                is ProductReplacementSideEffect.TimeOut -> {
                    resourceHolder.navigate(R.id.action_substitutionFragment_to_timeoutFragment)
                }

                is ProductReplacementSideEffect.ShowError -> Unit

                // Nothing in this version of the screen sends it, and no such sheet is in the app.
                is ProductReplacementSideEffect.ShowDisclaimerBottomSheet -> Unit
            }
        }

        // Acts only when the "deleteItem" string equals "deleteItem", so a missing or different
        // value does nothing.
        setFragmentResultListener("delete") { key, args ->
            when (args.getString("deleteItem")) {
                "deleteItem" -> viewModel.removeItem()
            }
        }

        // The comment sheet's result: a replacement's comment set on the server, or cleared with
        // remove; an additional item's comment goes with its quantity.
        setFragmentResultListener("replacement-added") { _, args ->
            val result = args.getParcelable<ReplacementAddedResult>("result")!!
            // The !! above throws if the sheet sent no "result" parcelable.
            val comment = if (result.remove) "" else result.replacementProduct.comment
            // If no "itemType" was sent, getSerializable gives null and the result is handled as a
            // replacement.
            if (args.getSerializable("itemType") == SubstitutionItemType.ADDITIONAL_ITEM) {
                // No quantity is passed, so addAdditionalItem uses its default for that parameter.
                ProductReplacementViewModel.addAdditionalItem(viewModel, result.replacementProduct, comment = comment)
            } else {
                viewModel.submitSubstitution(comment, result.replacementProduct)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs in onDestroy, after the view-bound observers have already stopped.
        lazyHelper.forceClose()
    }

    /**
     * Parsed once on first use, so later reads see the same values.
     */
    private val navigationArgs by lazy { ProductReplacementFragmentArgs.fromBundle(requireArguments()) }
}
/**
 * Public accessor to the fragment's view model for code outside the class.
 */
fun ProductReplacementFragment.getScreenViewModel() = screenViewModel
