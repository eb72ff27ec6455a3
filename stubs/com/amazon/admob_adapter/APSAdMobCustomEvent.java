// Stand-in for Amazon Publisher Services (the APS SDK and its AdMob adapter). The served SDK bids
// for ad slots on Amazon's servers, which this build and its Robolectric host cannot reach. The
// stand-ins keep the calls the app makes: the registration settings are kept in the process, and a
// banner request bundle carries the slot and size the AdMob request is sent with.
package com.amazon.admob_adapter;

/** The AdMob mediation adapter that takes the APS extras; requests name it by its class. */
public final class APSAdMobCustomEvent {
}
