/*
 * Builds the data the add-rating screen is created with, and kind selects what comes back. Kind 0
 * reads the fragment's navigation arguments into an AddRatingArgs. Any other kind wraps the gift
 * card sku in Koin parameters.
 */
package app.addrating.glue

import androidx.navigation.fragment.navArgs
import com.app.features.add_rating.AddRatingFragment
import org.koin.core.parameter.parametersOf

class AddRatingArgsLoader(val fragment: AddRatingFragment, val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // resolves the lazily injected dependency
                fragment.photoLoader
                // The navArgs delegate reads the arguments bundle only when args is first used
                // below. A null productImage passes through to image unchanged.
                val args: AddRatingFragmentArgs by fragment.navArgs()
                AddRatingArgs(
                    sku = args.productSku,
                    name = args.productName,
                    image = args.productImage,
                    pricePlaceHolder = args.productPrice
                )
            }
            else -> parametersOf(fragment.giftCardCommon.sku)
        }
    }
}
