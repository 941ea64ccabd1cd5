package model

/** One titled HTML page of the dynamic-content list. */
data class DynamicContent(val title: String?, val html: String?)
