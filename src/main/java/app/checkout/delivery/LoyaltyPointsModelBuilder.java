package app.checkout.delivery;

import com.app.core.models.AppPoints;
import com.app.core.models.AppUser;

import java.util.List;

import kotlin.jvm.functions.Function2;

public interface LoyaltyPointsModelBuilder {
    LoyaltyPointsModelBuilder id(CharSequence id);

    LoyaltyPointsModelBuilder isLoading(boolean isLoading);

    /**
     * The points listener takes two arguments, and pointRates is a raw List whose element types
     * are not checked.
     */
    LoyaltyPointsModelBuilder onPointsSelected(Function2 listener);

    LoyaltyPointsModelBuilder pointRates(List pointRates);

    LoyaltyPointsModelBuilder selectedPoint(AppPoints appPoints);

    LoyaltyPointsModelBuilder user(AppUser appUser);
}
