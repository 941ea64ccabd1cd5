package com.dalderel.authentication_feat;

/** The reply of the refreshToken mutation as AppTokenInterceptor reads it. */
public final class RefreshTokenResponse {
    public Data data;

    public static final class Data {
        public RefreshToken refreshToken;
    }

    public static final class RefreshToken {
        public String token;
        public String refreshToken;
    }
}
