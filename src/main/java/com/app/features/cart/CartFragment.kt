/*
 * Hosts the cart screen: a lazily built CartController renders each CartState from the view model
 * into the recycler view, and routes user actions back to the view model or the presenter. States
 * and one-shot side effects come from two LiveData streams, observed only between onResume and
 * onPause. States go to controller.setData, and side effects become snackbars or navigation. The
 * cart reloads on start, on onReady, on swipe-to-refresh and when an add-comment or delete-comment
 * result arrives.
 */
package com.app.features.cart

import actions.CartPresenter
import app.cart.actions.GridSpacingItemDecoration
import app.cart.actions.ActionCartFragmentToRemoveProductsOutOfStockBottomSheet
import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.setFragmentResultListener
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.actions.BaseBindingFragment
import app.dispatch.ProductCallback
import app.dispatch.StockCallbacks
import com.app.cart.R
import com.app.cart.databinding.FragmentCartBinding
import com.app.features.cart.views.recyclerView
import com.app.ui.models.product.AppProduct
import navigation.CartPresenterImpl
import callbacks.CartFragmentCallback
import app.ui.membership.showErrorSnackbar

class CartFragment : BaseBindingFragment<FragmentCartBinding>(), ProductCallback, StockCallbacks {

    /**
     * LazyThreadSafetyMode.NONE takes no lock, so the first read must not race across threads;
     * screenViewModel delegates to this lazy.
     */
    private val viewModelLazy =
        lazy(LazyThreadSafetyMode.NONE) {
            getViewModel<CartViewModel>()
        }
    /**
     * Built from this fragment on first read; the synchronized mode makes concurrent first reads
     * share one instance.
     */
    private val presenterLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CartPresenterImpl(this)
        }
    override val screenViewModel by viewModelLazy
    val presenter: CartPresenter by presenterLazy

    /**
     * Building the controller reads screenViewModel.navigator for the limited-stock threshold, its
     * text and the electronics delivery days, so it also resolves the view model. Lambdas such as
     * onRemoveClick are declared further down, but this block runs only on first read, after the
     * fragment's properties are set. The expand listeners write into this same controller and
     * request a rebuild, which works because they run only after construction is done. Browse and
     * checkout pass true with an empty text, so checkout here always reaches
     * presenter.checkoutCart.
     */
    private val controllerLazy = lazy {
        val config = screenViewModel.navigator
        CartController(
            onRefreshClicked = { screenViewModel.refresh() },
            groceriesExpandListener = { controller.expandGroceriesSection = it; controller.requestModelBuild() },
            electronicsExpandListener = { controller.expandElectronicsSection = it; controller.requestModelBuild() },
            onBrowseProductsClicked = { onContinueShoppingClick(true, "") },
            onProceedToCheckoutClicked = { onCheckoutClick(true, "") },
            onProductRemove = onRemoveClick,
            onProductIncrement = { product, quantity -> onQuantityChanged(product, quantity) },
            onProductDecrement = { product, quantity -> onQuantityChanged(product, quantity) },
            onItemClicked = { onProductClicked(it) },
            onAddCommentClicked = onAddCommentClick,
            manualInputCallback = CartFragmentCallback(this),
            limitedQtyThreshold = config.limitedStockQuantityThreshold2,
            limitedQtyText = config.limitedStockQuantityText2,
            callback = this,
            stockCallBacks = this,
            electronicsDeliveryDays = config.electronicsDeliveryDays2
        )
    }

    val controller: CartController by controllerLazy

    /** The screen's view model, as the manual quantity input reaches it. */
    val viewModel get() = screenViewModel

    private val onAddCommentClick: (AppProduct.CartProduct) -> Unit = { cartProduct ->
        presenter.onAddComment(cartProduct = cartProduct)
    }

    private val onQuantityChange: (AppProduct, Int) -> Unit = { product, quantity ->
        screenViewModel.changeQuantity(
            product = product,
            quantity = quantity
        )
    }

    private val onRemoveClick: (AppProduct.CartProduct) -> Unit = { cartProduct ->
        screenViewModel.removeProduct(cartProduct)
    }

    /**
     * A false enableButton shows buttonText as an error snackbar instead of checking out.
     */
    private val onCheckoutClick: (Boolean, String) -> Unit = { enableButton, buttonText ->
        if (enableButton) {
            presenter.checkoutCart()
        } else {
            showErrorSnackbar(buttonText)
        }
    }

    private val onContinueShoppingClick: (Boolean, String) -> Unit = { _, _ ->
        presenter.continueShopping()
    }

    /**
     * Product details are opened by the product's urlKey.
     */
    override fun onProductClicked(product: AppProduct) {
        presenter.goToProductDetails(this, product.urlKey)
    }

    override fun onProductRemoved(product: AppProduct) {
        screenViewModel.removeProduct(product)
    }

    /**
     * The plural form is picked from the truncated count, but the text shows the float as given:
     * for example, 2.5 picks the form for 2 and displays "2.5".
     */
    override fun onStockQuantityChanged(maxProductQuantity: Float) {
        showErrorSnackbar(
            resources.getQuantityString(
                R.plurals.max_stock_quantity_msg,
                maxProductQuantity.toInt(),
                maxProductQuantity.toString()
            )
        )
    }

    /**
     * Both increment and decrement from the controller arrive here with the new quantity, and the
     * view model's addToCart receives it.
     */
    override fun onQuantityChanged(product: AppProduct, quantity: Float) {
        screenViewModel.addToCart(product, quantity)
    }

    override fun onStockOut() {
        showErrorSnackbar(getString(R.string.out_of_stock_message))
    }

    // Inflates with the fragment's own layout inflater, not the one passed in.
    override fun createBinding(inflater: LayoutInflater): FragmentCartBinding {
        return FragmentCartBinding.bind(layoutInflater.inflate(R.layout.fragment_cart, null, false))
    }

    /**
     * Observers live only between resume and pause. LiveData hands each new observer its latest
     * value, so the last state (not the one-shot side effect) is delivered again on every resume.
     */
    override fun onPause() {
        super.onPause()
        // Removing both observers here pairs with the observe calls in onResume, so repeated
        // resumes never stack a second observer on the same stream.
        screenViewModel.eventLiveData.removeObservers(viewLifecycleOwner)
        screenViewModel.sideEffectLiveData.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        // The casts assume eventLiveData carries only CartState and sideEffectLiveData only
        // CartSideEffect; any other value throws ClassCastException.
        screenViewModel.eventLiveData.observe(viewLifecycleOwner) {
            onEvent(it as CartState)
        }
        screenViewModel.sideEffectLiveData.observe(viewLifecycleOwner) {
            onEvent(it as CartSideEffect)
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloads each time the fragment starts, in addition to the reload in onReady.
        screenViewModel.refresh()
    }

    /**
     * Every state except UnInitialized goes to the controller unchanged. Only LoadingDataSuccess
     * also sets the swipe-refresh spinner, from showLoading; the other states leave the spinner as
     * it was.
     */
    private fun onEvent(cartState: CartState) {
        when (cartState) {
            is CartState.LoadingData -> {
                controller.setData(cartState)
            }
            is CartState.LoadingDataFailed -> {
                controller.setData(cartState)
            }
            is CartState.LoadingDataSuccess -> {
                binding.refreshLayout.isRefreshing = cartState.showLoading
                controller.setData(cartState)
            }
            is CartState.CheckingCheckoutStatus -> {
                controller.setData(cartState)
            }
            CartState.UnInitialized -> {
            }
        }
    }

    /**
     * Each side effect either shows a snackbar or hands navigation to the presenter or the nav
     * controller.
     */
    private fun onEvent(cartSideEffect: CartSideEffect) {
        when (cartSideEffect) {
            is CartSideEffect.ShowError -> {
                showError(cartSideEffect.error)
            }
            is CartSideEffect.GoToAddAddressForCheckout -> {
                // The flag tells the presenter which checkout side effect fired: true for
                // GoToAddAddressForCheckout, false for GoToCheckoutDirectly.
                presenter.navigateToCheckOut(true)
            }
            is CartSideEffect.GoToCheckoutDirectly -> {
                presenter.navigateToCheckOut(false)
            }
            is CartSideEffect.GoToAuthenticate -> {
                presenter.navigateToAuth()
            }
            is CartSideEffect.ShowAuthenticateToAddComment -> {
                showErrorSnackbar(getString(R.string.authenticate_to_add_comment))
            }
            is CartSideEffect.ShowItemsOutOfStockMessage -> {
                // The sheet gets only the CartProduct entries as an array; a null list becomes an
                // empty array, so the sheet still opens.
                showErrorSnackbar(getString(R.string.how_to_proceed_with_stock_out_items))
                // The lines that block checkout open the remove-out-of-stock sheet (CartFragmentConsumer kind 1).
                findNavController().navigate(ActionCartFragmentToRemoveProductsOutOfStockBottomSheet(
                    cartSideEffect.items.orEmpty().filterIsInstance<AppProduct.CartProduct>().toTypedArray()))
            }
            is CartSideEffect.ShowAddCommentView -> {
                presenter.navigateToAddComments(
                    cartProduct = cartSideEffect.cartProduct
                )
            }
            is CartSideEffect.ShowMinimumOrderAmountError -> {
                // minimumAmount fills the string resource's format argument as an Int.
                val message =
                    getString(R.string.minimum_order_amount_error, cartSideEffect.minimumAmount)
                showErrorSnackbar(message)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.recyclerView.setController(controller)
        // The decoration takes two grid_spacing_24 sizes followed by four grid_item_spacing_16
        // sizes, in the order GridSpacingItemDecoration's constructor expects.
        val verticalSpacing = requireContext().run {
            GridSpacingItemDecoration(
                resources.getDimensionPixelSize(R.dimen.grid_spacing_24),
                resources.getDimensionPixelSize(R.dimen.grid_spacing_24),
                resources.getDimensionPixelSize(R.dimen.grid_item_spacing_16),
                resources.getDimensionPixelSize(R.dimen.grid_item_spacing_16),
                resources.getDimensionPixelSize(R.dimen.grid_item_spacing_16),
                resources.getDimensionPixelSize(R.dimen.grid_item_spacing_16)
            )
        }
        binding.recyclerView.addItemDecoration(verticalSpacing)
        // A swipe refresh passes loadPreviouslyBoughtIfNeeded = false, while the other refresh
        // calls use the view model's default.
        binding.refreshLayout.setOnRefreshListener {
            screenViewModel.refresh(
                loadPreviouslyBoughtIfNeeded = false
            )
        }
        // Both comment results only trigger a reload, and their bundles are ignored;
        // continue-shopping opens the shop and clears the back stack instead.
        setFragmentResultListener("add-comment") { _, _ ->
            screenViewModel.refresh()
        }
        setFragmentResultListener("delete-comment") { _, _ ->
            screenViewModel.refresh()
        }
        setFragmentResultListener("continue-shopping") { _, _ ->
            presenter.openShopAndClearBackStack()
        }
    }

    /**
     * Another full refresh, alongside the one in onStart.
     */
    override fun onReady() {
        screenViewModel.refresh()
    }
}
