package callbacks

import androidx.fragment.app.Fragment
import org.koin.android.ext.android.get
import savedcards.MySavedCardsRepository

/** A screen's lazily resolved dependency; [kind] 24 is the delete-card sheet's saved-cards repository. */
class LazyValueFactory(private val fragment: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = fragment.get<MySavedCardsRepository>()
}
