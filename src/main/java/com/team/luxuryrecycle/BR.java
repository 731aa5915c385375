package com.team.luxuryrecycle;

/**
 * Identifiers for the variables used in data binding layout expressions.
 */
public class BR {
  /**
   * Each id indexes a name in the mapper's InnerBrLookup, so a value here and its name there must
   * change together.
   */
  public static final int _all = 0;

  public static final int vm = 1;

  public static final int viewModel = 2;
}
