/*
 * Keeps process-wide location caches in static fields, so every caller reads and writes the same
 * instances. The region list goes through a small getter and setter pair.
 */
package app.common;

import java.util.LinkedHashMap;
import java.util.List;
import app.store.location.CityInfo;
import app.store.location.DistrictInfo;
import app.store.location.RegionInfo;

public abstract class CacheRegistry {
    public static final LinkedHashMap<Integer, List<DistrictInfo>> cachedByDistrict = new LinkedHashMap<>();
    public static final LinkedHashMap<Integer, List<CityInfo>> cachedByRegion = new LinkedHashMap<>();
    public static String cachedName = null;
    /**
     * Stays null until saveRegions is first called, and cachedRegions returns it as is, so callers
     * must handle null.
     */
    public static List<RegionInfo> cachedList = null;

    public static List<RegionInfo> cachedRegions() { return cachedList; }

    public static void saveRegions(List<RegionInfo> regions) { cachedList = regions; }
}
