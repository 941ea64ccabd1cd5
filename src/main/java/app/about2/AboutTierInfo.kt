/*
 * An immutable value of a tier's name, point count and description, whose equality, hash and text
 * form are built from all three fields.
 */
package app.about2

class AboutTierInfo(
    val name: String,
    val points: Int,
    val description: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AboutTierInfo) return false
        
        return name == other.name && 
               points == other.points && 
               description == other.description
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Each field is folded in with multiplier 31, covering exactly the fields equals compares,
        // so equal tiers always hash alike.
        result = 31 * result + points.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "AboutTierInfo(name=$name, points=$points, description=$description)"
    }
}
