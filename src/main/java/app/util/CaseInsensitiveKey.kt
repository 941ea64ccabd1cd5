package app.util

/** A map key compared without case; [content] is the key as given. */
class CaseInsensitiveKey(val content: String) {
    override fun equals(other: Any?) = other is CaseInsensitiveKey && other.content.equals(content, ignoreCase = true)
    override fun hashCode() = content.lowercase().hashCode()
    override fun toString() = content
}
