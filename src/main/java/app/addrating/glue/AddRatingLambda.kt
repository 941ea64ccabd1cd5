package app.addrating.glue

import com.app.features.add_rating.AddRatingFragment

/** The add-rating screen's view-model owner for the view-model hub: it gives the fragment. */
class AddRatingLambda(val fragment: AddRatingFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = fragment
}
