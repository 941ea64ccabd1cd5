/*
 * Holds six fixed integer arrays of attribute ids, grouped as theme, layout, view, compound, shape
 * and text. Nothing in this class reads or changes them, and the values in every array are in
 * ascending order.
 */
package app.ui.styleables;

public abstract class StyleableAttributes {
    public static final int[] attrsTheme = {16843131, 16843233};
    public static final int[] attrsLayout = {16843087, 2130903501, 2130904077, 2130904172};
    /**
     * attrsView is the largest group with 19 entries. Some ids recur across groups; for example,
     * its first value is also the first in attrsCompound and attrsView.
     */
    public static final int[] attrsView = {16842766, 16842927, 16843087, 16843088, 16843092, 16843104, 16843233, 16843296,
            2130903182, 2130903501, 2130903503, 2130903515, 2130903619, 2130903665, 2130903904, 2130904013, 2130904172,
            2130904294, 2130904299};
    public static final int[] attrsCompound = {16842766, 16843087, 2130903128, 2130903414};
    public static final int[] attrsShape = {2130903403, 2130903638, 2130903667, 2130903972, 2130904081, 2130904356};
    public static final int[] attrsText = {16843039, 2130903077, 2130903098, 2130903125, 2130903128, 2130903129, 2130903493,
            2130903872, 2130904085, 2130904093};
}
