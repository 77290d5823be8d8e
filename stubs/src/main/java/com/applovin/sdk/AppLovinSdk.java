// Stand-in for AppLovin MAX (com.applovin), which no registry here serves. This is a stand-in, not
// the SDK: no ad is ever loaded; every load reports MaxError 204 ("No Fill") to its listener at
// once, posted to the main thread.
// initializeSdk completes at once (posted to the main thread) with an empty configuration.
package com.applovin.sdk;

import android.content.Context;

import com.applovin.mediation.NoFill;

public final class AppLovinSdk {
    private static AppLovinSdk instance;

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private String mediationProvider;
    private volatile boolean initialized;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        getInstance(context).initializeSdk(listener);
    }

    public void initializeSdk(SdkInitializationListener listener) {
        initialized = true;
        if (listener == null) return;
        AppLovinSdkConfiguration configuration = new AppLovinSdkConfiguration() {
            @Override
            public String getCountryCode() {
                return "";
            }

            @Override
            public String toString() {
                return "AppLovinSdkConfiguration{stand-in}";
            }
        };
        NoFill.post(() -> listener.onSdkInitialized(configuration));
    }

    public boolean isInitialized() {
        return initialized;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
