/*
 * Shows a permission explanation screen before the main scanner opens. onAfterBinding wires the
 * four buttons to onClick and fills the info text from a format string that takes the app name,
 * rendered as HTML. Deny goes back, the terms and policy buttons open their URLs, and allow shows
 * a progress dialog and starts checkPermissions against the camera permissions from
 * getRequiredPermissions. When onPlayServicesAvailable finds those permissions granted, it hides
 * the dialog, launches QRMainActivity and finishes this screen.
 */
package com.solvador.pro.app.ui.grant;

import android.content.Intent;
import android.view.View;

import com.solvador.pro.app.R;
import com.solvador.pro.app.ui.barcode.main.QRMainActivity;

import app.base.BaseBindingActivity;
import app.scan.config.ScanConfig;
import app.databinding.PermissionActivityBinding;
import app.dialog.DialogManager;
import app.helpers.CacheChecker;
import app.helpers.ShareHelper;
import html.HtmlFormatter;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class GrantPermissionActivity extends BaseBindingActivity<PermissionActivityBinding> implements View.OnClickListener {

    @Override
    public void onAfterBinding() {
        super.onAfterBinding();
        ((PermissionActivityBinding) getBinding()).policyButton.setOnClickListener(this);
        ((PermissionActivityBinding) getBinding()).tosButton.setOnClickListener(this);
        ((PermissionActivityBinding) getBinding()).deniedButton.setOnClickListener(this);
        ((PermissionActivityBinding) getBinding()).allowButton.setOnClickListener(this);
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String format = getString(R.string.format_request_permission);
        Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.format_request_permission)");
        // The format string takes one argument, the app name, and HtmlFormatter renders any markup
        // in the resulting text.
        String formattedText = String.format(format, Arrays.copyOf(new Object[]{getString(R.string.app_name)}, 1));
        Intrinsics.checkNotNullExpressionValue(formattedText, "java.lang.String.format(format, *args)");
        ((PermissionActivityBinding) getBinding()).infoText.setText(HtmlFormatter.fromHtml(formattedText));
    }

    @Override
    public PermissionActivityBinding createBinding() {
        PermissionActivityBinding inflate = PermissionActivityBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void applyTextGravity() {
        super.applyTextGravity();
        ((PermissionActivityBinding) getBinding()).infoText.setGravity(8388613);
    }

    @Override
    public void onClick(View view) {
        // A null view leaves num null, so no branch matches and the click is ignored; each branch
        // returns, so at most one runs.
        Integer num = view == null ? null : view.getId();
        if (num != null && num.intValue() == R.id.btn_denied) {
            handleBack();
            return;
        }
        if (num != null && num.intValue() == R.id.btn_allow) {
            DialogManager dialogManager = getDialogManager();
            // The progress dialog is shown before checkPermissions starts; onPlayServicesAvailable
            // hides it on the granted path.
            DialogManager.showProgressDialog$default(dialogManager, 0, null, 3, null);
            checkPermissions();
            return;
        }
        if (num != null && num.intValue() == R.id.btn_tos) {
            ShareHelper shareHelper = ShareHelper.INSTANCE;

            String tosUrl = getString(R.string.url_tos);
            Intrinsics.checkNotNullExpressionValue(tosUrl, "getString(R.string.url_tos)");
            shareHelper.openUrl(this, tosUrl);
            return;
        }
        if (num != null && num.intValue() == R.id.btn_policy) {
            ShareHelper shareHelper2 = ShareHelper.INSTANCE;

            String policyUrl = getString(R.string.url_policy);
            Intrinsics.checkNotNullExpressionValue(policyUrl, "getString(R.string.url_policy)");
            shareHelper2.openUrl(this, policyUrl);
        }
    }

    @Override
    public String[] getRequiredPermissions() {
        // Only camera permissions are requested here; QRMainActivity checks storage permissions
        // separately when an image is picked.
        return ScanConfig.getCameraPermissions();
    }

    @Override
    public void onPlayServicesAvailable() {
        // Passes the camera permissions and no grant results; finish removes this screen, so
        // pressing back in the main activity does not return here.
        boolean granted = CacheChecker.handlePermissionResult$default(CacheChecker.INSTANCE, this, ScanConfig.getCameraPermissions(), null, 4, null);
        if (granted) {
            getDialogManager().hideProgressDialog();
            startActivity(new Intent(this, QRMainActivity.class));
            finish();
        }
    }
}
