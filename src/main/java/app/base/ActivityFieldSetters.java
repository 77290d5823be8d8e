package app.base;

import app.dialog.DialogManager;

import app.inject.ActivityComponent;

import app.data.ContactRepository;

import app.viewmodel.ViewModelFactoryImpl;

/**
 * Each setter writes one BaseActivity field directly. The parameter names differ from the fields
 * they fill; the assigned field is the one that counts.
 */
public final class ActivityFieldSetters {

    public static void setProgressListener(BaseActivity instance,
                                           DialogManager progressListener) {
        instance.dialogManager = progressListener;
    }

    public static void setNavigator(BaseActivity instance,
                                    ActivityComponent navigator) {
        instance.activityComponent = navigator;
    }

    public static void setController(BaseActivity instance,
                                     ContactRepository controller) {
        instance.contactRepository = controller;
    }

    public static void setPresenter(BaseActivity instance,
                                    ViewModelFactoryImpl presenter) {
        instance.viewModelFactory = presenter;
    }
}
