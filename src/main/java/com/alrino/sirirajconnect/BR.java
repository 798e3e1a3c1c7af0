/*
 * Integer IDs that data binding uses to refer to bindable variables by index.
 */
package com.alrino.sirirajconnect;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
