/*
 * Describes how to make the CorsFilter bean. A static block finds its one-argument constructor,
 * and the constructors pass the qualifier, singleton flag, type, constructor and parameter
 * description to the superclass and register ten method invokers. build resolves the
 * CorsConfiguration argument, calls new and hands the object to injectBean. Metadata is read from
 * $CorsFilterDefinitionClass, so the definition and its reference share one instance.
 */
package org.seldario.http.server.cors;

public class $CorsFilterDefinition extends org.seldario.context.AbstractBeanDefinition<CorsFilter> implements org.seldario.inject.BeanFactory<CorsFilter> {
    
    private static final java.lang.reflect.Constructor $CONSTRUCTOR;
    
    static {
        // If the constructor is absent, rethrow$ passes the NoSuchMethodException through
        // unchanged. Because it is thrown from a static initializer, it surfaces as
        // ExceptionInInitializerError the first time this class is used, and the leading throw
        // lets the final field count as assigned on every path.
        try {
            $CONSTRUCTOR = CorsFilter.class.getDeclaredConstructor(org.seldario.http.server.HttpServerConfiguration.CorsConfiguration.class);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }
    
    protected $CorsFilterDefinition(
      java.lang.annotation.Annotation qualifier,
      boolean singleton,
      Class beanType,
      java.lang.reflect.Constructor constructor,
      org.seldario.core.type.Argument[] arguments
    ){
        super(qualifier, singleton, beanType, constructor, arguments);
        super.addExecutableMethod(new $CorsFilterDefinition$$exec1());
        super.addExecutableMethod(new $CorsFilterDefinition$$exec2());
        super.addExecutableMethod(new $CorsFilterDefinition$$exec3());
        super.addExecutableMethod(new $CorsFilterDefinition$$exec4());
        super.addExecutableMethod(new $CorsFilterDefinition$$exec5());
        super.addExecutableMethod(new $CorsFilterDefinition$$exec6());
        super.addExecutableMethod(new $CorsFilterDefinition$$exec7());
        super.addExecutableMethod(new $CorsFilterDefinition$$exec8());
        super.addExecutableMethod(new $CorsFilterDefinition$$exec9());
        super.addExecutableMethod(new $CorsFilterDefinition$$exec10());
    }
            
    /**
     * The qualifier is CorsFilter's own Filter annotation, or null if the class lacks one, and the
     * single parameter "corsConfiguration" at index 0 is the one build resolves.
     */
    public $CorsFilterDefinition()  {
        this(
          CorsFilter.class.getAnnotation(org.seldario.http.annotation.Filter.class), 
          true,
          CorsFilter.class, 
          $CONSTRUCTOR, 
          new org.seldario.core.type.Argument<?>[]{
            org.seldario.core.type.Argument.of($CONSTRUCTOR, "corsConfiguration", 0, null, null)
          }
        );
    }
    
    @Override
    public CorsFilter build(
        org.seldario.context.BeanResolutionContext resolutionContext, 
        org.seldario.context.BeanContext beanContext,
        org.seldario.inject.BeanDefinition<CorsFilter> definition
    ){
        return (CorsFilter) injectBean(
            resolutionContext,
            beanContext, 
            new CorsFilter(
               (org.seldario.http.server.HttpServerConfiguration.CorsConfiguration) super.getBeanForConstructorArgument(resolutionContext, beanContext, 0)
            )        
        );
    }
    
    
    @Override
    protected Object injectBean(org.seldario.context.BeanResolutionContext resolutionContext, org.seldario.context.BeanContext context, Object bean) {
        // Any BeanContext that is not a DefaultBeanContext fails this cast with
        // ClassCastException.
        return super.injectBean(resolutionContext, (org.seldario.context.DefaultBeanContext)context, bean);
    }
    
    public org.seldario.core.annotation.AnnotationMetadata getAnnotationMetadata() {
      return $CorsFilterDefinitionClass.$ANNOTATION_METADATA;
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
