/*
 * Describes how to create the ConversionErrorHandler bean as a singleton, using its no-argument
 * constructor followed by the base class's injection step. The reference class loads this
 * definition, and both share one static metadata object.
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

public class $ConversionErrorHandlerDefinition extends AbstractBeanDefinition<ConversionErrorHandler> implements BeanFactory<ConversionErrorHandler> {

    private final static Constructor CONSTRUCTOR;
    static {
        try {
            CONSTRUCTOR =ConversionErrorHandler.class.getDeclaredConstructor();
        } catch (Throwable e) {
            // Any lookup failure escapes unwrapped through rethrow. The JVM turns it into an
            // ExceptionInInitializerError, so the class fails to initialise.
            throw rethrow(e);
        }
    }

    protected $ConversionErrorHandlerDefinition(Annotation annotation, boolean singleton, Class<ConversionErrorHandler> beanType, Constructor constructor, Argument[] arguments) {
        super(annotation, singleton, beanType, constructor, arguments);
    }

    /**
     * Supplies the runtime Singleton annotation (null if absent), a true singleton flag, and null
     * arguments for the parameterless constructor.
     */
    public $ConversionErrorHandlerDefinition() {
        this(
                ConversionErrorHandler.class.getAnnotation(Singleton.class),
                true,
                ConversionErrorHandler.class,
                CONSTRUCTOR,
                null // no arguments
        );
    }

        @Override
        public ConversionErrorHandler build(BeanResolutionContext beanResolutionContext, BeanContext beanContext, BeanDefinition<ConversionErrorHandler> beanDefinition) {
            // Builds the object directly with new, then returns the result of injectBean cast to
            // ConversionErrorHandler.
            return (ConversionErrorHandler) injectBean(beanResolutionContext, beanContext, new ConversionErrorHandler()
            );
        }

        @Override
        protected Object injectBean(BeanResolutionContext beanResolutionContext, BeanContext beanContext, Object bean) {
            // The cast requires a DefaultBeanContext; any other BeanContext fails with
            // ClassCastException.
            return super.injectBean(beanResolutionContext, (DefaultBeanContext) beanContext, bean);
        }

        @Override
        public AnnotationMetadata getAnnotationMetadata() {
            return $ConversionErrorHandlerDefinitionClass.$ANNOTATION_METADATA;
        }

    /**
     * Because T is inferred as RuntimeException where it is called, the compiler allows checked
     * throwables through. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
