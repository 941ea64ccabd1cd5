/*
 * Groups four dependencies in public final fields: the OTP, home and cart repositories, plus a
 * CartHolder kept in the field named rewards. Constructor arguments go in the order otp, home,
 * cart, rewards.
 */
package app.cart.sync;

import app.garvorio.HomeRepository;
import app.garvorio.OtpRepository;

import app.cart.CartRepository;

public final class SyncDependencies {
    public final CartRepository cart;
    public final HomeRepository home;
    public final OtpRepository otp;
    public final CartHolder rewards;

    public SyncDependencies(OtpRepository otp, HomeRepository home, CartRepository cart, CartHolder rewards) {
        this.otp = otp;
        this.home = home;
        this.cart = cart;
        this.rewards = rewards;
    }
}
