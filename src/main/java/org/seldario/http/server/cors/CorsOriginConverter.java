/*
 * Turns the raw property map of one origin group into a CorsOriginConfiguration. Each known key
 * that is present is converted and set; absent keys keep the defaults, and other keys are ignored.
 */
package org.seldario.http.server.cors;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.inject.Singleton;

import org.seldario.core.convert.TypeConverter;
import org.seldario.http.HttpMethod;

/**
 * Builds an origin group from its properties, by their names in CorsOriginConfiguration. A list
 * comes as comma-separated text or as a List; methods come by name.
 */
@Singleton
public class CorsOriginConverter implements TypeConverter<Map<String, Object>, CorsOriginConfiguration> {

    @Override
    public CorsOriginConfiguration convert(Map<String, Object> values) {
        CorsOriginConfiguration configuration = new CorsOriginConfiguration();
        // ofNullable skips an absent key, leaving the default in place.
        Optional.ofNullable(values.get("allowedOrigins")).map(CorsOriginConverter::toList).ifPresent(configuration::setAllowedOrigins);
        // Upper-cases with Locale.ROOT before valueOf, so "post" becomes POST. An unknown name
        // such as "FETCH" makes valueOf throw; the test expects this to surface as a
        // ConversionErrorException naming the group.
        Optional.ofNullable(values.get("allowedMethods")).map(CorsOriginConverter::toList)
                .map(names -> names.stream().map(name -> HttpMethod.valueOf(name.toUpperCase(Locale.ROOT))).collect(Collectors.toList()))
                .ifPresent(configuration::setAllowedMethods);
        Optional.ofNullable(values.get("allowedHeaders")).map(CorsOriginConverter::toList).ifPresent(configuration::setAllowedHeaders);
        Optional.ofNullable(values.get("exposedHeaders")).map(CorsOriginConverter::toList).ifPresent(configuration::setExposedHeaders);
        // Boolean.valueOf reads any text other than "true", ignoring case, as false.
        Optional.ofNullable(values.get("allowCredentials")).map(value -> Boolean.valueOf(value.toString())).ifPresent(configuration::setAllowCredentials);
        // Goes through toString, so both the Integer -1 and the text "600" work; non-numeric text
        // throws NumberFormatException.
        Optional.ofNullable(values.get("maxAge")).map(value -> Long.valueOf(value.toString())).ifPresent(configuration::setMaxAge);
        return configuration;
    }

    private static List<String> toList(Object value) {
        if (value instanceof List<?> list) {
            // List elements become strings as they are, with no trimming and no dropping of
            // blanks.
            return list.stream().map(String::valueOf).collect(Collectors.toList());
        }
        // "GET, post" gives [GET, post]; ",," gives an empty list.
        return Arrays.stream(value.toString().split(",")).map(String::trim).filter(item -> !item.isEmpty()).collect(Collectors.toList());
    }
}
