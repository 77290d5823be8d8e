/*
 * Hosts the form for creating one barcode. initView reads the ClipboardAccess model from the
 * create_model extra, picks a form fragment class from its schema, and for TEXT also from its
 * barcode format, then adds that fragment to the layout container and keeps it in currentFragment.
 * The check button starts disabled; setSubmitEnabled changes its state, and a click calls
 * generateBarcode on the current form. For vCards, a contact button checks READ_CONTACTS, opens
 * the phone contact picker and passes the chosen contact to the VCardFragment. The back button
 * finishes the activity.
 */
package com.solvador.pro.app.ui.barcode.create;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import app.ads2.BaseAdActivity;

import base.BaseActivity;

import com.app.data.model.barcode.ContactModel;
import com.app.data.model.barcode.schema.BarcodeSchema;
import com.solvador.pro.app.R;

import databinding.ActivityCreateBarcodeBinding;

import app.barcode.form.AztecFragment;
import app.barcode.form.BarcodeInputFragment;
import app.barcode.form.CodabarFragment;
import app.barcode.form.Code128Fragment;
import app.barcode.form.Code39Fragment;
import app.barcode.form.Code93Fragment;
import app.barcode.form.DataMatrixFragment;
import app.barcode.form.Ean13Fragment;
import app.barcode.form.Ean8Fragment;
import app.barcode.form.EmailFragment;
import app.barcode.form.GeoFragment;
import app.barcode.form.Itf14Fragment;
import app.barcode.form.Pdf417Fragment;
import app.barcode.form.PhoneSchemaPage;
import app.barcode.form.SmsSchemaPage;
import app.barcode.form.TextSchemaPage;
import app.barcode.form.UpcABinding;
import app.barcode.form.UpcEPage;
import app.barcode.form.UrlSchemaPage;
import app.barcode.form.VCardFragment;
import app.barcode.form.VEventFragment;
import app.barcode.form.WifiSchemaPage;

import app.fragment.FragmentStack;

import app.helpers.CacheChecker;
import app.helpers.ContactReader;

import logging.AppLogger;

import model.ClipboardAccess;

import sb.a_2;

public final class CreateBarcodeActivity extends BaseAdActivity<ActivityCreateBarcodeBinding>
        implements View.OnClickListener {

    public static final class Companion {

    }
    /**
     * Checked with request code 101, the code onRequestPermissionsResult matches in order to retry
     * the pick.
     */
    public static final String[] CONTACT_PERMISSIONS = new String[]{Manifest.permission.READ_CONTACTS};
    /**
     * Null until initView reads the intent extra; the schema, format, title and status lookups all
     * go through it.
     */
    public ClipboardAccess createModel = null;
    /**
     * Set only when the added fragment is a BarcodeInputFragment and null otherwise, in which case
     * the check button does nothing.
     */
    public BarcodeInputFragment<?, ?> currentFragment = null;


    @Override
    public ActivityCreateBarcodeBinding inflateBinding() {
        ActivityCreateBarcodeBinding binding = ActivityCreateBarcodeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public RelativeLayout getAdContainer() {
        return ((ActivityCreateBarcodeBinding) getBinding()).adContainer;
    }

    /**
     * Closes the screen and reports the event as handled; initView also uses it to leave when no
     * model arrived.
     */
    @Override
    public boolean V() {
        finish();
        return true;
    }

    /**
     * Maps the model's schema to the class name of a form fragment. A null model, a null schema or
     * a schema without a case returns null, and initView then adds no fragment. TEXT is resolved
     * further by barcode format.
     */
    public final String getFragmentName() {
        if (this.createModel == null) {
            return null;
        }

        BarcodeSchema schema = this.createModel.getSchema();
        if (schema == null) {
            return null;
        }

        Class<?> clazz = null;
        switch (schema) {
            case TEXT:
                return getFormatFragmentName();
            case URL:
                clazz = UrlSchemaPage.class;
                break;
            case EMAIL:
                clazz = EmailFragment.class;
                break;
            case PHONE:
                clazz = PhoneSchemaPage.class;
                break;
            case WIFI:
                clazz = WifiSchemaPage.class;
                break;
            case SMS:
                clazz = SmsSchemaPage.class;
                break;
            case V_CARD:
                clazz = VCardFragment.class;
                break;
            case GEO:
                clazz = GeoFragment.class;
                break;
            case V_EVENT:
                clazz = VEventFragment.class;
                break;
            default:
                break;
        }

        return clazz == null ? null : clazz.getName();
    }

    public final ClipboardAccess getCreateModel() {
        return createModel;
    }

    /**
     * For example, a TEXT model with format EAN_13 gives Ean13Fragment, while a null model or a
     * null format gives TextSchemaPage.
     */
    public final String getFormatFragmentName() {
        a_2 format = (this.createModel == null) ? null : this.createModel.getFormat();
        if (format == null) {
            return TextSchemaPage.class.getName();
        }

        Class<?> clazz = null;
        switch (format) {
            case AZTEC:
                clazz = AztecFragment.class;
                break;
            case DATA_MATRIX:
                clazz = DataMatrixFragment.class;
                break;
            case PDF_417:
                clazz = Pdf417Fragment.class;
                break;
            case CODABAR:
                clazz = CodabarFragment.class;
                break;
            case CODE_39:
                clazz = Code39Fragment.class;
                break;
            case CODE_93:
                clazz = Code93Fragment.class;
                break;
            case CODE_128:
                clazz = Code128Fragment.class;
                break;
            case EAN_8:
                clazz = Ean8Fragment.class;
                break;
            case EAN_13:
                clazz = Ean13Fragment.class;
                break;
            case ITF:
                clazz = Itf14Fragment.class;
                break;
            case UPC_A:
                clazz = UpcABinding.class;
                break;
            case UPC_E:
                clazz = UpcEPage.class;
                break;
            // Formats without a form of their own fall back to the plain text form, so this method
            // never returns null.
            default:
                clazz = TextSchemaPage.class;
                break;
        }

        return clazz.getName();
    }

    /**
     * The disabled state is also shown by dimming the button to 0.44 alpha, the same look initView
     * sets at start. Failures while reaching the binding are printed, not thrown.
     */
    public final void setSubmitEnabled(boolean enabled) {
        try {
            ((ActivityCreateBarcodeBinding) getBinding()).header.checkButton.setEnabled(enabled);
            ((ActivityCreateBarcodeBinding) getBinding()).header.checkButton.setAlpha(enabled ? 1f : 0.44f);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Returns without picking when checkPermissions reports false. It receives code 101, which
     * onRequestPermissionsResult handles by calling this method again.
     */
    public final void pickContact() {
        if (!CacheChecker.INSTANCE.checkPermissions(this, CONTACT_PERMISSIONS, 101)) {
            return;
        }

        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        // Request code 2 lets onActivityResult recognise the picker's answer.
        startActivityForResult(contactPickerIntent, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks, other request codes and unreadable contacts are ignored; a contact is
        // bound only when the current form is a VCardFragment.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            ContactModel contactModel = ContactReader.INSTANCE.readContact(this, data);
            if (contactModel != null) {
                VCardFragment vCardFragment = this.currentFragment instanceof VCardFragment ?
                        (VCardFragment) this.currentFragment : null;
                if (vCardFragment != null) {
                    vCardFragment.bindContact(contactModel);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id and the click is dropped; ids other than the three buttons
        // do nothing.
        Integer id = (view == null) ? null : view.getId();
        if (id == null) {
            return;
        } else if (id == R.id.btn_back) {
            V();
        } else if (id == R.id.btn_check) {
            if (currentFragment != null) {
                currentFragment.generateBarcode();
            }
        } else if (id == R.id.btn_contact) {
            pickContact();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            // A denial and an exception thrown during the check both end in the same
            // permission-denied message, and no picker opens.
            try {
                // the permissions argument is left at its default
                if (CacheChecker.checkPermissionsDefault(CacheChecker.INSTANCE, this, null, grantResults, 2, null)) {
                    pickContact();
                } else {
                    BaseActivity.showMessage(this, R.string.info_permission_denied, null, false, 6, null);
                }
            } catch (Exception exp) {
                exp.printStackTrace();
                BaseActivity.showMessage(this, R.string.info_permission_denied, null, false, 6, null);
            }
        }
    }

    @Override
    public void initView() {
        super.initView();

        // If the extra is missing, the screen shows an error message and closes before any view is
        // wired, so the steps below run only with a model present.
        this.createModel = getIntent().getParcelableExtra("create_model");
        if (this.createModel == null) {
            BaseActivity.showMessage(this, R.string.info_create_barcode_error, null, false, 6, null);
            V();
            return;
        }

        ((ActivityCreateBarcodeBinding) getBinding()).header.checkButton.setEnabled(false);
        ((ActivityCreateBarcodeBinding) getBinding()).header.checkButton.setAlpha(0.44f);

        // contact picking is offered for vCards whose status is not -3
        boolean isContactVisible = (this.createModel == null ? null : this.createModel.getSchema()) == BarcodeSchema.V_CARD ?
                !(this.createModel != null && this.createModel.getStatus() == -3) : false;

        ((ActivityCreateBarcodeBinding) getBinding()).header.contactContainer.setVisibility(isContactVisible ? View.VISIBLE : View.GONE);
        ((ActivityCreateBarcodeBinding) getBinding()).header.titleText.setText(this.createModel == null ? null : this.createModel.getTitle());

        ((ActivityCreateBarcodeBinding) getBinding()).header.backButton.setOnClickListener(this);
        ((ActivityCreateBarcodeBinding) getBinding()).header.checkButton.setOnClickListener(this);
        ((ActivityCreateBarcodeBinding) getBinding()).header.contactButton.setOnClickListener(this);

        // When getFragmentName gives null, the container stays empty and currentFragment stays
        // null.
        String fragmentName = getFragmentName();
        if (fragmentName != null) {
            AppLogger.INSTANCE.d("iQR_PRO", "=======>fragmentName=" + fragmentName);
            Bundle args = new Bundle();

            // The fragment class is passed by name, with an empty Bundle and the tag
            // TAG_FRAGMENT_CREATE, for the layout_container view.
            Fragment fragment = FragmentStack.Companion.addFragment(
                    this, getSupportFragmentManager(), R.id.layout_container, "TAG_FRAGMENT_CREATE", fragmentName, args);
            // The instanceof check leaves currentFragment null for a null result or for any
            // fragment that is not a BarcodeInputFragment.
            this.currentFragment = (fragment instanceof BarcodeInputFragment<?, ?>) ?
                    (BarcodeInputFragment<?, ?>) fragment : null;
        }
    }

}
