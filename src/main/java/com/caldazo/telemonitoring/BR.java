/*
 * Integer ids for the data-binding variables used in layouts; _all, which is 0, stands for every
 * variable at once when a change is announced.
 */
package com.caldazo.telemonitoring;

public class BR {
  public static final int _all = 0;

  public static final int image = 1;

  public static final int desc2 = 2;

  public static final int urlChart = 3;

  public static final int count = 4;

  public static final int viewModel = 5;

  public static final int index = 6;

  public static final int model = 7;

  public static final int url = 8;

  public static final int isIrregular = 9;

  public static final int desc = 10;
}
