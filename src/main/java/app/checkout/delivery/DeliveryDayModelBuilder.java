package app.checkout.delivery;

import com.app.core.models.AppDeliveryDay;

public interface DeliveryDayModelBuilder {
    /**
     * Apart from the id, the day object is the model's only content.
     */
    DeliveryDayModelBuilder day(AppDeliveryDay appDeliveryDay);

    DeliveryDayModelBuilder id(CharSequence id);
}
