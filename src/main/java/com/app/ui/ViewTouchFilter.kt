/*
 * Exposes View.filterTouchesWhenObscured as a read-write extension property.
 */
package com.app.ui

import android.view.View

var View.isFilterTouchesWhenObscured: Boolean
    get() = filterTouchesWhenObscured
    set(value) {
        filterTouchesWhenObscured = value
    }
