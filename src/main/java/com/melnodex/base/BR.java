/*
 * Assigns integer ids to data-binding variable names, which DataBinderMapperImpl maps back to
 * these names.
 */
package com.melnodex.base;

public class BR {
  public static final int _all = 0;

  public static final int viewHolder = 1;

  public static final int itemEventHandler = 2;

  public static final int model = 3;

  public static final int eventHandler = 4;
}
