/*
 * Each instance checks a function descriptor against one rule picked by kind, and returns an error
 * message or null when the descriptor passes. Kinds 0 to 2 accept everything, and kind 3 tests the
 * last value parameter. Kind 4 looks for an equals tied to a fixed builtin class, with an
 * inline-class alternative, and every other kind tests the return type against a receiver type.
 * The companion holds one shared instance per kind, each built with arity 1.
 */
package branedor

import collectionutil.CollectionUtils2

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ImplicitClassReceiver
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import kotlin.reflect.jvm.internal.impl.util.OperatorNameConventions

/**
 * The kind is fixed at construction and read only by invoke; arity is handed to Lambda unchanged.
 */
class OperatorSignatureCheck(arity: Int, val kind: Int) :
    Lambda<String?>(arity),
    Function1<FunctionDescriptor, String?> {
    override operator fun invoke(functionDescriptor: FunctionDescriptor): String? {
        when (kind) {
            0 -> return null
            1 -> return null
            2 -> return null
            3 -> {
                val check = checkLastParameterIsNotDefaultOrVararg(functionDescriptor)
                if (!check) return "last parameter should not have a default value or be a vararg"
                return null
            }
            4 -> return checkEquals(functionDescriptor)
            else -> {
                // Reached for kind 5 and for any kind outside 0 to 4, so an unexpected kind still
                // runs the receiver check.
                val check = checkExplicitReceiverReturnContainsDeclaration(functionDescriptor)
                if (!check) return "receiver must be a supertype of the return type"
                return null
            }
        }
    }

    /**
     * A null last parameter fails at once. Otherwise the parameter passes only when
     * DescriptorUtilsKt.a returns false and e0() returns null, and earlier parameters are not
     * looked at.
     */
    private fun checkLastParameterIsNotDefaultOrVararg(functionDescriptor: FunctionDescriptor): Boolean {
        val lastParameter: ValueParameterDescriptor? =
            CollectionUtils2.getLastOrNull<ValueParameterDescriptor>(functionDescriptor.getValueParameters())
        return lastParameter != null && !DescriptorUtilsKt.a(lastParameter) && lastParameter.e0() == null
    }

    private fun checkExplicitReceiverReturnContainsDeclaration(functionDescriptor: FunctionDescriptor): Boolean {
        var receiverParameter: ReceiverParameterDescriptor? = functionDescriptor.Z()
        // The receiver from Z() is preferred and f0() is tried only when Z() gives null; with
        // neither present the check fails.
        if (receiverParameter == null) receiverParameter = functionDescriptor.f0()
        var containsDeclaration = false
        if (receiverParameter != null) {
            val returnType = functionDescriptor.getReturnType()
            // First test: the return type against the receiver's own type via TypeUtilsKt.i; a
            // null return type skips it.
            if (returnType != null && TypeUtilsKt.i(
                    returnType,
                    receiverParameter.getType()
                )
            ) containsDeclaration = true
            if (!containsDeclaration) {
                val implicitValue = receiverParameter.getValue()
                // Only an ImplicitClassReceiver can rescue a failed first test; other receiver
                // values leave the result false.
                val classReceiver = implicitValue as? ImplicitClassReceiver
                if (classReceiver != null) {
                    val classDescriptor = classReceiver.a
                    if (classDescriptor.H()) {
                        val classId = DescriptorUtilsKt.f(classDescriptor)
                        if (classId != null) {
                            val moduleDescriptor = DescriptorUtilsKt.j(classDescriptor)
                            // The class is looked up in its own module by its class id, and only a
                            // TypeAliasDescriptor result leads to a second test against that
                            // alias's Q() type.
                            val classifier = FindClassInModuleKt.b(moduleDescriptor, classId)
                            val typeAliasDescriptor =
                                classifier as? TypeAliasDescriptor
                            if (typeAliasDescriptor != null) {
                                val functionReturnType = functionDescriptor.getReturnType()
                                if (functionReturnType != null) containsDeclaration = TypeUtilsKt.i(
                                    functionReturnType,
                                    typeAliasDescriptor.Q()
                                )
                            }
                        }
                    }
                }
            }
        }
        return containsDeclaration
    }

    /**
     * Passes when the containing class, or the container of any overridden descriptor, matches
     * StandardNames.FqNames.b under KotlinBuiltIns.b; the first match ends the search.
     */
    private fun checkEquals(functionDescriptor: FunctionDescriptor): String? {
        val containingDeclaration = functionDescriptor.getContainingDeclaration()
        if (containingDeclaration is ClassDescriptor &&
            KotlinBuiltIns.b(containingDeclaration, StandardNames.FqNames.b)
        ) return null
        for (overridden in functionDescriptor.getOverriddenDescriptors()) {
            val overriddenContainer = overridden.getContainingDeclaration()
            if (overriddenContainer is ClassDescriptor &&
                KotlinBuiltIns.b(overriddenContainer, StandardNames.FqNames.b)
            ) return null
        }
        // An inline class may instead declare a typed equals taking its own type as the only parameter
        val inlineClass = containingDeclaration as? ClassDescriptor
        if (inlineClass != null && InlineClassesUtilsKt.e(inlineClass)) {
            val defaultType = inlineClass.getDefaultType()
            if (defaultType != null) {
                val ownType = TypeUtilsKt.l(defaultType)
                if (ownType != null) {
                    val returnType = functionDescriptor.getReturnType()
                    // The typed equals must carry the OperatorNameConventions.d name, a return
                    // type accepted by KotlinBuiltIns.B with FqNames.i or by E, and exactly one
                    // value parameter.
                    if (returnType != null && functionDescriptor.getName() == OperatorNameConventions.d) {
                        if ((KotlinBuiltIns.B(returnType, StandardNames.FqNames.i) || KotlinBuiltIns.E(returnType)) &&
                            functionDescriptor.getValueParameters().size == 1
                        ) {
                            val parameterType = functionDescriptor.getValueParameters()[0].getType()
                            // The parameter type is compared after the same TypeUtilsKt.l step as
                            // the class's own type, and l0() must be empty and f0() null before
                            // the declaration is accepted.
                            if (TypeUtilsKt.l(parameterType) == ownType &&
                                functionDescriptor.l0().isEmpty() && functionDescriptor.f0() == null
                            ) return null
                        }
                    }
                }
            }
        }
        // Reached only when no pass was found above. The base message is always returned, with a
        // hint added for inline classes.
        val builder = StringBuilder("must override ''equals()'' in Any")
        if (InlineClassesUtilsKt.e(functionDescriptor.getContainingDeclaration())) {
            val renderer: DescriptorRendererImpl = DescriptorRenderer.c
            val classDescriptor = functionDescriptor.getContainingDeclaration() as ClassDescriptor
            val underlyingType = classDescriptor.getDefaultType()
            val type = TypeUtilsKt.l(underlyingType)
            // The hint shows the class's own type through DescriptorRenderer.c, giving text of the
            // form equals(other: T): Boolean for an inline class T.
            builder.append(" or define ''equals(other: " + renderer.a0(type) + "): Boolean''")
        }
        return builder.toString()
    }

    /**
     * NULL_CHECK_A, NULL_CHECK_B and NULL_CHECK_C behave identically, since kinds 0 to 2 all
     * return null.
     */
    companion object {
        val NULL_CHECK_A: OperatorSignatureCheck = OperatorSignatureCheck(1, 0)
        val NULL_CHECK_B: OperatorSignatureCheck = OperatorSignatureCheck(1, 1)
        val NULL_CHECK_C: OperatorSignatureCheck = OperatorSignatureCheck(1, 2)
        val VARARG_CHECK: OperatorSignatureCheck = OperatorSignatureCheck(1, 3)
        val EQUALS_CHECK: OperatorSignatureCheck = OperatorSignatureCheck(1, 4)
        val RECEIVER_CHECK: OperatorSignatureCheck = OperatorSignatureCheck(1, 5)
    }
}
