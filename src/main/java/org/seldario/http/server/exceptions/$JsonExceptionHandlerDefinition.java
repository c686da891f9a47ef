/*
 * Describes how to create the JsonExceptionHandler bean as a singleton: the bean is built with its
 * no-argument constructor and then passed to the base class's injection. The reference class loads
 * this definition, and both hand out one static metadata object.
 */
package org.seldario.http.server.exceptions;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;

import javax.inject.Singleton;

import org.seldario.context.AbstractBeanDefinition;
import org.seldario.context.BeanContext;
import org.seldario.context.BeanResolutionContext;
import org.seldario.context.DefaultBeanContext;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.core.type.Argument;
import org.seldario.inject.BeanDefinition;
import org.seldario.inject.BeanFactory;

public class $JsonExceptionHandlerDefinition extends AbstractBeanDefinition<JsonExceptionHandler> implements BeanFactory<JsonExceptionHandler> {

    private final static Constructor CONSTRUCTOR;
    static {
        try {
            CONSTRUCTOR =JsonExceptionHandler.class.getDeclaredConstructor();
        } catch (Throwable e) {
            // A failed constructor lookup is rethrown unwrapped. The JVM reports it as an
            // ExceptionInInitializerError, so the class cannot initialise.
            throw rethrow(e);
        }
    }

    protected $JsonExceptionHandlerDefinition(Annotation annotation, boolean singleton, Class<JsonExceptionHandler> beanType, Constructor constructor, Argument[] arguments) {
        super(annotation, singleton, beanType, constructor, arguments);
    }

    /**
     * Uses the runtime Singleton annotation (null if missing), true for singleton, and null
     * arguments since the constructor has no parameters.
     */
    public $JsonExceptionHandlerDefinition() {
        this(
                JsonExceptionHandler.class.getAnnotation(Singleton.class),
                true,
                JsonExceptionHandler.class,
                CONSTRUCTOR,
                null // no arguments
        );
    }

        @Override
        public JsonExceptionHandler build(BeanResolutionContext beanResolutionContext, BeanContext beanContext, BeanDefinition<JsonExceptionHandler> beanDefinition) {
            // Instantiates with new rather than CONSTRUCTOR, and returns the injectBean result
            // cast to JsonExceptionHandler.
            return (JsonExceptionHandler) injectBean(beanResolutionContext, beanContext, new JsonExceptionHandler()
            );
        }

        @Override
        protected Object injectBean(BeanResolutionContext beanResolutionContext, BeanContext beanContext, Object bean) {
            // Only a DefaultBeanContext is accepted; other implementations make this cast throw
            // ClassCastException.
            return super.injectBean(beanResolutionContext, (DefaultBeanContext) beanContext, bean);
        }

        @Override
        public AnnotationMetadata getAnnotationMetadata() {
            return $JsonExceptionHandlerDefinitionClass.$ANNOTATION_METADATA;
        }

    /**
     * T is inferred as RuntimeException at the caller, which lets checked exceptions be thrown.
     * The method never completes normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
