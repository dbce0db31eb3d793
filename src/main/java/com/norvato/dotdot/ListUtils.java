/*
 * List helpers that always return a new ArrayList and never change their input.
 */
package com.norvato.dotdot;

import java.util.ArrayList;
import java.util.List;

/** The Kotlin list helpers that the dot code calls, as new lists. */
public final class ListUtils {
    private ListUtils() {
    }

    /** The list without the element at index: withoutFirst(list, 0) drops the first one. */
    public static List withoutFirst(List list, int index) {
        // Removes from a copy, so the caller's list stays as it was. An index outside 0..size-1
        // throws IndexOutOfBoundsException.
        List rest = new ArrayList(list);
        rest.remove(index);
        return rest;
    }

    /** The list without its first count elements (Kotlin's drop); all of it for a count of 0 or less. */
    public static List sublistBefore(List list, int count) {
        // The count is clamped to 0..size. For a list of 3: count 1 keeps the last two, count 5
        // gives an empty list, and count -2 keeps all three.
        return new ArrayList(list.subList(Math.max(0, Math.min(count, list.size())), list.size()));
    }
}
