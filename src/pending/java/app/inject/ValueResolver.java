/*
 * Lazy supplier that resolves a value from an ImageDecoderFactory through FieldNames.resolve; mode
 * 0 and every other mode make the same call, so mode does not change the result.
 */
package app.inject;

import app.image.decode.ImageDecoderFactory;

import kotlin.jvm.functions.Function0;

import names.FieldNames;

public final class ValueResolver implements Function0 {
    public final int mode;
    public final ImageDecoderFactory factory;

    public ValueResolver(ImageDecoderFactory imageDecoderFactory, int i) {
        this.mode = i;
        this.factory = imageDecoderFactory;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return FieldNames.resolve(this.factory);
            default:
                return FieldNames.resolve(this.factory);
        }
    }
}
