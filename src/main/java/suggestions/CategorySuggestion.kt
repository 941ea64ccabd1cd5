package suggestions

/** A category suggestion of the search: its headline and the text after it. */
data class CategorySuggestion(val headLine: String, val textInTitle: String)
