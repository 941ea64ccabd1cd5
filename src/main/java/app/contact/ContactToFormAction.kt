/*
 * Describes one navigation step to the form screen. The action id picks the destination, and the
 * arguments bundle hands over the form type under the key "formType". Equality and hashing rest on
 * the form type alone, so two actions with the same type compare equal.
 */
package app.contact

import android.os.Bundle
import com.app.R
import androidx.navigation.NavDirections

/**
 * Navigation action from the contact screen to the form screen, carrying [formType] as argument.
 */
class ContactToFormAction(
    private val formType: String,
) : NavDirections {
    override val actionId: Int get() = R.id.action_contactFragment_to_formFragment

    /**
     * Builds a new bundle on each read, so no two reads share one instance.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString(
            "formType",
            formType,
        )
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ContactToFormAction) {
            return false
        }
        return formType == other.formType
    }

    override fun hashCode(): Int = formType.hashCode()

    override fun toString(): String = "ActionContactFragmentToFormFragment(formType=$formType)"
}
