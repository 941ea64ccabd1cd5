package app.checkout.delivery;

public interface DeliveryDaysCountModelBuilder {
    /**
     * deliveryDays is a plain int, so zero or a negative count is not rejected here.
     */
    DeliveryDaysCountModelBuilder deliveryDays(int deliveryDays);

    DeliveryDaysCountModelBuilder id(CharSequence id);
}
