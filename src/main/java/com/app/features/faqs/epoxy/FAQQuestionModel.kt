/*
 * Epoxy model for one FAQ entry shown in an ExpandableTextView. Binding sets the question's title
 * and content and attaches a callback that passes the question to onChange whenever it becomes
 * expanded. It then expands or collapses the entry according to expandQuestion.
 */
package com.app.features.faqs.epoxy

import callbacks.ExpandableCallback
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.example.app_help.R
import com.example.app_help.databinding.ItemFaqsContentBinding
import faqdata.FaqQuestion

@EpoxyModelClass
open class FAQQuestionModel(@JvmField val onChange: (FaqQuestion) -> Unit) :
    ViewBindingEpoxyModelWithHolder<ItemFaqsContentBinding>() {
    override fun getDefaultLayout() = R.layout.item_faqs_content

    @EpoxyAttribute
    var expandQuestion: Boolean = false

    @EpoxyAttribute
    lateinit var faqQuestion: FaqQuestion

    override fun ItemFaqsContentBinding.bind() {
        with(faqQuestion) {
            contentText.apply {
                setContentText(content)
                setHeaderText(title)
                // reports the question once it has been expanded
                callback = object : ExpandableCallback {
                    override fun updateSelection(isSelected: Boolean) {
                        if (isSelected) onChange(faqQuestion)
                    }
                }
            }
            // Runs after the callback is attached, so an expanded bind also reports the question
            // through onChange.
            if (expandQuestion)
                contentText.expand()
            else
                contentText.collapse()
        }
    }

    /**
     * Detaches the callback so a recycled view stops reporting to this model.
     */
    override fun ItemFaqsContentBinding.unbind() {
        contentText.callback = null
    }

}
