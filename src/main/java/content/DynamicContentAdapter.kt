/*
 * Binds DynamicContent items to list rows. Each row passes the item's title and the length of its
 * first word to BufferUtil.setPartlyBoldText, and shows the item's HTML in a WebView with
 * JavaScript and DOM storage turned on and zoom supported. Its zoom controls are built in but not
 * displayed. The ListAdapter uses the supplied diff callback to decide which rows change.
 */
package content

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import com.app.feat_about.R
import com.app.feat_about.databinding.DynamicContentListItemBinding
import model.DynamicContent
import util.BufferUtil

class DynamicContentAdapter(diffCallback: ItemCallback<DynamicContent>) : ListAdapter<DynamicContent, DynamicContentViewHolder>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DynamicContentViewHolder {
        // Inflated with attachToRoot false, since the RecyclerView attaches row views itself.
        val binding = DynamicContentListItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.dynamic_content_list_item, parent, false))
        return DynamicContentViewHolder(binding)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onBindViewHolder(holder: DynamicContentViewHolder, position: Int) {
        val content = getItem(position)

        // First word of the label; its length is passed on with the label text
        val title = content.title
        // Example: "Gold Member" gives "Gold", length 4. A title without spaces is its own first
        // word, and a null title passes empty text and length 0.
        val firstWord = title?.split(' ')?.firstOrNull() ?: title

        holder.binding.apply {
            BufferUtil.setPartlyBoldText(label, root.context, title ?: "", (firstWord ?: "").length)

            webView.settings.apply {
                domStorageEnabled = true
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
            }
            webView.setBackgroundColor(Color.TRANSPARENT)
            // The base URL is null, and an item whose html is null throws NullPointerException
            // here.
            webView.loadDataWithBaseURL(null, content.html!!, "text/html", "utf-8", null)
        }
    }
}
