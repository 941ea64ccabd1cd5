package parts

/** The parts shown after a title, in order. */
fun titlePartsOf(vararg parts: String): List<String> = parts.toList()
