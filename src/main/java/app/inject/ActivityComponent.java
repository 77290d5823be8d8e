/*
 * Declares the per-activity injector: its factory takes an ActivityModule and builds the
 * component, which then fills the fields of a base, barcode-main or video-main activity.
 */
package app.inject;

import app.base.BaseActivity;

import com.solvador.pro.app.ui.barcode.main.QRMainActivity;
import com.solvador.pro.app.ui.vid.main.VidMainActivity;

import f.ActivityModule;

public interface ActivityComponent
{
    /**
     * setComponentDependency returns the factory itself, so it can be chained before build.
     */
    public static interface ActivityComponentFactory
    {

        public abstract ActivityComponent build();

        public abstract ActivityComponentFactory setComponentDependency(ActivityModule activitymodule);
    }


    public abstract void injectBase(BaseActivity baseactivity);

    public abstract void injectQRMain(QRMainActivity qrmainactivity);

    public abstract void injectVidMain(VidMainActivity vidmainactivity);
}
