/*
 * Final holder of six colour groups (text, icon, outline, background, button and other), each set
 * once.
 */
package app.theme2;

public final class ColorPalette {

    public final TextColors text;

    public final IconColors icon;

    public final OutlineColors outline;

    public final BackgroundColors background;

    public final ButtonColors button;

    public final OtherColors other;

    /**
     * Each argument goes to the field of the same group, in parameter order; null is not rejected.
     */
    public ColorPalette(TextColors textColors, IconColors iconColors, OutlineColors outlineColors, BackgroundColors backgroundColors, ButtonColors buttonColors, OtherColors otherColors) {
        this.text = textColors;
        this.icon = iconColors;
        this.outline = outlineColors;
        this.background = backgroundColors;
        this.button = buttonColors;
        this.other = otherColors;
    }
}
