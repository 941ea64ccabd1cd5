package app.bitmap

import android.os.Bundle
import androidx.navigation.NavArgsLazy
import app.di.FragmentArgsProvider as ArgumentsProducer
import app.ui.address.DeleteAddressDialogArgs
import app.viewmodel.processEvent
import com.app.core.states.GenericEvent
import com.app.features.delete.DeleteAddressBottomSheetDialog

/** The branches of [SwitchLambda] whose screens are still pending. */
class SwitchLambdaRest(@JvmField val receiver: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val target = receiver
        return when (kind) {
            else -> throw IllegalArgumentException()
        }
    }
}
