package testing

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.auth.ApolloClientHolder
import app.cart.sync.ProductFetchHelper
import app.cart.sync.QuadrupleProductMapper
import app.garvorio.AppConfigReader
import app.garvorio.HomeRepository
import com.app.core.models.Quadruple
import com.app.ui.models.product.AppProduct
import app.cart.sync.DefaultLocationSetter
import app.di.UserSession
import app.garvorio.UserRepository
import app.graphql.InitiateOtpLoginMutation
import app.graphql.LoginByOtpData
import app.graphql.TransferCreditFromWalletMutation
import app.graphql.VerifyCustomerMutation
import com.apollographql.apollo3.ApolloClient
import com.app.R
import com.app.core.models.DefaultLocation
import com.app.features.main.MainActivity
import app.garvorio.StoreLocationRepository
import com.app.cart.databinding.CartBottomViewBinding
import com.app.features.auth.login.LoginFragment
import com.app.features.cart.CartFragment
import com.app.features.cart.CartState
import com.app.features.cart.views.CartBottomView_
import com.app.features.checkout.CheckoutFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.app.ui.EditField
import com.app.ui.LoadingButton
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertNull
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.Customer
import server.Item
import server.Order
import server.ShopServer
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyRecyclerView
import androidx.core.os.bundleOf
import com.app.core.enums.OrderConfirmationMode
import com.app.databinding.ActivityMainBinding
import com.app.features.account.AccountFragment
import com.app.features.checkout.CheckoutState
import com.app.features.checkout.databinding.PaymentMethodLayoutBinding
import com.app.features.checkout.views.CheckoutPaymentMethodEpoxyModel_
import com.app.features.orderconfirmation.OrderConfirmationFragment
import server.Substitution
import app.onboarding.cantfindcity.CantFindCityFragment
import com.app.features.onboarding.FirstOnboardingFragment
import com.app.features.onboarding.OnboardingActivity
import com.app.features.address.AddressFragment
import com.app.features.address.AddressState
import com.app.features.addresses.AddressesFragment
import com.app.features.addresses.AddressesState
import com.app.features.addresses.databinding.FragmentAddressBinding
import android.widget.Button
import app.checkout.delivery.DeliveryActionDispatcher
import com.app.core.enums.DeliveryTime
import com.app.core.enums.LoginMode
import com.app.core.models.AppAvailablePaymentMethod
import com.app.core.models.AppDeliveryDay
import com.app.core.models.AppDeliveryInterval
import com.app.databinding.FragmentMapsBinding
import com.app.features.checkout.CheckoutViewModel
import com.app.features.map.MapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import java.time.LocalDate
import com.airbnb.epoxy.EpoxyModel
import com.app.core.enums.ProductPageMode
import com.app.core.epoxy.HomeCategory_
import com.app.features.home.HomeFragment
import com.app.features.product.ProductPageFragment
import com.app.features.product.State
import com.dalderel.categories_feat_ui.CategoriesFragment
import com.dalderel.categories_feat_ui.epoxy.CategoryModel_
import org.junit.Assert.assertTrue
import com.app.features.orderdetails.OrderDetailsFragment
import com.app.features.orders.OrdersFragment

/** The stand-in shop server for one test, with the app pointed at it; after the test, the server and TheApp's Koin stop. */
class ShopRule : ExternalResource() {
    val server: ShopServer = ShopServer.start().also { System.setProperty("shop.server.url", it.url) }

    override fun after() {
        server.stop()
        stopKoin()
    }
}

/** Signs [phone] in (a customer of the shop, made there if it has none) on the stand-in shop server by OTP and hands the tokens to TheApp's session. */
fun signIn(server: ShopServer, phone: String) {
    val client = ApolloClient.Builder().serverUrl(server.url).build()
    synchronized(server.shop) { server.shop.customer(phone) ?: server.shop.newCustomer(phone) }
    runBlocking { client.mutation(InitiateOtpLoginMutation(phone)).execute() }
    val tokens = (runBlocking { client.mutation(VerifyCustomerMutation(server.lastOtp(phone)!!, phone)).execute() }.data as LoginByOtpData).loginByOtp
    GlobalContext.get().get<UserSession>().saveTokens(tokens.token!!, tokens.refreshToken)
}

/** Places an order of two SKU001 from [phone]'s cart on the stand-in shop server, cash on delivery, to Mona Adel at 12 Nile St, Cairo (the full address a checkout sends). */
fun placeOrder(server: ShopServer, phone: String): Order {
    val shop = server.shop
    val cart = shop.customerCart(shop.customer(phone)!!)
    cart.items += Item(1, "SKU001", 2.0)
    cart.address = mapOf("firstname" to "Mona", "lastname" to "Adel", "city" to "Cairo", "street" to listOf("12 Nile St"), "telephone" to phone)
    cart.payment = "cashondelivery"
    return shop.place(cart)
}

/** [from] signed in with 1000 in the wallet sends each of [amounts] to [to] through the app's wallet transfer. */
fun sendCredit(server: ShopServer, from: String, to: String, vararg amounts: Double) {
    signIn(server, from)
    server.shop.customer(from)!!.credit = 1000.0
    for (amount in amounts) {
        val response = runBlocking {
            GlobalContext.get().get<ApolloClientHolder>().getApolloClient().mutation(TransferCreditFromWalletMutation(amount, to)).execute()
        }
        assertNull(response.errors)
    }
}

/**
 * MainActivity, set up, with Cairo's Nasr City saved as the delivery location unless one is (as after onboarding); empty
 * fragments stand in for the screens named in [pending] (none by default: Main opens on the real home); [intent] as started.
 */
fun launchMain(pending: Set<String> = emptySet(), intent: Intent? = null): MainActivity {
    val locations = GlobalContext.get().get<DefaultLocationSetter>()
    if (locations.repository.getDefaultLocation() == null) {
        locations.setDefaultLocation(DefaultLocation(1, "CAI", "Cairo", 11, "NSR", "Nasr City", 111, "Z7", "Zone 7", availableStore = null))
    }
    val controller = Robolectric.buildActivity(MainActivity::class.java, intent)
    controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
        override fun instantiate(loader: ClassLoader, name: String): Fragment =
            if (name in pending) Fragment() else super.instantiate(loader, name)
    }
    return controller.setup().get()
}

/** Runs the main looper, its clock moving on, until [read] gives a value, and returns it; fails after thirty seconds (a loaded CI machine is slow). */
fun <T : Any> awaitValue(read: () -> T?): T {
    val deadline = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        read()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

/** Every semantics node of the first Compose root in [view]'s tree, depth first. */
fun composeNodes(view: View): List<SemanticsNode> {
    fun composeRoot(v: View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }
    val root = composeRoot(view) ?: return emptyList()
    fun collect(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::collect)
    return collect(root.semanticsOwner.unmergedRootSemanticsNode)
}

/** The texts of [composeNodes], in order. */
fun composeTexts(view: View): List<String> = composeNodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** The clickable Compose node showing [text] anywhere under [view]. */
fun clickableNode(view: View, text: String): SemanticsNode? {
    fun find(node: SemanticsNode): SemanticsNode? =
        node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && SemanticsActions.OnClick in n.config }
            ?: node.children.firstNotNullOfOrNull(::find)
    return when (view) {
        is RootForTest -> find(view.semanticsOwner.rootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickableNode(view.getChildAt(it), text) }
        else -> null
    }
}

/** [list] measured and laid out on a 1080 x 1920 screen. */
fun layOut(list: RecyclerView): RecyclerView = list.apply {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
}

/** Each row of [list], scrolled into view in turn. */
fun rows(list: RecyclerView): List<View> = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { i ->
    list.scrollToPosition(i)
    layOut(list).findViewHolderForAdapterPosition(i)?.itemView
}

/** The view of [model]'s first row in [list], laid out again as the models change. */
fun holderOf(list: EpoxyRecyclerView, model: Class<*>) = awaitValue {
    val adapter = list.adapter as? EpoxyControllerAdapter ?: return@awaitValue null
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 4000)
    adapter.copyOfModels.indexOfFirst { model.isInstance(it) }.takeIf { it >= 0 }?.let { list.findViewHolderForAdapterPosition(it) }
}.itemView

/** The texts of the TextViews under [view], depth first. */
fun viewTexts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Taps ✎ on [screen]'s line, then outside the note sheet that opens (its close-sheet scrim), and waits for the sheet to go. */
fun dismissNoteSheetByTapOutside(screen: View) {
    clickableNode(screen, "✎")!!.config[SemanticsActions.OnClick].action!!.invoke()
    val sheet = awaitValue { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
    val outside = screen.context.getString(androidx.compose.ui.R.string.close_sheet)
    awaitValue { composeNodes(sheet.window!!.decorView).firstOrNull { outside in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        .config[SemanticsActions.OnClick].action!!.invoke()
    idleUntil { !sheet.isShowing }
}

fun idleUntil(done: () -> Boolean) {
    awaitValue { true.takeIf { done() } }
}

/** Types [text] into [field], clicks [button]'s inner button and runs the looper until [until]. */
fun submit(field: EditField, button: LoadingButton, text: String, until: () -> Boolean) {
    field.editText.setText(text)
    button.findViewById<View>(R.id.button).performClick()
    idleUntil(until)
}

/**
 * [phone] signed in as Mona Ali, her default address 7 in Zone 7 and two SKU001 in her cart, after [prepare] has added to
 * her account; [location] saved as the delivery location; Main's cart tab, then its checkout button: the checkout screen,
 * once loaded.
 */
fun openCheckout(
    server: ShopServer,
    phone: String,
    location: DefaultLocation = DefaultLocation(1, "CAI", "Cairo", 11, "NSR", "Nasr City", 111, "Z7", "Zone 7", 7, null),
    prepare: (Customer) -> Unit = {},
): CheckoutFragment {
    val activity = launchMain()
    signIn(server, phone)
    val customer = server.shop.customer(phone)!!.apply { firstname = "Mona"; lastname = "Ali"; email = "mona@shop.example" }
    customer.addresses += mutableMapOf<String, Any?>(
        "id" to 7, "firstname" to "Mona", "lastname" to "Ali", "telephone" to phone, "country_code" to "EG",
        "region" to mapOf<String, Any?>(), "district" to "Z7", "street" to listOf("Street 9"),
        "default_shipping" to true, "default_billing" to true
    )
    prepare(customer)
    server.shop.customerCart(customer).items += Item(1, "SKU001", 2.0)
    val koin = GlobalContext.get()
    runBlocking { koin.get<UserRepository>().fetchUserProfile().first() }
    koin.get<StoreLocationRepository>().saveDefaultLocation(location)
    pressCartCheckout(activity)
    return awaitValue { (activity.currentFragment as? CheckoutFragment)?.takeIf { it.viewModel.checkoutState is CheckoutState.CheckoutDataLoaded } }
}

/** Main's cart tab, once its cart has loaded, and its checkout button pressed. */
fun pressCartCheckout(activity: MainActivity) {
    activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.cart
    val cart = awaitValue { activity.currentFragment as? CartFragment }
    awaitValue { cart.screenViewModel.eventLiveData.value as? CartState.LoadingDataSuccess }
    CartBottomViewBinding.bind(holderOf(cart.binding.rvShoppingCart, CartBottomView_::class.java)).btnCheckOut
        .findViewById<View>(R.id.button).performClick()
}

/** [phone] signed in as Mona Adel (mona@shop.example), her profile fetched, and MainActivity on account settings. */
fun openAccountSettings(server: ShopServer, phone: String): MainActivity {
    signIn(server, phone)
    server.shop.customer(phone)!!.apply { firstname = "Mona"; lastname = "Adel"; email = "mona@shop.example" }
    val activity = launchMain()
    runBlocking { GlobalContext.get().get<UserRepository>().fetchUserProfile().first() }
    activity.navController.navigate(R.id.dest_38)
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/** [phone] signed in as Mona (mona@shop.example), and Main's account tab. */
fun openAccountTab(server: ShopServer, phone: String): AccountFragment {
    signIn(server, phone)
    server.shop.customer(phone)!!.apply { firstname = "Mona"; email = "mona@shop.example" }
    val activity = launchMain()
    activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_action_2d5
    return awaitValue { activity.currentFragment as? AccountFragment }
}

/** Main's account tab in [activity] (a guest's unless one is signed in) and its [row] tapped, as help, about and the store locator are reached. */
fun tapAccountRow(activity: MainActivity, row: String) {
    activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_action_2d5
    val account = awaitValue { activity.currentFragment as? AccountFragment }
    awaitValue { clickableNode(account.requireView(), row) }.config[SemanticsActions.OnClick].action!!.invoke()
}

/**
 * [phone] signed in with an order placed ([placeOrder]); its confirmation's "Let's add items" starts an edit on the server,
 * and Main shows its order-edit bar in place of the bottom navigation. Returns Main and the edit.
 */
fun openOrderEdit(server: ShopServer, phone: String): Pair<MainActivity, Substitution> {
    val activity = launchMain()
    signIn(server, phone)
    val order = placeOrder(server, phone)
    val main = activity.binding as ActivityMainBinding
    activity.navController.navigate(R.id.orderConfirmedFragment, bundleOf("mode" to OrderConfirmationMode.DEFAULT, "orderOneNumber" to order.number))
    val confirmation = awaitValue { activity.currentFragment as? OrderConfirmationFragment }
    awaitValue { clickableNode(confirmation.requireView(), activity.getString(R.string.lets_add_item)) }.config[SemanticsActions.OnClick].action!!.invoke()
    val edit = awaitValue { order.substitutions.singleOrNull() }
    idleUntil { main.compose.visibility == View.VISIBLE && main.bottomNav.visibility == View.GONE }
    return activity to edit
}

/** The server's payment method [code] chosen on [checkout]'s list, and set on the cart. */
fun choosePaymentMethod(checkout: CheckoutFragment, code: String) {
    val list = checkout.binding.itemsRecyclerView
    val row = awaitValue {
        (list.adapter as? EpoxyControllerAdapter)?.copyOfModels
            ?.indexOfFirst { (it as? CheckoutPaymentMethodEpoxyModel_)?.method()?.code == code }?.takeIf { it >= 0 }
    }
    holderOf(list, CheckoutPaymentMethodEpoxyModel_::class.java) // lays the rows out
    PaymentMethodLayoutBinding.bind(list.findViewHolderForAdapterPosition(row)!!.itemView).paymentMethodRadioButton.performClick()
    idleUntil { (checkout.viewModel.checkoutState as? CheckoutState.CheckoutDataLoaded)?.run { !isSelectingPaymentMethod && selectedPaymentMethod.code == code } == true }
}

/** [phone] signed in with Mona Adel's default address 7 on King Fahd Road and [more], and Main on the address book once it lists them. */
fun openAddressBook(server: ShopServer, phone: String, vararg more: MutableMap<String, Any?>): Pair<MainActivity, AddressesState.LoadingDataSuccess> {
    signIn(server, phone)
    server.shop.customer(phone)!!.addresses += mutableMapOf<String, Any?>("id" to 7, "firstname" to "Mona", "lastname" to "Adel", "telephone" to phone,
        "street" to listOf("King Fahd Road"), "district" to "Z7", "default_shipping" to true, "default_billing" to true)
    server.shop.customer(phone)!!.addresses += more
    val activity = launchMain()
    activity.navController.navigate(R.id.updateAddressFragment)
    shadowOf(Looper.getMainLooper()).idle()
    val list = activity.currentFragment as AddressesFragment
    return activity to awaitValue { list.screenViewModel.eventLiveData.value as? AddressesState.LoadingDataSuccess }
}

/** On the address [form], Cairo, then Nasr City, then Zone 10 picked, each list loaded from the server as the one before is chosen. */
fun pickCairoNasrCityZone10(form: AddressFragment) {
    val viewModel = form.screenViewModel
    val filling = { viewModel.stateMachine.state as? AddressState.AddressFilling }
    val fields: FragmentAddressBinding = form.binding
    fields.spinner1.valueView.setSelection(1)
    idleUntil { viewModel.regionFlow.value?.name == "Cairo" && filling()?.areas?.size == 2 }
    fields.spinner.valueView.setSelection(1)
    idleUntil { viewModel.cityFlow.value?.name == "Nasr City" && filling()?.districts?.map { it.name } == listOf("Zone 7", "Zone 10") }
    fields.spinner2.valueView.setSelection(2)
    idleUntil { viewModel.districtFlow.value?.name == "Zone 10" }
}

/** On [activity]'s map, Nasr City chosen in the search box and looked up on the server, then continue: the address form it opens. */
fun addressFormFromMap(activity: MainActivity): AddressFragment {
    val map = awaitValue { activity.currentFragment as? MapFragment }
    DeliveryActionDispatcher(map, 6).onPlaceSelected(object : Place() {
        override fun getId() = "nasr"
        override fun getName() = "Nasr City"
        override fun getLatLng() = LatLng(30.061, 31.331)
    })
    val button = (map.binding as FragmentMapsBinding).loadingButton.getChildAt(0) as Button
    awaitValue { button.takeIf { it.text == map.getString(R.string.continue_btn1) } }.performClick()
    return awaitValue { activity.currentFragment as? AddressFragment }
}

/** Onboarding started and its footer tapped: the can't-find-city sheet, once it shows. */
fun openCantFindCitySheet(): CantFindCityFragment {
    val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
    val first = awaitValue {
        onboarding.supportFragmentManager.findFragmentById(R.id.onboardingNavHost)?.childFragmentManager?.fragments
            ?.filterIsInstance<FirstOnboardingFragment>()?.firstOrNull()?.takeIf { it.view != null }
    }
    first.requireView().findViewById<View>(R.id.footerText).performClick()
    return awaitValue {
        (first.childFragmentManager.findFragmentByTag(CantFindCityFragment::class.java.simpleName) as? CantFindCityFragment)
            ?.takeIf { it.view != null }
    }
}

/** Main's login screen (NORMAL_LOGIN) with [phone] typed and sign-in tapped: Main and that screen. */
fun tapSignIn(phone: String): Pair<MainActivity, LoginFragment> {
    val activity = launchMain()
    activity.navController.navigate(R.id.dest_321, bundleOf("mode" to LoginMode.NORMAL_LOGIN))
    shadowOf(Looper.getMainLooper()).idle()
    val fragment = activity.currentFragment as LoginFragment
    fragment.binding.editField.editText.setText(phone)
    fragment.binding.btnSignin.findViewById<View>(R.id.button).performClick()
    return activity to fragment
}

/** On [checkout]'s loaded cart: cash on delivery, a slot two days on, and the order placed; the state that tells of it. */
fun placeCashOnDeliveryOrder(checkout: CheckoutViewModel): CheckoutState.OrderCreated {
    checkout.selectPaymentMethod(AppAvailablePaymentMethod("cashondelivery", "Cash on delivery", 0f))
    awaitValue { (checkout.checkoutState as? CheckoutState.CheckoutDataLoaded)?.takeIf { !it.isSelectingPaymentMethod } }
    val interval = AppDeliveryInterval(2, "14:00", "18:00")
    checkout.selectDeliveryTime(DeliveryTime.SCHEDULE, interval, AppDeliveryDay(LocalDate.now().plusDays(2).toString(), listOf(interval)))
    awaitValue { (checkout.checkoutState as? CheckoutState.CheckoutDataLoaded)?.takeIf { !it.isSelectingDeliveryTime } }
    checkout.placeOrder()
    return awaitValue { checkout.checkoutState as? CheckoutState.OrderCreated }
}

/** A guest's cart on [activity] holding one item, its checkout button pressed: the login screen that opens. */
fun guestCheckoutToLogin(server: ShopServer, activity: MainActivity): LoginFragment {
    server.shop.carts[awaitValue { GlobalContext.get().get<UserSession>().guestCartId }]!!.items += Item(1, "SKU001", 1.0)
    pressCartCheckout(activity)
    return awaitValue { activity.currentFragment as? LoginFragment }
}

/**
 * Main's categories tab, opened once home shows its featured categories (the sub-categories screen reads its category from
 * the Room cache they fill), and its top category [name] tapped: the sub-categories screen, under Main's bar.
 */
fun openSubCategories(activity: MainActivity, name: String): CategoriesFragment {
    val home = awaitValue { activity.currentFragment as? HomeFragment }
    awaitValue { (home.binding.recyclerView.adapter as? EpoxyControllerAdapter)?.copyOfModels?.firstOrNull { it is HomeCategory_ } }
    activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.categories
    val parent = awaitValue { activity.currentFragment as? CategoriesFragment }
    categoryRow(parent) { it is CategoryModel_ && it.category().name == name }.performClick()
    return awaitValue { (activity.currentFragment as? CategoriesFragment)?.takeIf { it !== parent } }
}

/** The laid-out row of [fragment]'s list whose model matches [which], once it is there. */
fun categoryRow(fragment: CategoriesFragment, which: (EpoxyModel<*>) -> Boolean): View = awaitValue {
    val list = fragment.binding.list
    val adapter = list.adapter as? EpoxyControllerAdapter ?: return@awaitValue null
    adapter.copyOfModels.indexOfFirst(which).takeIf { it >= 0 }?.let { layOut(list).findViewHolderForAdapterPosition(it)?.itemView }
}

/** Main's search icon, shown in its bar on the sub-categories of Fresh Food, tapped: the listing in search mode, showing the recent searches. */
fun openSearch(activity: MainActivity): ProductPageFragment {
    openSubCategories(activity, "Fresh Food")
    val icon = (activity.binding as ActivityMainBinding).searchAppBar.searchIcon
    assertTrue(icon.isShown)
    icon.performClick()
    val search = awaitValue { (activity.currentFragment as? ProductPageFragment)?.takeIf { it.args.productMode == ProductPageMode.BY_SEARCH } }
    idleUntil { search.viewModel.stateHolder.state is State.RecentSearches }
    return search
}

/** [phone]'s account tab, its "My orders" row, then the one order in the list tapped: its details once they list Apples 1kg. */
fun openOrderFromAccount(server: ShopServer, phone: String): OrderDetailsFragment {
    val account = openAccountTab(server, phone)
    val activity = account.requireActivity() as MainActivity
    awaitValue { clickableNode(account.requireView(), "My orders") }.config[SemanticsActions.OnClick].action!!.invoke()
    val list = awaitValue { activity.currentFragment as? OrdersFragment }.binding.ordersList
    idleUntil { list.adapter?.itemCount == 2 }
    awaitValue { layOut(list).findViewHolderForAdapterPosition(1) }.itemView.performClick()
    val details = awaitValue { activity.currentFragment as? OrderDetailsFragment }
    awaitValue { rows(details.binding.itemsList).flatMap(::viewTexts).takeIf { "Apples 1kg" in it } }
    return details
}

/** The quantity of [sku] in the cart the app addresses, as the server holds it (the app stores its cart id once the server has made the cart). */
fun serverCartQuantity(server: ShopServer, sku: String): Double? {
    val cartId = GlobalContext.get().get<UserSession>().preferences.readString("preferences.current_user_cart_id_1")
    return server.shop.carts[cartId]?.items?.firstOrNull { it.sku == sku }?.qty
}

/** The product [sku] as the app's product lookup maps it. */
fun fetchAppProduct(sku: String): AppProduct {
    val koin = GlobalContext.get()
    val home = koin.get<HomeRepository>()
    val config = koin.get<AppConfigReader>()
    val mapper = QuadrupleProductMapper(home, config.electronicsDeliveryDays2, config.limitedStockQuantityThreshold2, config.limitedStockQuantityText2)
    val found = ProductFetchHelper.fetchProducts(home, linkedMapOf<Any, Any>("sku" to listOf(sku))).map(mapper).blockingFirst()
    @Suppress("UNCHECKED_CAST")
    return ((found as Quadruple<*, *, *, *>).second as Iterable<AppProduct>).first()
}
