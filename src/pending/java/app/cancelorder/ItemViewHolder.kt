/*
 * Holds one row of the item list and keeps its text view for binding.
 */
package app.cancelorder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.core.databinding.FragmentItemListDialogListDialogItemBinding

class ItemViewHolder(binding: FragmentItemListDialogListDialogItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val textView: TextView = binding.text
}
