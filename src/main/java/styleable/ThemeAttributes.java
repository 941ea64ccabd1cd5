/*
 * Arrays are public and grouped by widget kind; each lists its ids in ascending order, and
 * 16842960 appears in both appBarAttributes and fontAttributes.
 */
package styleable;

// Styleable attribute id arrays.
public abstract class ThemeAttributes {
    public static final int[] appBarAttributes = {
        16842960, 2130903456, 2130903511, 2130903522, 2130903716,
        2130904018, 2130904019, 2130904020, 2130904021,
        2130904022, 2130904058};
    public static final int[] buttonAttributes = {
        16842755, 16843245, 2130903102, 2130903973};
    public static final int[] chipAttributes = {
        16844014, 2130903042, 2130903903, 2130904407};
    public static final int[] dialogAttributes = {2130904169};
    public static final int[] fontAttributes = {16842753, 16842960, 2130904064};
}
