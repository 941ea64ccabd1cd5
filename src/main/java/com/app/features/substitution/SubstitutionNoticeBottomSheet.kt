/*
 * Shows a bottom sheet about a substitution with a partly bold message, a plural count of
 * replacements and a per-second countdown to the expiry time. Its four arguments are read lazily
 * through SubstitutionNoticeArgsLazy by index and cast to Number where used. The countdown
 * subscription lives in disposables, which onDestroyView clears, and button and icon clicks go to
 * NoticeClickListener.
 */
package com.app.features.substitution

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.app.app_substitution.R
import com.app.app_substitution.databinding.SheetSubstitutionNoticeBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.lifecycle.ViewModelProvider
import app.di.SubstitutionNoticeViewModel
import app.dispatch.TimeDiffFunction
import java.util.concurrent.TimeUnit
import nav.NoticeClickListener
import app.substitution.nav.SubstitutionNoticeArgsLazy
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import com.app.features.home.views.formatEllapsedTime
import io.reactivex.rxjava3.core.Observable
import util.BufferUtil

/**
 * BottomSheet for initial substitution notice
 */
open class SubstitutionNoticeBottomSheet : BottomSheetDialogFragment() {

    lateinit var binding: SheetSubstitutionNoticeBinding

    /**
     * Created on first access and scoped to this fragment by ViewModelProvider.
     */
    val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ViewModelProvider(this)[SubstitutionNoticeViewModel::class.java] }
    /**
     * It is cleared rather than disposed, so it stays usable if the view is created again.
     */
    val disposables by lazy { CompositeDisposable() }

    /**
     * Arguments 0 to 3; each initializer runs once, on first access.
     */
    val itemCount by lazy(SubstitutionNoticeArgsLazy(this, 0))
    val replacementCount by lazy(SubstitutionNoticeArgsLazy(this, 1))
    val expiryTime by lazy(SubstitutionNoticeArgsLazy(this, 2))
    val timeoutAction by lazy(SubstitutionNoticeArgsLazy(this, 3))

    /**
     * Builds the dialog with the same BottomSheetDialog style that getTheme returns.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.sheet_substitution_notice, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Open the sheet fully expanded (behavior state 3)
        dialog?.let { (it as BottomSheetDialog).getBehavior().setState(3) }
        binding = SheetSubstitutionNoticeBinding.bind(view)

        val fullMessage = getString(R.string.substitution_notice_message)
        val boldPart = getString(R.string.substitution_notice_message_bold_part)
        BufferUtil.setPartlyBoldText(binding.subtitleText, requireContext(), fullMessage, boldPart.length)
        // The count picks the plural form and is also the text put into it, so 1 gives the
        // singular form.
        val replacementText = requireContext().resources.getQuantityString(
            R.plurals.substitution_replacement_count,
            (replacementCount as Number).toInt(),
            (replacementCount as Number).toInt().toString()
        )
        binding.footerText.setText(replacementText)

        // Start the countdown only while the expiry time (in seconds) is still in the future
        val expiry = (expiryTime as Number).toLong()
        val currentTime = System.currentTimeMillis()
        if (expiry - currentTime / 1000 > 0L) {
            // The clock is read again here, so with expiry 1000 and now 995.4 s, seconds is 5
            // unless a second boundary has passed since the check.
            val seconds = (expiryTime as Number).toLong() - System.currentTimeMillis() / 1000
            val unit = TimeUnit.SECONDS
            // Emits 0, 1, 2 and so on once a second, the first after one second.
            val ticks = Observable.interval(1, unit)
            val remaining = TimeDiffFunction(seconds, 2)
            // The stream is limited to seconds + 1 emissions, e.g. 6 for 5 seconds left, each shown
            // as the time left. The subscription is held in disposables.
            val countdown = ObservableMap(ticks, remaining)
                .take(seconds + 1L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.titleText.text = (it as Long).formatEllapsedTime() }
            (disposables as CompositeDisposable).add(countdown)
        }

        // Setup button clicks
        binding.button.setOnClickListener(NoticeClickListener(this, 0))
        // The button and the icon share NoticeClickListener and are told apart by 0 and 1.
        binding.iconView.setOnClickListener(NoticeClickListener(this, 1))
    }

    /**
     * Clearing here stops the countdown, so it no longer writes to the binding of a destroyed
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (disposables as CompositeDisposable).clear()
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog
}
