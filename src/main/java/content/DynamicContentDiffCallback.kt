package content

import androidx.recyclerview.widget.DiffUtil
import model.DynamicContent

/** Pages are the same item when their titles match. */
class DynamicContentDiffCallback : DiffUtil.ItemCallback<DynamicContent>() {
    override fun areItemsTheSame(oldItem: DynamicContent, newItem: DynamicContent) = oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: DynamicContent, newItem: DynamicContent) = oldItem == newItem
}
