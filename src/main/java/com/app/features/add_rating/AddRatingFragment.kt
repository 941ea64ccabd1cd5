/*
 * Shows the add-rating form. initView fills the image, headline and caption from the AddRatingArgs
 * loaded from the arguments. It wires the submit button, title text and rating bar, then observes
 * the view model's eventLiveData and sideEffectLiveData through AddRatingStateObserver. It also
 * gives the body and title fields a text watcher and a validator each. The view model is built
 * lazily by ViewModelSupplier, which also gets an AddRatingArgsLoader.
 */
package com.app.features.add_rating

import android.os.Bundle
import android.view.LayoutInflater
import app.actions.BaseBindingFragment
import app.addrating.glue.AddRatingArgs
import app.addrating.glue.AddRatingArgsLoader
import app.addrating.glue.AddRatingLambda
import app.addrating.glue.AddRatingStateObserver
import app.addrating.glue.FieldTextWatcher
import app.addrating.glue.RatingChangeListener
import app.addrating.glue.ReviewTextValidator
import app.addrating.glue.countText
import app.addrating.glue.image
import app.addrating.glue.labelText
import app.addrating.glue.submitButton
import app.addrating.glue.titleText
import app.addrating.glue.bodyField
import app.addrating.glue.titleField
import app.cancelreasons.FunctionObserver
import app.dispatch.ClickListener
import app.giftcards.reviewandpay.ViewModelSupplier
import dortebex.ViewClickDispatcher
import com.app.features.productdetails.R
import com.app.features.productdetails.databinding.FragmentAddRatingBinding
import imageloading.loadImage
import kotlin.LazyThreadSafetyMode

class AddRatingFragment : BaseBindingFragment<FragmentAddRatingBinding>() {


    /**
     * Caches the arguments bundle on first read; lazyHolder and photoLoader both expose this same
     * cache.
     */
    private val lazyPhotoLoader = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.arguments
    }

    private val reviewArgs = lazy(AddRatingArgsLoader(this, 0))

    val lazyHolder: Lazy<Bundle?> get() = lazyPhotoLoader
    val photoLoader: Bundle? get() = lazyPhotoLoader.value
    /**
     * The cast throws ClassCastException if the loader returns anything but AddRatingArgs; the
     * value is computed once and then reused.
     */
    val giftCardCommon: AddRatingArgs get() = reviewArgs.value as AddRatingArgs

    override fun createBinding(inflater: LayoutInflater): FragmentAddRatingBinding {
        return FragmentAddRatingBinding.bind(layoutInflater.inflate(R.layout.fragment_add_rating, null, false))
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.run {
            with(reviewArgs.value as AddRatingArgs){
                image.loadImage(imageUrl)
                countText.text = headline
                labelText.text = caption
            }
            submitButton.setOnClickListener(ClickListener(10, this@AddRatingFragment, this))
            titleText.setOnClickListener(ViewClickDispatcher(this@AddRatingFragment, 27))
            ratingBar.onRatingBarChangeListener = RatingChangeListener(this)
        }//with binding


        screenViewModel.run {
            // Both observers are bound to viewLifecycleOwner, so they stop when the view is
            // destroyed and are registered again each time initView runs.
            eventLiveData.observe(viewLifecycleOwner, FunctionObserver(AddRatingStateObserver(this@AddRatingFragment, 0), 14))
            sideEffectLiveData.observe(viewLifecycleOwner, FunctionObserver(AddRatingStateObserver(this@AddRatingFragment, 1), 14))
        }

        binding.run {
            // Watchers and validators pair the binding with index 0 for the body field and 1 for
            // the title field. Each watcher goes on the EditText and into the field's own
            // textWatchers list.
            val bodyWatcher = FieldTextWatcher(this, 0)
            bodyField.editText.addTextChangedListener(bodyWatcher)
            bodyField.textWatchers.add(bodyWatcher)
            val titleWatcher = FieldTextWatcher(this, 1)
            titleField.editText.addTextChangedListener(titleWatcher)
            titleField.textWatchers.add(titleWatcher)
        }

        binding.run {
            bodyField.setTextValidator(ReviewTextValidator(this, 0))
            titleField.setTextValidator(ReviewTextValidator(this, 1))
        }

    }


    /**
     * NONE skips locking, so this lazy must first be read from a single thread.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelSupplier(this, AddRatingLambda(this, 1), AddRatingArgsLoader(this, 1), 10))

    override val screenViewModel: AddRatingViewModel
        get() = this.viewModelLazy.value as AddRatingViewModel
}
