/*
 * Routes one Function1 callback to one of several unrelated handlers, chosen by the integer kind
 * fixed at construction. invoke casts both the stored target and the incoming argument to the
 * types that kind expects. Pairing a kind with the wrong target or argument therefore fails with
 * ClassCastException, and an unlisted kind throws IllegalArgumentException. Kinds 0, 3 and 11 turn
 * an error into a view-model event, kind 8 drives the phone-number screen from a load result, kind
 * 1 indexes regex groups, and kind 13 runs a featured-category query. Only kinds 1 and 13 return
 * data; the rest return Unit.
 */
package app.features.filter

import u5.PhoneNumberFragmentToCodeVerificationFragment as PhoneNumberToVerificationDirections
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.category.db.CategoryDao
import app.error.ErrorInfo
import app.error.MagentoThrowableError
import app.error2.CartErrorCode
import app.login.LoginViewModel
import app.viewmodel.AppBaseViewModel
import app.navigation.NavigationUtils
import app.result.LoadStatus
import app.result.Result2
import com.app.R
import com.app.core.enums.PhoneNumberMode
import com.app.core.enums.VerificationMode
import com.app.features.auth.databinding.FragmentPhoneNumberBinding
import com.app.features.auth.phonenumber.PhoneNumberFragment
import fragments.FragmentViewFinder
import com.app.features.auth.login.LoginEvent
import com.app.features.auth.reset.ResetPasswordEvent
import com.app.features.auth.reset.ResetViewModel
import com.app.features.filter.Event
import com.app.features.filter.FiltersViewModel
import com.app.ui.models.AppCategory

/**
 * One callback class for many call sites: [kind] selects which callback runs,
 * [target] is the object it works on.
 */
class CallbackAdapter(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * The string argument is never read; this form always builds a kind-3 adapter, so its calls go
     * to the login-failure branch.
     */
    constructor(loginViewModel: LoginViewModel, s: String) : this(loginViewModel, 3)

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 wraps a filter load failure in an event for the filters view model.
                val errorInfo = o as ErrorInfo
                val failed = Event.OnLoadingFailed(errorInfo)
                (target as FiltersViewModel).handleEvent(failed)
                Unit
            }
            1 -> {
                // Kind 1 takes a group index and returns the MatchGroup? at that position, the
                // same as reading groups[index] on a match.
                val intValue = o as Int
                (target as MatchGroupCollection)[intValue]
            }
            3 -> {
                // In kind 3, a Magento error whose code is NO_SUCH_ENTITY is treated as the user
                // not being registered; every other error, including non-Magento ones, becomes a
                // generic login failure.
                val errorInfo = o as ErrorInfo
                val viewModel: AppBaseViewModel = target as LoginViewModel
                if (errorInfo is MagentoThrowableError && errorInfo.throwable.code == CartErrorCode.NO_SUCH_ENTITY) {
                    viewModel.handleEvent(LoginEvent.OnUserNotRegistered())
                } else {
                    viewModel.handleEvent(LoginEvent.OnLoginFailed(errorInfo))
                }
                Unit
            }
            8 -> {
                // Kind 8 reacts to the status of a Result2: LOADING puts the button into its
                // loading state and ERROR takes it out again. SUCCESS with a non-null string
                // navigates to code verification. Any other status, or SUCCESS with null data,
                // changes nothing.
                val result2 = o as Result2<*>
                val status = result2.status
                val loadStatus = LoadStatus.LOADING
                val phoneNumberFragment = target as PhoneNumberFragment
                if (status == loadStatus) {
                    (phoneNumberFragment.binding!! as FragmentPhoneNumberBinding).loadingButton.startLoading()
                } else if (status == LoadStatus.SUCCESS) {
                    val str = result2.data as String?
                    if (str != null) {
                        val phoneNumberMode = phoneNumberFragment.args.mode
                        val appShippingAddress = phoneNumberFragment.args.address
                        // Navigation happens only if a controller is found for the main nav host;
                        // otherwise the success result is dropped without any effect.
                        val navControllerS = FragmentViewFinder.findNavController(phoneNumberFragment, R.id.mainNavHost)
                        if (navControllerS != null) {
                            // Maps the screen's phone-number mode to a verification mode, for
                            // example CHECKOUT_ADD_ADDRESS_CHANGE_NUMBER to ADD_ADDRESS_CHECKOUT;
                            // any unlisted mode returns Unit from invoke at once, so no navigation
                            // occurs.
                            val verificationMode = when (phoneNumberMode) {
                                PhoneNumberMode.NORMAL_REGISTRATION_CHANGE_NUMBER, PhoneNumberMode.CUSTOMER_DETAILS -> VerificationMode.NORMAL_REGISTRATION
                                PhoneNumberMode.CHECKOUT_REGISTRATION_CHANGE_NUMBER -> VerificationMode.AUTH_FROM_CHECKOUT
                                PhoneNumberMode.CHECKOUT_ADD_ADDRESS_CHANGE_NUMBER -> VerificationMode.ADD_ADDRESS_CHECKOUT
                                PhoneNumberMode.ADD_ADDRESS_CHANGE_NUMBER -> VerificationMode.ADD_ADDRESS
                                else -> return Unit
                            }
                            // The directions carry the chosen mode, the success string and the
                            // address taken from the fragment arguments.
                            NavigationUtils.navigate(navControllerS, PhoneNumberToVerificationDirections(verificationMode, str, appShippingAddress))
                        }
                    }
                } else if (status == LoadStatus.ERROR) {
                    (phoneNumberFragment.binding!! as FragmentPhoneNumberBinding).loadingButton.stopLoading()
                }
                Unit
            }
            11 -> {
                // Kind 11 reports a failed reset-password send to the reset view model.
                val errorInfo = o as ErrorInfo
                val fail = ResetPasswordEvent.OnSendFail(errorInfo)
                (target as ResetViewModel).handleEvent(fail)
                Unit
            }
            13 -> {
                val categoryDao = target as CategoryDao
                val connection = o as SQLiteConnection
                // Kind 13 returns only rows whose isHomeFeatured is non-null and non-zero, in
                // ascending featuredPosition order, where SQLite sorts NULL positions first.
                val statement = connection.prepare("SELECT * FROM AppCategory WHERE isHomeFeatured NOT NULL AND isHomeFeatured ORDER BY featuredPosition")
                try {
                    // Each index is looked up once by name before stepping, so a missing column
                    // throws before any row is read.
                    val columnIndexOrThrow = getColumnIndexOrThrow(statement, "id")
                    val columnIndexOrThrow2 = getColumnIndexOrThrow(statement, "name")
                    val columnIndexOrThrow3 = getColumnIndexOrThrow(statement, "position")
                    val columnIndexOrThrow4 = getColumnIndexOrThrow(statement, "image")
                    val columnIndexOrThrow5 = getColumnIndexOrThrow(statement, "urlKey")
                    val columnIndexOrThrow6 = getColumnIndexOrThrow(statement, "productsCount")
                    val columnIndexOrThrow7 = getColumnIndexOrThrow(statement, "childrenCount")
                    val columnIndexOrThrow8 = getColumnIndexOrThrow(statement, "parentId")
                    val columnIndexOrThrow9 = getColumnIndexOrThrow(statement, "path")
                    val columnIndexOrThrow10 = getColumnIndexOrThrow(statement, "isHomeFeatured")
                    val columnIndexOrThrow11 = getColumnIndexOrThrow(statement, "featuredPosition")
                    val columnIndexOrThrow12 = getColumnIndexOrThrow(statement, "visibleInSideMenu")
                    val columnIndexOrThrow13 = getColumnIndexOrThrow(statement, "pageOffers")
                    val columnIndexOrThrow14 = getColumnIndexOrThrow(statement, "featuredOffers")
                    // An empty result yields an empty list, never null.
                    val arrayList = ArrayList<AppCategory>()
                    while (statement.step()) {
                        val id = statement.getText(columnIndexOrThrow)
                        val name = statement.getText(columnIndexOrThrow2)
                        // Integer columns come back as Long; most are narrowed to Int, but
                        // productsCount stays Long.
                        val position = statement.getLong(columnIndexOrThrow3).toInt()
                        // Only image and featuredPosition are checked for NULL and mapped to null;
                        // the other columns are read as present.
                        val image = if (statement.isNull(columnIndexOrThrow4)) null else statement.getText(columnIndexOrThrow4)
                        val urlKey = statement.getText(columnIndexOrThrow5)
                        val productsCount = statement.getLong(columnIndexOrThrow6)
                        val childrenCount = statement.getLong(columnIndexOrThrow7).toInt()
                        val parentId = statement.getText(columnIndexOrThrow8)
                        val path = statement.getText(columnIndexOrThrow9)
                        // Booleans are stored as integers, so any non-zero value reads as true: 1
                        // gives true and 0 gives false.
                        val isHomeFeatured = statement.getLong(columnIndexOrThrow10).toInt() != 0
                        val featuredPosition = if (statement.isNull(columnIndexOrThrow11)) null else Integer.valueOf(statement.getLong(columnIndexOrThrow11).toInt())
                        val visibleInSideMenu = statement.getLong(columnIndexOrThrow12).toInt() != 0
                        val pageOffersJson = statement.getText(columnIndexOrThrow13)
                        // Offer lists are stored as text and decoded by the DAO's converter. An
                        // exception while decoding leaves the loop but still reaches the finally
                        // block.
                        val pageOffers = categoryDao.getConverter().decodeOffers(pageOffersJson)
                        val featuredOffersJson = statement.getText(columnIndexOrThrow14)
                        val featuredOffers = categoryDao.getConverter().decodeOffers(featuredOffersJson)
                        // AppCategory takes its arguments in its own order, not the column order:
                        // name and urlKey come first and id comes later.
                        arrayList.add(AppCategory(name, urlKey, image, position, childrenCount, productsCount, id, path, parentId, isHomeFeatured, visibleInSideMenu, featuredPosition, pageOffers, featuredOffers))
                    }
                    return arrayList
                } finally {
                    // Closing in finally releases the prepared statement whether the rows were
                    // read fully or an exception escaped.
                    statement.close()
                }
            }
            else -> throw IllegalArgumentException()
        }
    }
}
