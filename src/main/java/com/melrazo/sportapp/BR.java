/*
 * Fixed integer ids, one per name: _all is 0 and the other nine names follow alphabetically from 1
 * to 9.
 */
package com.melrazo.sportapp;

public class BR {
  public static final int _all = 0;

  public static final int caseItem = 1;

  public static final int item = 2;

  public static final int keys = 3;

  public static final int mentorCase = 4;

  public static final int message = 5;

  public static final int notifiction = 6;

  public static final int tenant = 7;

  public static final int user = 8;

  public static final int viewModel = 9;
}
