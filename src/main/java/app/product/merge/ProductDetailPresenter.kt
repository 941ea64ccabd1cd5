/*
 * Drives a product detail screen for one urlKey. It loads the details for the current location
 * through storeRepository.productDetails and publishes the result as the whole
 * ProductDetailsState, or sets an Error effect on failure. The init block subscribes to product,
 * compare-added and compare-removed events, and each of these reloads the same product. It also
 * subscribes to cart quantities, which are merged into the details already loaded. handleEvent
 * maps each ProductDetailsEvent to one of these: a reload, a compare-list change, a favorite
 * change, a cart quantity change or a one-off effect. currentLocation is shared state: loadProduct
 * reads it, and only refreshStoreIfChanged replaces it.
 */
package app.product.merge

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsLogger as ProductAnalytics
import app.garvorio.HomeRepository
import app.cart.sync.BillingClient
import app.cart.CartRepository
import app.di.UserSession as DispatcherProvider
import app.cart.sync.FavoriteToggler
import app.cart.sync.KeyHolder
import app.cart.sync.LocalStore
import app.cart.sync.PreferenceListRemover
import app.cart.sync.SessionManager
import app.cart.sync.CartUpdater as ViewModelDependency
import app.cart4.ProductCartViewModel
import app.cart4.ViewEvent
import app.cart4.ViewState
import app.cart4.launchSafe
import app.cart3.CartStore
import com.app.core.models.ProductCartMerger
import config.AppConfiguration
import app.di.UserSession
import app.events.EventBus
import contract.ProductDetailsEffect
import contract.ProductDetailsEvent
import contract.ProductDetailsState
import app.compare4.StoreCompare
import com.app.core.models.DefaultLocation
import com.google.android.gms.tasks.Tasks
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.ktx.Firebase
import com.dalderel.magentocore.CategorySection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductDetailPresenter(
    configuration: AppConfiguration,
    private val urlKey: String,
    private val cartRepository: CartRepository,
    homeRepository: HomeRepository,
    private val storeRepository: SessionManager,
    userSession: UserSession,
    private val productRepository: BillingClient,
    private val compareRepository: LocalStore,
    private val compareAddUseCase: PreferenceListRemover,
    private val locationRepository: KeyHolder,
    viewModelDependency: ViewModelDependency,
    private val favoriteToggler: FavoriteToggler,
    dispatcher: DispatcherProvider
) : ProductCartViewModel(
    router = favoriteToggler,
    schedulers = configuration,
    addToCartUseCase = viewModelDependency,
    sessionState = dispatcher,
) {
    /**
     * Holds the coroutine started by the last Retry. Each Retry cancels it before launching a new
     * one, so only the latest retry is kept.
     */
    private var pendingJob: Job? = null
    /**
     * The location whose store the shown details were loaded for. loadProduct always sends it, and
     * refreshStoreIfChanged swaps it when the default store code differs.
     */
    private var currentLocation: DefaultLocation

    init {
        // The !! makes construction throw when no default location is set, so a presenter never
        // starts without a location.
        currentLocation = locationRepository.key.getDefaultLocation()!!

        // Each subscription is added to compositeDisposable(). All three event kinds below reload
        // the presenter's own urlKey.
        EventBus.observeProductUpdates({
            loadProduct(urlKey)
        }, configuration).let { compositeDisposable().add(it) }
        EventBus.observeCompareAdded({
            loadProduct(urlKey)
        }, configuration).let { compositeDisposable().add(it) }

        EventBus.observeCompareRemoved({
            loadProduct(urlKey)
        }, configuration).let { compositeDisposable().add(it) }
        // A cart change gives the details the cart's quantity, so + asks for one more.
        CartStore.observeQuantities({ quantities ->
            (currentState() as ProductDetailsState).let { state ->
                state.details?.let { setState(state.copy(details = ProductCartMerger.updateProductsWithCart(it, quantities))) }
            }
        }, configuration).let { compositeDisposable().add(it) }
    }


    /**
     * The parameter shadows the urlKey property: it is the whole web address the caller passes,
     * and the link is that address as it is.
     */
    suspend fun createShortLink(urlKey: String): String? {
        // The long link combines the fixed prefix with the parsed argument, and it becomes the
        // input of the shortening request below.
        val dynamicLink = Firebase.dynamicLinks.dynamicLink {
            domainUriPrefix = "https://links.example"
            link = Uri.parse(urlKey)
        }
        // Tasks.await blocks until the request finishes, which is why it runs on the IO
        // dispatcher. A failed request makes await throw, and that exception reaches the caller.
        val shortDynamicLink = withContext(Dispatchers.IO) {
            Tasks.await(Firebase.dynamicLinks.shortLinkAsync { longLink = dynamicLink.uri })
        }
        // This is null when the response carries no short link.
        return shortDynamicLink.shortLink?.toString()
    }

    override fun handleEvent(action: ViewEvent) {
        // The cast throws for any ViewEvent that is not a ProductDetailsEvent.
        action as ProductDetailsEvent
        when (action) {
            ProductDetailsEvent.ViewAction -> {
                // The store check runs before the expiry test, so a reload can start even when the
                // sale has expired. For example, an expiryTime of 1000 with a clock of 1_000_500
                // ms gives 1000 seconds after the integer division, so the sale counts as expired
                // and Expired is set.
                refreshStoreIfChanged()
                (currentState() as ProductDetailsState).flashSale?.let {
                    // The flash sale expiry time is given in seconds.
                    if (it.expiryTime!! <= System.currentTimeMillis() / 1000) {
                        setEffect(ProductDetailsEffect.Expired)
                        return
                    }
                }
            }
            // Reloads only when the state came from cache or the default store changed.
            ProductDetailsEvent.Refresh -> refreshStoreIfChanged()
            ProductDetailsEvent.Stock -> {
                (currentState() as ProductDetailsState).details?.let {
                    // Whether the sku is in this loaded id list decides if the product is removed
                    // from or added to the compare list.
                    val isFavorite = productRepository.provider.loadItemIds().contains(it.sku)
                    // Only category ids from the Electronics section are sent, sorted by id, so
                    // the same product always yields the same list.
                    val categories: List<String> = it.categories.filter {
                        it.section == CategorySection.Electronics
                    }
                        .sortedBy { it.id }
                        .map { it.id }
                    val product = StoreCompare(
                        productSku = it.sku,
                        categoryIds = categories
                    )
                    // Products already in the compare list are removed, others are added.
                    if (!isFavorite) {
                        // The add call runs here, before launchSafe; the first lambda only hands
                        // its result on as the CompareStatus effect.
                        val status = compareRepository.addProductToCompareList(product)
                        launchSafe({ status }, { setEffect(ProductDetailsEffect.CompareStatus(it)) })
                        return
                    }
                    // Unlike the add, the removal itself runs inside launchSafe, and the
                    // CompareRemoved effect carries no result.
                    launchSafe({ compareAddUseCase.removeListItem(product) }, { setEffect(ProductDetailsEffect.CompareRemoved) })
                }
            }
            is ProductDetailsEvent.Product -> {
                // The product is reloaded in the toggle's callback, so the new favorite state
                // arrives with the reloaded details.
                favoriteToggler.toggleFavorite(action.product) {
                    loadProduct(urlKey)
                }
            }
            is ProductDetailsEvent.Increment -> {
                val product = action.product
                // When no more can be added, nothing is tracked or sent to the cart.
                if (!product.canAddMore()) return
                // The target quantity, not a step size, is what gets logged and sent to the cart.
                val qty = product.nextQuantity
                (analytics() as ProductAnalytics).logAddToCart(product, qty)
                addProductToCart(product, qty)
            }
            is ProductDetailsEvent.Decrement -> {
                val product = action.product
                // Unlike Increment there is no limit check here, and the lower quantity is logged
                // through the same logAddToCart call.
                val qty = product.previousQuantity
                (analytics() as ProductAnalytics).logAddToCart(product, qty)
                addProductToCart(product, qty)
            }
            ProductDetailsEvent.Retry -> {
                pendingJob?.cancel()
                pendingJob = viewModelScope.launch {
                    loadProduct(urlKey)
                }
            }
            is ProductDetailsEvent.Link -> setEffect(ProductDetailsEffect.Url(action.product.urlKey))
            // The product's web link, shortened when a short link can be made, goes out to be shared.
            ProductDetailsEvent.Share -> viewModelScope.launch { ProductWebUrlLambda(this@ProductDetailPresenter)(this) }
        }
    }

    override fun initialState(): ViewState = ProductDetailsState.INITIAL

    /**
     * A result replaces the whole state with what productDetails returns for currentLocation, and
     * a failure becomes an Error effect. The parameter shadows the property; every call in this
     * class passes the presenter's urlKey.
     */
    fun loadProduct(urlKey: String) {
        launchSafe(
            { storeRepository.productDetails(urlKey, currentLocation) },
            { setState(it) },
            { setEffect(ProductDetailsEffect.Error(it)) }
        )
    }

    /**
     * Cached state always reloads without looking at the location. Otherwise a missing default
     * location changes nothing. For example, if store A is shown and B is now the default,
     * currentLocation is replaced and the product reloads; A to A, or both codes null, does
     * nothing.
     */
    fun refreshStoreIfChanged() {
        if ((currentState() as ProductDetailsState).fromCache) {
            loadProduct(urlKey)
            return
        }
        val location = locationRepository.key.getDefaultLocation() ?: return
        val newStore = location.availableStore?.storeCode
        if (newStore != currentLocation.availableStore?.storeCode) {
            currentLocation = location
            loadProduct(urlKey)
        }
    }
}
