package textformat

/** The texts shown under a styled title, in order. */
fun toStyleArgs(vararg parts: String): List<String> = parts.toList()
