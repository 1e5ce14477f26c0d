/*
 * Holds three custom permission names as string constants, each built on the app's package name.
 */
package com.galtazo.smartpos;

public final class Manifest {
  /**
   * Each value is a full permission name; MESSAGE places push between the package and permission
   * segments, while the other two do not.
   */
  public static final class permission {
    public static final String C2D_MESSAGE = "com.galtazo.smartpos.permission.C2D_MESSAGE";

    public static final String MESSAGE = "com.galtazo.smartpos.push.permission.MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.galtazo.smartpos.permission.MIPUSH_RECEIVE";
  }
}
