package com.app.data.model

/**
 * A native-ad row in a list: each network's model holds its loaded ad and releases it here.
 */
abstract class BaseNativeAdModel {
    abstract fun onDestroyAds()
}
