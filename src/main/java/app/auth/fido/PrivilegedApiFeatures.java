/*
 * Declares Feature constants, each pairing a feature name string with a version number; three use
 * version 1, and the credential-listing feature uses version 2.
 */
package app.auth.fido;

import com.google.android.gms.common.Feature;

public abstract class PrivilegedApiFeatures {
    public static final Feature BROWSER_HYBRID_SIGN_PENDING_INTENT = new Feature("get_browser_hybrid_client_sign_pending_intent", 1L);
    public static final Feature IS_USER_VERIFYING_AVAILABLE = new Feature("is_user_verifying_platform_authenticator_available", 1L);
    public static final Feature IS_USER_VERIFYING_AVAILABLE_FOR_CREDENTIAL = new Feature("is_user_verifying_platform_authenticator_available_for_credential", 1L);
    public static final Feature PRIVILEGED_API_LIST_CREDENTIALS = new Feature("privileged_api_list_credentials", 2L);
}
