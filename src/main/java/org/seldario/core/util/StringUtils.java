/*
 * Builds read-only collections of interned strings, so equal names share one String instance and
 * keep the order they were given in.
 */
package org.seldario.core.util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Builds the unmodifiable sets and maps of interned names that the generated metadata holds.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static Set<String> internSetOf(String... values) {
        Set<String> set = new LinkedHashSet<>();
        for (String value : values) {
            // A LinkedHashSet keeps first-seen order and drops duplicates, so internSetOf("a",
            // "b", "a") gives [a, b].
            set.add(value.intern());
        }
        return Collections.unmodifiableSet(set);
    }

    /**
     * @param keyValues key, value, key, value... where every key is a String
     */
    @SuppressWarnings("unchecked")
    public static <V> Map<String, V> internMapOf(Object... keyValues) {
        Map<String, V> map = new LinkedHashMap<>();
        // Steps two at a time, so an odd count of arguments makes keyValues[i + 1] throw.
        for (int i = 0; i < keyValues.length; i += 2) {
            // A non-String key throws ClassCastException; a repeated key takes the later value but
            // keeps its first position.
            map.put(((String) keyValues[i]).intern(), (V) keyValues[i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }
}
