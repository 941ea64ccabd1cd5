/*
 * Holds one OtpRepository, set once at construction and read through the public field.
 */
package app.cart.sync;

import app.garvorio.OtpRepository;

public final class ConfigWrapper {
    public final OtpRepository otp;

    public ConfigWrapper(OtpRepository otp) {
        this.otp = otp;
    }
}
