/*
 * Holds the same name-to-id table as the resource package's BR, value for value, so an id such as
 * 18 names upcomingReservations in either package. Ids run from 0 to 22 with no gaps or repeats.
 */
package com.ralvenor.www.shared;

public class BR {
  public static final int _all = 0;

  public static final int amount = 3;

  public static final int cards = 5;

  public static final int creditBalance = 12;

  public static final int currentLocation = 11;

  public static final int currentReservations = 6;

  public static final int hasCurrent = 13;

  public static final int hasPast = 7;

  public static final int hasUpcoming = 2;

  public static final int isBusy = 4;

  public static final int isChangePasswordMode = 16;

  public static final int isDefault = 17;

  public static final int isGooglePayReady = 20;

  public static final int isRecoverPasswordMode = 10;

  public static final int isSignInMode = 9;

  public static final int isSignUpMode = 22;

  public static final int isUpdateMode = 15;

  public static final int pastReservations = 8;

  public static final int promoCode = 19;

  public static final int purchaseItems = 21;

  public static final int upcomingReservations = 18;

  public static final int validatedPromotion = 14;

  /**
   * InnerBrLookup in this package's mapper has names only for ids 0 and 1.
   */
  public static final int vm = 1;
}
