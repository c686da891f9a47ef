/*
 * Describes how to create the ContentLengthExceededHandler bean: a singleton built with its
 * no-argument constructor and then passed through the base class's injection step. The reference
 * class loads this definition, and both report the same static annotation metadata object.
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

public class $ContentLengthExceededHandlerDefinition extends AbstractBeanDefinition<ContentLengthExceededHandler> implements BeanFactory<ContentLengthExceededHandler> {

    private final static Constructor CONSTRUCTOR;
    static {
        try {
            CONSTRUCTOR =ContentLengthExceededHandler.class.getDeclaredConstructor();
        } catch (Throwable e) {
            // rethrow lets any lookup failure, including the checked NoSuchMethodException, leave
            // the static block unwrapped. The JVM then raises an ExceptionInInitializerError and
            // this class cannot be used.
            throw rethrow(e);
        }
    }

    protected $ContentLengthExceededHandlerDefinition(Annotation annotation, boolean singleton, Class<ContentLengthExceededHandler> beanType, Constructor constructor, Argument[] arguments) {
        super(annotation, singleton, beanType, constructor, arguments);
    }

    /**
     * Passes the Singleton annotation read at runtime (null if the class lacks it), true as the
     * singleton flag, and null arguments because the constructor takes none.
     */
    public $ContentLengthExceededHandlerDefinition() {
        this(
                ContentLengthExceededHandler.class.getAnnotation(Singleton.class),
                true,
                ContentLengthExceededHandler.class,
                CONSTRUCTOR,
                null // no arguments
        );
    }

        @Override
        public ContentLengthExceededHandler build(BeanResolutionContext beanResolutionContext, BeanContext beanContext, BeanDefinition<ContentLengthExceededHandler> beanDefinition) {
            // Creates the instance with new rather than through CONSTRUCTOR, then returns what
            // injectBean yields, cast back to the bean type.
            return (ContentLengthExceededHandler) injectBean(beanResolutionContext, beanContext, new ContentLengthExceededHandler()
            );
        }

        @Override
        protected Object injectBean(BeanResolutionContext beanResolutionContext, BeanContext beanContext, Object bean) {
            // beanContext must be a DefaultBeanContext; any other implementation makes the cast
            // throw ClassCastException before injection starts.
            return super.injectBean(beanResolutionContext, (DefaultBeanContext) beanContext, bean);
        }

        @Override
        public AnnotationMetadata getAnnotationMetadata() {
            return $ContentLengthExceededHandlerDefinitionClass.$ANNOTATION_METADATA;
        }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts throwing a
     * checked exception. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
