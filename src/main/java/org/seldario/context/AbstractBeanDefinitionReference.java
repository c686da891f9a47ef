/*
 * Lets the bean context learn a bean's type name, and so its package, before deciding whether to
 * load it; start calls load only for references in packages no disabled configuration covers.
 */
package org.seldario.context;

import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

/**
 * Names a bean type without loading it; load() creates its definition.
 */
public abstract class AbstractBeanDefinitionReference {

    private final String beanTypeName;

    /**
     * @param beanTypeName           the binary name of the bean's class
     * @param beanDefinitionTypeName the binary name of the definition that load() creates
     */
    protected AbstractBeanDefinitionReference(String beanTypeName, String beanDefinitionTypeName) {
        // start derives the package as the text before the last dot, so a nested class's binary
        // name such as a.b.Outer$Inner yields a.b.
        this.beanTypeName = beanTypeName;
    }

    public String getBeanTypeName() {
        return beanTypeName;
    }

    public abstract BeanDefinition<?> load();

    public abstract AnnotationMetadata getAnnotationMetadata();
}
