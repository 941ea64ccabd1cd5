package callbacks

/** Told which item of a delivery date or time list was picked. */
interface DeliveryDateCallback<T> {
    fun onItemClick(item: T)
}
