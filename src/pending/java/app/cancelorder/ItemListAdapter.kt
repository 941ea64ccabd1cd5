/*
 * A RecyclerView adapter that shows the text of each TextListItem and sends row taps to
 * DeliveryAreaClickListener along with the tapped position. It keeps the listener it is given only
 * so that the click handler can reach the screen through it. It uses ItemDiffCallback in
 * TextListItem mode.
 */
package app.cancelorder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.core.R
import com.app.core.databinding.FragmentItemListDialogListDialogItemBinding

class ItemListAdapter(val listener: AddressViewModel?) :
    ListAdapter<Any, ItemViewHolder>(DIFF_CALLBACK) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_item_list_dialog_list_dialog_item, parent, false)

        return ItemViewHolder(FragmentItemListDialogListDialogItemBinding.bind(view))

    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val textItem = getItem(position)
        // Every item has to be a TextListItem, which matches mode 0 of DIFF_CALLBACK.
        val item = (textItem as TextListItem).textToDisplay
        holder.textView.text = item
        // Each bind attaches a new listener that reads the holder's current position at click time.
        holder.textView.setOnClickListener { v ->
            val current = holder.adapterPosition
            // NO_POSITION happens when the holder has been removed or the adapter is in the middle
            // of an update. Taps at that point are ignored.
            if (current != RecyclerView.NO_POSITION) {
                DeliveryAreaClickListener(this, current).onClick(v)
            }
        }
    }

    companion object {
        /**
         * A single shared callback in mode 0, the TextListItem mode.
         */
        val DIFF_CALLBACK = ItemDiffCallback(0)
    }
}
