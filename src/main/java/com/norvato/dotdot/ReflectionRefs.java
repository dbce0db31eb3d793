package com.norvato.dotdot;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's reflection factory (kotlin.jvm.internal.Reflection) under the names Settings calls. */
public final class ReflectionRefs {
    public static final ReflectionRefs factory = new ReflectionRefs();

    public static KClass classOf(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public Object register(MutablePropertyReference1 property) {
        return Reflection.mutableProperty1(property);
    }

    public Object property1(MutablePropertyReference1 property) {
        return register(property);
    }
}
