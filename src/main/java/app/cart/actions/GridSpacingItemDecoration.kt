package app.cart.actions

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds spacing around consecutive items of one view type, mirroring the horizontal offsets in RTL layouts.
 */
class GridSpacingItemDecoration(
    val leftSpacing: Int,
    val rightSpacing: Int,
    val topSpacing: Int,
    val bottomSpacing: Int,
    val spacing: Int,
    val gridVerticalSpacing: Int,
) :
    RecyclerView.ItemDecoration() {

    /**
     * Start position of the current run of spaced items. It is kept between calls, so each item's
     * offsets are measured against the run start set by this call or an earlier one.
     */
    var lastHeaderPosition = Int.MAX_VALUE

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The Rect may still hold earlier values. Clearing it first leaves items of other types,
        // and items without a position, with zero offsets.
        outRect.setEmpty()
        val itemPosition = parent.getChildAdapterPosition(view)
        // An item being removed or not yet bound has no adapter position, so it keeps empty
        // offsets.
        if (itemPosition == RecyclerView.NO_POSITION)
            return
        // Offsets are applied only to items of this view type
        if (parent.adapter?.getItemViewType(itemPosition) == ITEM_VIEW_TYPE) {
            // First item of the adapter starts a run
            if (itemPosition == 0) {
                lastHeaderPosition = itemPosition
            } else {
                val prevItemType = parent.adapter?.getItemViewType(itemPosition - 1)
                // An item of another type before this one starts a new run
                if (prevItemType != ITEM_VIEW_TYPE) {
                    lastHeaderPosition = itemPosition
                }
            }
            // Column of the item within its row; the grid has a single column
            val spanIndex = (itemPosition - lastHeaderPosition) % 1
            // Last item of row
            val isLastInRow: Boolean
            // Left offset before RTL mirroring
            val maxLeftRightSpacing: Int
            if (spanIndex == 0) {
                isLastInRow = spanIndex == 0
                maxLeftRightSpacing = leftSpacing
                outRect.left = leftSpacing
                outRect.right = if (isLastInRow) rightSpacing else spacing / 2 // <- for mid column add only half but for last add exact full rightSpacing
            } else {
                isLastInRow = spanIndex == 0
                maxLeftRightSpacing = spacing / 2
                outRect.left = spacing / 2
                outRect.right = if (isLastInRow) rightSpacing else spacing / 2
            }
            // in case of rtl
            if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                // Swaps the sides in RTL. With leftSpacing 16 and rightSpacing 8, the result is
                // left 8 and right 16.
                val newRight = maxLeftRightSpacing
                val newLeft = outRect.right
                outRect.right = newRight
                outRect.left = newLeft
            }

            // Whether this is the last item of its run
            val isLastInSection = itemPosition + 1 >= (parent.adapter?.itemCount
                ?: 0) || parent.adapter?.getItemViewType(itemPosition + 1) != ITEM_VIEW_TYPE
            // The first item of a run gets topSpacing. A run of one item gets both topSpacing and
            // bottomSpacing.
            if (itemPosition - lastHeaderPosition == 0) {
                outRect.top = topSpacing
                outRect.bottom = if (isLastInSection) bottomSpacing else gridVerticalSpacing / 2
            } else {
                if (isLastInSection) {
                    outRect.top = gridVerticalSpacing / 2
                    outRect.bottom = bottomSpacing
                } else {
                    // Items in the middle of a run take half of gridVerticalSpacing above and below. Integer
                    // division rounds down, so a gridVerticalSpacing of 9 gives 4 on each side.
                    outRect.bottom = gridVerticalSpacing / 2
                    outRect.top = gridVerticalSpacing / 2
                }
            }
        }
    }

    companion object {
        // Layout resource id used as the view type of the spaced items
        private const val ITEM_VIEW_TYPE = 2131492934
    }
}
