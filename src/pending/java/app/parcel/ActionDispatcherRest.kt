/*
 * Implements eleven callback and factory interfaces on one class, and each method casts target to
 * what its role needs. An instance therefore works only through the methods that match the target
 * it was built with. The secondary constructors and collectionInfo fix that pairing: a SignInStore
 * for Context, LogLevel or DefaultData for Int, a ContentInfo builder for ClipData, a
 * CollectionInfo for collectionInfo. Of the methods, only consume and apply also branch on kind.
 * The companion keeps one shared instance built by the Context constructor.
 */
package app.parcel

import accessibility.ViewCommand
import actions.DispatchAction
import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.ContentInfo
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import androidx.viewpager2.widget.ViewPager2
import brandmapping.BrandResponseMapper
import app.cache.CacheKey
import app.cache.CacheValue
import cache.StrongCache
import cache.WeakCache
import app.cart.CartRepository
import cart.GuestCart
import app.catalog.model.Category
import app.catalog.model.RemoteLoader
import catalogdata.BrandListMapper
import catalogdata.CategoryLoadCall
import app.garvorio.CategoryRepository
import app.garvorio.HomeRepository as SearchResultMapper
import com.app.core.models.AppShippingAddress
import com.app.core.models.AppUser
import com.app.features.cancelreasons.CancelReasonsViewModel
import com.app.features.substitution.SubstitutionNoticeBottomSheet
import com.app.ui.models.AppCategory
import com.app.ui.models.HomeItemType
import com.app.ui.models.decideType
import com.app.ui.models.isRecentlyViewed
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.internal.base.zac
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.dalderel.categories_feat_ui.CategoryListViewModel
import completables.ActionCompletable
import componentholders.ComponentHolder
import components.ComponentFactory
import contexts.ContextComponent
import contexts.ContextHolder
import datadefaults.DefaultData
import dbqueries.DaoQuery
import gql.Absent
import gql.Present
import com.apollographql.apollo3.api.ApolloResponse as QueryResponse
import gqlcall.QueryCall
import graphics.OutlineShape
import graphics.PathOutline
import graphics.ShapeOutline
import graphics.ShapePath
import homemodels.HomeResults
import imaging.CachedImage
import inputs.BrandFilterInput
import inputs.BrandPageInput
import interop.SingleAdapter
import lifecycle.DelegateLifecycleHelper
import lifecycle.LifecycleDelegate
import lifecycle.PendingOperation
import locale.LocaleHelper
import logging.LogLevel
import mediatypes.MediaType
import mediatypes.MediaTypeMatcher
import observers.EmptyObserver
import org.json.JSONException
import placeholders.EmptySection
import queries.BrandsQuery
import app.graphql.CategoriesData as CategoryTreeData
import app.graphql.CategoryChild
import app.graphql.CategoryChildOne
import queries.RecentlyViewedQuery
import reactive.ItemConsumer
import app.rx.Mapper as ItemMapper
import recentmapping.RecentResponseMapper
import repository.AddressListSync
import repository.AddressListUpdater
import repository.AddressSaver
import repository.DefaultAddressSelector
import app.garvorio.HomeRepository
import repository.HomeSectionsZipper
import repository.RecentSectionMapper
import app.catalog.model2.ProductsResult as SearchResult
import roomrx.RxQuery
import rxcore.SingleTask
import rxfunc.ZipFunction
import rxgql.RxGraph
import rxops.ChainedSingle
import rxops.MappedSingle
import rxsingle.SimpleSingle
import selection.SelectedCategory
import snackbar.TransientBar
import support.ContentInfoWrapper
import support.IndexedFunction
import support.PagerAccessibilityProvider
import support.SnackbarQueue
import ui.swipe.DismissListener
import telemetry.TelemetryService
import telemetry.TelemetryServiceClient
import text.Padding
import units.Direction
import units.ScreenDensity
import viewcompat.ContentBuilder
import viewcompat.ContentInfoApi
import viewcompat.ContentPayload
import viewcompat.ImeRequest
import java.util.concurrent.CountDownLatch

/** One implementation shared by many callbacks; [kind] selects what each one does with [target]. */
class ActionDispatcherRest(@JvmField val target: Any?, @JvmField val kind: Int) : ContentBuilder, StrongCache,
    OnCompleteListener<Any?>, ItemConsumer, DismissListener, ItemMapper,
    RemoteCall<TelemetryServiceClient, Void>, OutlineShape, ComponentFactory, MediaTypeMatcher, ViewCommand {

    /**
     * Builds the SignInStore-backed instance with kind 0. It loads the saved account, then checks
     * for a default account id; TextUtils.isEmpty treats null and an empty id alike. When an id is
     * stored, it reads the sign-in options saved under a key made from that id and parses them
     * with GoogleSignInOptions.zab.
     */
    constructor(context: Context) : this(SignInStore.getInstance(context), 0) {
        val store = target as SignInStore
        store.loadSavedAccount()
        val accountId = store.getFromStore("defaultGoogleSignInAccount")
        if (!TextUtils.isEmpty(accountId)) {
            val optionsJson = store.getFromStore(SignInStore.storeKey("googleSignInOptions", accountId))
            if (optionsJson != null) {
                try {
                    GoogleSignInOptions.zab(optionsJson)
                } catch (e: JSONException) {
                    // Unparsable saved options are ignored.
                }
            }
        }
    }

    /**
     * Kind 21 gets DefaultData.EMPTY as target, and every other kind gets LogLevel.NONE. Since log
     * and debug cast target to LogLevel, they work only on instances built with a kind other than
     * 21.
     */
    constructor(kind: Int) : this(
        when (kind) {
            21 -> DefaultData.EMPTY
            else -> LogLevel.NONE
        },
        kind
    )

    /**
     * Kind 22 keeps the data-producing function as target.
     */
    constructor(produceNewData: Function1<*, *>) : this(produceNewData, 22)

    /**
     * Kind 1 wraps a ContentInfo builder for the clip and source. setExtras, setLinkUri, setFlags
     * and build all act on that builder, so values set after build do not reach a payload that was
     * already built.
     */
    constructor(data: ClipData, source: Int) : this(ContentInfoApi.createBuilder(data, source), 1)

    @Suppress("UNCHECKED_CAST")
    override fun consume(item: Any) {
        when (kind) {
            7 -> {
                val cart = item as GuestCart
                val repository = target as CartRepository
                repository.settings.preferences.putString("preferences.guest_user_cart_id", cart.id)
            }
            8 -> {
                val refresher = (target as CancelReasonsViewModel).cartRefresher
                // Refreshes the cart through DispatchAction case 16, wrapped as a completable and
                // subscribed with an EmptyObserver.
                val action = DispatchAction(refresher, 16)
                ActionCompletable(action, 1).subscribe(EmptyObserver(3))
            }
            12 -> {
                val category = item as AppCategory
                (target as CategoryListViewModel).selectedCategory.value = SelectedCategory(category, null)
            }
            20 -> {
                // Shows the remaining time as hours, minutes and seconds, each passed through
                // Padding.padLeft(2, ...). For example, 3725 seconds split into 1 hour with 125
                // seconds left, which gives 2 minutes and 5 seconds.
                val seconds = item as Long
                val hour = 3600L
                val hoursText = Padding.padLeft(2, (seconds / hour).toString())
                val rest = seconds % hour
                val minute = 60L
                val text = hoursText + " h : " + Padding.padLeft(2, (rest / minute).toString()) + " min : " +
                    Padding.padLeft(2, (rest % minute).toString()) + " sec"
                (target as SubstitutionNoticeBottomSheet).binding.countdownText.text = text
            }
            25 -> {
                // Writes the list onto the current user and saves that user back; with no current
                // user nothing changes.
                val addresses = item as List<AppShippingAddress>
                val sync = target as AddressListSync
                val user = sync.userStore.currentUser() as AppUser?
                if (user != null) {
                    user.shippingAddresses = addresses
                }
                if (user != null) {
                    sync.userStore.update(user)
                }
            }
            27 -> {
                val addresses = item as List<*>
                (target as AddressListUpdater).addressList.replace(addresses, false)
            }
            else -> {
                // Saves one address into the logged-in user's list, replacing any entry with the
                // same id and placing the new one last. If no user is logged in, nothing is saved.
                // For example, saving B' with B's id into [A, B] gives [A, B'].
                val address = item as AppShippingAddress
                val saver = target as AddressSaver
                val user = saver.userStore.loggedInUser()
                if (user != null) {
                    val list = ArrayList<AppShippingAddress>()
                    // A null defaultShipping counts as false. When the saved address is the
                    // default, each other address has both its shipping and billing default flags
                    // cleared on the objects the user already holds, which leaves a single
                    // default.
                    if (address.defaultShipping == true) {
                        val others = user.shippingAddresses.filter { it.id != address.id }
                        for (other in others) {
                            other.defaultShipping = false
                            other.defaultBilling = false
                        }
                        list.addAll(others)
                        list.add(address)
                    } else {
                        val others = user.shippingAddresses.filter { it.id != address.id }
                        list.addAll(others)
                        list.add(address)
                    }
                    user.shippingAddresses = list
                    saver.userStore.saveUser(user)
                }
            }
        }
    }

    /**
     * Writes the TelemetryData target into a parcel taken from the service, sends it with code 1
     * and then completes the task source with a null result.
     */
    override fun accept(client: TelemetryServiceClient, source: TaskCompletionSource<Void>) {
        val service = client.service as TelemetryService
        val parcel = service.zaa()
        zac.zac(parcel, target as TelemetryData)
        service.zad(1, parcel)
        source.setResult(null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(item: Any?): Any {
        when (kind) {
            24 -> {
                val user = item as AppUser
                val address = user.shippingAddresses.firstOrNull { it.defaultShipping == true }
                return if (address != null) {
                    (target as DefaultAddressSelector).addressStore.select(address)
                    SingleTask.just(true)
                } else {
                    SingleTask.just(false)
                }
            }
        }
        // Every kind other than 24 ends here with IllegalArgumentException.
        throw IllegalArgumentException("Unsupported kind: $kind")
    }

    override fun contains(contentType: MediaType): Boolean {
        return contentType.matches(target as MediaType)
    }

    override fun build(): ContentPayload {
        return ContentPayload(ContentInfoWrapper((target as ContentInfo.Builder).build()))
    }

    /**
     * As a StrongCache this instance keeps nothing: size reports 0, get returns null, remove
     * returns false, and clear and trimToSize do nothing. set passes entries straight to the
     * WeakCache held in target.
     */
    override fun size(): Long {
        return 0L
    }

    override fun clear() {}

    /**
     * Moves the pager in target one page back from the current item of the view passed in, with
     * animation, and only when user input is enabled. It returns true even when the page does not
     * change; a current item of 3 gives 2.
     */
    override fun perform(view: View): Boolean {
        val item = (view as ViewPager2).currentItem - 1
        val pager = (target as PagerAccessibilityProvider).pager as ViewPager2
        if (pager.isUserInputEnabled) {
            pager.setCurrentItemInternal(item, true)
        }
        return true
    }

    override fun get(key: CacheKey): CacheValue? {
        return null
    }

    override fun setExtras(extras: Bundle?) {
        ContentInfoApi.setExtras(target as ContentInfo.Builder, extras)
    }

    override fun setLinkUri(uri: Uri?) {
        ContentInfoApi.setLinkUri(target as ContentInfo.Builder, uri)
    }

    override fun trimToSize(size: Long) {}

    /**
     * The outline always wraps the target path, and size, layout direction and density do not
     * change it.
     */
    override fun createOutline(size: Long, layoutDirection: Direction, density: ScreenDensity): ShapeOutline {
        return PathOutline(target as ShapePath)
    }

    override fun setFlags(flags: Int) {
        ContentInfoApi.setFlags(target as ContentInfo.Builder, flags)
    }

    override fun set(key: CacheKey, image: CachedImage, extras: Map<Any?, Any?>, size: Long) {
        (target as WeakCache).set(key, image, extras, size)
    }

    override fun remove(key: CacheKey): Boolean {
        return false
    }

    fun debug(msg: String) {
        log(LogLevel.DEBUG, msg)
    }

    /**
     * Hides the keyboard for the window the target view is attached to; a null target does
     * nothing.
     */
    fun hideSoftInput() {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun log(level: LogLevel, msg: String) {
        (target as LogLevel).compareTo(level)
    }

    /**
     * Counts the latch down once for each completed task, whether the task succeeded or failed.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Sets the delegate before running the queued operations so they can reach it. It then empties
     * the queue and drops the saved state, so each queued operation runs once.
     */
    fun onDelegateCreated(delegate: LifecycleDelegate) {
        val helper = target as DelegateLifecycleHelper
        helper.delegate = delegate
        val iterator = helper.pendingOperations.iterator()
        while (iterator.hasNext()) {
            (iterator.next() as PendingOperation).run()
        }
        helper.pendingOperations.clear()
        helper.savedState = null
    }

    /**
     * Picks the view that receives the keyboard. A text editor or a view in edit mode is used
     * itself after requesting focus; otherwise the focused view in its root is used, with the
     * root's content view as fallback. The request is posted only when the chosen view has window
     * focus, and a null target does nothing.
     */
    fun showSoftInput() {
        val view = target as View?
        if (view != null) {
            var focused: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                focused = view.rootView.findFocus()
            } else {
                view.requestFocus()
                focused = view
            }
            if (focused == null) {
                focused = view.rootView.findViewById(android.R.id.content)
            }
            if (focused != null && focused.hasWindowFocus()) {
                focused.post(ImeRequest(focused, 0))
            }
        }
    }

    /**
     * Hides the dismissed view only while it still has a parent, then reports the dismissal with
     * code 0 to the bar in target.
     */
    override fun onDismiss(view: View) {
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (target as TransientBar).dispatchDismiss(0)
    }

    /**
     * Drag states 1 and 2 pause the bar's timeout in the shared SnackbarQueue, state 0 restores
     * it, and any other state changes nothing.
     */
    override fun onDragStateChanged(state: Int) {
        val bar = target as TransientBar
        if (state != 0) {
            if (state != 1 && state != 2) {
                return
            }
            SnackbarQueue.getInstance().pauseTimeout(bar.managerCallback)
            return
        }
        SnackbarQueue.getInstance().restoreTimeout(bar.managerCallback)
    }

    /**
     * Holds both this instance's monitor and the store's lock while clearing every saved
     * preference; apply() writes the change to disk asynchronously.
     */
    @Synchronized
    fun clearStore() {
        val store = target as SignInStore
        val lock = store.lock
        lock.lock()
        try {
            store.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    override fun zza(): Any {
        val context = ((target as ComponentHolder).component as ContextHolder).context
        return ContextComponent(context)
    }

    companion object {
        /**
         * The shared instance, created on first use by instanceFor and returned by each later
         * call.
         */
        @JvmField
        var instance: ActionDispatcherRest? = null

        @JvmStatic
        fun collectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): ActionDispatcherRest {
            return ActionDispatcherRest(
                AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode),
                3
            )
        }

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ActionDispatcherRest {
            return instanceFor(context.applicationContext)
        }

        @JvmStatic
        @Synchronized
        fun instanceFor(context: Context): ActionDispatcherRest {
            val current = instance
            if (current != null) {
                return current
            }
            val created = ActionDispatcherRest(context)
            instance = created
            return created
        }
    }
}
