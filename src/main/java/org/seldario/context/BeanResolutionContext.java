/*
 * Tracks, for one top-level bean request, the chain of types being built; DefaultBeanContext
 * pushes before each build and pops after it.
 */
package org.seldario.context;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The beans that one request for a bean is building, innermost first, so that a bean that needs
 * itself fails instead of building forever.
 */
public class BeanResolutionContext {

    private final Deque<Class<?>> path = new ArrayDeque<>();

    void push(Class<?> type) {
        // If A needs B and B needs A, pushing A a second time finds it on the path and throws.
        if (path.contains(type)) {
            throw new IllegalStateException("Circular dependency on " + type.getName() + " through " + path);
        }
        // Pushing onto the front keeps the innermost type first in the printed path.
        path.push(type);
    }

    void pop() {
        path.pop();
    }
}
