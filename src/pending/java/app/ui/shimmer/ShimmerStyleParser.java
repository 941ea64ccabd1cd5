/*
 * Attribute parser for shimmer configuration with a mode fixed at construction. Any mode other
 * than 1 marks the target config as an alpha shimmer up front and leaves attribute reading to the
 * base parser; mode 1 additionally reads two colour attributes after the base parser has run.
 */
package app.ui.shimmer;

import base.AttributeParser;

import android.content.res.TypedArray;

public final class ShimmerStyleParser extends AttributeParser {
    public final int mode;

    public ShimmerStyleParser(int i) {
        super(1);
        this.mode = i;
        switch (i) {
            case 1:
                return;
            default:
                ((ShimmerConfig) this.target).alphaShimmer = true;
                return;
        }
    }

    @Override // base.AttributeParser
    public AttributeParser consumeAttributes(TypedArray typedArray) {
        switch (this.mode) {
            case 1:
                // Base attributes are read first, so the colour values set below override anything
                // it stored.
                super.consumeAttributes(typedArray);
                ShimmerConfig shimmerConfig = (ShimmerConfig) this.target;
                if (typedArray.hasValue(2)) {
                    // Takes RGB from the attribute but keeps the alpha byte already in baseColor,
                    // for example current 0x4C000000 with attribute 0xFFFF0000 gives 0x4CFF0000.
                    shimmerConfig.baseColor = (typedArray.getColor(2, shimmerConfig.baseColor) & 16777215) | (shimmerConfig.baseColor & (-16777216));
                }
                if (typedArray.hasValue(12)) {
                    // The highlight colour is replaced whole, alpha included.
                    shimmerConfig.highlightColor = typedArray.getColor(12, shimmerConfig.highlightColor);
                }
                return this;
            default:
                return super.consumeAttributes(typedArray);
        }
    }

    @Override // base.AttributeParser
    public final AttributeParser getThis() {
        // Both modes return the same instance, typed as the parser for fluent chaining.
        switch (this.mode) {
            case 1:
                return this;
            default:
                return this;
        }
    }
}
