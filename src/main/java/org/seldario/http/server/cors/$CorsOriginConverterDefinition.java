/*
 * Describes how to make the CorsOriginConverter bean. The static block finds its no-argument
 * constructor, and the public constructor passes the class's Singleton annotation as qualifier,
 * true, the type and that constructor. build calls new and hands the result to injectBean. No
 * method invokers are registered, and metadata comes from the static field of
 * $CorsOriginConverterDefinitionClass.
 */
package org.seldario.http.server.cors;

public class $CorsOriginConverterDefinition extends org.seldario.context.AbstractBeanDefinition<CorsOriginConverter> implements org.seldario.inject.BeanFactory<CorsOriginConverter> {
    
    private static final java.lang.reflect.Constructor $CONSTRUCTOR;
    
    static {
        // A missing constructor is rethrown unchanged and, because it comes from this static
        // initializer, reaches callers as ExceptionInInitializerError on first use of the class.
        try {
            $CONSTRUCTOR = CorsOriginConverter.class.getDeclaredConstructor();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }
    
    protected $CorsOriginConverterDefinition(
      java.lang.annotation.Annotation qualifier,
      boolean singleton,
      Class beanType,
      java.lang.reflect.Constructor constructor,
      org.seldario.core.type.Argument[] arguments
    ){
        super(qualifier, singleton, beanType, constructor, arguments);
    }
            
    public $CorsOriginConverterDefinition()  {
        // Null is passed for the parameter descriptions, and the constructor takes no parameters.
        this(
          CorsOriginConverter.class.getAnnotation(javax.inject.Singleton.class), 
          true,
          CorsOriginConverter.class, 
          $CONSTRUCTOR, 
          null
        );
    }
    
    @Override
    public CorsOriginConverter build(
        org.seldario.context.BeanResolutionContext resolutionContext, 
        org.seldario.context.BeanContext beanContext,
        org.seldario.inject.BeanDefinition<CorsOriginConverter> definition
    ){
        return (CorsOriginConverter) injectBean(
            resolutionContext,
            beanContext, 
            new CorsOriginConverter()        );
    }
    
    
    @Override
    protected Object injectBean(org.seldario.context.BeanResolutionContext resolutionContext, org.seldario.context.BeanContext context, Object bean) {
        // Throws ClassCastException when the context is not a DefaultBeanContext.
        return super.injectBean(resolutionContext, (org.seldario.context.DefaultBeanContext)context, bean);
    }
    
    public org.seldario.core.annotation.AnnotationMetadata getAnnotationMetadata() {
      return $CorsOriginConverterDefinitionClass.$ANNOTATION_METADATA;
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
