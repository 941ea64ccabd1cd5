package app.permissions

import android.content.DialogInterface
import app.actions.LocationFragment
import app.location2.LocationActivity

class PermissionDialogClickListener(
    private val owner: Any,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            // OK on the location rationale asks for the location permissions again.
            3 -> {
                val activity = owner as LocationActivity
                activity.requestPermissions(activity.locationPermissions, activity.permissionRequestCode)
            }
            // The same on the map screen inside Main (request code 2).
            4 -> {
                val fragment = owner as LocationFragment<*>
                fragment.requestPermissions(fragment.locationPermissions, 2)
            }
        }
    }
}
