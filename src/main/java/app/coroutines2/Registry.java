/*
 * Lookup contract that reports emptiness and an enabled flag, lists names, maps one string to
 * another and accepts a two-argument handler.
 */
package app.coroutines2;

import java.util.Set;

import kotlin.jvm.functions.Function2;

public interface Registry {

    boolean isEmpty();

    boolean isEnabled();

    Set names();

    String resolve(String s);

    void setHandler(Function2 handler);

}
