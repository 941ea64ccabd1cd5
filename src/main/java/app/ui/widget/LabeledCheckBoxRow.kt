package app.ui.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.app.R

/**
 * LabeledCheckBoxRow inflates a labelled check box layout into itself and shows the given label
 * and initial state. Once the box is checked it cannot be unchecked. Tapping the row checks it.
 */
class LabeledCheckBoxRow(context: Context, label: String, checked: Boolean) : LinearLayout(context, null, 0) {
    val row: LinearLayout
    val checkBox: AppCompatCheckBox
    init {
        LayoutInflater.from(context).inflate(R.layout.v_gift_card_radio_button, this, true)
        filterTouchesWhenObscured = true
        val tv: TextView = findViewById<TextView>(R.id.label)!!
        // Fresh ids are given because several rows inflated from the same layout would otherwise
        // share ids within one hierarchy.
        tv.id = View.generateViewId()
        checkBox = findViewById<AppCompatCheckBox>(R.id.checkbox)!!
        checkBox.id = View.generateViewId()
        row = findViewById<LinearLayout>(R.id.ll)!!
        row.id = View.generateViewId()

        checkBox.isChecked = checked
        tv.text = label
        // Both the box and the row carry the label as their tag, so listeners can tell rows apart.
        checkBox.tag = label
        row.tag = label

        row.setOnClickListener { checkBox.isChecked = true }
        // Any uncheck is reverted at once. jumpDrawablesToCurrentState skips the toggle animation,
        // so the box never visibly clears.
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                checkBox.isChecked = true
                checkBox.jumpDrawablesToCurrentState()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Layout params are replaced on every attach, overriding any the parent set: full width,
        // wrap height, default_space as the right margin, start gravity.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            val p = resources.getDimension(R.dimen.default_space).toInt()
            setMargins(0, 0, p, 0)
            gravity = Gravity.START
        }
    }
}
