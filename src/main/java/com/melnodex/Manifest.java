/*
 * Holds the custom permission name as a compile-time constant.
 */
package com.melnodex;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.melnodex.crew.permission.JPUSH_MESSAGE";
  }
}
