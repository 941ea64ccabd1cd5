package roomrx

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import io.reactivex.rxjava3.core.Single

/** Room queries as RxJava sources. */
object RxQuery {
    /** A single that runs [block] on [database] each time it is subscribed and emits its result. */
    @JvmStatic
    fun <T : Any> createSingle(database: RoomDatabase, inTransaction: Boolean, block: (SQLiteConnection) -> T?): Single<T> =
        Single.fromCallable { performBlocking(database, true, inTransaction, block) }
}
