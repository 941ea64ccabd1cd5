/*
 * Stores lists of values under string keys and can list its keys and its names.
 */
package app.coroutines2;

import java.util.List;
import java.util.Set;

public interface ValueStore {

    Set keys();

    Set names();

    List getValues(String s);

    void putValues(String s, Iterable values);

}
