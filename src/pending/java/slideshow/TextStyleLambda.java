/*
 * Captures a font, color, font size, text, layout modifier and click callback so that
 * ComposeHelpers.sectionHeader can run later as a two-argument Compose function with a Composer
 * and flags.
 */
package slideshow;

import app.bridge.TextFont;
import app.ui.compose5.ComposeHelpers;
import app.ui.layout.LayoutModifier;
import androidx.compose.runtime.Composer;
import app.ui.runtime.EventFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextStyleLambda implements Function2 {
    public final TextFont fontFamily;
    /**
     * color and fontSize are stored as raw long values and passed to sectionHeader unchanged.
     */
    public final long color;
    public final long fontSize;
    public final String text;
    public final LayoutModifier style;
    public final Function0 onClick;

    public TextStyleLambda(TextFont fontFamily, long color, long fontSize, String text, LayoutModifier style, Function0 onClick, int i) {
        this.fontFamily = fontFamily;
        this.color = color;
        this.fontSize = fontSize;
        this.text = text;
        this.style = style;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).getClass();
        // Changed flags come from EventFlags.update applied to the fixed value 24577, not from the
        // flags argument, which is only cast to Integer.
        int changedFlags = EventFlags.update(24577);
        ComposeHelpers.sectionHeader(this.fontFamily, this.color, this.fontSize, this.text, this.style, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
