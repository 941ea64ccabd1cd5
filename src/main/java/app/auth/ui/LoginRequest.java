/*
 * Immutable pairing of a login mode with the integer request code that travels with it.
 */
package app.auth.ui;

import com.app.core.enums.LoginMode;

public final class LoginRequest {
    public final LoginMode loginMode;
    public final int requestCode;

    public LoginRequest(LoginMode loginMode, int requestCode) {
        this.loginMode = loginMode;
        this.requestCode = requestCode;
    }
}
