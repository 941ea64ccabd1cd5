/*
 * Names an asset path, which ImageSourceDecoder opens through the context's AssetManager.
 */
package app.image.decode;


public final class AssetPathSource extends coil.decode.ImageSource.Metadata {
    public final String path;

    public AssetPathSource(String path) {
        this.path = path;
    }
}
