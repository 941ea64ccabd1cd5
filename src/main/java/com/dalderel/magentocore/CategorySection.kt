/*
 * Lists the three category sections, each paired with its uppercase string value.
 */
package com.dalderel.magentocore

enum class CategorySection (val value: String){
    Electronics(value = "ELECTRONICS"),
    Clothing(value = "CLOTHING"),
    NonElectronics(value = "NON_ELECTRONICS")
}
