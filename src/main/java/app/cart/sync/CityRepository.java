/*
 * Exposes the cities of one district as a flow.
 */
package app.cart.sync;

import app.garvorio.StoreLocationRepository;

import kotlinx.coroutines.flow.Flow;
import java.util.List;
import com.app.core.models.AppCity;

import jalrato.FlowMapper;

public final class CityRepository {
    public final StoreLocationRepository repository;

    public CityRepository(StoreLocationRepository repository) {
        this.repository = repository;
    }

    /**
     * The repository returns the cities for districtId, and that flow is wrapped in a FlowMapper
     * of kind 3 before it is returned as the typed list flow.
     */
    public final Flow<List<AppCity>> fetchItem(int districtId) {
        Flow cities = this.repository.getCities(districtId);
        // A new FlowMapper is built on every call around the flow returned by that call.
        FlowMapper mapper = new FlowMapper(cities, 3);
        return mapper;
    }
}
