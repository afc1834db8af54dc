/*
 * Variable ids; setVariable and notifyPropertyChanged compare against these ints.
 */
package com.pelvivia.calendar2015;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
