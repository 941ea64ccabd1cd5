/*
 * Final holder of six Compose text styles, title through caption, fixed at construction.
 */
package app.theme2;

import androidx.compose.ui.text.TextStyle;

public final class TypographySet {

    public final TextStyle title;

    public final TextStyle subtitle;

    public final TextStyle headline;

    public final TextStyle body;

    public final TextStyle label;

    public final TextStyle caption;

    /**
     * Each parameter is stored as given in the field of the same name, without checks.
     */
    public TypographySet(TextStyle title, TextStyle subtitle, TextStyle headline, TextStyle body, TextStyle label, TextStyle caption) {
        this.title = title;
        this.subtitle = subtitle;
        this.headline = headline;
        this.body = body;
        this.label = label;
        this.caption = caption;
    }
}
