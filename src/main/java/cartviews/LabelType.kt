package cartviews

/** Which cart section a header stands for; electronics headers also show delivery days. */
enum class LabelType {
    GROCERY,
    ELECTRONICS
}
