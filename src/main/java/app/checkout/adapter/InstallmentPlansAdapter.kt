/*
 * Builds the rows for a selection list of installment plans with a drop-down. Index 0 of the plans
 * list acts as a placeholder. The closed view shows a select-plan prompt for it, and the drop-down
 * hides it. Every other position shows a plural months string built from that plan's installment
 * count and formatted monthly amount.
 */
package app.checkout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.app.features.checkout.R
import app.ui.util.AppUiHelpers
import com.app.features.checkout.models.AppInstallmentPlanDetails

class InstallmentPlansAdapter(val context: Context, val plans: ArrayList<AppInstallmentPlanDetails>) : BaseAdapter() {

    /**
     * Both view methods inflate the same row layout with this inflater.
     */
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * The count includes the placeholder, so the first real plan is at position 1.
     */
    override fun getCount(): Int {
        return plans.size
    }

    override fun getItem(position: Int): Any {
        return plans[position]
    }

    /**
     * Ids are only positions, so they change whenever the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The first entry is a placeholder and stays hidden in the drop-down list
        if (position == 0) {
            // This view is zero-height and gone. It has no R.id.textView, so when it comes back as
            // a convertView, the takeIf check below rejects it.
            return TextView(context).apply {
                height = 0
                visibility = View.GONE
            }
        }
        // Position 1 always inflates a fresh row. Later positions reuse convertView only if it
        // holds R.id.textView.
        return when (position) {
            1 -> inflater.inflate(R.layout.item_installment_plan, parent, false)
            else -> convertView?.takeIf { it.findViewById<TextView>(R.id.textView) != null }
                ?: inflater.inflate(R.layout.item_installment_plan, parent, false)
        }.apply {
            val textView = findViewById<TextView>(R.id.textView)!!
            // The installment count picks the plural form and also fills the text. For 6
            // installments of 125.5, the quantity is 6 and the arguments are formatDecimal(125.5)
            // and "6".
            textView.text = context.resources.getQuantityString(
                R.plurals.months,
                plans[position].numberOfInstallment,
                AppUiHelpers.formatDecimal(plans[position].amountPerMonth),
                plans[position].numberOfInstallment.toString(),
            )
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: InstallmentItemHolder
        // A new row stores its holder in the tag. A recycled row is assumed to carry that tag, and
        // the cast fails otherwise.
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_installment_plan, parent, false)
            holder = InstallmentItemHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as InstallmentItemHolder
        }

        val textView = holder.textView
        // The placeholder's plan data is never read; the prompt string is shown in its place.
        if (position == 0)
            textView.text = context.getString(R.string.label_select_installment_plan)
        else
            textView.text = context.resources.getQuantityString(
                R.plurals.months,
                plans[position].numberOfInstallment,
                AppUiHelpers.formatDecimal(plans[position].amountPerMonth),
                plans[position].numberOfInstallment.toString(),
            )

        return view
    }
}
