package com.norvato.dotdot;

/**
 * Adds no members. It serves as a common supertype for o0OOoOOO.
 */
public class FragmentBase extends o0OOoOOO {}
