/*
 * Names the five kinds of content a dynamic content screen can show.
 */
package com.app.core.enums

enum class DynamicContentMode {
  ABOUT_US,
  PRIVACY_POLICY,
  TERMS_AND_CONDITIONS,
  RETURN_POLICY,
  LOYALTY
}
