package app.cart.sync;

import app.garvorio.OtpRepository;

/**
 * Holds the OtpRepository and adds no behaviour of its own.
 */
public final class OtpLoader {
    public final OtpRepository otp;

    public OtpLoader(OtpRepository otp) {
        this.otp = otp;
    }
}
