package com.norvato.dotdot;

import kotlin.reflect.KClass;

/** Kotlin's reflection factory, as the fragments name it; the work is {@link ReflectionRefs}'. */
public final class KotlinReflection {
    public static final ReflectionRefs factory = ReflectionRefs.factory;

    private KotlinReflection() {
    }

    public static KClass getOrCreateKotlinClass(Class type) {
        return ReflectionRefs.classOf(type);
    }
}
