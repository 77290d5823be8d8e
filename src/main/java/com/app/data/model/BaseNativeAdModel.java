package com.app.data.model;

/**
 * The native ad shown in a list row in place of an item (AdMob, Audience Network or AppLovin).
 * A row model holds it in a transient field; the list releases it when the row goes away.
 */
public abstract class BaseNativeAdModel {

    /** Releases the loaded ad and its view. */
    public abstract void onDestroyAds();
}
