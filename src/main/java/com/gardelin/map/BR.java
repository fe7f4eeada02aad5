/*
 * Holds five integer id constants, numbered 0 through 4, one per named key.
 */
package com.gardelin.map;

public class BR {
    public static final int _all = 0;
    public static final int viewHolder = 1;
    public static final int itemEventHandler = 2;
    public static final int model = 3;
    public static final int eventHandler = 4;
}
