/*
 * Base activity that builds a data-binding view and then checks Google Play services and,
 * optionally, runtime permissions before the screen starts. onCreate creates the binding, sets it
 * as the content and calls onAfterBinding before initialize. onResume runs the Play services check
 * once, and a successful check ends in onPlayServicesAvailable, as do granted permissions in
 * onRequestPermissionsResult. The failure paths in both checks leave through handleBack, which
 * cleans up and finishes the activity, and a Back key press takes the same route.
 */
package app.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.GoogleApiAvailability;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.FileProviderGate;

import app.helpers.CacheChecker;

@SuppressLint("CustomSplashScreen")
public abstract class BaseBindingActivity<V extends ViewDataBinding> extends BaseActivity {
    static {
        new Companion(null);
    }

    public V binding;
    /**
     * Set before the check runs, so onResume starts the check only once per activity instance
     * unless it is cleared again below.
     */
    public boolean googlePlayChecked;

    /**
     * A subclass can set this to false to skip the Play services check in onResume.
     */
    public boolean playServicesCheckEnabled = true;
    public abstract V createBinding();

    /**
     * With the default of null, checkPermissions requests nothing.
     */
    public String[] getRequiredPermissions() {
        return null;
    }

    public abstract void onPlayServicesAvailable();

    public void onAfterBinding() {
    }

    public final void onPlayServicesReady() {
        onPlayServicesAvailable();
    }

    public final void checkPermissions() {
        String[] permissions = getRequiredPermissions();
        // Permissions are requested only when FileProviderGate is enabled and the subclass lists
        // some. Request code 1001 is the one matched in onRequestPermissionsResult.
        if (FileProviderGate.INSTANCE.isEnabled() && permissions != null) {
            if (!CacheChecker.hasPermissions(CacheChecker.INSTANCE, this, permissions, null, 4, null)) {
                ActivityCompat.requestPermissions(this, permissions, 1001);
                return;
            }
        }
    }

    public final void onPermissionDenied() {
        BaseActivity.showErrorDialog(this, com.solvador.pro.app.R.string.info_permission_denied, null, false, 6, null);
        handleBack();
    }

    @Override
    public boolean handleBack() {
        cleanup();
        finish();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before setContentView reads its root, and before onAfterBinding
        // runs, so overrides there can call getBinding().
        setBinding (createBinding());
        setContentView(getBinding().getRoot());
        onAfterBinding();
        initialize();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        boolean handled = false;
        // Back is always consumed here and finishes the activity through handleBack. Other keys go
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            try {
                // Grants are judged from grantResults, not from permission names. An exception
                // while checking is printed and counted as a denial.
                if (CacheChecker.hasPermissions(CacheChecker.INSTANCE, this, null, grantResults, 2, null)) {
                    onPlayServicesReady();
                } else {
                    onPermissionDenied();
                }
            } catch (Exception e) {
                e.printStackTrace();
                onPermissionDenied();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!googlePlayChecked && playServicesCheckEnabled) {
            googlePlayChecked = true;
            checkGooglePlayServices();
        }
    }

    public final void checkGooglePlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        Intrinsics.checkNotNullExpressionValue(googleAPI, "getInstance()");

        try {
            int result = googleAPI.isGooglePlayServicesAvailable(this);
            // 0 is ConnectionResult.SUCCESS.
            if (result == 0) {
                onPlayServicesReady();
            } else if (googleAPI.isUserResolvableError(result)) {
                // A problem the user can resolve opens Google's resolution dialog under request
                // code 1000 instead of closing the screen. The flag is cleared so the next
                // onResume checks again.
                googlePlayChecked = false;
                googleAPI.showErrorDialogFragment(this, result, 1000);
            } else {
                // Any other error shows the library's error text and then closes the activity.
                String errorString = googleAPI.getErrorString(result);
                Intrinsics.checkNotNullExpressionValue(errorString, "googleAPI.getErrorString(result)");
                BaseActivity.showErrorDialog(this, null, errorString, false, 5, null);
                handleBack();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Throws the uninitialized-property exception naming viewBinding when called before onCreate
     * has set the binding. The trailing return null is never reached.
     */
    public final V getBinding() {
        V v = this.binding;
        if (v != null) {
            return v;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        return null;
    }

    public final void setBinding(V v) {
        Intrinsics.checkNotNullParameter(v, "<set-?>");
        this.binding = v;
    }

    public static final class Companion  {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
