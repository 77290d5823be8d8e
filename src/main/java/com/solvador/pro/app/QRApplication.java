/*
 * Sets up the app process. onCreate configures OneSignal logging and its app id, starts the
 * Audience Network SDK only when it is not yet initialized, then starts MyTracker with an id from
 * resources. The dependency component is not built at startup: the first getComponent call runs
 * ComponentInitializer, which calls createComponent with the application context.
 */
package com.solvador.pro.app;

import com.facebook.ads.AudienceNetworkAds;
import com.my.tracker.MyTracker;
import com.onesignal.OneSignal;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import android.app.Application;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.inject.AppComponent;
import app.inject.AppComponentImpl;

public class QRApplication extends Application {

    /**
     * LazyKt.lazy defaults to synchronized mode, so concurrent first calls still build one
     * component.
     */
    public final Lazy componentLazy = LazyKt.lazy(new ComponentInitializer());

    public final AppComponent getComponent() {
        return (AppComponent) componentLazy.getValue();
    }

    public final void initTrackers() {
        MyTracker.setDebugMode(false);
        MyTracker.initTracker(getString(R.string.tiktok_tracker_id), this);
    }

    /**
     * Public and non-final, so a subclass can supply a different component.
     */
    public AppComponent createComponent() {
        return AppComponentImpl.newAppComponentFactory().create(getApplicationContext());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // OneSignal Initialization
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        OneSignal.setAppId(getString(R.string.one_signal_id));
        // InitFB
        if (!AudienceNetworkAds.isInitialized(this)) {
            AudienceNetworkAds.buildInitSettings(this)
                    .withInitListener(QRApplication::onAudienceNetworkInit)
                    .initialize();
        }
        initTrackers();
    }

    public static final void onAudienceNetworkInit(AudienceNetworkAds.InitResult result) {
    }

    private class ComponentInitializer extends Lambda<AppComponent> implements Function0<AppComponent> {
        ComponentInitializer() {
            // Arity 0 matches the no-argument Function0 contract.
            super(0);
        }

        @Override
        public final AppComponent invoke() {
            return createComponent();
        }
    }
}
