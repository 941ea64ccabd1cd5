/*
 * Wraps a SerialDescriptor supplied by a function and forwards each overridden member to it. This
 * lets a recursive type's descriptor name itself before that descriptor is built.
 */
package app.serialization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/** A descriptor read from [deferred] only when first used, so descriptors can refer to each other. */
@OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)
class ElementBlock(deferred: () -> SerialDescriptor) : SerialDescriptor {
    /**
     * Kotlin's default lazy is synchronized, so deferred runs once, on the first access through
     * any member. If deferred throws, the next access calls it again.
     */
    private val original by lazy(deferred)
    override val serialName get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount get() = original.elementsCount
    override fun getElementName(index: Int) = original.getElementName(index)
    override fun getElementIndex(name: String) = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int) = original.isElementOptional(index)
}
