/*
 * Runs one of several unrelated callbacks, chosen by the integer kind fixed at construction,
 * against the object held in target. Each branch casts both target and the argument to the types
 * that branch expects: it updates a map from a location fix, builds a list key, forwards an error
 * to a view model, marks a product item visible, sets a flag, fills a lazy list from a history, or
 * registers a context as a singleton definition in a module. A kind with no branch of its own
 * falls through to the registration branch.
 */
package app.features.filter

import android.app.Application
import android.content.Context
import android.location.Location
import app.actions.LocationFragment
import app.category.db.CategoryDao
import app.collections.view.ListMarker
import app.di.NavEntryHolder
import u5.PhoneNumberToVerificationDirections
import app.dispatch.ClickListener
import app.error.ErrorInfo
import app.error.MagentoThrowableError
import app.error2.CartErrorCode
import app.events.EventLiveData
import app.features.compose.ListHeaderContent
import app.features.compose.ListItemContent
import fragments.FragmentViewFinder
import app.geo.LatLngValue
import app.giftcard.GiftCardErrorEvent
import app.keys.ListKeyLambda
import app.navigation.NavigationUtils
import app.pagination.ErrorEvent
import app.pagination.PaginationViewModel
import app.password.ForgotPasswordViewModel
import app.product.ProductPageItem
import app.result.LoadStatus
import app.result.Result2
import app.viewmodel.AppBaseViewModel
import app.viewmodel.PromoCodeViewModel
import com.app.R
import com.app.core.enums.PhoneNumberMode
import com.app.core.enums.VerificationMode
import com.app.databinding.FragmentMapsBinding
import com.app.features.auth.databinding.FragmentPhoneNumberBinding
import com.app.features.auth.login.LoginEvent
import com.app.features.auth.phonenumber.PhoneNumberFragment
import com.app.features.auth.reset.ResetPasswordEvent
import com.app.features.auth.reset.ResetViewModel
import com.app.features.product.ProductPageEpoxyController
import com.app.ui.models.AppCategory
import history.History

/**
 * One callback class for many call sites: [kind] selects which callback runs,
 * [target] is the object it works on.
 */
class CallbackAdapterRest(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * The pairing of kind, target and argument is fixed by the caller, and a mismatch fails with
     * ClassCastException at the first cast. Kinds 4 and 9 return a computed value; every other
     * branch returns Unit.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            2 -> {
                // A null fix, or a fragment whose mapFragment is still null, makes this branch do
                // nothing.
                val location = o as Location?
                if (location != null) {
                    val mapFragment = (target as LocationFragment).mapFragment
                    if (mapFragment != null) {
                        val latLngValue = LatLngValue(location.latitude, location.longitude)
                        val localMap = mapFragment.cameraMap
                        if (localMap != null) {
                            localMap.clear()
                        }
                        // Only the first fix sets the selection and moves the camera. Later fixes
                        // keep that selection, but the button below is still rebound with the
                        // newest fix.
                        if (mapFragment.selectedLocation == null) {
                            mapFragment.selectedLocation = latLngValue
                            mapFragment.moveCamera(latLngValue.latitude, latLngValue.longitude)
                        }
                        // The binding must already exist when a fix arrives; the !! throws if it
                        // does not.
                        val fragmentMapsBinding = mapFragment.binding!! as FragmentMapsBinding
                        // The new listener replaces the previous one and captures this fix's
                        // coordinates.
                        fragmentMapsBinding.actionButton.setOnClickListener(ClickListener(3, mapFragment, latLngValue))
                    }
                }
                Unit
            }
            4 -> {
                // The key is the element's hash plus its index. For example, an element hashing to
                // 100 at index 3 gives 103, so two different positions can produce the same key.
                val intValue = o as Int
                (target as ListMarker).get(intValue).hashCode() + intValue
            }
            5 -> {
                val errorInfo = o as ErrorInfo
                val state = (target as PaginationViewModel).state
                state.i(null, ErrorEvent(errorInfo))
                Unit
            }
            6 -> {
                val errorInfo = o as ErrorInfo
                ((target as PromoCodeViewModel).promoState.value as EventLiveData).setValue(GiftCardErrorEvent(errorInfo))
                Unit
            }
            7 -> {
                val errorInfo = o as ErrorInfo
                val fail = ResetPasswordEvent.OnSendFail(errorInfo)
                (target as ForgotPasswordViewModel).handleEvent(fail)
                Unit
            }
            // The result is whatever notifyModelFullyVisible returns.
            9 -> ProductPageEpoxyController.notifyModelFullyVisible(target as ProductPageEpoxyController, o as ProductPageItem)
            10 -> {
                (target as w3.e_2).l = true
                Unit
            }
            12 -> {
                val lazyColumn = o as E.f_2
                // The header is added before the items, so it comes first in the list.
                l2.a_2.o(lazyColumn, ListHeaderContent.INSTANCE)
                val history = target as History
                val list = history.activities
                // The item count is read once here. Keys and item content both read the same
                // activities list.
                val size = list.size
                val keyLambda = ListKeyLambda(5, list)
                val itemContent = ListItemContent(list, history)
                lazyColumn.b(size, null, keyLambda, b0.a_2(-1091073711, itemContent, true))
                Unit
            }
            else -> {
                // Any kind value not matched above ends up here, and so does any kind value shared
                // with this registration path.
                val module = o as Hh.a_2
                val context = target as Context
                if (context is Application) {
                    // An Application is registered with definition mode 0, and any other Context
                    // with mode 1.
                    val definition = zh.a_2(context, 0)
                    val definitionKind = Dh.c_2.Singleton
                    val secondaryTypes = emptyList<Any>()
                    val primaryType = Application::class
                    val qualifier = Kh.a_2.e
                    val beanDefinition = Dh.a_2(qualifier, primaryType, definition, definitionKind, secondaryTypes)
                    val factory = Fh.f_2(beanDefinition, 0)
                    module.a(factory)
                    // Also bind the application under the Context type.
                    val contextType = Context::class
                    // Context is added to the definition's secondary types, and the same factory
                    // is stored under the Context key. A lookup by either Application or Context
                    // then resolves to this one singleton.
                    beanDefinition.e = kf.f_2.m1(beanDefinition.e as Collection<*>, contextType)
                    val mapping = Mh.a_2.a(contextType) + "::" + qualifier
                    module.c.put(mapping, factory)
                } else {
                    // A plain Context is registered only under the Context type, with no secondary
                    // mapping.
                    val definition = zh.a_2(context, 1)
                    val definitionKind = Dh.c_2.Singleton
                    val secondaryTypes = emptyList<Any>()
                    val primaryType = Context::class
                    val qualifier = Kh.a_2.e
                    val beanDefinition = Dh.a_2(qualifier, primaryType, definition, definitionKind, secondaryTypes)
                    module.a(Fh.f_2(beanDefinition, 0))
                }
                Unit
            }
        }
    }
}
