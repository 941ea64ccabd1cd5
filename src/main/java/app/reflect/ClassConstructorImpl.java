/*
 * Kotlin reflection class constructor descriptor that adds no behavior of its own: its one
 * constructor forwards the owning class, the constructor descriptor, the annotations, a flag, the
 * member kind and the source element unchanged to ClassConstructorDescriptorImpl.
 */
package app.reflect;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassConstructorDescriptorImpl;

public final class ClassConstructorImpl extends ClassConstructorDescriptorImpl {

    /**
     * Arguments are passed through by position, so their order must match the superclass
     * constructor exactly.
     */
    public ClassConstructorImpl(final ClassDescriptor classDescriptor, final ConstructorDescriptor constructorDescriptor, final Annotations annotations, final boolean z, final CallableMemberDescriptor.Kind kind, final SourceElement sourceElement) {
        super(classDescriptor, constructorDescriptor, annotations, z, kind, sourceElement);
    }

}
