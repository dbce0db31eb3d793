package com.norvato.dotdot;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class that was written in Kotlin (kotlin.Metadata without its data). */
@Retention(RetentionPolicy.RUNTIME)
public @interface Metadata {
}
