package app.ui.widget

import android.view.View
import com.app.ui.EditField
import kotlin.jvm.internal.Ref

// Reports the field's value when it loses focus after having been edited.
class ValueCommitFocusListener(
    private val dirty: Ref.BooleanRef,
    private val callback: (String) -> Unit,
    private val field: EditField,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // dirty is only read here and never cleared, so the caller decides when to reset it.
        if (!hasFocus && dirty.element) callback("${field.getInput()}")
    }
}
