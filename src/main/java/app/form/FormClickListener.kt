package app.form

import android.view.View
import com.example.app_help.R
import com.app.features.form.FormFragment

/**
 * Click listener that passes the contact phone number or e-mail address
 * from the string resources to the handlers of [FormFragment].
 * @param fragment The fragment holding the handlers.
 * @param branch Identifies the action (0 = phone number, else = e-mail address).
 */
class FormClickListener(
    val fragment: FormFragment,
    val branch: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (branch) {
            0 -> {
                // The number is read from resources on each click and passed to the fragment's
                // stateObserver; the e-mail branch passes its address to effectObserver.
                val phoneNumber = fragment.getString(R.string.phone)
                fragment.stateObserver.invoke(phoneNumber)
            }

            else -> {
                val email =
                    fragment.getString(R.string.email)
                fragment.effectObserver.invoke(email)
            }
        }
    }
}
