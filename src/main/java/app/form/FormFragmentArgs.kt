package app.form

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Safe Args (Args) class for passing the form type between navigation destinations.
 * Uses Navigation Component's argument passing mechanism.
 * @param formType The identifier string for the type of form to display.
 */
class FormFragmentArgs(val formType: String) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other.javaClass != FormFragmentArgs::class.java) return false
        other as FormFragmentArgs
        if (formType != other.formType) return false
        return true
    }

    override fun hashCode(): Int {
        // Depends only on formType, consistent with equals.
        return formType.hashCode()
    }

    override fun toString(): String {
        return "FormFragmentArgs(formType=$formType)"
    }

    companion object {
        /** Factory method to parse arguments from a Bundle received by the Fragment. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): FormFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel values of app
            // classes.
            bundle.setClassLoader(FormFragmentArgs::class.java.classLoader)
            val formType: String
            // containsKey separates a missing argument from one present but null; both throw
            // IllegalArgumentException, with different messages.
            if (bundle.containsKey("formType")) {
                formType = bundle.getString("formType") ?: throw IllegalArgumentException("Argument \"formType\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"formType\" is missing and does not have an android:defaultValue")
            }
            return FormFragmentArgs(formType)
        }
    }
}
