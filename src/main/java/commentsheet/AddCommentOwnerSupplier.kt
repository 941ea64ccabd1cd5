package commentsheet

import androidx.lifecycle.ViewModelStoreOwner
import com.app.features.cart.addcomment.AddCommentToCartItemBottomSheet

/** The sheet itself, as the owner of its view model's store. */
internal class AddCommentOwnerSupplier(
    private val sheet: AddCommentToCartItemBottomSheet,
    private val kind: Int,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = sheet
}
