/*
 * Turns a request's ImageSource into an android.graphics.ImageDecoder.Source and, on success,
 * wraps it in a ConstructorMarker together with the request source, the CodeVerificationViewModel
 * and the pool. It first rejects bitmap configs other than ARGB_8888 and HARDWARE, then prefers a
 * SYSTEM file. Otherwise it tries, in order, asset path, asset file descriptor, resource id and
 * byte buffer. Any path that yields no source returns null.
 */
package app.image.decode;

import app.cart.sync.TaskCaller;

import concurrency.EmptyAction;
import fetch.RequestId;
import request.CodeVerificationViewModel;
import request.ImageOptions;
import stream.CartSummary;
import stream.FileStore;
import app.instrument.InstrumentUtils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

public final class ImageSourceDecoder implements ImageDecoderFactory {
    public final EmptyAction pool;

    public ImageSourceDecoder(EmptyAction emptyAction) {
        this.pool = emptyAction;
    }

    @Override // app.image.decode.ImageDecoderFactory
    public final CartAdapter decode(RequestId requestId, CodeVerificationViewModel codeVerificationViewModel) {
        Bitmap.Config config = ImageOptions.bitmapConfig(codeVerificationViewModel);
        // For example, RGB_565 returns null before the source is examined.
        if (config != Bitmap.Config.ARGB_8888 && config != Bitmap.Config.HARDWARE) {
            return null;
        }
        ImageSource imageSource = requestId.source;
        ImageDecoder.Source source = null;
        CartSummary file;
        // A SYSTEM source with a null file falls through to the resource checks. getFile throws
        // IllegalStateException for a closed ImageSourceHandle.
        if (imageSource.getSourceType() == FileStore.SYSTEM && (file = imageSource.getFile()) != null) {
            source = ImageDecoder.createSource(file.toFile());
        } else {
            // ImageSourceHandle returns null here, so for it no branch below matches and decode
            // returns null.
            InstrumentUtils resourceSource = imageSource.getResourceSource();
            if (resourceSource instanceof AssetPathSource) {
                Context context = codeVerificationViewModel.context;
                source = ImageDecoder.createSource(context.getAssets(), ((AssetPathSource) resourceSource).path);
            } else if ((resourceSource instanceof AssetFileDescriptorSource) && Build.VERSION.SDK_INT >= 29) {
                try {
                    AssetFileDescriptor assetFileDescriptor = ((AssetFileDescriptorSource) resourceSource).descriptor;
                    // Moving the descriptor to its start offset makes reading begin at the asset's
                    // first byte rather than at the start of the underlying file.
                    Os.lseek(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), OsConstants.SEEK_SET);
                    source = ImageDecoder.createSource(new TaskCaller(assetFileDescriptor, 6));
                } catch (ErrnoException e) {
                }
            } else if (resourceSource instanceof ResourceIdSource) {
                ResourceIdSource resourceIdSource = (ResourceIdSource) resourceSource;
                // A resource id from another package leaves source null.
                if (resourceIdSource.packageName.equals(codeVerificationViewModel.context.getPackageName())) {
                    source = ImageDecoder.createSource(codeVerificationViewModel.context.getResources(), resourceIdSource.resId);
                }
            } else {
                if (resourceSource instanceof ByteBufferSource) {
                    source = ImageDecoder.createSource(((ByteBufferSource) resourceSource).buffer);
                }
            }
        }
        if (source != null) {
            return new ConstructorMarker(source, requestId.source, codeVerificationViewModel, this.pool);
        }
        return null;
    }
}
