/*
 * Returns the OffersConverter registered with the database; both kind values perform the same
 * lookup.
 */
package app.category.db

import androidx.room.RoomDatabase

/** Looks up the database's registered [OffersConverter]. */
class ConverterProvider(
    val database: RoomDatabase,
    val kind: Int
) : Function0<OffersConverter> {

    override fun invoke(): OffersConverter = when (this.kind) {
        0 -> database.getTypeConverter(OffersConverter::class)
        else -> database.getTypeConverter(OffersConverter::class)
    }
}
