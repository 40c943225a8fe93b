package com.sylavan;

/**
 * A utility class for Data Binding that provides lookup table for identifying properties of
 * Data objects used in Binding. This is an internal class and you should not use it directly.
 */
public class BR {
  /**
   * These ids must match the keys in DataBinderMapperImpl's InnerBrLookup.
   */
  public static final int _all = 0;

  public static final int device = 1;
}
