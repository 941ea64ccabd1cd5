/*
 * Exposes the districts of one city as a flow.
 */
package app.cart.sync;

import app.garvorio.StoreLocationRepository;

import kotlinx.coroutines.flow.Flow;
import java.util.List;
import com.app.core.models.AppDistrict;

import jalrato.FlowMapper;

public final class DistrictRepository {
    public final StoreLocationRepository repository;

    public DistrictRepository(StoreLocationRepository repository) {
        this.repository = repository;
    }

    /**
     * The repository returns the districts for cityId, and that flow is wrapped in a FlowMapper of
     * kind 2 before it is returned as the typed district list flow.
     */
    public final Flow<List<AppDistrict>> fetchPage(int cityId) {
        Flow districts = this.repository.getDistricts(cityId);
        FlowMapper mapper = new FlowMapper(districts, 2);
        return mapper;
    }
}
