/*
 * Checks, under Robolectric, that the generated data-binding mapper turns the project's layouts
 * into their binding classes and refuses roots whose tag does not match. The first three tests
 * inflate through DataBindingUtil with an inflater from context(), then check the concrete binding
 * type, its bound views and its nested include bindings. The last two call DataBinderMapperImpl
 * directly with a FrameLayout made in code, so the root's tag alone decides the outcome.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import com.solvador.pro.app.DataBinderMapperImpl;
import com.solvador.pro.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingMapperTest {

    /**
     * Wraps the application in a Material Components theme, which Material widgets need in order
     * to inflate; every test inflates or builds its views with this context.
     */
    private Context context() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar);
    }

    @Test
    public void inflatingPermissionLayoutGivesItsBindingWithViewsAndInclude() {
        // A null parent with attachToParent false returns the binding of the inflated root on its
        // own; the static type ViewDataBinding leaves the concrete class to the assertions.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context()), R.layout.activity_permission, null, false);

        assertTrue(binding instanceof ActivityPermissionBindingImpl);
        ActivityPermissionBinding permission = (ActivityPermissionBinding) binding;
        assertEquals(R.id.btn_allow, permission.btnAllow.getId());
        assertEquals(R.id.btn_denied, permission.btnDenied.getId());
        assertEquals(R.id.tv_info, permission.tvInfo.getId());
        // This layout binds its root view as layoutBg, so getRoot and the field are the same
        // object.
        assertSame(permission.getRoot(), permission.layoutBg);
        // The include is exposed as its own nested binding, which must be a BgEffectBinding2 with
        // its effectView bound.
        assertNotNull(permission.layoutEffect.effectView);
        assertTrue(permission.layoutEffect instanceof BgEffectBinding2);
    }

    @Test
    public void includedLayoutIsBoundAsTheTypeItsParentCasts() {
        // Assigning straight to DetailBarcodeBindingBase makes the generic inflate return that
        // type, so a binding of another class fails here with a ClassCastException before any
        // assertion runs.
        DetailBarcodeBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context()), R.layout.activity_detail_qr_code, null, false);

        // The toolbar include is reached as a nested binding, so its text view id is checked one
        // level down.
        assertEquals(R.id.txt_barcode_format, binding.layoutToolbar.txtBarcodeFormat.getId());
        assertEquals(R.id.layout_actions, binding.layoutActions.getId());
    }

    @Test
    public void barcodeRowShowsTheTitleItIsGiven() {
        ItemBarcodeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context()), R.layout.item_barcode, null, false);

        // setTitle only records the value and marks the binding for rebinding;
        // executePendingBindings applies it now, so the text is already set when it is read.
        binding.setTitle("Wi-Fi");
        binding.executePendingBindings();

        assertEquals("Wi-Fi", binding.txtTitle.getText().toString());
    }

    @Test
    public void untaggedRootIsRejected() {
        try {
            // A FrameLayout created in code carries no tag, so the mapper throws before it tries
            // to match a layout.
            new DataBinderMapperImpl().getDataBinder(null, new FrameLayout(context()), R.layout.activity_permission);
            fail("a root without a tag must not bind");
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
    }

    @Test
    public void wrongRootTagIsRejected() {
        FrameLayout view = new FrameLayout(context());
        // The tag has the layout/name_0 form but names another layout, so it passes the null check
        // and must fail the match against activity_permission.
        view.setTag("layout/activity_splash_0");
        try {
            new DataBinderMapperImpl().getDataBinder(null, view, R.layout.activity_permission);
            fail("a root tagged for another layout must not bind");
        } catch (IllegalArgumentException expected) {
            // Only the fact that the message names the requested layout is checked, so its other
            // wording can change.
            assertTrue(expected.getMessage().contains("activity_permission"));
        }
    }
}
