/*
 * Mutable holder for two ints that callers may reassign.
 */
package com.norvato.dotdot;

public class IntPair {
    public int first;
    public int second;
    
    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
