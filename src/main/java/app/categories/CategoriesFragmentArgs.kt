/*
 * Rebuilds the categories screen arguments from a navigation bundle, using the key names the
 * direction classes write and the defaults the constructor declares.
 */
package app.categories

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.core.enums.CategoryPageMode
import java.io.Serializable

/**
 * Args Class for [com.dalderel.categories_feat_ui.CategoriesFragment]
 */
data class CategoriesFragmentArgs(
    val mode: CategoryPageMode = CategoryPageMode.PARENT_CATEGORY,
    val id: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoriesFragmentArgs {
            // Setting the class loader lets get unpack a Parcelable or Serializable mode whose
            // class the bundle's default loader might not find.
            bundle.setClassLoader(CategoriesFragmentArgs::class.java.classLoader)
            val __mode : CategoryPageMode?
            if (bundle.containsKey("mode")) {

                if (Parcelable::class.java.isAssignableFrom(CategoryPageMode::class.java) || Serializable::class.java.isAssignableFrom(CategoryPageMode::class.java)) {
                    __mode = bundle.get("mode") as CategoryPageMode?
                } else {
                    throw UnsupportedOperationException(CategoryPageMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present but null "mode" is rejected, whereas an absent one falls back to
                // PARENT_CATEGORY below.
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __mode = CategoryPageMode.PARENT_CATEGORY
            }
            val __id : String?
            if (bundle.containsKey("id")) {
                // id stays nullable: a missing key and a stored null both yield null.
                __id = bundle.getString("id")
            } else {
                __id = null
            }

            return CategoriesFragmentArgs(__mode, __id)
        }
    }
}
