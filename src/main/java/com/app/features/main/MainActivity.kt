/*
 * Sets up the main screen around a navigation host in mainNavHost, which is created on first
 * start. It wires a bottom navigation that maps items to destinations, a search bar with a barcode
 * scan, a cart FAB, a compare bar and a Compose order-edit bar. Clicks and stream values go to
 * MainClickListener and MainStateObserver instances chosen by a number, and destination changes go
 * to MainNavigationListener. OrderController's loading flag switches between the bottom navigation
 * and the order-edit bar. CartStore's subjects feed the counts until the activity is destroyed.
 */
package com.app.features.main

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.cart3.CartStore
import app.common.OrderController
import app.home.UpdateBar
import androidx.compose.runtime.mutableIntStateOf
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.actions.ToolbarBehaviour
import app.home.MainClickListener
import app.home.MainNavigationListener
import app.home.MainStateObserver
import app.di.ScannerViewModel
import androidx.lifecycle.lifecycleScope
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import app.location2.BaseActivity
import app.nav.args.ActionGlobalToCategoryPageFragment
import app.nav.args.LoginFragmentAction
import com.app.R
import com.app.core.enums.LoginMode
import com.app.databinding.ActivityMainBinding
import app.categories.ActionCategoriesFragmentSelf
import app.categories.ActionCategoriesFragmentToCategoryPageFragment
import app.categories.CategoriesFragmentArgs
import com.app.core.enums.ProductPageMode
import com.dalderel.categories_feat_ui.AppCategoryActionListener

/**
 * Hosts the main screens in mainNavHost under the bottom navigation; the app/home helpers hold the behaviour.
 */
class MainActivity : BaseActivity(), ToolbarBehaviour, AppCategoryActionListener {

    /**
     * viewModels() scopes this to the activity, so fragments asking for the activity's
     * MainViewModel get this same instance.
     */
    override val viewModel: MainViewModel by viewModels()

    /**
     * Must not be read before observeViewModel has made sure the host exists, because a null
     * lookup fails the cast.
     */
    val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment).navController
    }

    /**
     * Registered while the activity is being constructed, since the Activity Result API needs
     * registration before the activity starts; the grant result is ignored.
     */
    val notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    /**
     * updateBadgeVisibility reads this: the compare bar shows only while it is above zero.
     */
    var badgeCount = 0

    /**
     * Koin's inject() resolves this on first access.
     */
    val scannerViewModel: ScannerViewModel by inject()

    val orderController: OrderController by inject()

    // The cart's line count that the order-edit bar shows.
    private val editLineCount = mutableIntStateOf(0)

    /**
     * Maps each bottom-navigation item id to the destination it opens; an item missing here
     * becomes selected without navigating.
     */
    private val tabDestinations = mapOf(
        R.id.nav_menu_home to R.id.homeFragment,
        R.id.categories to R.id.nav_host_166,
        R.id.nav_action_2d5 to R.id.nav_action_322,
        R.id.cart to R.id.cartFragment
    )

    /**
     * The fragment now shown inside the nav host, or null while the host does not exist.
     */
    val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.mainNavHost)?.childFragmentManager?.primaryNavigationFragment

    /**
     * The base class keeps binding; this casts it back to the type that inflateBinding returns.
     */
    private val main get() = binding as ActivityMainBinding

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityMainBinding.bind(inflater.inflate(R.layout.activity_main, null, false))

    override fun observeViewModel(savedInstanceState: Bundle?) {
        super.observeViewModel(savedInstanceState)
        // After a recreation the fragment manager restores the host, and replacing it would throw
        // away its restored back stack, so a host is only created when none is found.
        if (supportFragmentManager.findFragmentById(R.id.mainNavHost) == null) {
            val host = NavHostFragment.create(R.navigation.mobile_navigation)
            // commitNow makes the host exist synchronously, so navController and the destination
            // listener below can use it within this same call.
            supportFragmentManager.beginTransaction().replace(R.id.mainNavHost, host).setPrimaryNavigationFragment(host).commitNow()
        }
        main.bottomNav.setOnItemSelectedListener { item ->
            tabDestinations[item.itemId]?.let { navController.navigate(it, null, navOptions { launchSingleTop = true }) }
            // Returning true marks the item as selected even when tabDestinations has no entry for
            // it.
            true
        }
        navController.addOnDestinationChangedListener(MainNavigationListener(this))
        // The second argument picks MainClickListener's action: 4 for the cart FAB, 0 for the
        // compare bar, 2 and 3 for the app bar's leading and trailing icons.
        main.fabCart.root.setOnClickListener(MainClickListener(this, 4))
        main.compareSticky.root.setOnClickListener(MainClickListener(this, 0))
        main.searchAppBar.leading.setOnClickListener(MainClickListener(this, 2))
        main.searchAppBar.trailing.setOnClickListener(MainClickListener(this, 3))
        // The search field and its icon open the listing in search mode, through the first commit's global action to the listing.
        val openSearch = View.OnClickListener { navController.navigate(ActionGlobalToCategoryPageFragment(ProductPageMode.BY_SEARCH, null, null, null, null)) }
        main.searchAppBar.searchInput.setOnClickListener(openSearch)
        main.searchAppBar.searchIcon.setOnClickListener(openSearch)
        // The scan button: the camera's code is looked up as a SKU; what the look-up finds goes to MainStateObserver 1.
        main.searchAppBar.action.setOnClickListener {
            GmsBarcodeScanning.getClient(this).startScan().addOnSuccessListener { scannerViewModel.onBarcodeScanned(it.rawValue) }
        }
        // receiveAsFlow hands each action to a single collector, once; lifecycleScope cancels the
        // collection on destroy, and each action gets a new MainStateObserver.
        lifecycleScope.launch { scannerViewModel.actions.receiveAsFlow().collect { MainStateObserver(this@MainActivity, 1).invoke(it) } }
        // Added with this activity as the lifecycle owner, the callback takes back presses while
        // the activity is started, so the default back handling does not run.
        onBackPressedDispatcher.addCallback(this) { MainStateObserver(this@MainActivity, 4).invoke(null) }
        // The cart FAB's count follows CartStore's line count (MainStateObserver 3).
        val cartCount = CartStore.itemCountSubject.observeOn(AndroidSchedulers.mainThread()).subscribe { setBadgeCount(it); editLineCount.intValue = it }
        // The order-edit bar: review and update opens the review of the edit's lines, cancel the sheet that discards them.
        main.compose.setContent {
            // editLineCount is Compose state read here, so each count from CartStore recomposes
            // the bar with the new number.
            UpdateBar({ navController.navigate(R.id.reviewAdditionalItemsFragment) }, { navController.navigate(R.id.cancelOrderChangesBottomSheet) }, editLineCount.intValue)
        }
        // An order being edited (OrderController) puts Main in its updating mode: the bar in place of the bottom navigation.
        lifecycleScope.launch {
            orderController.loadingFlow.state.collect {
                // Set before updateNavigation, so the view model already holds the new flag when
                // the current destination is re-run through MainNavigationListener.
                viewModel.isUpdating.value = it
                // Only false hides the bar here; a true value leaves showing it to the navigation
                // re-run below.
                if (!it) hideReviewBar()
                updateNavigation()
            }
        }
        // The compare bar's count and its click (MainStateObserver 2) follow CartStore's compare list size.
        val compareCount = CartStore.selectedCountSubject.observeOn(AndroidSchedulers.mainThread()).subscribe { MainStateObserver(this, 2).invoke(it) }
        // Both Rx subscriptions live until ON_DESTROY; if they were not disposed, CartStore's
        // subjects would keep calling into the destroyed activity and keep it in memory.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) { cartCount.dispose(); compareCount.dispose() } })
        // POST_NOTIFICATIONS is a runtime permission only from API 33 on; earlier versions post
        // notifications without asking.
        if (Build.VERSION.SDK_INT >= 33 &&
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun showTitle(title: String?) {
        main.searchAppBar.title.text = title
    }

    fun setToolbarTitle(title: String) = showTitle(title)

    fun showTopBar() { main.searchAppBar.root.visibility = View.VISIBLE }

    fun hideTopBar() { main.searchAppBar.root.visibility = View.GONE }

    fun showBanner() { main.searchAppBar.title.visibility = View.VISIBLE }

    fun hideBanner() { main.searchAppBar.title.visibility = View.GONE }

    fun hideProgress() = dismissDialog()

    fun hideScanButton() { main.searchAppBar.action.visibility = View.GONE }

    fun hideSecondaryBar() { main.searchAppBar.group.visibility = View.GONE }

    /**
     * Has no wishlist-specific layout; it only shows the top bar.
     */
    fun showWishlistToolbar() = showTopBar()

    fun setOvalIconVisible(visible: Boolean) {
        main.searchAppBar.trailing.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setHeaderBackground() = main.searchAppBar.root.setBackgroundResource(R.color.white)

    /**
     * Also hides the Compose bar, so this call never leaves the bottom navigation and the
     * order-edit bar visible together.
     */
    fun showBottomNavigation() {
        main.bottomNav.visibility = View.VISIBLE
        main.fabCart.root.visibility = View.VISIBLE
        main.compose.visibility = View.GONE
    }

    /**
     * Leaves main.compose untouched; setupComposeBottomBar calls this and then shows the
     * order-edit bar.
     */
    fun hideBottomNavigation() {
        main.bottomNav.visibility = View.GONE
        main.fabCart.root.visibility = View.GONE
    }

    fun hideReviewBar() { main.compose.visibility = View.GONE }

    fun setupComposeBottomBar() {
        hideBottomNavigation()
        main.compose.visibility = View.VISIBLE
    }

    /**
     * Search mode swaps the title for the search layout; exitSearchMode puts both back.
     */
    fun enterSearchMode() {
        main.searchAppBar.layout.visibility = View.VISIBLE
        main.searchAppBar.title.visibility = View.GONE
    }

    fun exitSearchMode() {
        main.searchAppBar.layout.visibility = View.GONE
        main.searchAppBar.title.visibility = View.VISIBLE
    }

    fun prepareSearchInput() { main.searchAppBar.searchInput.requestFocus() }

    /**
     * Calls the destination listener by hand for the current destination, so a change of
     * isUpdating takes effect without navigating; does nothing while the graph has no destination.
     */
    fun updateNavigation() {
        navController.currentDestination?.let { MainNavigationListener(this).onDestinationChanged(navController, it, null) }
    }

    /**
     * badgeCount must already hold the new count before this is called.
     */
    fun updateBadgeVisibility() {
        main.compareSticky.root.visibility = if (badgeCount > 0) View.VISIBLE else View.GONE
    }

    fun setBadgeCount(count: Int?) = MainStateObserver(this, 3).invoke(count)

    /** Selects the tab [id] (0: the first), so the bottom navigation's listener opens its destination; other ids do nothing. */
    fun selectTab(id: Int) {
        // Setting selectedItemId fires the listener set in observeViewModel, so the navigation
        // itself goes through tabDestinations.
        main.bottomNav.selectedItemId = if (id == 0) main.bottomNav.menu.getItem(0).itemId else id
    }

    fun navigateToTab(id: Int) = selectTab(id)

    fun selectMenuItem(id: Int) = selectTab(id)

    // Single top: callers that select a tab and then navigate to its destination open it once.
    fun navigateTo(id: Int) = navController.navigate(id, null, navOptions { launchSingleTop = true })

    /**
     * Opens login in NORMAL_LOGIN mode and passes groupId through unchanged.
     */
    fun startLogin(groupId: Int) = navController.navigate(LoginFragmentAction(LoginMode.NORMAL_LOGIN, groupId))

    /**
     * Finishes this activity together with the activities below it in the task that share its
     * affinity.
     */
    fun closeApp() = finishAffinity()

    /**
     * A leaf category opens the categories screen again, on itself, in LEAF_CATEGORY mode for
     * args.id.
     */
    override fun onLeafCategoryClick(args: CategoriesFragmentArgs) =
        navController.navigate(ActionCategoriesFragmentSelf(com.app.core.enums.CategoryPageMode.LEAF_CATEGORY, args.id))

    /**
     * Other categories open the product listing in BY_CATEGORY mode; the four nulls leave the
     * listing's remaining arguments unset.
     */
    override fun onCategoryClick(categoryId: String) = navController.navigate(
        ActionCategoriesFragmentToCategoryPageFragment(categoryId, null, null, null, null, ProductPageMode.BY_CATEGORY)
    )
}
