package app.addrating.glue

import android.view.View
import android.widget.RatingBar
import com.app.features.productdetails.databinding.FragmentAddRatingBinding

/** Hides the "choose a rating" error once stars are chosen. */
class RatingChangeListener(val binding: FragmentAddRatingBinding) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        if (rating > 0f) binding.ratingError.visibility = View.GONE
    }
}
