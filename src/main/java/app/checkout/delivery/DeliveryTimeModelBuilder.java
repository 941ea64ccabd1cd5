package app.checkout.delivery;

import com.app.core.enums.DeliveryTime;

import kotlin.jvm.functions.Function1;

public interface DeliveryTimeModelBuilder {
    DeliveryTimeModelBuilder deliveryTimeText(String deliveryTimeText);

    DeliveryTimeModelBuilder id(CharSequence id);

    DeliveryTimeModelBuilder isLoading(boolean isLoading);

    DeliveryTimeModelBuilder nearestDeliveryTimeText(String nearestDeliveryTimeText);

    /**
     * noDatesAvailable and isLoading are separate flags, so both may be set at once; the texts are
     * plain Strings.
     */
    DeliveryTimeModelBuilder noDatesAvailable(boolean noDatesAvailable);

    DeliveryTimeModelBuilder scheduleClickListener(Function1 listener);

    DeliveryTimeModelBuilder selectedDeliveryTime(DeliveryTime deliveryTime);

    DeliveryTimeModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
