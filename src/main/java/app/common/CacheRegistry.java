package app.common;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Shared static state. Both maps keep insertion order, and the other two fields start null.
 */
public abstract class CacheRegistry {
    public static final LinkedHashMap firstCache = new LinkedHashMap();
    public static final LinkedHashMap secondCache = new LinkedHashMap();
    public static String cachedName = null;
    public static List cachedList = null;
}
