package app.image.decode;

import android.content.res.AssetFileDescriptor;

import app.instrument.InstrumentUtils;

/**
 * Resource source that wraps an asset descriptor. ImageSourceDecoder seeks to its start offset
 * before decoding.
 */
public final class AssetFileDescriptorSource extends InstrumentUtils {
    public final AssetFileDescriptor descriptor;

    public AssetFileDescriptorSource(AssetFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
