package app.image.decode;

import app.instrument.InstrumentUtils;

/**
 * Resource source that names an asset by path. ImageSourceDecoder opens it through the request
 * context's AssetManager.
 */
public final class AssetPathSource extends InstrumentUtils {
    public final String path;

    public AssetPathSource(String path) {
        this.path = path;
    }
}
