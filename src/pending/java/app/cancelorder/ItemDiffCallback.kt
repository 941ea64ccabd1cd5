/*
 * A single DiffUtil callback for three kinds of list item, selected by callbackType. Mode 0
 * compares TextListItem, mode 1 compares LocationItem, and any other value compares Epoxy models.
 * Identity is checked by id or unique identifier, and content by equals or the content field. An
 * item whose type does not match the chosen mode throws ClassCastException.
 */
package app.cancelorder

import androidx.recyclerview.widget.DiffUtil
import app.store.location.LocationItem
import com.airbnb.epoxy.DiffPayload
import com.airbnb.epoxy.EpoxyModel

class ItemDiffCallback(val callbackType: Int) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (callbackType) {
            0 -> {
                (oldItem as TextListItem).id == (newItem as TextListItem).id
            }
            1 -> {
                (oldItem as LocationItem).uniqueIdentifier == (newItem as LocationItem).uniqueIdentifier
            }
            else -> {
                (oldItem as EpoxyModel<*>).id() == (newItem as EpoxyModel<*>).id()
            }
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (callbackType) {
            // TextListItem.equals compares ids only, so a change of text under the same id is
            // reported as unchanged and the row is not rebound.
            0 -> {
                (oldItem as TextListItem).equals(newItem as TextListItem)
            }
            1 -> {
                (oldItem as LocationItem).content == (newItem as LocationItem).content
            }
            else -> {
                (oldItem as EpoxyModel<*>).equals(newItem as EpoxyModel<*>)
            }
        }
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        return when (callbackType) {
            // In Epoxy mode the payload wraps the old model so a partial bind can compare against
            // it. The other modes return the default, null.
            2 -> {
                DiffPayload(oldItem as EpoxyModel<*>)
            }
            else -> {
                super.getChangePayload(oldItem, newItem)
            }
        }
    }

}
