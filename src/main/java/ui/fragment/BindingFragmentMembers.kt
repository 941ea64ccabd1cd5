package ui.fragment

import androidx.viewbinding.ViewBinding

/** The binding as the decompiled callers read it (getBinding()). */
fun <VB : ViewBinding> BindingFragment<VB>.getBinding(): VB = binding
