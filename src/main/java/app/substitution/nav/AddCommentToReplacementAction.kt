/*
 * Describes one navigation step that carries a replacement product and its item type to the next
 * screen. `arguments` builds a new Bundle on every read, under the keys "product" and "itemType".
 * For each value it uses `putParcelable` if the declared class implements Parcelable, otherwise
 * `putSerializable`. If a class is neither, it throws UnsupportedOperationException.
 */
package app.substitution.nav

import android.os.Bundle
import android.os.Parcelable
import com.app.app_substitution.R
import com.app.features.substitution.models.SubstitutionItemType
import com.app.ui.models.product.AppProduct
import java.io.Serializable
import androidx.navigation.NavDirections

data class AddCommentToReplacementAction(
    val product: AppProduct.ReplacementProduct,
    val itemType: SubstitutionItemType
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_productReplacementFragment_to_addCommentToReplacementBottomSheet

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class, not on the runtime object, so every call
            // takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(AppProduct.ReplacementProduct::class.java)) {
                result.putParcelable("product", this.product as Parcelable)
            } else {
                // If this throws, the partly filled Bundle is dropped and the caller gets no
                // arguments at all.
                if (!Serializable::class.java.isAssignableFrom(AppProduct.ReplacementProduct::class.java)) {
                    throw UnsupportedOperationException(
                        AppProduct.ReplacementProduct::class.java.name + " must implement " +
                            "Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("product", this.product as Serializable)
            }
            // SubstitutionItemType is used through `ordinal` elsewhere, so it is an enum. JVM
            // enums are Serializable, so it takes the Serializable branch unless it also
            // implements Parcelable.
            if (Parcelable::class.java.isAssignableFrom(SubstitutionItemType::class.java)) {
                result.putParcelable("itemType", this.itemType as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(SubstitutionItemType::class.java)) {
                    throw UnsupportedOperationException(
                        SubstitutionItemType::class.java.name + " must implement " +
                            "Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("itemType", this.itemType as Serializable)
            }
            return result
        }

    /**
     * This overrides the data-class `toString`, so log output shows the action name rather than
     * the class name.
     */
    override fun toString(): String =
        "ActionProductReplacementFragmentToAddCommentToReplacementBottomSheet(product=" + product +
            ", itemType=" + itemType + ")"
}
