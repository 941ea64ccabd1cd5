package app.compare2

import androidx.sqlite.SQLiteConnection as SqliteConnection

/**
 * In mode 0, captured is the view model and position is a list index. In any other mode, captured
 * is a search term, position is a page number, param is a SqliteConnection and the result is a
 * Boolean.
 */
class CompareListItemAction(
    val position: Int,
    val mode: Int,
    val captured: Any
) : Function1<Any, Any> {

    override fun invoke(param: Any): Any {
        when (mode) {
            else -> {
                val searchTerm = captured as String
                val page = position
                val dbConnection = param as SqliteConnection

                // True when more prefix matches exist than earlier pages hold. For page 3 of size
                // 20, that means more than 40. Page 1 only needs one match.
                dbConnection.prepare("SELECT (SELECT COUNT(*) FROM AppBrand WHERE name LIKE ?||'%') > (?-1)*?").use { statement ->
                    statement.bindText(1, searchTerm)
                    statement.bindInt(2, page)
                    statement.bindInt(3, 20)

                    var resultExists = false

                    // If no row comes back, the result stays false.
                    if (statement.step()) {
                        val count = statement.getLong(0)
                        resultExists = count.toInt() != 0
                    }

                    return resultExists
                }
            }
        }
    }
}
