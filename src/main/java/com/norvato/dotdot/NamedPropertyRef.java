package com.norvato.dotdot;

import kotlin.reflect.KDeclarationContainer;

/** Kotlin's reference to a mutable property, by owner, name and JVM signature. */
public class NamedPropertyRef extends kotlin.jvm.internal.MutablePropertyReference1Impl implements PropertyRef {
    public NamedPropertyRef(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
