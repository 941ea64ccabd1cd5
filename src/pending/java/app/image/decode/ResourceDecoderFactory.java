/*
 * Hands every request to a new ToolbarBehaviour built from the request's source, the
 * CodeVerificationViewModel, the pool and the fixed ScaleMode. Unlike ImageSourceDecoder, it never
 * returns null.
 */
package app.image.decode;

import concurrency.EmptyAction;
import fetch.RequestId;
import request.CodeVerificationViewModel;

public final class ResourceDecoderFactory implements ImageDecoderFactory {
    public final EmptyAction pool;
    public final ScaleMode mode;

    public ResourceDecoderFactory(EmptyAction emptyAction, ScaleMode scaleMode) {
        this.pool = emptyAction;
        this.mode = scaleMode;
    }

    @Override // app.image.decode.ImageDecoderFactory
    public final CartAdapter decode(RequestId requestId, CodeVerificationViewModel codeVerificationViewModel) {
        return new ToolbarBehaviour(requestId.source, codeVerificationViewModel, this.pool, this.mode);
    }
}
