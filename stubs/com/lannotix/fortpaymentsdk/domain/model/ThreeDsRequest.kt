// Stand-in for the Fort payment SDK's ThreeDsRequest: completes a 3-D Secure check.
package com.lannotix.fortpaymentsdk.domain.model

data class ThreeDsRequest(val sdkToken: String, val responseToken: String)
