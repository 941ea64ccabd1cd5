package app.giftcards.reviewandpay

import com.app.features.product.ProductListViewModel
import com.app.features.product.ProductPageFragment
import productpage.ProductPageAction
import productpage.ProductPageInjector
import app.features.filter.FilterFragmentLambda
import app.ui.address.DeleteAddressLazyProvider
import com.app.features.filter.FilterFragment
import com.app.features.filter.FiltersViewModel
import androidx.fragment.app.Fragment
import app.address.callbacks.AddressArgsProvider
import app.address.callbacks.AddressFragmentProvider
import com.app.features.address.AddressFragment
import com.app.features.address.AddressViewModel

import app.addrating.glue.AddRatingArgsLoader
import app.addrating.glue.AddRatingLambda as AddRatingOwnerProducer
import app.common2.CommonUtils
import app.ui.components.createViewModel
import org.koin.core.parameter.ParametersHolder

import com.app.features.add_rating.AddRatingFragment
import com.app.features.add_rating.AddRatingViewModel

/**
 * Lazily resolves the view model of one of several fragments through [createViewModel];
 * [type] selects the fragment. Type 5 instead builds a [TypeParameterConstructor].
 */
internal class ViewModelSupplier : Function0<Any> {
    /**
     * What the three Any fields hold depends on type, and invoke casts them back per branch.
     */
    private val type: Int
    private val fragment: Any
    private val storeProvider: Any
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
        this.type = type
        this.fragment = fragment
        this.storeProvider = storeProvider
        this.factory = factory
    }

    /**
     * Takes the ViewModelStore from the captured store provider, the default creation extras
     * and Koin scope from the fragment, and passes them with the parameters to
     * [createViewModel].
     */
    override fun invoke(): Any {

        // Nothing is cached here, so every invoke repeats the lookup or construction.
        when (type) {
            10 -> {
                return createViewModel(
                    AddRatingViewModel::class,
                    (storeProvider as AddRatingOwnerProducer).fragment.viewModelStore,
                    (fragment as AddRatingFragment).defaultViewModelCreationExtras,
                    CommonUtils.getKoinInstance(fragment),
                    { (factory as AddRatingArgsLoader)() as ParametersHolder },
                )
            }
            // The store owner is what AddressFragmentProvider(fragment, 1) returns: the fragment.
            14 -> {
                return createViewModel(
                    AddressViewModel::class,
                    ((storeProvider as AddressFragmentProvider)() as AddressFragment).viewModelStore,
                    (fragment as AddressFragment).defaultViewModelCreationExtras,
                    CommonUtils.getKoinInstance(fragment),
                    { (factory as AddressArgsProvider)() as ParametersHolder },
                )
            }
            // Unlike the other branches, the store owner is what the DeleteAddressLazyProvider
            // returns, and it must itself be a FilterFragment.
            15 -> {
                return createViewModel(
                    FiltersViewModel::class,
                    ((storeProvider as DeleteAddressLazyProvider)() as FilterFragment).viewModelStore,
                    (fragment as FilterFragment).defaultViewModelCreationExtras,
                    CommonUtils.getKoinInstance(fragment),
                    { (factory as FilterFragmentLambda)() as ParametersHolder },
                )
            }
            17 -> {
                return createViewModel(
                    ProductListViewModel::class,
                    (storeProvider as ProductPageInjector).fragment.viewModelStore,
                    (fragment as ProductPageFragment).defaultViewModelCreationExtras,
                    CommonUtils.getKoinInstance(fragment),
                    { (factory as ProductPageAction)() as ParametersHolder },
                )
            }
            else -> throw IllegalArgumentException()
        }
    }
}
