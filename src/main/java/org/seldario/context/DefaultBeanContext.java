/*
 * Builds beans lazily from definitions found with ServiceLoader. start evaluates every bean
 * configuration, then loads the definitions of references whose package no disabled configuration
 * names; no bean exists until getBean. Building goes through the definition as a BeanFactory with
 * a resolution context that catches cycles, and singletons are cached per definition. The property
 * map is shared, read directly by the configurations and definitions of this package.
 */
package org.seldario.context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.ServiceLoader;
import java.util.stream.Collectors;

import org.seldario.inject.BeanDefinition;
import org.seldario.inject.BeanFactory;

/**
 * Finds the bean definitions and bean configurations listed in META-INF/services, and builds beans
 * from them, binding configuration from the properties it is given.
 */
public class DefaultBeanContext implements BeanContext {

    /**
     * Package-private so that AbstractBeanConfiguration and AbstractBeanDefinition can read it
     * without a getter.
     */
    final Map<String, Object> properties;
    /**
     * Empty until start runs, so every lookup before start finds no bean.
     */
    private final List<BeanDefinition<?>> definitions = new ArrayList<>();
    /**
     * Keyed by definition, so two definitions of one type keep separate singletons.
     */
    private final Map<BeanDefinition<?>, Object> singletons = new HashMap<>();

    public DefaultBeanContext(Map<String, Object> properties) {
        // Copied so later changes to the caller's map don't change what beans bind.
        this.properties = new HashMap<>(properties);
    }

    /**
     * Loads the definition of every reference whose package no disabled bean configuration
     * switches off.
     */
    public DefaultBeanContext start() {
        // All configurations are judged first, because a reference can only be skipped once the
        // disabled packages are known.
        List<AbstractBeanConfiguration> disabled = new ArrayList<>();
        for (AbstractBeanConfiguration configuration : ServiceLoader.load(AbstractBeanConfiguration.class)) {
            if (!configuration.isEnabled(this)) {
                disabled.add(configuration);
            }
        }
        for (AbstractBeanDefinitionReference reference : ServiceLoader.load(AbstractBeanDefinitionReference.class)) {
            String typeName = reference.getBeanTypeName();
            // A type name with no dot makes lastIndexOf return -1, and substring then throws.
            String packageName = typeName.substring(0, typeName.lastIndexOf('.'));
            // Exact package match only, so a disabled configuration doesn't switch off
            // sub-packages.
            if (disabled.stream().noneMatch(configuration -> configuration.getPackageName().equals(packageName))) {
                // load creates the definition only; the bean is built on its first getBean.
                definitions.add(reference.load());
            }
        }
        return this;
    }

    @Override
    public <T> T getBean(Class<T> type) {
        // Each top-level request starts a fresh path, so cycle detection covers one request only.
        return getBean(new BeanResolutionContext(), type);
    }

    @Override
    public <T> Collection<T> getBeansOfType(Class<T> type) {
        // Builds every candidate, each with its own resolution context; singletons already built
        // are reused.
        return candidates(type).stream()
                .map(definition -> getBean(new BeanResolutionContext(), definition))
                .collect(Collectors.toList());
    }

    @Override
    public <T> Optional<BeanDefinition<T>> findBeanDefinition(Class<T> type) {
        List<BeanDefinition<T>> candidates = candidates(type);
        // Ambiguity is an error here, so every single-bean lookup, and each field or argument
        // bound by type, needs exactly one assignable definition.
        if (candidates.size() > 1) {
            throw new NoSuchElementException("More than one bean of type " + type.getName() + ": " + candidates);
        }
        return candidates.stream().findFirst();
    }

    <T> T getBean(BeanResolutionContext resolutionContext, Class<T> type) {
        return getBean(resolutionContext, findBeanDefinition(type)
                .orElseThrow(() -> new NoSuchElementException("No bean of type " + type.getName())));
    }

    @SuppressWarnings("unchecked")
    private <T> T getBean(BeanResolutionContext resolutionContext, BeanDefinition<T> definition) {
        // A singleton already built is answered without building or touching the path.
        Object bean = singletons.get(definition);
        if (bean == null) {
            // Pushed before building so that a nested request for the same type throws instead of
            // recursing.
            resolutionContext.push(definition.getBeanType());
            try {
                bean = ((BeanFactory<T>) definition).build(resolutionContext, this, definition);
            } finally {
                // Popping in finally leaves the path correct when a build throws.
                resolutionContext.pop();
            }
            // The bean is stored only after it is fully built; prototypes are built anew each
            // time.
            if (definition.isSingleton()) {
                singletons.put(definition, bean);
            }
        }
        return (T) bean;
    }

    @SuppressWarnings("unchecked")
    private <T> List<BeanDefinition<T>> candidates(Class<T> type) {
        // Uses assignability, so asking for an interface or superclass matches every
        // implementation, in the order start loaded them.
        return definitions.stream()
                .filter(definition -> type.isAssignableFrom(definition.getBeanType()))
                .map(definition -> (BeanDefinition<T>) definition)
                .collect(Collectors.toList());
    }
}
