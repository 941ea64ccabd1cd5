/*
 * Shows the contact screen. The view is inflated through view binding, and its RecyclerView gets
 * the Epoxy controller. fetchContent then hands the controller fixed text, category and contact
 * lists built from string and drawable resources. The binding exists only between onCreateView and
 * onDestroyView, and the controller is created on first use.
 */
package com.app.features.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.bitmap.SwitchLambda
import com.app.core.models.ContentModel
import com.example.app_help.R
import com.example.app_help.databinding.FragmentContactUsBinding
import org.koin.android.ext.android.inject

class ContactUsFragment : Fragment() {

	private var _binding: FragmentContactUsBinding? = null
	/**
	 * Throws NullPointerException if read before onCreateView or after onDestroyView, when
	 * _binding is null.
	 */
	private val binding get() = _binding!!
	/**
	 * Lazy, so requireContext runs only once the fragment is attached.
	 */
	private val controller by lazy {
		// The value returned by invoke is cast with as, so any other type throws
		// ClassCastException when controller is first read.
		SwitchLambda(this, 8).invoke() as ContactUsEpoxyController
	}

	private val contactUsViewModel by inject<ContactUsViewModel>()

	private val onCategoryClicked = { title: String -> }
	private val onContactClicked = { value: String -> }

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		_binding = FragmentContactUsBinding.bind(layoutInflater.inflate(R.layout.fragment_contact_us, null, false))
		return binding.root
	}

	override fun onDestroyView() {
		// Cleared so the fragment, which can outlive its view, stops holding the destroyed view
		// hierarchy.
		_binding = null
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Attaches the controller first; fetchContent then sets the content and requests the build
		// that fills it.
		binding.recyclerView.setController(controller)
		fetchContent()
	}

	/**
	 * Item ids come from the companion constants. The info list must keep phone first and email
	 * second, because the controller binds its click handlers by index.
	 */
	private fun fetchContent(): Unit = with(controller) {
		setContent(
			//contactTextItems
			text = listOf(
				ContentModel(
					id = ID_RECENT_QUESTION,
					title = getString(R.string.ask_us_questions_about_marketplace),
					description = getString(R.string.lorem_ipsum_dummy_text)
				),
				ContentModel(
					id = ID_VISIT_FAQ,
					title = getString(R.string.frequently_asked_questions),
					description = getString(R.string.get_answers_to_common_questions)
				)
			),
			//contactCategories
			categories = listOf(
				ContactCategory(
					categoryId = CATEGORY_ID_GETTING_STARTED,
					title = getString(R.string.getting_started),
					imageRes = R.drawable.ic_book_open
				),
				ContactCategory(
					categoryId = CATEGORY_ID_SETTINGS,
					title = getString(R.string.settings),
					imageRes = R.drawable.ic_gear_solid
				),
				ContactCategory(
					categoryId = CATEGORY_ID_BILLING,
					title = getString(R.string.billing),
					imageRes = R.drawable.ic_receipt
				),
				ContactCategory(
					categoryId = CATEGORY_ID_BUG,
					title = getString(R.string.bug),
					imageRes = R.drawable.ic_bug
				),
				ContactCategory(
					categoryId = CATEGORY_ID_MORE,
					title = getString(R.string.more),
					imageRes = R.drawable.ic_grip
				)
			),
			//contactInfoItems
			info = listOf(
				ContactInfo(
					infoId = CONTACT_ID_PHONE,
					imageRes = R.drawable.ic_phone_alt,
					label = getString(R.string.phone),
					value = getString(R.string.phone_number)
				),
				ContactInfo(
					infoId = CONTACT_ID_EMAIL,
					imageRes = R.drawable.ic_envelope,
					label = getString(R.string.email),
					value = getString(R.string.contact_email)
				)
			),
		)
	}

	/**
	 * Ids only need to be unique within their own list; the category ids become the carousel
	 * models' Epoxy ids.
	 */
	private companion object {
		const val ID_RECENT_QUESTION = 0
		const val ID_VISIT_FAQ = 1
		//contactCategories
		const val CATEGORY_ID_GETTING_STARTED = 0
		const val CATEGORY_ID_SETTINGS = 1
		const val CATEGORY_ID_BILLING = 2
		const val CATEGORY_ID_BUG = 3
		const val CATEGORY_ID_MORE = 4
		//contactInfoItems
		const val CONTACT_ID_PHONE = 0
		const val CONTACT_ID_EMAIL = 1
	}
}
