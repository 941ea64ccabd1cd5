/*
 * Builds, once at class load, an int table indexed by CategorySection ordinal that a switch uses
 * to turn a constant into a case number.
 */
package app.order;

import com.dalderel.magentocore.CategorySection;

import status.TaskState;

// Lookup tables mapping enum ordinals to switch case indices.
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$status$TaskState;

    static {
        int[] is = new int[TaskState.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            TaskState state = TaskState.CANCELLED;
            is[5] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            TaskState state = TaskState.CANCELLED;
            is[2] = 3;
        } catch (NoSuchFieldError e1) {}
        try {
            TaskState state = TaskState.CANCELLED;
            is[1] = 4;
        } catch (NoSuchFieldError e1) {}
        try {
            TaskState state = TaskState.CANCELLED;
            is[4] = 5;
        } catch (NoSuchFieldError e1) {}
        // Electronics maps to case 1, Clothing to 2 and NonElectronics to 3; any other constant
        // keeps 0, which matches no case.
        int[] is1 = new int[CategorySection.values().length];
        try {
            // Each entry sits in its own try block, so a constant missing at runtime raises
            // NoSuchFieldError that leaves only that slot unset.
            is1[CategorySection.Electronics.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            is1[CategorySection.Clothing.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            is1[CategorySection.NonElectronics.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$status$TaskState = is1;
    }
}
