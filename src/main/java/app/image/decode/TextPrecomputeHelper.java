/*
 * Static helpers that create a PrecomputedText.Params.Builder from a TextPaint and call build on
 * one. PrecomputedText exists from API 28 on.
 */
package app.image.decode;

import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class TextPrecomputeHelper {
    public static PrecomputedText.Params.Builder createBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void build(PrecomputedText.Params.Builder builder) {
        builder.build();
    }
}
