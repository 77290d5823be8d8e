/*
 * Declares the singleton-scoped app injector, created from a Context through its factory, which
 * hands out the per-activity component factory and two repositories.
 */
package app.inject;

import android.content.Context;

import javax.inject.Singleton;

import r3.Repository;
import x3.ContactRepository;

@Singleton
public interface AppComponent
{
    public static interface AppComponentFactory
    {

        public abstract AppComponent create(Context context);
    }


    public abstract ActivityComponent.ActivityComponentFactory activityComponentBuilder();

    public abstract Repository getSriRepository();

    public abstract ContactRepository getSettingsRepository();
}
