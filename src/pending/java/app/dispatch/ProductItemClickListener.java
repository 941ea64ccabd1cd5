/*
 * Click listener bound to one PreviouslyBoughtProductItem, with index choosing which of its static
 * handlers receives the item and the clicked view: product click, selection, next quantity, add to
 * cart, previous quantity, or configurable-product click.
 */
package app.dispatch;

import android.view.View;

import com.app.core.epoxy.PreviouslyBoughtProductItem;

public final class ProductItemClickListener implements View.OnClickListener {
    public final int index;
    public final PreviouslyBoughtProductItem item;

    public ProductItemClickListener(PreviouslyBoughtProductItem item, int index) {
        this.index = index;
        PreviouslyBoughtProductItem it = item;
        this.item = it;
    }

    @Override
    public final void onClick(View view) {
        switch(this.index) {
            case 0:
                PreviouslyBoughtProductItem.onProductClicked(this.item, view);
                return;
            case 1:
                PreviouslyBoughtProductItem.onProductSelected(this.item, view);
                return;
            case 2:
                PreviouslyBoughtProductItem.onNextQtyClicked(this.item, view);
                return;
            case 3:
                PreviouslyBoughtProductItem.onAddToCartClicked(this.item, view);
                return;
            case 4:
                PreviouslyBoughtProductItem.onPreviousQtyClicked(this.item, view);
                return;
            // Any index other than 0 to 4, negatives included, routes to the configurable-product
            // handler rather than failing.
            default:
                PreviouslyBoughtProductItem.onConfigurableProductClicked(this.item, view);
                return;
        }
    }


}
