/*
 * Shows a message to the user, either as a long toast or as a dialog whose single OK button only
 * closes it.
 */
@file:JvmName("Messages")

package messages

import android.app.Activity
import android.widget.Toast
import androidx.appcompat.app.AlertDialog

fun showMessage(activity: Activity, message: String) = Toast.makeText(activity, message, Toast.LENGTH_LONG).show()

fun showAlert(activity: Activity, message: String) {
    AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
}
