/*
 * Mutable holder for a name and a raw HashMap; both fields start as null.
 */
package app.data.model;

import java.util.HashMap;

public final class EntryData {
    public String name;
    public HashMap map;
}
