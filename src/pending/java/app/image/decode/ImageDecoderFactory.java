/*
 * Takes a RequestId and a CodeVerificationViewModel and yields a CartAdapter. ImageSourceDecoder
 * can return null, so callers must handle null.
 */
package app.image.decode;

import fetch.RequestId;
import request.CodeVerificationViewModel;

public interface ImageDecoderFactory {
    CartAdapter decode(RequestId requestId, CodeVerificationViewModel codeVerificationViewModel);
}
