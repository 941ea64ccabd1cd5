/*
 * Computes a value once on first read and caches it with double-checked locking: an unlocked read
 * of a volatile sentinel field, then a recheck under the lock before running the initializer.
 */
package lazy

import java.io.Serializable

private object UninitializedValue

class SafeLazy<T>(initializer: () -> T) : Lazy<T>, Serializable {
	private var initializer: (() -> T)? = initializer

	@Volatile
	private var _value: Any? = UninitializedValue

	private val lock = this

	override val value: T
		get() {
			val _v1 = _value
			if (_v1 !== UninitializedValue) {
				return _v1 as T
			}

			return synchronized(lock) {
				val _v2 = _value
				if (_v2 !== UninitializedValue) {
					_v2 as T
				} else {
					val typedValue = initializer!!()
					_value = typedValue
					// Releases the initializer and whatever it captured; if the initializer
					// throws, nothing is cleared and the next read retries.
					initializer = null
					typedValue
				}
			}
		}

	override fun isInitialized(): Boolean = _value !== UninitializedValue

	override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

	private fun writeReplace(): Any = lazyOf(value)
}
