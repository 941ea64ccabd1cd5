/*
 * Holds the OTP repository given at construction in a public final field.
 */
package app.cart.sync;

import app.garvorio.OtpRepository;

public final class PhoneVerificationRepository {
    public final OtpRepository otp;

    public PhoneVerificationRepository(OtpRepository otp) {
        this.otp = otp;
    }
}
