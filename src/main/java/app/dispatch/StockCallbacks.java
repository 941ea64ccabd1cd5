/*
 * Listener for a stock running out and for a new stock quantity.
 */
package app.dispatch;

public interface StockCallbacks {
    void onStockOut();
    void onStockQuantityChanged(float newQuantity);
}
