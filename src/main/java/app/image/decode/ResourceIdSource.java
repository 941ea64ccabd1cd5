/*
 * Pairs a package name with a resource id. ImageSourceDecoder decodes it only when that package
 * equals the context's own.
 */
package app.image.decode;


public final class ResourceIdSource extends coil.decode.ImageSource.Metadata {
    public final String packageName;
    public final int resId;

    public ResourceIdSource(String packageName, int resId) {
        this.packageName = packageName;
        this.resId = resId;
    }
}
