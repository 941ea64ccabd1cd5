/*
 * Lazily produces one object per call, chosen by an integer code fixed at construction. For most
 * codes it takes a ViewModelStore from the fragment held by an owner producer, and creation extras
 * and a Koin scope from a concrete fragment. It then hands them, with a parameter source, to
 * AppUtils.createViewModel for one view model class. Code 5 builds a TypeParameterConstructor from
 * three reflection objects instead. The three untyped fields carry different objects per code, so
 * a holder must be built with the constructor and arguments its code's branch casts back before
 * invoke is called.
 */
package app.giftcards.reviewandpay

import androidx.fragment.app.Fragment

import app.addrating.glue.AddRatingArgsLoader
import app.addrating.AddRatingOwnerProducer
import u5.PhoneNumberLazyProvider
import app.auth.phonenumber.PhoneNumberOwnerProducer
import u5.PhoneNumberViewModel
import app.auth.verification.CodeVerificationFactory
import app.auth.verification.CodeVerificationOwnerProducer
import app.auth.verification.OtpVerificationViewModel
import app.cancelreasons.CancelReasonsArgsProvider
import app.cancelreasons.CancelReasonsOwnerProducer
import app.cart.addcomment.AddCommentFactory
import app.cart.addcomment.AddCommentOwnerProducer
import app.common2.CommonUtils
import app.ui.address.DeleteAddressLazyProvider
import app.giftcards.thankyou.ThankYouOwnerProducer
import app.giftcards.models.ThankYouViewModel
import app.navigation.HomeLazyAction
import app.home.HomeOwnerProducer
import app.map.MapFragmentProvider
import app.map.MapOwnerProducer
import app.map.MapViewModel
import app.navigation.NavArgsParameters
import app.orderconfirmation.OrderConfirmationLambda
import app.orderconfirmation.OrderConfirmationOwnerProducer
import app.orderconfirmation.OrderConfirmationViewModel
import app.orderdetails.OrderDetailsCallback
import app.orderdetails.OrderDetailsOwnerProducer
import app.orderrating.glue.OrderRatingArgsLoader
import app.orderrating.OrderRatingOwnerProducer
import app.features.reducer2.OrdersFragmentFactory
import app.orders.OrdersOwnerProducer
import app.features.outofstock.OutOfStockFragmentLambda
import app.outofstockproducts.OutOfStockOwnerProducer
import app.analytics3.ProductPageFunction
import app.product.ProductPageOwnerProducer
import app.product.merge.ProductDetailPresenter
import app.product.merge.ProductDetailsActions
import app.productdetails.ProductDetailsOwnerProducer
import app.ui.components.AppUtils

import com.app.features.add_rating.AddRatingFragment
import com.app.features.add_rating.AddRatingViewModel
import com.app.features.auth.phonenumber.PhoneNumberFragment
import com.app.features.auth.verification.CodeVerificationFragment
import com.app.features.cancelreasons.CancelReasonsBottomSheet
import com.app.features.cancelreasons.CancelReasonsViewModel
import com.app.features.cart.addcomment.AddCommentToCartItemBottomSheet
import com.app.features.cart.addcomment.AddCommentViewModel
import com.app.features.giftcards.reviewandpay.ReviewAndPayFragment
import com.app.features.giftcards.thankyou.ThankYouFragment
import com.app.features.home.HomeFragment
import com.app.features.home.HomeViewModel
import com.app.features.map.MapFragment
import com.app.features.orderconfirmation.OrderConfirmationFragment
import com.app.features.orderdetails.OrderDetailsFragment
import com.app.features.orderdetails.OrderDetailsViewModel
import com.app.features.orderrating.OrderRatingBottomSheet
import com.app.features.orderrating.OrderRatingViewModel
import com.app.features.orders.OrdersFragment
import com.app.features.orders.OrdersViewModel
import com.app.features.outofstockproducts.OutOfStockProductsFragment
import com.app.features.outofstockproducts.OutOfStockProductsViewModel
import com.app.features.product.ProductListViewModel
import com.app.features.product.ProductPageFragment
import com.app.features.productdetails.ProductDetailsFragment
import com.app.features.reviews.ReviewsListingFragment
import com.app.features.reviews.ReviewsListingViewModel

import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

import reflectimpl.TypeParameterConstructor

/**
 * Lazily resolves the view model of one of several fragments through [AppUtils.createViewModel];
 * [type] selects the fragment. Type 5 instead builds a [TypeParameterConstructor].
 */
internal class ViewModelSupplierRest : Function0<Any> {
    /**
     * What the three Any fields hold depends on type, and invoke casts them back per branch.
     */
    private val type: Int
    /**
     * For view-model codes this is the concrete fragment class the branch casts to, and it is also
     * passed to CommonUtils.getKoinInstance. For code 5 it holds the StorageManager.
     */
    private val fragment: Any
    /**
     * View-model branches read only its .fragment.viewModelStore, so the producer's fragment, not
     * this field's fragment, decides which store keeps the view model. For code 5 it holds the
     * loop checker.
     */
    private val storeProvider: Any
    /**
     * Passed as the last argument of createViewModel. It must be the parameter source the branch
     * casts to, for example NavArgsParameters for codes 0 and 4. For code 5 it holds the
     * descriptor.
     */
    private val factory: Any

    /**
     * Here fragment supplies creation extras and the Koin scope, storeProvider the ViewModelStore,
     * and factory the parameters. The caller must pass a type whose branch expects these exact
     * objects, or invoke throws ClassCastException.
     */
    constructor(
        fragment: Fragment,
        storeProvider: Function0<*>,
        factory: Function0<*>,
        type: Int
    ) {
        // Any Int is accepted. Codes 10, 14 and 15 have no branch of their own, so like negatives
        // or values above 18 they reach the else branch.
        this.type = type
        // The declared type is only Fragment, but each branch downcasts to one concrete class such
        // as ReviewAndPayFragment. A different fragment subclass is therefore accepted here and
        // rejected only inside invoke.
        this.fragment = fragment
        this.storeProvider = storeProvider
        this.factory = factory
    }

    /**
     * Fixes type to 5 and puts the descriptor in factory, the storage manager in fragment and the
     * loop checker in storeProvider, the slots the type-5 branch reads them back from.
     */
    constructor(
        descriptor: AbstractTypeParameterDescriptor,
        storageManager: StorageManager,
        loopChecker: SupertypeLoopChecker.EMPTY
    ) {
        // Because type is fixed to 5 here, an object built this way can never reach a view-model
        // branch, and the Fragment constructor is the only way to reach them.
        type = 5
        // If these slots were read under any other code, a StorageManager would be cast to a
        // fragment class and fail.
        factory = descriptor
        fragment = storageManager
        storeProvider = loopChecker
    }

    /**
     * Takes the ViewModelStore from the captured store provider, the default creation extras
     * and Koin scope from the fragment, and passes them with the parameters to
     * [AppUtils.createViewModel].
     */
    override fun invoke(): Any {

        // Nothing is cached here, so every invoke repeats the lookup or construction.
        when (type) {
            // Code 0 creates PaymentViewModel. Only here is the store provider a ViewModelHolder
            // rather than an owner producer.
            0 -> {
                // The store comes from the fragment held by the ViewModelHolder, so the view model
                // lives in that fragment's store, which need not be this fragment's.
                return AppUtils.createViewModel(
                    PaymentViewModel::class,
                    (storeProvider as ViewModelHolder).fragment.viewModelStore,
                    (fragment as ReviewAndPayFragment).defaultViewModelCreationExtras,
                    CommonUtils.getKoinInstance(fragment),
                    factory as NavArgsParameters
                )
            }
            // Types 1 to 4 and 6 to 18 follow type 0's pattern, each with its own owner producer,
            // fragment class and parameter source.
            1 -> {
                // The store producer and the fragment are cast independently. Nothing checks that
                // CancelReasonsOwnerProducer.fragment is this CancelReasonsBottomSheet, so the
                // view model can end up scoped to another fragment.
                return AppUtils.createViewModel(
                    CancelReasonsViewModel::class,
                    (storeProvider as CancelReasonsOwnerProducer).fragment.viewModelStore,
                    (fragment as CancelReasonsBottomSheet).defaultViewModelCreationExtras,
                    CommonUtils.getKoinInstance(fragment),
                    factory as CancelReasonsArgsProvider
                )
            }
            2 -> {
                // The result leaves invoke typed as Any. The caller must cast it back to
                // ReviewsListingViewModel, the class named in this call.
                return AppUtils.createViewModel(
                    ReviewsListingViewModel::class,
                    (storeProvider as ReviewsListingOwnerProducer).fragment.viewModelStore,
                    (fragment as ReviewsListingFragment).defaultViewModelCreationExtras,
                    CommonUtils.getKoinInstance(fragment),
                    factory as ReviewsListingLazyFactory,
                )
            }

            3 -> {
                // A new AddCommentFactory is not made here. The factory given at construction is
                // reused on every invoke.
                return AppUtils.createViewModel(
                    AddCommentViewModel::class,
                    (storeProvider as AddCommentOwnerProducer).fragment.viewModelStore,
                    (fragment as AddCommentToCartItemBottomSheet).defaultViewModelCreationExtras,
                    CommonUtils.getKoinInstance(fragment),
                    factory as AddCommentFactory
                )
            }

            // Like type 0, the parameters come from NavArgsParameters.
            4 -> {
                // Codes 0 and 4 both read NavArgsParameters, so the same parameter object could
                // serve either. The view model class and fragment cast still differ.
                return AppUtils.createViewModel(
                    ThankYouViewModel::class,
                    (storeProvider as ThankYouOwnerProducer).fragment.viewModelStore,
                    (fragment as ThankYouFragment).defaultViewModelCreationExtras,
                    CommonUtils.getKoinInstance(fragment),
                    factory as NavArgsParameters
                )
            }

            // Not a view model: a new TypeParameterConstructor is built on every invoke from the
            // objects stored by the second constructor.
            5 -> {
                // Since a new instance is returned on each call, two invokes never yield the same
                // object, unlike view-model branches, where AppUtils.createViewModel receives the
                // same store each time.
                return TypeParameterConstructor(
                    factory as AbstractTypeParameterDescriptor,
                    fragment as StorageManager,
                    storeProvider as SupertypeLoopChecker.EMPTY
                )
            }

            6 -> {
                // From here the branches resume the view-model pattern. The fragment is passed
                // twice, once for its creation extras and once to getKoinInstance, so both come
                // from the same fragment.
                return AppUtils.createViewModel(
                    HomeViewModel::class,
                    (storeProvider as HomeOwnerProducer).fragment.viewModelStore,
                    (fragment as HomeFragment).defaultViewModelCreationExtras,
                    CommonUtils.getKoinInstance(fragment),
                    factory as HomeLazyAction,
                )
            }
            7 -> {
                // Code 7 casts the factory to MapFragmentProvider, a parameter source, not a
                // fragment. The fragment itself must be a MapFragment.
                return AppUtils.createViewModel(
                    MapViewModel::class,
                    (storeProvider as MapOwnerProducer).fragment.viewModelStore,
                    (fragment as MapFragment).defaultViewModelCreationExtras,
                    CommonUtils.getKoinInstance(fragment),
                    factory as MapFragmentProvider,
                )
            }
            8 -> {
                // Code 8 reads its parameters from OrderConfirmationLambda. A holder made for
                // another screen fails at the storeProvider cast first, because arguments are
                // evaluated in order.
                return AppUtils.createViewModel(
                    OrderConfirmationViewModel::class,
                    (storeProvider as OrderConfirmationOwnerProducer).fragment.viewModelStore,
                    (fragment as OrderConfirmationFragment).defaultViewModelCreationExtras,
                    CommonUtils.getKoinInstance(fragment),
                    factory as OrderConfirmationLambda,
                )
            }

            9 -> {
                // Code 9 is the last consecutive code. The next branch is 11.
                return AppUtils.createViewModel(
                    OrderDetailsViewModel::class,
                    (storeProvider as OrderDetailsOwnerProducer).fragment.viewModelStore,
                    (fragment as OrderDetailsFragment).defaultViewModelCreationExtras,
                    CommonUtils.getKoinInstance(fragment),
                    factory as OrderDetailsCallback,
                )
            }

            11 -> {
                // No branch handles 10, so a holder built with type 10 silently creates
                // OtpVerificationViewModel in the else branch, provided its objects match that
                // branch's casts.
                return AppUtils.createViewModel(
                    OrderRatingViewModel::class,
                    (storeProvider as OrderRatingOwnerProducer).fragment.viewModelStore,
                    (fragment as OrderRatingBottomSheet).defaultViewModelCreationExtras,
                    CommonUtils.getKoinInstance(fragment),
                    factory as OrderRatingArgsLoader,
                )
            }
            12 -> {
                // Code 12 takes its store from OrdersOwnerProducer and its parameters from
                // OrdersFragmentFactory. Both are casts on objects fixed at construction.
                return AppUtils.createViewModel(
                    OrdersViewModel::class,
                    (storeProvider as OrdersOwnerProducer).fragment.viewModelStore,
                    (fragment as OrdersFragment).defaultViewModelCreationExtras,
                    CommonUtils.getKoinInstance(fragment),
                    factory as OrdersFragmentFactory,
                )
            }
            13 -> {

                // Code 13 builds OutOfStockProductsViewModel. The blank line above it has no
                // effect on the branch.
                return AppUtils.createViewModel(
                    OutOfStockProductsViewModel::class,
                    (storeProvider as OutOfStockOwnerProducer).fragment.viewModelStore,
                    (fragment as OutOfStockProductsFragment).defaultViewModelCreationExtras,
                    CommonUtils.getKoinInstance(fragment),
                    factory as OutOfStockFragmentLambda,
                )
            }

            // Codes 14 and 15 are skipped as well, so they fall into the else branch like 10.
            16 -> {
                // The PhoneNumberViewModel class and its PhoneNumberLazyProvider come from the u5
                // package. The fragment is still PhoneNumberFragment.
                return AppUtils.createViewModel(
                    PhoneNumberViewModel::class,
                    (storeProvider as PhoneNumberOwnerProducer).fragment.viewModelStore,
                    (fragment as PhoneNumberFragment).defaultViewModelCreationExtras,
                    CommonUtils.getKoinInstance(fragment),
                    factory as PhoneNumberLazyProvider,
                )
            }

            17 -> {
                // Code 17 creates ProductListViewModel for a ProductPageFragment. The view model
                // class and the fragment are paired only by this branch.
                return AppUtils.createViewModel(
                    ProductListViewModel::class,
                    (storeProvider as ProductPageOwnerProducer).fragment.viewModelStore,
                    (fragment as ProductPageFragment).defaultViewModelCreationExtras,
                    CommonUtils.getKoinInstance(fragment),
                    factory as ProductPageFunction,
                )
            }

            18 -> {

                // ProductDetailPresenter is passed as the class like the view models above, so it
                // goes through the same store, extras and Koin lookup.
                return AppUtils.createViewModel(
                    ProductDetailPresenter::class,
                    (storeProvider as ProductDetailsOwnerProducer).fragment.viewModelStore,
                    (fragment as ProductDetailsFragment).defaultViewModelCreationExtras,
                    CommonUtils.getKoinInstance(fragment),
                    factory as ProductDetailsActions,
                )
            }

            else -> {

                // Any type outside 0 to 18 ends up here. An unlisted number does not fail fast; it
                // builds OtpVerificationViewModel, or throws ClassCastException if the stored
                // objects don't match.
                return AppUtils.createViewModel(
                    OtpVerificationViewModel::class,
                    (storeProvider as CodeVerificationOwnerProducer).fragment.viewModelStore,
                    (fragment as CodeVerificationFragment).defaultViewModelCreationExtras,
                    CommonUtils.getKoinInstance(fragment),
                    factory as CodeVerificationFactory,
                )
            }
        }
    }
}
