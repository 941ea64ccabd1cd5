// Stand-in for the Fort payment SDK's SdkRequest: the parameters sent to the gateway.
package com.lannotix.fortpaymentsdk.domain.model;

import java.util.HashMap;
import java.util.Map;

public class SdkRequest {
    private Map<String, Object> requestMap = new HashMap<>();

    public Map<String, Object> getRequestMap() { return requestMap; }

    public void setRequestMap(Map<String, Object> requestMap) { this.requestMap = new HashMap<>(requestMap); }
}
