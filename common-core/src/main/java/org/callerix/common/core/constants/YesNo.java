/*
 * Maps booleans and flag strings to the integers 1 and 0.
 */
package org.callerix.common.core.constants;

/**
 * @description: YesNo常量
 **/
public class YesNo {

  public static final int Y = 1;
  public static final int N = 0;

  public static int ofBoolean(boolean b) {
    return b ? Y : N;
  }

  /**
   * Only the exact string "Y" yields 1; "y", null and any other text yield 0.
   */
  public static int valueOf(String s) {
    return "Y".equals(s) ? Y : N;
  }
}
