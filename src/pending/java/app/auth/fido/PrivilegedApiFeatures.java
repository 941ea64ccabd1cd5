package app.auth.fido;

import features.FeatureFlag;

/**
 * Feature flags, each pairing a name with a number; the list-credentials flag is the only one at
 * 2.
 */
public abstract class PrivilegedApiFeatures {
    public static final FeatureFlag BROWSER_HYBRID_SIGN_PENDING_INTENT = new FeatureFlag("get_browser_hybrid_client_sign_pending_intent", 1L);
    public static final FeatureFlag IS_USER_VERIFYING_AVAILABLE = new FeatureFlag("is_user_verifying_platform_authenticator_available", 1L);
    public static final FeatureFlag IS_USER_VERIFYING_AVAILABLE_FOR_CREDENTIAL = new FeatureFlag("is_user_verifying_platform_authenticator_available_for_credential", 1L);
    public static final FeatureFlag PRIVILEGED_API_LIST_CREDENTIALS = new FeatureFlag("privileged_api_list_credentials", 2L);
}
