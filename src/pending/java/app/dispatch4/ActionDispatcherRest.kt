/*
 * Bundles many unrelated callbacks into one class that implements several interfaces, such as
 * RxJava Consumer and Function, DFS neighbours and the install-referrer listener. Each instance
 * carries an integer kind in type and a receiver in obj. Every dispatching method switches on type
 * and casts obj and its argument to whatever that kind expects. The kinds cover cart, user and
 * address consumers, mapping of product filters and home-screen data, batched WorkProgress and
 * WorkTag lookups, image memory-cache key building, reading and writing, Parcel writes,
 * install-referrer handling and a ContentInfo wrapper. Pairing a kind with the wrong receiver type
 * only fails as a ClassCastException when the callback runs.
 */
package app.dispatch4

import io.reactivex.rxjava3.internal.operators.single.SingleDefer
import io.reactivex.rxjava3.core.Single
import addresses.AddAddressPresenter
import addresses.AddressListPresenter
import addresses.CartRefreshPresenter
import addresses.DefaultAddressLoader
import addresses.UpdateAddressPresenter
import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.view.ContentInfo
import android.view.View
import androidx.work.impl.WorkDatabase_Impl
import cart.CartCall
import cart.CartLoaded
import app.cart.CartRepository
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.app.core.enums.ProductPageMode
import com.app.core.filters.ProductsFilters
import com.app.core.models.AppFlashSaleOffers
import com.app.core.models.AppMiniSubstitutionResult
import com.app.core.models.AppNextDeliverySlot
import com.app.core.models.AppShippingAddress
import com.app.core.models.AppUser
import com.app.core.models.AppUserTierInfo
import com.app.core.models.AvailableStore
import com.app.core.models.DefaultLocation
import com.app.core.models.toModel
import com.app.features.checkout.CheckoutViewModel
import com.app.features.home.HomeBaseEvent
import com.app.features.home.HomeHandler
import com.app.ui.models.AppHomeResults
import com.google.firebase.crashlytics.FirebaseCrashlytics
import crash.CrashReporter
import errors.ErrorHandler
import facets.Facet
import filters.FilterFacet
import filters.FilterValue
import app.pricing.FirstOrderIncentive
import java.util.Locale
import kotlin.jvm.functions.Function0
import kotlin.math.abs
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.utils.DFS
import app.compare4.Optional
import presenter.BasePresenter
import ipc.invalidation.H_2
import refresh.RefreshEvent
import app.cart.CartResult
import app.inject.A_2
import session.UserSession
import session.UserSessionSync
import summary.CartSummary
import users.UserResponse

class ActionDispatcherRest : A1.f_2,
    io.reactivex.rxjava3.functions.Consumer<Any>,
    DFS.Neighbors<Any?>, io.reactivex.rxjava3.functions.Function<Any, Any>,
    Md.g_2,
    Na.f_2,
    InstallReferrerStateListener {

    /**
     * Chooses the branch in accept, apply and toString. The same value means different things in
     * different methods, so a kind is only meaningful together with the callback it is passed to.
     */
    val type: Int
    /**
     * The receiver each branch casts to its own type, for example CartRepository for accept kind 5
     * or ProductsFilters for apply kind 21. It is null when built with the (type, flags)
     * constructor.
     */
    var obj: Any? = null

    /**
     * extra is accepted but not stored; only type and obj are kept.
     */
    constructor(type: Int, obj: Any?, extra: Any?) {
        this.type = type
        this.obj = obj
    }

    /**
     * flags is ignored and obj stays null, so this form suits only callbacks that do not cast obj.
     */
    constructor(type: Int, flags: Boolean) {
        this.type = type
    }

    constructor(obj: Any?, type: Int) {
        this.type = type
        this.obj = obj
    }

    /**
     * Fixes type to 2 and chooses obj by API level: on 30 and above, the created object also gets
     * the view in its d field.
     */
    constructor(view: View) {
        this.type = 2
        this.obj = if (Build.VERSION.SDK_INT >= 30) {
            A1.I_2(view, 2).also { it.d = view }
        } else {
            B9.j(view, 2)
        }
    }

    /**
     * Kind 16 stores a logger in obj. Every other kind gets an object built from this instance,
     * chosen by API level 26.
     */
    constructor(type: Int) {
        // Reused below as the cursor of the stack scan, which is why it is declared before the
        // when.
        var index = 0
        this.type = type
        when (type) {
            16 -> {
                val name = io.ktor.client.HttpClient::class.java.name
                // The logger is requested under the ktor HttpClient class name, and that name is
                // what the caller check below compares against.
                val logger = Qh.d_2.b().a().a(name)
                // The caller check runs only while Qh.d_2.d is true. Otherwise the logger is
                // stored without it.
                if (Qh.d_2.d) {
                    // Warn when the logger name does not match the calling class.
                    var securityManager: Sh.j? = Sh.k_2.a
                    var callerClass: Class<*>? = null
                    // The security manager is created at most once. Sh.k_2.b records that the
                    // attempt was made, so a SecurityException is not retried and a null result
                    // stays cached in Sh.k_2.a.
                    if (securityManager == null) {
                        if (Sh.k_2.b) {
                            securityManager = null
                        } else {
                            securityManager = null
                            try {
                                securityManager = Sh.j()
                            } catch (e: SecurityException) {
                            }
                            Sh.k_2.a = securityManager
                            Sh.k_2.b = true
                        }
                    }
                    if (securityManager != null) {
                        val classContext = securityManager.getClassContext()
                        val utilName = Sh.k_2::class.java.name
                        // Walks the class context until it finds Sh.k_2. The caller is taken to be
                        // the frame two positions beyond it.
                        while (index < classContext.size && utilName != classContext[index].name) {
                            index++
                        }
                        // With 5 frames and Sh.k_2 at position 3, index + 2 = 5 is not below 5, so
                        // this throws rather than reading past the array.
                        if (index >= classContext.size || index + 2 >= classContext.size) {
                            throw IllegalStateException("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen")
                        }
                        callerClass = classContext[index + 2]
                    }
                    // Skipped when no security manager could be made, since callerClass stays
                    // null. Otherwise it warns only when the caller is not assignable from
                    // HttpClient.
                    if (callerClass != null && !callerClass.isAssignableFrom(io.ktor.client.HttpClient::class.java)) {
                        Sh.g_2.d(
                            "Detected logger name mismatch. Given name: \"" + logger.getName() +
                                "\"; computed name: \"" + callerClass.name + "\"."
                        )
                        Sh.g_2.d("See https://www.slf4j.org/codes.html#loggerNameMismatch for an explanation")
                    }
                }
                // The logger is stored whether or not a mismatch was reported.
                this.obj = logger
            }

            else -> {
                // type is already assigned at this point, so the callee that receives this sees
                // the final kind.
                this.obj = if (Build.VERSION.SDK_INT >= 26) {
                    B1.m_2(this)
                } else {
                    B1.l_2(this)
                }
            }
        }
    }

    /**
     * Wraps a ContentInfo as kind CONTENT_INFO. The accessors b, e, getSource and h cast obj back
     * to ContentInfo, and toString shows it.
     */
    constructor(contentInfo: ContentInfo) {
        this.type = CONTENT_INFO
        this.obj = contentInfo
    }

    /**
     * obj must be a Context.
     */
    override fun a(): Any {
        return obj as Context
    }

    /**
     * Kinds not listed here fall through to the error branch, so any unknown kind expects a
     * Throwable argument.
     */
    override fun accept(o: Any?) {
        when (type) {
            5 -> {
                // The argument must be a CartLoaded; any other CartResult makes the cast throw
                // instead of leaving the cart state as it was.
                val result = o as CartResult
                (obj as CartRepository).cartState.update((result as CartLoaded).cart)
            }

            13 -> {
                val response = o as UserResponse
                val sessionSync = obj as UserSessionSync
                val crashReporter = sessionSync.crashReporter
                // First and last name are joined with a comma and no space, so "Ann" and "Lee"
                // give "Ann,Lee".
                val userName = response.firstName + "," + response.lastName
                val userId = response.id
                val crashlytics = crashReporter.crashlytics
                (crashlytics.value as FirebaseCrashlytics).setUserId(userId)
                (crashlytics.value as FirebaseCrashlytics).setCustomKey("userName", userName)
                val user = response.toModel()
                sessionSync.userStore.save(user)
            }

            14 -> {
                o as UserResponse
                (obj as UserSession).preferences.store.putString("delivery-area-source-code", "TODO")
            }

            18 -> {
                val appShippingAddress = o as AppShippingAddress
                // Adds a new address: the cached user's existing addresses are copied, and the new
                // one is appended last.
                val presenter: BasePresenter = obj as AddAddressPresenter
                val localCachedAppUser = (presenter.userSession as UserSession).cachedUser()
                // Without a cached user nothing is saved, and the new address is dropped silently.
                localCachedAppUser?.let { appUser ->
                    val shippingAddresses = arrayListOf<AppShippingAddress>()
                    // defaultShipping is nullable, and null counts as not default.
                    if (appShippingAddress.defaultShipping == true) {
                        // Clears both the shipping and billing default flags on the cached user's
                        // own address objects before copying them. The new address is then the
                        // only default in the list.
                        appUser.shippingAddresses.forEach { address ->
                            address.defaultShipping = false
                            address.defaultBilling = false
                        }
                        shippingAddresses.addAll(appUser.shippingAddresses)
                    } else {
                        shippingAddresses.addAll(appUser.shippingAddresses)
                    }
                    shippingAddresses.add(appShippingAddress)
                    // The full list is saved, not just the new entry.
                    presenter.saveAddresses(shippingAddresses, appUser)
                }
            }

            20 -> {
                val optionalValue = o as Optional
                // The callback runs only for an empty Optional; a present value is ignored.
                if (optionalValue.isEmpty()) {
                    (obj as Function0<*>).invoke()
                }
            }

            23 -> {
                // The list is passed to the view unchanged and unfiltered.
                val allShippingAddresses = o as List<*>
                (obj as AddressListPresenter).view.showAddresses(allShippingAddresses, true)
            }

            25 -> {
                val appShippingAddress = o as AppShippingAddress
                // Updates an address: the old copy, matched by id, is dropped and the new one is
                // appended. With ids [1, 2, 3] and id 2 updated, the saved order is [1, 3, 2].
                val presenter: BasePresenter = obj as UpdateAddressPresenter
                val localCachedAppUser = (presenter.userSession as UserSession).cachedUser()
                // Without a cached user nothing is saved.
                localCachedAppUser?.let { appUser ->
                    val shippingAddresses = arrayListOf<AppShippingAddress>()
                    if (appShippingAddress.defaultShipping == true) {
                        // When the updated address is the default, only the other addresses lose
                        // their shipping and billing defaults, so the updated one keeps its flag.
                        val otherAddresses = appUser.shippingAddresses
                            .filter { it.id != appShippingAddress.id }
                        otherAddresses.forEach { address ->
                            address.defaultShipping = false
                            address.defaultBilling = false
                        }
                        shippingAddresses.addAll(otherAddresses)
                    } else {
                        val otherAddresses = appUser.shippingAddresses
                            .filter { it.id != appShippingAddress.id }
                        shippingAddresses.addAll(otherAddresses)
                    }
                    shippingAddresses.add(appShippingAddress)
                    presenter.saveAddresses(shippingAddresses, appUser)
                }
            }

            else -> {
                // Records the throwable through the error handler's lazily created crash reporter.
                val throwable = o as Throwable
                (((obj as ErrorHandler).crashReporter as Lazy<*>).value as CrashReporter).recordException(throwable)
            }
        }
    }

    /**
     * As with accept, unlisted kinds reach the else branch, which expects a 7-element array.
     */
    override fun apply(o: Any?): Any? {
        when (type) {
            12 -> {
                o as RefreshEvent
                // The refresh event itself is not read. Each event returns a fresh cart load from
                // the checkout view model.
                return (obj as CheckoutViewModel).cartSource.load()
            }

            21 -> {
                // The pair's second element holds the server facets. The first element is passed
                // through unchanged into the result.
                val pair = o as Pair<*, *>

                // These fields are copied unchanged from the current filters into the rebuilt
                // ProductsFilters.
                val mode = (obj as ProductsFilters).mode
                val categoryId = (obj as ProductsFilters).categoryId
                val subCategoryId = (obj as ProductsFilters).subCategoryId
                val searchQuery = (obj as ProductsFilters).searchQuery
                val brandId = (obj as ProductsFilters).brandId

                // Facets that the current page mode already applies are left out.
                val filters = (pair.second as Iterable<*>)
                    .filterNot { item ->
                        val facet = item as Facet
                        // Drops facets already fixed by the page mode. On a BY_BRAND page, facets
                        // [product_brand_id, color] leave only color; search and home carousel
                        // pages keep every facet.
                        when ((obj as ProductsFilters).mode) {
                            ProductPageMode.BY_CATEGORY ->
                                (facet.attributeCode == "category_id") || (facet.attributeCode == "category_uid")

                            ProductPageMode.BY_BRAND -> facet.attributeCode == "product_brand_id"
                            ProductPageMode.BY_DEALS,
                            ProductPageMode.BY_CATEGORY_DEALS,
                            ProductPageMode.BY_FLASH_SALE -> {
                                (facet.attributeCode == "category_id") || (facet.attributeCode == "category_uid") ||
                                    (facet.attributeCode == "has_deal")
                            }

                            ProductPageMode.BY_SEARCH,
                            ProductPageMode.HOME_CAROUSEL -> false

                            // A wishlist page reaching this mapping throws, so no filters are ever
                            // built for it.
                            ProductPageMode.BY_WISHLIST -> throw UnsupportedOperationException("WISHLIST DOES NOT SUPPORT FILTERS")
                        }
                    }
                    .map { item ->
                        val facet = item as Facet
                        // Carries over the expanded state and the selected values of the existing
                        // facet with the same attributeCode. New facets start collapsed with
                        // nothing selected.
                        val localFacet = (obj as ProductsFilters)
                            .filters.find { it.attributeCode == facet.attributeCode }
                        FilterFacet(
                            attributeCode = facet.attributeCode,
                            attributeName = facet.attributeName,
                            ui2AppKey = facet.ui2AppKey,
                            expanded = localFacet?.expanded ?: false,
                            attributeValues = facet.attributeValues.map {
                                FilterValue(
                                    value = it.value,
                                    qty = it.qty,
                                    attributeName = it.attributeName
                                )
                            },
                            selectedValues = localFacet?.selectedValues ?: emptyList(),
                            uiType = O2.r_2.uiTypeFor(facet, obj as ProductsFilters)
                        )
                    }

                val selectedSort = (obj as ProductsFilters).sort
                val carouselCode = (obj as ProductsFilters).carouselCode

                // Builds a new ProductsFilters instead of changing obj, so the old filters stay as
                // they were for the facet lookup above.
                val productsFilters = ProductsFilters(
                    mode, filters, selectedSort,
                    categoryId,
                    brandId,
                    searchQuery,
                    subCategoryId,
                    carouselCode
                )
                return Pair(pair.first, productsFilters)
            }

            22 -> {
                o as UserResponse
                val repository = (obj as CartRefreshPresenter).cartRepository

                // Wrapping the call in SingleDefer delays the cart request until subscription; the
                // user response only triggers it.
                val call = CartCall(repository, 0)
                return CartRepository.attachCart(repository, SingleDefer(call))
            }

            24 -> {
                o as List<*>
                // The list argument is ignored, and obj itself is emitted as the error.
                return Single.error(obj as Throwable)
            }

            else -> {
                val values = o as Array<*>
                // The array must have exactly 7 entries, in the order read below; any other size
                // throws before any entry is cast.
                if (values.size != 7) {
                    throw IllegalArgumentException("Array of size 7 expected but got ${values.size}")
                }
                val handler = obj as HomeHandler
                val homeModuleResults = values[0] as AppHomeResults
                // A failed Result becomes null, so a failed cart summary or tier request still
                // yields a home event with that part missing.
                val cartSummaryResult = (values[1] as Result<*>).getOrNull()
                val slotData = values[2] as Optional
                val substitutionData = values[3] as Optional
                val flashSaleData = values[4] as Optional
                val tierInfoResult = (values[5] as Result<*>).getOrNull()
                val firstOrderIncentive = values[6] as FirstOrderIncentive

                val viewModel = handler.viewModel
                // The address display setting picks between the short string and the
                // district-and-city form of the delivery address.
                val deliveryArea = if (viewModel.addressDisplay.useShortFormat()) {
                    viewModel.deliveryAddress.toShortString()
                } else {
                    viewModel.deliveryAddress.toDistrictCity()
                }
                // An empty Optional or a null payload gives null for the slot, the substitution
                // and the flash-sale offers.
                val cartSummary = cartSummaryResult as CartSummary?
                val slot = if (!slotData.isEmpty()) slotData.get() as AppNextDeliverySlot? else null
                val substitution =
                    if (!substitutionData.isEmpty()) substitutionData.get() as AppMiniSubstitutionResult? else null
                val user: AppUser? = viewModel.userSession.cachedUser()
                val language = Locale.getDefault().language
                // Only the default locale's language code decides which translation is used, and
                // only an exact "ar" selects the Arabic message.
                val isArabic = language.equals("ar")
                val message = viewModel.deliveryMessage
                val deliveryMessage = if (isArabic) message.arabic() else message.english()
                val flashSaleOffers =
                    if (!flashSaleData.isEmpty()) flashSaleData.get() as AppFlashSaleOffers? else null
                // The tier info is copied field by field into a new AppUserTierInfo instead of
                // passing the original.
                val tierInfo = tierInfoResult as AppUserTierInfo?
                val userLoyaltyTierInfo = tierInfo?.let { tier ->
                    AppUserTierInfo(
                        currentTier = tier.currentTier,
                        currentTierStartPoints = tier.currentTierStartPoints,
                        nextTier = tier.nextTier,
                        nextTierStartPoints = tier.nextTierStartPoints,
                        userBalance = tier.userBalance
                    )
                }
                // Argument order follows the OnLoadingSuccess parameters: the user comes second,
                // although it is read later.
                return HomeBaseEvent.OnLoadingSuccess(
                    homeModuleResults,
                    user,
                    deliveryArea,
                    cartSummary,
                    substitution,
                    slot,
                    deliveryMessage,
                    flashSaleOffers,
                    userLoyaltyTierInfo,
                    firstOrderIncentive
                )
            }
        }
    }

    override fun b(): ClipData {
        return (this.obj as ContentInfo).clip
    }

    /**
     * Lets a DFS walk the class hierarchy: the neighbours of a class are the results customizer.f
     * gives for each of its supertypes.
     */
    override fun getNeighbors(current: Any?): Iterable<Any?> {
        val descriptor = current as ClassDescriptor
        val customizer = obj as JvmBuiltInsCustomizer
        val supertypes = descriptor.typeConstructor.supertypes
        val javaAnalogues = ArrayList<LazyJavaClassDescriptor>()
        for (kotlinType: KotlinType in supertypes) {
            val declaration: ClassifierDescriptor? = kotlinType.constructor.declarationDescriptor
            val original = declaration?.original
            val classDescriptor = original as? ClassDescriptor
            // Supertypes without a class descriptor are skipped, and so are those for which
            // customizer.f returns null.
            val javaAnalogue = if (classDescriptor != null) customizer.f(classDescriptor) else null
            if (javaAnalogue != null) {
                javaAnalogues.add(javaAnalogue)
            }
        }
        return javaAnalogues
    }

    override fun d(message: String) {
        (obj as Qh.b_2).f(message)
    }

    override fun e(): Int {
        return (this.obj as ContentInfo).flags
    }

    /**
     * Loads WorkProgress rows for the given work spec ids and appends each decoded progress to
     * that id's list in map. The lists are filled in place, and nothing is returned.
     */
    fun f(map: java.util.HashMap<String, ArrayList<Any?>>) {
        val mIds: java.util.ArrayList<String?> = map.keys.toCollection(java.util.ArrayList())
        if (mIds.isEmpty()) return
        // Check if we need to split up the query
        // Max is 999.
        if (map.size > 999) {
            // With more than 999 ids, the keys are split into batches of 999 and each batch
            // recurses. 2500 ids give calls with 999, 999 and 502. Each batch is at most 999, so
            // it never splits again.
            var idSet = HashMap<String, ArrayList<Any?>>(999)
            var j = 0
            val iterator: Iterator<String> = map.keys.iterator()
            while (iterator.hasNext()) {
                val s = iterator.next()
                // Each batch shares the caller's list objects, so results land in the original
                // map.
                idSet[s] = map[s]!!
                j++
                if (j == 999) {
                    f(idSet)
                    idSet = HashMap(999)
                    j = 0
                }
            }
            if (j > 0) {
                f(idSet)
            }
            return
        }
        // The IN list gets one placeholder per id, and the closing parenthesis is appended after
        // it.
        val builder = J2.a_2.q("SELECT `progress`,`work_spec_id` FROM `WorkProgress` WHERE `work_spec_id` IN (")
        val size = map.size
        android.support.v4.media.session.b_2.l(size, builder)
        builder.append(")")
        val statement = H_2.b(size, builder.toString())
        // Parameters are 1-based and bound in the map's key order, matching the placeholders.
        var index = 1
        for (id in map.keys) {
            if (id == null) {
                statement.d(index)
            } else {
                statement.g(index, id)
            }
            index++
        }
        val c: Cursor = V9.c_2.N(obj as WorkDatabase_Impl, statement, false)
        try {
            val columnIndex = Sh.k_2.A(c, "work_spec_id")
            // Without a work_spec_id column it returns early, and the finally block still closes
            // the cursor.
            if (columnIndex == -1) {
                return
            }
            while (c.moveToNext()) {
                val id: String? = c.getString(columnIndex)
                // Rows whose id has no list in map are skipped.
                val progressBack = map[id]
                if (progressBack != null) {
                    // Column 0 is progress. A null blob is passed on as null to
                    // androidx.work.h_2.a.
                    progressBack.add(androidx.work.h_2.a(if (c.isNull(0)) null else c.getBlob(0)))
                }
            }
        } finally {
            c.close()
        }
    }

    /**
     * Same batching and binding as f, but reads WorkTag and appends each tag string to the id's
     * list.
     */
    fun g(map: HashMap<String, java.util.ArrayList<Any?>>) {
        val mIds: java.util.ArrayList<String?> = map.keys.toCollection(java.util.ArrayList())
        if (mIds.isEmpty()) return
        // Check if we need to split up the query
        // Max is 999.
        if (map.size > 999) {
            var idSet = HashMap<String, ArrayList<Any?>>(999)
            var j = 0
            val iterator: Iterator<String> = map.keys.iterator()
            while (iterator.hasNext()) {
                val s = iterator.next()
                idSet[s] = map[s]!!
                j++
                if (j == 999) {
                    g(idSet)
                    idSet = HashMap(999)
                    j = 0
                }
            }
            if (j > 0) {
                g(idSet)
            }
            return
        }
        val builder = J2.a_2.q("SELECT `tag`,`work_spec_id` FROM `WorkTag` WHERE `work_spec_id` IN (")
        val size = map.size
        android.support.v4.media.session.b_2.l(size, builder)
        builder.append(")")
        val statement = H_2.b(size, builder.toString())
        var index = 1
        for (id in map.keys) {
            if (id == null) {
                statement.d(index)
            } else {
                statement.g(index, id)
            }
            index++
        }
        val c: Cursor = V9.c_2.N(obj as WorkDatabase_Impl, statement, false)
        try {
            val columnIndex = Sh.k_2.A(c, "work_spec_id")
            if (columnIndex == -1) {
                return
            }
            while (c.moveToNext()) {
                val id: String? = c.getString(columnIndex)
                val tagsBack = map[id]
                if (tagsBack != null) {
                    // Column 0 is the tag, and a null tag is added as null.
                    tagsBack.add(if (c.isNull(0)) null else c.getString(0))
                }
            }
        } finally {
            c.close()
        }
    }

    override fun getSource(): Int {
        return (this.obj as ContentInfo).source
    }

    override fun h(): ContentInfo {
        return (this.obj as ContentInfo)
    }

    fun i(
        newStyle: Int,
        token: B1.k_2?,
        name: String?,
        state: Bundle?
    ) {
        // Does nothing.
        return
    }

    fun j(index: Int): B1.k_2? {
        // Always returns null, as n does too.
        return null
    }

    /**
     * obj must be a Parcel for k, l and m.
     */
    fun k(value: Byte) {
        (this.obj as Parcel).writeByte(value)
    }

    fun l(value: Float) {
        (this.obj as Parcel).writeFloat(value)
    }

    /**
     * Writes a one-byte unit code to the Parcel, then the value as a float only when the unit is
     * not the zero unit. Code 1 or 2 marks the two recognised non-zero units, and 0 covers both
     * the zero unit and any unrecognised one.
     */
    fun m(orientation: Long) {
        val unitType = Z0.n_2.b(orientation)
        var typeCode = 0
        if (!Z0.o_2.a(unitType, 0L)) {
            if (Z0.o_2.a(unitType, 1L shl 32)) {
                typeCode = 1
            } else if (Z0.o_2.a(unitType, 2L shl 32)) {
                typeCode = 2
            }
        }
        k(typeCode.toByte())
        // The float is skipped for the zero unit, so a reader must apply the same test before
        // reading it.
        if (!Z0.o_2.a(Z0.n_2.b(orientation), 0L)) {
            l(Z0.n_2.c(orientation))
        }
    }

    fun n(index: Int): B1.k_2? {
        return null
    }

    /**
     * Looks up data in the image memory cache and returns the entry only when it is still usable
     * for this request, otherwise null. Nothing is read when interceptor.i.a is false.
     */
    fun o(interceptor: G3.g_2, data: B3.a_2, sizeResolver: H3.g_2, scale: H3.f_2): B3.b_2? {
        if (interceptor.i.a) {
            val memoryCache = (obj as s3.u_2).a.c.value as B3.c_2?
            val cacheValue: B3.b_2? = if (memoryCache != null) {
                // The strong lookup and the weak fallback run under the cache's c lock, the same
                // lock s holds while writing.
                synchronized(memoryCache.c) {
                    var value = memoryCache.a.e(data)
                    if (value == null) {
                        // Fall back to the weakly referenced entries.
                        val weakCache = memoryCache.b
                        // The weak entries for the key are scanned in order, and the first one
                        // whose image is still reachable is used.
                        val entries = weakCache.a.get(data) as ArrayList<*>?
                        value = null
                        if (entries != null) {
                            for (index in 0 until entries.size) {
                                val entry = entries[index] as B3.f_2
                                val image = entry.a.get() as s3.j?
                                val weakValue = if (image != null) B3.b_2(image, entry.b) else null
                                if (weakValue != null) {
                                    value = weakValue
                                    break
                                }
                            }
                            // weakCache.b() runs after every scan of a non-null entry list,
                            // whether or not a live image was found.
                            weakCache.b()
                        }
                    }
                    // memoryCache.c(data) is called for a found value only when value.a.d() is
                    // false.
                    if (value != null && !value.a.d()) {
                        memoryCache.c(data)
                    }
                    value
                }
            } else {
                null
            }
            if (cacheValue != null) {
                val bitmap = cacheValue.a

                // Check if the input bitmap is valid.
                val a1 = bitmap as? s3.a_2
                var isSizeValid = true
                // A bitmap entry is rejected when Ja.b_2.D accepts its config (ARGB_8888 when the
                // config is null) and the G3.i_2.h option is false. Non-bitmap images pass this
                // check.
                val isBitmapValid = if (a1 != null) {
                    val config = a1.a.config
                    !(Ja.b_2.D(config ?: Bitmap.Config.ARGB_8888) &&
                        !(s3.n_2.d(interceptor, G3.i_2.h) as Boolean))
                } else {
                    true
                }

                if (isBitmapValid) {
                    // Check if the input bitmap is sampled.
                    val isSampled = cacheValue.b["coil#is_sampled"] as? Boolean ?: false
                    // For the H3.g_2.c resolver, only sampled entries are rejected, and unsampled
                    // ones are accepted whatever their size.
                    if (sizeResolver == H3.g_2.c) {
                        if (isSampled) {
                            isSizeValid = false
                        }
                    } else {
                        // When a transformation size was recorded in the key, its text must equal
                        // the resolver's text exactly.
                        val transformationSize = data.b["coil#transformation_size"] as String?
                        if (transformationSize != null) {
                            isSizeValid = transformationSize == sizeResolver.toString()
                        } else {
                            // Check if the input bitmap size matches the size. If not, discard the cached
                            // bitmap returned from the memory cache.
                            val targetWidth = bitmap.b()
                            val targetHeight = bitmap.a()
                            val width = sizeResolver.a
                            // A dimension that is not H3.a_2 counts as Int.MAX_VALUE, meaning
                            // unbounded.
                            val dstWidth = if (width is H3.a_2) width.a else Int.MAX_VALUE
                            val height = sizeResolver.b
                            val dstHeight = if (height is H3.a_2) height.a else Int.MAX_VALUE

                            val value = Ja.b_2.n(targetWidth, targetHeight, dstWidth, dstHeight, scale)
                            val isInexact = interceptor.q == H3.d_2.INEXACT
                            // Inexact mode caps the multiplier at 1.0 and accepts a match on
                            // either dimension within 1 pixel. With a multiplier of 0.5, a cached
                            // width of 100 and dstWidth 50, the difference is 0, so it matches.
                            val sizeMatches = if (isInexact) {
                                val multiplier = value.coerceAtMost(1.0)
                                abs(dstWidth - targetWidth * multiplier) <= 1.0 ||
                                    abs(dstHeight - multiplier * targetHeight) <= 1.0
                            } else {
                                (O2.r_2.K(dstWidth) || abs(dstWidth - targetWidth) <= 1) &&
                                    (O2.r_2.K(dstHeight) || abs(dstHeight - targetHeight) <= 1)
                            }
                            // A mismatch is still accepted unless the request is exact with a
                            // value other than 1.0, or the entry is sampled and the value is above
                            // 1.0.
                            if (!sizeMatches && (value != 1.0 && !isInexact || value > 1.0 && isSampled)) {
                                isSizeValid = false
                            }
                        }
                    }
                } else {
                    isSizeValid = false
                }

                if (isSizeValid) {
                    return cacheValue
                }
            }
        }
        return null
    }

    /**
     * Builds the memory-cache key for data, or returns null when no mapper produces one. Mappers
     * are tried in list order; the first whose class accepts data and whose result is non-null
     * wins.
     */
    fun p(field: G3.g_2, data: Any, options: G3.n_2, fetcher: s3.f_2): B3.a_2? {
        var extras: Map<String, Any?> = field.d

        // Find the appropriate mapper.
        val mapper = (obj as s3.u_2).c.c as List<*>
        var mappedData: String? = null
        for (i in 0 until mapper.size) {
            val pair = mapper[i] as Pair<*, *>
            val keyMapper = pair.first as z3.a_2
            if ((pair.second as KClass<*>).isInstance(data)) {
                mappedData = when (keyMapper.a) {
                    0 -> {
                        val uri = data as A_2
                        // Resource URIs get the night-mode bits of the UI mode appended, so light
                        // and dark variants get different keys. Any other scheme gives null here.
                        if (uri.c == ContentResolver.SCHEME_ANDROID_RESOURCE) {
                            val configuration = options.a.resources.configuration
                            "$uri:${configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
                        } else {
                            null
                        }
                    }

                    1 -> {
                        val uri = data as A_2
                        val scheme = uri.c
                        // Null for a URI with a non-file scheme or with a null e field. A null
                        // scheme passes this check.
                        if (scheme != null && scheme != ContentResolver.SCHEME_FILE || uri.e == null) {
                            null
                        } else if (uri.c == ContentResolver.SCHEME_FILE &&
                            s3.n_2.g(uri).firstOrNull() == "android_asset" ||
                            !(s3.n_2.e(options, G3.h_2.b) as Boolean)
                        ) {
                            null
                        } else {
                            val file = s3.n_2.f(uri)
                            if (file != null) {
                                // A file key adds the snapshot's g value after a dash, so the key
                                // changes whenever that value changes.
                                val snapshot = options.f.f(app.support2.E_2.i(file))
                                "$uri-${snapshot.g as Long?}"
                            } else {
                                null
                            }
                        }
                    }

                    else -> (data as A_2).a
                }
                if (mappedData != null) {
                    break
                }
            }
        }
        // When no mapper gives a key, nothing is cached or looked up.
        if (mappedData == null) return null

        // Calculate the extra parts of the cache key.
        val transformationsKey = G3.i_2.a
        // With transformations, extras gets one key per transformation cache key plus the size.
        // Two transformations add coil#transformation_0, coil#transformation_1 and
        // coil#transformation_size.
        if (!(s3.n_2.d(field, transformationsKey) as List<*>).isEmpty()) {
            // The extras are copied into a new mutable map, so field.d itself is not changed.
            val mutableExtras = extras.toMutableMap()
            val transformations = s3.n_2.d(field, transformationsKey) as List<*>
            for (index in transformations.indices) {
                mutableExtras["coil#transformation_$index"] = (transformations[index] as coil3.transform.Transformation).cacheKey
            }
            mutableExtras["coil#transformation_size"] = options.b.toString()
            extras = mutableExtras
        }

        // Return the cache key.
        return B3.a_2(mappedData, extras)
    }

    fun q() {}

    fun r(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /*
     * Checks if a memory cache entry should be added. If it should, this writes the value to the
     * memory cache.
     *
     * @return `true` if the value was written to the memory cache.
     */
    fun s(data: B3.a_2?, field: G3.g_2, value: y3.a_2): Boolean {
        // Writes only with a non-null key, when field.i.b is true and value.a.d() is true.
        // Otherwise it returns false.
        if (data != null && field.i.b && value.a.d()) {
            val strongMemoryCache = (obj as s3.u_2).a.c.value as B3.c_2?
            if (strongMemoryCache != null) {
                // Create the memory cache value.
                val extrasMap = LinkedHashMap<String, Any?>()
                // The sampled flag is stored so that o can reject sampled entries for requests
                // that need a full-size image.
                extrasMap["coil#is_sampled"] = value.b
                val diskCacheKey = value.d
                if (diskCacheKey != null) {
                    extrasMap["coil#disk_cache_key"] = diskCacheKey
                }
                val bitmap = value.a
                val extras = L8.d_2.N(extrasMap)
                // Holds the same c lock that o uses for reads.
                synchronized(strongMemoryCache.c) {
                    val size = bitmap.c()
                    // A negative image size throws IllegalStateException before anything is
                    // written.
                    check(size >= 0L) { "Image size must be non-negative: $size" }
                    strongMemoryCache.a.k(data, bitmap, extras, size)
                }
                return true
            }
        }
        return false
    }

    fun t(value: T0.A_2, count: Long, overwrite: Boolean, adjustment: H2.u_2) {
        // The result of M.Q_2.a, passed through N0.J_2.b, decides whether I.T_2.Cursor or
        // I.T_2.Selection is handed to obj's n.
        val handle = if (N0.J_2.b(M.Q_2.a(obj as M.Q_2, value, count, overwrite, false, adjustment, false))) {
            I.T_2.Cursor
        } else {
            I.T_2.Selection
        }
        (obj as M.Q_2).n(handle)
    }

    override fun onInstallReferrerServiceDisconnected() {
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Returns at once when V8.a_2.b(this) is true. Every other Throwable below goes to
        // V8.a_2.a.
        if (V8.a_2.b(this)) {
            return
        }
        val client = obj as V3.a_2
        // Failures while unbinding are swallowed so they do not reach the outer handler.
        fun releaseClient() {
            try {
                // The client is marked with state 3 before unbinding, and the connection and the c
                // field are cleared, so a repeated release skips the unbind.
                client.a = 3
                if (client.d != null) {
                    z8.k_2.v("Unbinding from service.")
                    client.b.unbindService(client.d!!)
                    client.d = null
                }
                client.c = null
            } catch (e: Exception) {
            }
        }
        try {
            // 0 is the install referrer OK response; only then are the details read.
            if (responseCode == 0) {
                val response: ReferrerDetails = try {
                    client.a()
                } catch (e: RemoteException) {
                    // A RemoteException returns before the flag is written, after the client is
                    // released here.
                    releaseClient()
                    return
                }
                val referrerUrlCache = response.installReferrer
                // The referrer is saved only when qg.l_2.c0 accepts it against "fb" or it contains
                // "facebook" as a case-sensitive substring.
                if (referrerUrlCache != null && (qg.l_2.c0(
                        referrerUrlCache,
                        "fb",
                        false
                    ) || referrerUrlCache.contains("facebook", false))
                ) {
                    y8.j.a().getSharedPreferences(
                        "com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE
                    )
                        .edit()
                        .putString("install_referrer", referrerUrlCache)
                        .apply()
                }
                // The updated flag is written for every OK response, whether or not the referrer
                // itself was saved.
                y8.j.a().getSharedPreferences(
                    "com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE
                )
                    .edit()
                    .putBoolean("is_referrer_updated", true)
                    .apply()
            } else if (responseCode == 2) {
                // Response 2 (feature not supported) also sets the flag, so this code path does
                // not ask for the referrer again. Other codes write nothing, but the client is
                // still released.
                y8.j.a().getSharedPreferences(
                    "com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE
                )
                    .edit()
                    .putBoolean("is_referrer_updated", true)
                    .apply()
            }
            // The client is released after every handled response code.
            releaseClient()
        } catch (e: Throwable) {
            // Failures, including those from the preference writes, are handed to V8.a_2.a instead
            // of being thrown to the caller.
            V8.a_2.a(e, this)
        }
    }

    override fun toString(): String {
        // Only the ContentInfo kind gets a custom string; every other kind uses the default Object
        // text.
        return when (type) {
            CONTENT_INFO -> {
                "ContentInfoCompat{${obj as ContentInfo}}"
            }
            else -> {
                super.toString()
            }
        }
    }

    companion object {
        /**
         * The kind set by the ContentInfo constructor and matched in toString.
         */
        const val CONTENT_INFO = 1
    }
}
