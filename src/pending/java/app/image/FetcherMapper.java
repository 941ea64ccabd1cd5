/*
 * Converts a data object into a CartSummary by type: 0 a Uri, 1 a File path, 2 a FilePath's bytes
 * as text, 3 an Android resource id, and anything else a String. The data must match the type or
 * the cast throws; only the resource case reads the options' context.
 */
package app.image;

import imaging.CodeVerificationViewModel;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;

import paths.FilePath;
import uris.CartSummary;
import uris.UriFactory;

public final class FetcherMapper {
    public final int type;

    public FetcherMapper(int type) {
        this.type = type;
    }

    public final CartSummary fetch(Object data, CodeVerificationViewModel options) {
        switch (this.type) {
            case 0:
                Uri uri = (Uri)data;
                String string = uri.toString();
                return UriFactory.parse(string);
            case 1:
                File file = (File)data;
                String path = file.getPath();
                return UriFactory.fromPath(path);
            case 2:
                FilePath filePath = (FilePath)data;
                String pathText = filePath.bytes.asString();
                return UriFactory.fromPath(pathText);
            case 3:
                Context context = options.context;
                int resId = ((Number)data).intValue();

                try {
                    if (context.getResources().getResourceEntryName(resId) == null) {
                        return null;
                    }
                } catch (Resources.NotFoundException e) {
                    return null;
                }

                return UriFactory.parse("android.resource://" + context.getPackageName() + "/" + resId);
            default:
                return UriFactory.parse((String)data);
        }
    }
}
