/*
 * Marks an image as coming from an AssetFileDescriptor. ImageSourceDecoder seeks it to its start
 * offset before decoding.
 */
package app.image.decode;

import android.content.res.AssetFileDescriptor;


public final class AssetFileDescriptorSource extends coil.decode.ImageSource.Metadata {
    public final AssetFileDescriptor descriptor;

    public AssetFileDescriptorSource(AssetFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
