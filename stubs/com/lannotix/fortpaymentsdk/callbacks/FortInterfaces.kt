// Stand-in for the Fort payment SDK's FortInterfaces.
package com.lannotix.fortpaymentsdk.callbacks

interface FortInterfaces {
    interface OnTnxProcessed {
        fun onCancel(requestParamsMap: Map<String, Any>?, responseMap: Map<String, Any>?)
        fun onSuccess(requestParamsMap: Map<String, Any>, fortResponseMap: Map<String, Any>)
        fun onFailure(requestParamsMap: Map<String, Any>, fortResponseMap: Map<String, Any>)
    }
}
