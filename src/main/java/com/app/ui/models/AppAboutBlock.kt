/*
 * A data holder for one block whose equality leaves out sortOrder and subtitle, so blocks that
 * differ only there compare equal and hash alike.
 */
package com.app.ui.models

data class  AppAboutBlock (
    val id:Int,
    val imageUrl:String,
    val sortOrder:Int,
    val subtitle: String,
    val title:String
) {
    // Only id, imageUrl and title take part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AppAboutBlock
        return  id == other.id && imageUrl == other.imageUrl && title == other.title
    }

    override fun hashCode(): Int {
        // Uses only fields that equals checks, so equal blocks hash alike; id 0 gives hash 0.
        return imageUrl.hashCode() * 31 * id
    }
}
