/*
 * Static setters that fill BaseActivity's dependency fields from code outside the activity. Each
 * method assigns its argument straight to one field, with no null check and no order required
 * between calls.
 */
package app.base;

import app.dialog.DialogManager;

import app.effects.BackgroundManager;

import app.inject.MainActivityComponent;

import app.storage.AppSharedPrefStorage;

import app.viewmodel.ViewModelFactory;

/**
 * Parameter names do not match the fields they fill, so go by the assignment: setNavigator writes
 * mainComponent, setController writes sharedPrefStorage and setPresenter writes viewModelFactory.
 */
public final class ActivityFieldSetters {

    public static void setProgressListener(BaseActivity instance,
                                           DialogManager progressListener) {
        instance.dialogManager = progressListener;
    }

    public static void setNavigator(BaseActivity instance,
                                    MainActivityComponent navigator) {
        instance.mainComponent = navigator;
    }

    public static void setController(BaseActivity instance,
                                     AppSharedPrefStorage controller) {
        instance.sharedPrefStorage = controller;
    }

    public static void setPresenter(BaseActivity instance,
                                    ViewModelFactory presenter) {
        instance.viewModelFactory = presenter;
    }

    public static void setBackground(BaseActivity instance,
                                     BackgroundManager background) {
        instance.bgManager = background;
    }
}
