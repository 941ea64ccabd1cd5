/*
 * Outcome implementation built from any object or from a string and map; it declares no fields.
 */
package app.result2;

import java.util.Map;

public final class Payload implements Outcome {
    public Payload(Object object) {}
    public Payload(String str, Map map) {}
}
