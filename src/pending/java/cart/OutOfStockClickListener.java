/*
 * Click listener that sends a click on an out-of-stock bottom view to one of two static handlers.
 * Index 0 goes to the delete-products handler, and any other index goes to continue shopping. Both
 * handlers receive the bound view and the clicked view.
 */
package cart;

import android.view.View;

import com.app.features.cart.remove_products_out_of_stock.views.OutOfStockBottomView;

public final class OutOfStockClickListener implements View.OnClickListener {

    public final int index;
    public final OutOfStockBottomView view;

    public OutOfStockClickListener(OutOfStockBottomView outOfStockBottomView, int i) {
        this.index = i;
        this.view = outOfStockBottomView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                OutOfStockBottomView.handleDeleteProductsClick(this.view, view);
                break;
            default:
                OutOfStockBottomView.handleContinueShoppingClick(this.view, view);
                break;
        }
    }
}
