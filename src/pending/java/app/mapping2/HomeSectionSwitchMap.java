/*
 * Maps HomeSection ordinals to case numbers: only slot 1 gets case 1, and all other slots stay 0.
 * A missing entry constant skips the assignment.
 */
package app.mapping2;

import entries.SectionEntry;

import sections.HomeSection;

public abstract class HomeSectionSwitchMap {
    public static final int[] $SwitchMap$sections$HomeSection;

    static {
        int[] map = new int[HomeSection.values().length];
        try {
            SectionEntry entry = HomeSection.entry;
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sections$HomeSection = map;
    }
}
