/*
 * DropDownArrayAdapter is an ArrayAdapter whose behaviour is picked by constructor. The list
 * constructor hides drop-down row zero. The array constructor reports positions as stable item
 * ids. Otherwise it defers to ArrayAdapter.
 */
package app.ui.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class DropDownArrayAdapter : ArrayAdapter<Any> {
    // 0: list-backed, hides the first drop-down row; 1: array-backed, uses positions as stable ids
    private val mode: Int

    constructor(ctx: Context, resId: Int, objects: List<Any>) : super(ctx, resId, objects) {
        mode = 0
    }
    constructor(ctx: Context, resId: Int, textViewResId: Int, objects: Array<Any>) : super(ctx, resId, textViewResId, objects) {
        mode = 1
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        if (mode != 0) super.getDropDownView(position, convertView, parent) else when (position) {
            // A zero-height, gone placeholder keeps row zero, such as a prompt, out of the open
            // drop-down.
            0 -> { TextView(context).apply { this.height = 0; visibility = View.GONE } }
            else -> super.getDropDownView(position, null, parent)
        }

    override fun hasStableIds(): Boolean = if (mode == 1) true else super.hasStableIds()
    override fun getItemId(position: Int): Long = if (mode == 1) position.toLong() else super.getItemId(position)
}
