/*
 * Exposes the full region list as a flow.
 */
package app.cart.sync;

import app.garvorio.StoreLocationRepository;

import kotlinx.coroutines.flow.Flow;
import java.util.List;
import com.app.core.models.AppRegion;

import jalrato.FlowMapper;

public final class RegionRepository {
    public final StoreLocationRepository repository;

    public RegionRepository(StoreLocationRepository repository) {
        this.repository = repository;
    }

    /**
     * The repository's region flow is wrapped in a FlowMapper of kind 4 and returned as the typed
     * region list flow. It takes no argument, unlike the city and district lookups.
     */
    public final Flow<List<AppRegion>> fetchCurrent() {
        Flow regions = this.repository.getRegions();
        FlowMapper mapper = new FlowMapper(regions, 4);
        return mapper;
    }
}
