/*
 * Holds what a generated definition registers (constructor arguments, injectable fields,
 * executable methods) and answers the generated code's questions while a bean is built. Field
 * values come either from another bean of the field's type or from the property named by the
 * configuration prefix, a dot and the field name. Text is converted through a fixed table of
 * simple types; an Optional wraps the converted inner type, and a Map is bound by grouping the
 * properties under it and passing each group to a TypeConverter bean. Every lookup casts the
 * context to DefaultBeanContext and reads its properties directly.
 */
package org.seldario.context;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.Function;

import org.seldario.context.annotation.ConfigurationReader;
import org.seldario.core.convert.ConversionErrorException;
import org.seldario.core.convert.TypeConverter;
import org.seldario.core.type.Argument;
import org.seldario.inject.BeanDefinition;

/**
 * The base of the generated definitions: it holds what they register, and binds configuration
 * properties to a bean's fields.
 */
public abstract class AbstractBeanDefinition<T> implements BeanDefinition<T> {

    /**
     * Kept as a name so prefixes can be read through AnnotationMetadata, including from
     * annotations that carry ConfigurationReader as a stereotype.
     */
    private static final String CONFIGURATION_READER = ConfigurationReader.class.getName();

    /**
     * The only plain types a property can bind to; NumberFormatException and the charset lookup
     * failures are IllegalArgumentException subclasses, so convert wraps them all alike.
     */
    private static final Map<Class<?>, Function<String, Object>> CONVERSIONS = Map.of(
            String.class, text -> text,
            Integer.class, Integer::valueOf,
            Long.class, Long::valueOf,
            Boolean.class, AbstractBeanDefinition::toBoolean,
            Charset.class, Charset::forName);

    /**
     * When true, DefaultBeanContext keeps the first built bean and answers it on every later
     * request.
     */
    private final boolean singleton;
    private final Class<T> type;
    /**
     * Read by index in getBeanForConstructorArgument, so the order must match the constructor's
     * parameters.
     */
    private final Argument<?>[] constructorArguments;
    /**
     * A field's position in this list is the index the generated code passes to
     * containsValueForField and getValueForField.
     */
    private final List<Field> fields = new ArrayList<>();
    private final List<AbstractExecutableMethod> methods = new ArrayList<>();

    /**
     * @param annotation the bean's scope or qualifier annotation, null when it has none at run time
     */
    protected AbstractBeanDefinition(Annotation annotation, boolean singleton, Class<T> type, Constructor<?> constructor, Argument<?>[] constructorArguments) {
        this.singleton = singleton;
        this.type = type;
        this.constructorArguments = constructorArguments;
    }

    @Override
    public Class<T> getBeanType() {
        return type;
    }

    @Override
    public boolean isSingleton() {
        return singleton;
    }

    @Override
    public Optional<AbstractExecutableMethod> findMethod(String name, Class<?>... argumentTypes) {
        // Parameter types must match exactly as arrays, so passing a subtype of a declared
        // parameter finds nothing; when several match, the first registered wins.
        return methods.stream()
                .filter(method -> method.getTargetMethod().getName().equals(name)
                        && Arrays.equals(method.getTargetMethod().getParameterTypes(), argumentTypes))
                .findFirst();
    }

    /**
     * Registers the next field to bind; its index is the order of registration.
     */
    protected void addInjectionPoint(Field field, Annotation qualifier, boolean requiresReflection) {
        fields.add(field);
    }

    protected void addExecutableMethod(AbstractExecutableMethod method) {
        methods.add(method);
    }

    /**
     * Injects what the generated subclass leaves; these beans have nothing more.
     */
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        return bean;
    }

    protected Object getBeanForConstructorArgument(BeanResolutionContext resolutionContext, BeanContext context, int index) {
        // Passing the same resolution context on lets a cycle through constructor arguments be
        // caught instead of recursing.
        return ((DefaultBeanContext) context).getBean(resolutionContext, constructorArguments[index].getType());
    }

    /**
     * Whether any property lies under the configuration prefix.
     */
    protected boolean containsProperties(BeanResolutionContext resolutionContext, BeanContext context) {
        DefaultBeanContext defaultContext = (DefaultBeanContext) context;
        // The check is by key prefix only, so any property at all under the prefix makes this
        // true.
        return containsProperties(defaultContext, getConfigurationPrefix(defaultContext));
    }

    /**
     * Whether the field's type is a bean, or its property, or for a map a property under it, is
     * given.
     */
    protected boolean containsValueForField(BeanResolutionContext resolutionContext, BeanContext context, int index) {
        DefaultBeanContext defaultContext = (DefaultBeanContext) context;
        Field field = fields.get(index);
        // With a prefix a.b and a field port, the property is a.b.port.
        String property = getConfigurationPrefix(defaultContext) + "." + field.getName();
        // The bean check runs first and throws NoSuchElementException when more than one bean has
        // the field's type; a Map field also counts as given when a key lies one dot or more below
        // its property.
        return defaultContext.findBeanDefinition(field.getType()).isPresent()
                || defaultContext.properties.containsKey(property)
                || field.getType() == Map.class && containsProperties(defaultContext, property);
    }

    /**
     * The bean of the field's type, or else the field's property converted to the field's type.
     *
     * @throws ConversionErrorException when the property can't be converted
     */
    protected Object getValueForField(BeanResolutionContext resolutionContext, BeanContext context, int index) {
        DefaultBeanContext defaultContext = (DefaultBeanContext) context;
        Field field = fields.get(index);
        // A field whose type has a bean always takes the bean, even when a property of its name is
        // also set.
        if (defaultContext.findBeanDefinition(field.getType()).isPresent()) {
            return defaultContext.getBean(resolutionContext, field.getType());
        }
        return convert(defaultContext, getConfigurationPrefix(defaultContext) + "." + field.getName(), field.getGenericType());
    }

    /**
     * The ConfigurationReader value; for a class nested in a configuration class, the outer
     * prefix, a dot, then that value.
     */
    String getConfigurationPrefix(DefaultBeanContext context) {
        // getValue also searches stereotypes, so an annotation meta-annotated with
        // ConfigurationReader supplies its own value as the prefix.
        String prefix = getAnnotationMetadata().getValue(CONFIGURATION_READER, "value").map(String::valueOf).orElse("");
        // Recurses outward only while the declaring class has a definition carrying the
        // stereotype; an outer prefix a and inner value b give a.b, and one more enclosing level
        // with prefix x gives x.a.b.
        return Optional.ofNullable(type.getDeclaringClass())
                .flatMap(context::findBeanDefinition)
                .filter(outer -> outer.getAnnotationMetadata().hasStereotype(CONFIGURATION_READER))
                .map(outer -> ((AbstractBeanDefinition<?>) outer).getConfigurationPrefix(context) + "." + prefix)
                .orElse(prefix);
    }

    private static boolean containsProperties(DefaultBeanContext context, String prefix) {
        // Adding the dot keeps a.bc from counting as under a.b.
        return context.properties.keySet().stream().anyMatch(key -> key.startsWith(prefix + "."));
    }

    private Object convert(DefaultBeanContext context, String property, Type target) {
        // Strips type arguments so that a field typed Optional of Integer is first recognised as
        // Optional.
        Class<?> rawTarget = (Class<?>) (target instanceof ParameterizedType parameterized ? parameterized.getRawType() : target);
        if (rawTarget == Optional.class) {
            // The inner conversion always yields a value or throws, so the Optional returned here
            // is never empty.
            return Optional.of(convert(context, property, ((ParameterizedType) target).getActualTypeArguments()[0]));
        }
        if (rawTarget == Map.class) {
            // Index 1 is the map's value type; keys are always the group names as text.
            return convertGroups(context, property, ((ParameterizedType) target).getActualTypeArguments()[1]);
        }
        // An absent property is null here and reaches the conversion as the text null through
        // String.valueOf, which the Integer, Long, Boolean and Charset conversions reject.
        Object value = context.properties.get(property);
        try {
            return Optional.ofNullable(CONVERSIONS.get(rawTarget))
                    .orElseThrow(() -> new IllegalArgumentException("no conversion to " + target.getTypeName()))
                    .apply(String.valueOf(value));
        } catch (IllegalArgumentException e) {
            // A type missing from the table is reported the same way, as the property and its
            // value with the reason as cause.
            throw new ConversionErrorException(property, value, e);
        }
    }

    /**
     * Groups the properties {@code <property>.<name>.<key>} by name, as maps of key to value, and
     * hands each to the context's converter to the target; with no such converter, the map is
     * empty.
     */
    private Map<String, Object> convertGroups(DefaultBeanContext context, String property, Type target) {
        // TreeMap keeps the groups, and so the converted map, ordered by name.
        Map<String, Map<String, Object>> groups = new TreeMap<>();
        context.properties.forEach((key, value) -> {
            if (key.startsWith(property + ".")) {
                // With property p.configurations, the key p.configurations.web.allowedOrigins
                // leaves web.allowedOrigins, which splits at its first dot into group web and key
                // allowedOrigins; further dots stay in the key.
                String nameAndKey = key.substring(property.length() + 1);
                int dot = nameAndKey.indexOf('.');
                if (dot < 0) {
                    // A key directly below the property, like p.configurations.web, has no key
                    // part and fails the whole binding.
                    throw new ConversionErrorException(key, value, new IllegalArgumentException("expected " + property + ".<name>.<key>"));
                }
                groups.computeIfAbsent(nameAndKey.substring(0, dot), name -> new HashMap<>()).put(nameAndKey.substring(dot + 1), value);
            }
        });
        Map<String, Object> converted = new TreeMap<>();
        // No matching converter leaves the map empty without any error, even when groups were
        // found.
        findTypeConverter(context, target).ifPresent(converter -> groups.forEach((name, group) -> {
            try {
                converted.put(name, converter.convert(group));
            } catch (IllegalArgumentException e) {
                // The error names the group's property, for example p.configurations.web, and
                // carries the whole group as its value.
                throw new ConversionErrorException(property + "." + name, group, e);
            }
        }));
        return converted;
    }

    @SuppressWarnings("unchecked")
    private static Optional<TypeConverter<Object, Object>> findTypeConverter(DefaultBeanContext context, Type target) {
        // Builds every TypeConverter bean, then keeps the first whose own class directly declares
        // TypeConverter with the target as second type argument; a converter that gets the
        // interface only through a superclass is not found.
        return context.getBeansOfType(TypeConverter.class).stream()
                .filter(converter -> Arrays.stream(converter.getClass().getGenericInterfaces()).anyMatch(type ->
                        type instanceof ParameterizedType parameterized
                                && parameterized.getRawType() == TypeConverter.class
                                && parameterized.getActualTypeArguments()[1].equals(target)))
                .map(converter -> (TypeConverter<Object, Object>) converter)
                .findFirst();
    }

    private static Object toBoolean(String text) {
        // Accepts true and false in any case and rejects every other text, where Boolean.valueOf
        // alone would turn yes into false.
        if (!text.equalsIgnoreCase("true") && !text.equalsIgnoreCase("false")) {
            throw new IllegalArgumentException("not true or false");
        }
        return Boolean.valueOf(text);
    }
}
