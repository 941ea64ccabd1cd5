/*
 * Holds two constant arrays of attribute ids, one with two entries and one with seven.
 */
package styleable2;

public abstract class StyleableIds {
    public static final int[] firstAttributeIds = {2130903704, 2130904187};
    public static final int[] secondAttributeIds = {16842931, 2130903721, 2130903722, 2130903723, 2130903772, 2130903782, 2130903783};
}
