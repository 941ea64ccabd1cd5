/*
 * Navigation direction that reopens the categories screen with a page mode and an optional id,
 * written under the same "mode" and "id" keys that CategoriesFragmentArgs.fromBundle reads.
 */
package app.categories

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalderel.categories_feat_ui.R
import com.app.core.enums.CategoryPageMode
import java.io.Serializable

data class ActionCategoriesFragmentSelf(
    val mode: CategoryPageMode,
    val id: String?,
) : NavDirections {


    override val actionId: Int get() = R.id.action_categories_fragment_self

    /** Returns an [android.os.Bundle] of args to be passed by [Action]. */
    override val arguments: Bundle get() {
        val result = Bundle()
        // Mode goes in as Parcelable when its class implements it, otherwise as Serializable; if
        // neither applies, no "mode" key is written and the reader falls back to PARENT_CATEGORY.
        if (Parcelable::class.java.isAssignableFrom(CategoryPageMode::class.java)) {
            result.putParcelable("mode", mode as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CategoryPageMode::class.java)) {
            result.putSerializable("mode", mode as Serializable?)
        }
            result.putString("id", id)
        return result
    }

}
