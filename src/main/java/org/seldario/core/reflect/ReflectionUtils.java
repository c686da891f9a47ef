/*
 * Finds a declared method by walking up the class hierarchy, so private and inherited methods can
 * be located.
 */
package org.seldario.core.reflect;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReflectionUtils {

    private ReflectionUtils() {
    }

    /**
     * The method declared on the type or one of its superclasses, public or not.
     *
     * @throws NoSuchMethodError when there is none
     */
    public static Method getRequiredMethod(Class<?> type, String name, Class<?>... argumentTypes) {
        // Searches the type and then each superclass until Object's parent, null; interfaces are
        // never searched.
        for (Class<?> current = type; current != null; current = current.getSuperclass()) {
            try {
                // Parameter types must match exactly, so a subtype of a declared parameter type
                // misses.
                return current.getDeclaredMethod(name, argumentTypes);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        // Thrown as an Error, not an exception, so ordinary catch blocks for exceptions don't
        // handle it.
        throw new NoSuchMethodError("No method " + name + Arrays.toString(argumentTypes) + " on " + type.getName());
    }
}
