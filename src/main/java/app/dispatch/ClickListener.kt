package app.dispatch

import android.content.Intent
import android.view.View
import com.app.core.models.DefaultLocation
import com.app.features.main.MainActivity
import com.app.features.map.MapsActivity

import java.io.Serializable


/**
 * One listener serves many click targets. The kind value picks the branch, and owner and payload
 * are cast to the types that branch expects, so a mismatched pair throws ClassCastException. Any
 * kind not listed, including negative ones, runs the registration branch.
 */
class ClickListener(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val payload: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            6 -> {
                val activity = owner as MapsActivity
                val launchMode = activity.parentActivity
                val location = payload as DefaultLocation
                // Launch mode 0 saves the location and opens MainActivity as a fresh task, closing
                // this screen. Modes 1 and 3 save it and hand it back to the caller as RESULT_OK.
                // Any other mode leaves the screen open and saves nothing.
                if (launchMode == 0) {
                    val viewModel = activity.viewModel
                    viewModel.mapRepository.setDefaultLocation(location)
                    val intent = Intent(activity, MainActivity::class.java)
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                    intent.setFlags(268468224)
                    intent.putExtra("group_id", null as Serializable?)
                    activity.startActivity(intent)
                    activity.finish()
                } else if (launchMode == 3 || launchMode == 1) {
                    val viewModel = activity.viewModel
                    viewModel.mapRepository.setDefaultLocation(location)
                    val intent = Intent()
                    intent.putExtra("location", location)
                    activity.setResult(-1, intent)
                    activity.finish()
                }
            }
        }
    }
}
