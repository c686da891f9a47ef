/*
 * Holds a single Class for each argument or type parameter; the names, qualifiers and type
 * parameters the factory methods accept are dropped.
 */
package org.seldario.core.type;

import java.lang.annotation.Annotation;
import java.lang.reflect.Executable;

/**
 * The type of a constructor's or a method's argument, or of a type parameter. The generated code
 * names each one, and gives type parameters and a qualifier, for the reader; only the type is
 * kept.
 */
public class Argument<T> {

    private final Class<T> type;

    /**
     * Private, so instances come only from the two of methods.
     */
    private Argument(Class<T> type) {
        this.type = type;
    }

    /**
     * The type parameters are not kept, so an Argument for a Map keeps only Map.
     */
    public static <T> Argument<T> of(Class<T> type, String name, Argument<?>... typeParameters) {
        return new Argument<>(type);
    }

    /**
     * The argument at the index of the method's or constructor's parameters.
     */
    @SuppressWarnings("unchecked")
    public static <T> Argument<T> of(Executable executable, String name, int index, Annotation qualifier, Argument<?>... typeParameters) {
        // The index must lie within the parameter list, or the array access throws; a primitive
        // parameter yields a primitive class such as int.class.
        return new Argument<>((Class<T>) executable.getParameterTypes()[index]);
    }

    public Class<T> getType() {
        return type;
    }
}
