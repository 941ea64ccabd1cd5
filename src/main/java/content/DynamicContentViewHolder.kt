package content

import androidx.recyclerview.widget.RecyclerView
import com.app.feat_about.databinding.DynamicContentListItemBinding

/** One page row of the dynamic-content list. */
class DynamicContentViewHolder(val binding: DynamicContentListItemBinding) : RecyclerView.ViewHolder(binding.root)
