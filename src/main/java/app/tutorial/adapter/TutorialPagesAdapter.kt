/*
 * Shows tutorial pages in a RecyclerView, one image per page: each holder inflates item_image, and
 * binding sets that view's image from the TutorialPage at the same position.
 */
package app.tutorial.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tutorial.model.TutorialPage
import com.app.features.tutorial.R
import com.app.features.tutorial.databinding.ItemImageBinding

/**
 * Every element of pages must be a TutorialPage, or binding that position throws
 * ClassCastException.
 */
class TutorialPagesAdapter(private val pages: List<*>) : RecyclerView.Adapter<TutorialPagesAdapter.PageHolder>() {

    class PageHolder(val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * attachToRoot is false because the RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(ItemImageBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        /**
         * Only the image is bound; title, description and buttonText are not shown by this
         * adapter.
         */
        holder.binding.rootView.setImageResource((pages[position] as TutorialPage).image)
    }

    override fun getItemCount(): Int = pages.size
}
