/*
 * Holds one mutable static flag, IsProdMode, which starts false.
 */
package com.quaneria.model.client.io;

public class OrkestraGWT {
  public static boolean IsProdMode = false;
}
