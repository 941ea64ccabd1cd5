// Stand-in for the Fort payment SDK's SingleLiveEvent.
package com.lannotix.fortpaymentsdk.utils

import androidx.lifecycle.MutableLiveData

class SingleLiveEvent<T> : MutableLiveData<T>()
