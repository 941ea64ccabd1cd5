/*
 * Holds one shared static array of twenty ascending integer attribute identifiers; callers index
 * into it, so order matters.
 */
package app.ui.shimmer;

public abstract class StyleableAttrs {
    public static final int[] ATTRS = {2130904098, 2130904099, 2130904100, 2130904101, 2130904103, 2130904104, 2130904105,
            2130904106, 2130904107, 2130904108, 2130904110, 2130904111, 2130904112, 2130904113, 2130904115, 2130904116,
            2130904117, 2130904119, 2130904120, 2130904121};
}
