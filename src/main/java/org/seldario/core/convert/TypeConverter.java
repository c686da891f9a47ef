package org.seldario.core.convert;

/**
 * Converts a value of the source type S to the target type T. A bean that implements it with both
 * types given is used to bind configuration to T.
 */
public interface TypeConverter<S, T> {

    /**
     * @throws IllegalArgumentException when the source can't be converted
     */
    T convert(S source);
}
