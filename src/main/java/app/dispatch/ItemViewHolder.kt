/*
 * Epoxy holder whose bindView keeps nothing from the item view.
 */
package app.dispatch

import android.view.View
import com.airbnb.epoxy.EpoxyHolder

class ItemViewHolder : EpoxyHolder() {
    override fun bindView(itemView: View): Unit = Unit
}
