/*
 * Holds integer ids for data-binding variables; _all, set to zero, stands for every variable
 * together.
 */
package melnodex.com.xwebview;

public class BR {
  public static final int _all = 0;

  public static final int eventHandler = 4;

  public static final int itemEventHandler = 2;

  public static final int model = 3;

  public static final int viewHolder = 1;
}
