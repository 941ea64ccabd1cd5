/*
 * Maps Group constants to switch case numbers: slot 0 gets case 1 and slot 1 gets case 2, and
 * other slots stay 0.
 */
package app.common;

public abstract class GroupSwitchMap {
    public static final int[] $SwitchMap$app$common$Group;

    static {
        int[] map = new int[Group.values().length];
        try {
            Group group = Group.Order;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Group group = Group.Order;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$common$Group = map;
    }
}
