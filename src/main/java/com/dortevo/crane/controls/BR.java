package com.dortevo.crane.controls;

/**
 * Data binding's variable ids. The bindings use their numbers as literals; only _all, the id
 * that stands for every property, is read by name.
 */
public class BR {
    public static final int _all = 0;
}
