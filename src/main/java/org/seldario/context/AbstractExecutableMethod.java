/*
 * Wraps one bean method, keeping its reflective Method for lookup while calls go through the
 * generated invokeInternal; AbstractBeanDefinition.findMethod matches instances by that Method's
 * name and parameter types.
 */
package org.seldario.context;

import java.lang.reflect.Method;

import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.core.type.Argument;

/**
 * A bean's method that can be invoked without reflection: invokeInternal calls it directly.
 */
public abstract class AbstractExecutableMethod {

    /**
     * Used only to identify the method; invoke never calls it reflectively.
     */
    private final Method method;

    /**
     * @param genericReturnTypes the return type's type arguments, null for void
     * @param arguments          the method's arguments, in their declared order
     */
    protected AbstractExecutableMethod(Method method, Argument<?>[] genericReturnTypes, Argument<?>[] arguments) {
        this.method = method;
    }

    public Method getTargetMethod() {
        return method;
    }

    public abstract AnnotationMetadata getAnnotationMetadata();

    /**
     * Calls the method on the bean with the arguments in their declared order and returns its
     * result, null for void.
     */
    public Object invoke(Object instance, Object... arguments) {
        // Arguments pass through unchanged, so their number and order must already match the
        // method's parameters.
        return invokeInternal(instance, arguments);
    }

    protected abstract Object invokeInternal(Object instance, Object[] arguments);
}
