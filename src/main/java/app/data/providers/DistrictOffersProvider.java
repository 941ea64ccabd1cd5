/*
 * Fetches delivery dates for the default district. It reads the default location from the
 * repository's mapper, picks its district id, and sends a delivery dates query through the
 * repository's API client. The response is mapped first by sectionsMapper and then by the delivery
 * day mapper from ResponseMappers.
 */
package app.data.providers;

import app.garvorio.CouponRepository;
import app.graphql.FetchDeliveryDatesQuery;
import app.instrument.RequestBuilder;
import app.response.ResponseMapper;
import io.reactivex.rxjava3.core.Single;
import app.ui.compose5.ComposeHelpers;
import com.app.core.models.DefaultLocation;

public final class DistrictOffersProvider {
    public final CouponRepository component;
    public DistrictOffersProvider(CouponRepository component) {
        this.component = component;
    }
    public final Single fetchDistrictOffers() {
        DefaultLocation loc = component.mapper.getDefaultLocation();
        Integer defaultDistrictId;
        int districtId;
        // Falls back to district 0 when no default location or district is set
        if (loc != null && (defaultDistrictId = loc.getDefaultDistrictId()) != null) {
            // The Integer is unboxed only after the null check, so a location without a district
            // never throws here.
            districtId = defaultDistrictId;
        } else {
            districtId = 0;
        }
        // The two map steps run in order, so the delivery day mapper receives sectionsMapper's
        // output rather than the raw response.
        return ComposeHelpers.wrapWithDefaults(ComposeHelpers.toIoFlow(new RequestBuilder(component.getApi().getClient(), new FetchDeliveryDatesQuery(districtId)))).map(ResponseMapper.sectionsMapper).map(ResponseMappers.Companion.getDeliveryDayMapper());
    }
}
