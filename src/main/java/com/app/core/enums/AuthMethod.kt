/*
 * Authentication choices, of which PHONE is the only constant defined.
 */
package com.app.core.enums

enum class AuthMethod {
    PHONE
}
