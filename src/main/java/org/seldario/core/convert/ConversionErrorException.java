/*
 * Signals that a bound value could not be converted, naming the property and the value.
 */
package org.seldario.core.convert;

/**
 * A property's value could not be converted to the type that it binds to.
 */
public class ConversionErrorException extends RuntimeException {

    public ConversionErrorException(String property, Object value, Throwable cause) {
        // For property p.port and value eighty the message begins Failed to convert the value
        // [eighty] of property [p.port]: and ends with the cause's message, so cause must not be
        // null.
        super("Failed to convert the value [" + value + "] of property [" + property + "]: " + cause.getMessage(), cause);
    }
}
