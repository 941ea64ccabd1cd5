package app.auth.register;

import android.os.Bundle;

import com.app.core.enums.RegistrationMode;

public final class RegistrationRequest {
    public final RegistrationMode mode;

    public final String token;
    public final int step;

    /**
     * The constructor takes step first, then mode and token, unlike the field order.
     */
    public RegistrationRequest(int step, RegistrationMode registrationMode, String token) {
        this.mode = registrationMode;
        this.token = token;
        this.step = step;
    }

    /** The registration screen's navigation arguments: groupId as the step, the phone number as the token. */
    public static RegistrationRequest fromBundle(Bundle bundle) {
        RegistrationFragmentArgs args = RegistrationFragmentArgs.fromBundle(bundle);
        return new RegistrationRequest(args.getGroupId(), args.getMode(), args.getPhoneNumber());
    }
}
