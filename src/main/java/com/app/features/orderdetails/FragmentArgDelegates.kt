/*
 * Property delegates that read a fragment argument stored under the property's own name, on every
 * access.
 */
package com.app.features.orderdetails

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T : Any> notNullArg(): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { fragment, property -> fragment.requireArguments().get(property.name) as T }

/**
 * Fails if the fragment has no arguments or if the key holds no string.
 */
fun stringArg(): ReadOnlyProperty<Fragment, String> =
    ReadOnlyProperty { fragment, property -> requireNotNull(fragment.requireArguments().getString(property.name)) }
