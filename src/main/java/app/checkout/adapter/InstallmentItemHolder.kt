/*
 * Caches the row's text view so recycled adapter rows skip lookups.
 */
package app.checkout.adapter

import android.view.View
import android.widget.TextView
import com.app.features.checkout.R

class InstallmentItemHolder(row: View) {
    val textView: TextView = row.findViewById(R.id.textView)!!
}
