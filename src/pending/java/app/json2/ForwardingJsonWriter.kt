/*
 * Wraps an Apollo JsonWriter and passes every call straight through to the wrapped writer. Because
 * of this, the wrapper can stand wherever a JsonWriter is expected without changing the output.
 */
package app.json2

import d4.c_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

/**
 * Forwards every write to [delegate] and returns itself for chaining.
 */
internal class ForwardingJsonWriter(
    private val delegate: e_2
) : e_2, AutoCloseable {
    private val scopes = mutableMapOf<Any, Any>()
    /**
     * Each method returns this rather than the delegate's return value, so chained calls keep
     * going through the wrapper.
     */
    override fun k(): e_2 {
        delegate.k()
        return this
    }

    override fun l(): e_2 {
        delegate.l()
        return this
    }

    override fun m(): e_2 {
        delegate.m()
        return this
    }

    override fun n(): e_2 {
        delegate.n()
        return this
    }

    override fun name(name: String): e_2 {
        delegate.name(name); return this
    }

    override fun value(value: String): e_2 {
        delegate.value(value); return this
    }

    override fun v(value: Int): e_2 {
        delegate.v(value); return this
    }

    override fun h(value: Long): e_2 {
        delegate.h(value); return this
    }

    override fun A(value: Double): e_2 {
        delegate.A(value); return this
    }

    override fun d0(value: Boolean): e_2 {
        delegate.d0(value); return this
    }

    override fun R0(): e_2 {
        delegate.R0(); return this
    }

    override fun a0(value: c_2): e_2 {
        delegate.a0(value); return this
    }

    /**
     * Closing the wrapper also closes the wrapped writer.
     */
    override fun close() {
        delegate.close()
    }

}
