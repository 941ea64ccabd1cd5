package app.checkout.delivery;

import com.app.core.models.AppDeliveryDay;
import com.app.core.models.AppDeliveryInterval;

import kotlin.jvm.functions.Function2;

public interface DeliveryIntervalModelBuilder {
    DeliveryIntervalModelBuilder day(AppDeliveryDay appDeliveryDay);

    DeliveryIntervalModelBuilder id(CharSequence id);

    DeliveryIntervalModelBuilder interval(AppDeliveryInterval appDeliveryInterval);

    /**
     * The listener takes two arguments, and the selected flag is set apart from it.
     */
    DeliveryIntervalModelBuilder onIntervalSelected(Function2 listener);

    DeliveryIntervalModelBuilder selected(boolean selected);
}
