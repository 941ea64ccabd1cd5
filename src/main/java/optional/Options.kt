package optional

import com.apollographql.apollo3.api.Optional

/** Apollo's absent input value, under the name the substitution calls use. */
object EmptyOptions {
    @JvmField val instance = Optional.Absent
}

/** Apollo's present input value. */
typealias PresentOptional<V> = Optional.Present<V>
