/*
 * The contract for creating a bean instance from its definition, with the contexts for resolving
 * what it needs.
 */
package org.seldario.inject;

import org.seldario.context.BeanContext;
import org.seldario.context.BeanResolutionContext;

/**
 * Builds the beans of a definition. The result is declared as Object so that the generated raw
 * implementations compile beside the typed ones.
 */
public interface BeanFactory<T> {

    /**
     * Callers must cast the Object result to T.
     */
    Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<T> definition);
}
