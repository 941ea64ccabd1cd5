package app.auth.register;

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
}
