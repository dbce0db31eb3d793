package com.norvato.dotdot;

/** A view that shows the dots of a level. */
public interface DotContainer {
}
