/*
 * Labelled dropdown that wraps a Spinner, a fallback text, an error text and an optional title
 * from XML. setItems installs a new DropDownArrayAdapter and selection listener only when the list
 * differs from the current one, and shows the spinner over the fallback text. setText does the
 * reverse and shows the fallback text. isSelectionValid treats position 0 as no choice and toggles
 * the error text. setSelection looks a string up in the adapter.
 */
package com.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.checkout.delivery.InstallmentSelectionListener
import app.ui.widget.DropDownArrayAdapter

import kotlin.jvm.JvmOverloads

import dortebex.ViewClickDispatcher

import app.ui.styleables.StyleableAttributes

class AppSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    private val errorText: TextView
    private val fallbackText: TextView
    private val spinner: Spinner
    lateinit var adapter: ArrayAdapter<String>
    var dataList: List<String> = emptyList()
    lateinit var callback: (index: String) -> Unit

    init {
        LayoutInflater.from(context).inflate(R.layout.spinner_view, this, true)
        filterTouchesWhenObscured = true
        val titleText: TextView = findViewById(R.id.spinner_title)
        errorText = findViewById(R.id.error_text)
        findViewById<TextView>(R.id.error_label)
        spinner = findViewById(R.id.spinner)
        fallbackText = findViewById(R.id.fallback_text)
        // Copies the id that the View constructor read from XML onto the inner spinner.
        spinner.id = this.id
        val typedArray =
            context.theme.obtainStyledAttributes(
                attrs,
                StyleableAttributes.attrsTheme,
                0,
                0
            )
        if (typedArray.run {
                // Index 1 of attrsTheme is the title; without it the title view is hidden.
                hasValue(1)
            }) {
            titleText.text = typedArray.getString(1)
            titleText.visibility = View.VISIBLE
        } else {
            titleText.visibility = View.GONE
        }
        typedArray.recycle()
    }

    /**
     * These initialisers run after init in declaration order, so fallbackText and spinner are
     * already assigned.
     */
    @JvmField val hintView: TextView = fallbackText
    @JvmField val valueView: Spinner = spinner
    val dropDownView get() = spinner
    val items get() = dataList
    fun refreshState() = hideError()

    fun isSelectionValid(): Boolean {
        return when {
            // A null selection, as with an empty list, counts as invalid and shows the error.
            spinner.selectedItem == null -> {
                errorText.visibility = View.VISIBLE
                false
            }
            // With items ["Choose", "A"], picking "Choose" shows the error and returns false.
            spinner.selectedItemPosition == 0 -> {
                errorText.visibility = View.VISIBLE
                false
            }
            else -> {
                hideError()
                true
            }
        }
    }

    fun hideError() {
        errorText.visibility = View.GONE
    }

    fun setText(text: String?) {
        with(spinner) {
            visibility = View.INVISIBLE
            fallbackText.let {
                it.visibility = View.VISIBLE
                if (text != null) it.text = text
                it.setOnClickListener(ViewClickDispatcher(this@AppSpinner, 4))
            }
        }
    }

    fun setSelection(text: String) {
        // adapter is lateinit, so setItems must run before this call.
        val position = adapter.getPosition(text)
        spinner.setSelection(position)
    }

    fun setItems(items: ArrayList<String>, callback: (position: Int) -> Unit) {
        when {
            // List equality compares contents, so passing an equal list again keeps the current
            // adapter, selection and listener, including the callback given earlier.
            dataList != items -> {

                dataList = items

                fallbackText.visibility = View.INVISIBLE
                spinner.let {
                    it.visibility = View.VISIBLE

                    adapter = DropDownArrayAdapter(
                        context,
                        R.layout.spinner_item,
                        items
                    ) as ArrayAdapter<String>
                    adapter.setDropDownViewResource(R.layout.spinner_list_item)

                    it.adapter = adapter

                    // The callback passed to this method reaches the listener, not the callback
                    // property.
                    it.onItemSelectedListener = InstallmentSelectionListener(1, this, callback)

                }
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Returns -1 when nothing is selected, for example with an empty list.
     */
    fun getSelectionPosition() = spinner.selectedItemPosition

}
