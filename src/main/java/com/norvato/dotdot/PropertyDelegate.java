package com.norvato.dotdot;

/** Marks a Kotlin property delegate (kotlin.properties.ReadWriteProperty) written out in Java. */
public interface PropertyDelegate {
}
