package com.norvato.dotdot;

import kotlin.reflect.KDeclarationContainer;

/** The same Kotlin mutable property reference as {@link NamedPropertyRef}, typed as a {@link KProperty}. */
public class MutablePropertyReference extends NamedPropertyRef implements KProperty {
    public MutablePropertyReference(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
