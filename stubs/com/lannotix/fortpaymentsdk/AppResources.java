// Stand-in for the Fort payment SDK's resource table under the name its view bindings use.
package com.lannotix.fortpaymentsdk;

public final class AppResources {
    public static final class layout {
        public static final int stc_pay_fragment = R.layout.stc_pay_fragment;
        public static final int stc_generate_otp_fragment = R.layout.stc_generate_otp_fragment;
        public static final int stc_pay_activity = R.layout.stc_pay_activity;
        public static final int webview = R.layout.webview;
    }

    public static final class ViewIds {
        public static final int btnBack = R.id.btnBack;
        public static final int btnContinue = R.id.btnContinue;
        public static final int etMobileNumber = R.id.etMobileNumber;
        public static final int etOtp = R.id.etOtp;
        public static final int loadingContainer = R.id.loadingContainer;
        public static final int mobileTextInputLayout = R.id.mobileTextInputLayout;
        public static final int progressLoading = R.id.progressLoading;
        public static final int textView = R.id.textView;
        public static final int tvAmount = R.id.tvAmount;
        public static final int nav_host_fragment_content = R.id.nav_host_fragment_content;
        public static final int webView = R.id.webView;
    }
}
