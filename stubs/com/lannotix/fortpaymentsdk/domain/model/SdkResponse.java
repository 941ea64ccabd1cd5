// Stand-in for the Fort payment SDK's SdkResponse: the gateway's answer.
package com.lannotix.fortpaymentsdk.domain.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SdkResponse implements Serializable {
    private final boolean success;
    private final Map<String, Object> responseMap;

    public SdkResponse(boolean success, Map<String, Object> responseMap) {
        this.success = success;
        this.responseMap = new HashMap<>(responseMap);
    }

    public boolean isSuccess() { return success; }

    public Map<String, Object> getResponseMap() { return responseMap; }
}
