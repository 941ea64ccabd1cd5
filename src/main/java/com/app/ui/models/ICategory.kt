/*
 * Minimal category contract: every implementer exposes a string id and name.
 */
package com.app.ui.models

interface ICategory {

    val id: String
    val name: String
}
