/*
 * Turns a layout resource and the tag on its inflated root view into the matching ViewDataBinding
 * object. A resource id is first mapped to a small local number by INTERNAL_LAYOUT_ID_LOOKUP. That
 * number picks one of two switch methods, and the chosen case checks the root view's tag before it
 * constructs the binding. getLayoutId works the other way, from a tag string to a resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns a numeric variable id into its name
 * through InnerBrLookup. All three tables are static, are filled once when their class
 * initialises, and must agree with each other and with the switch cases.
 */
package com.solvador.pro.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityCreateCodeBindingImpl;
import app.databinding.FragmentCreateCode93BindingImpl;
import app.databinding.FragmentCreateQrWifiBindingImpl;
import app.databinding.ToolbarTitleBindingImpl;
import app.databinding.EmptyStateBindingImpl;
import app.databinding.FragmentCreateDataMatrixBindingImpl;
import app.databinding.LinearEditTextBinding;
import app.databinding.CameraToolbarBinding;
import app.databinding.DetailBarcodeBinding;
import app.databinding.ItemBarcodeCardBinding;
import app.databinding.CreateEan13FrameBinding;
import app.databinding.CreateUpcAFrameBinding;
import app.databinding.ContactToolbarBinding;
import app.databinding.QrResultBinding;
import app.databinding.SeeMoreRecyclerBinding;
import app.databinding.FragmentCreateEan8BindingImpl;
import app.databinding.FragmentCreateUpcEBindingImpl;
import app.databinding.ItemActionBarDetailBindingImpl;
import app.databinding.ActivityPermissionBindingImpl;
import app.databinding.ItemMvCatBinding;
import app.databinding.FragmentCreateItf14Binding2;
import app.databinding.HomeFragmentBindingImpl;
import app.databinding.ItemActionBarDetailVideoBindingImpl;
import app.databinding.ActivityQrMainBinding;
import app.databinding.ItemMvEdcBinding;
import app.databinding.FragmentCreatePdf417BindingImpl;
import app.databinding.FragmentMvDetailVidBinding;
import app.databinding.ItemActionBarHomeBinding;
import app.databinding.ActivitySplashBindingImpl;
import app.databinding.ItemMvEpsBinding;
import app.databinding.FragmentCreateQrCodeEmailBinding;
import app.databinding.FragmentMvHomeBinding;
import app.databinding.ItemActionBarMyCodeBinding;
import app.databinding.VidMainLayoutBinding;
import app.databinding.ItemMvPkBindingImpl;
import app.databinding.FragmentCreateQrCodeLocationBinding;
import app.databinding.RecyclerProgressBinding;
import app.databinding.ItemActionBarQrImageBindingImpl;
import app.databinding.BgEffectBinding2;
import app.databinding.ItemMvSeaBinding;
import app.databinding.FragmentCreateQrCodePhoneBinding;
import app.databinding.FragmentMyCodeBindingImpl;
import app.databinding.ItemActionBarSearchBackBindingImpl;
import app.databinding.DialogProgressBarBindingImpl;
import app.databinding.ItemMvSriBinding;
import app.databinding.FragmentCreateQrCodeSmsBinding;
import app.databinding.FragmentQrScanCameraBinding;
import app.databinding.ItemBarcodeActionBindingImpl;
import app.databinding.FragmentCreateAztecBindingImpl;
import app.databinding.ItemMvVidBinding;
import app.databinding.FragmentCreateQrCodeUrlBinding;
import app.databinding.FragmentQrScanImageBinding2;
import app.databinding.ItemBarcodeBindingImpl;
import app.databinding.FragmentCreateCodabarBindingImpl;
import app.databinding.ItemQrSettingBinding2;
import app.databinding.FragmentCreateQrCodeVcardBinding;
import app.databinding.FragmentQrSettingBinding;
import app.databinding.ItemCreateQrBindingImpl;
import app.databinding.FragmentCreateCode128BindingImpl;
import app.databinding.MenuHeaderBinding;
import app.databinding.FragmentCreateQrCodeVeventBinding;
import app.databinding.FragmentRecyclerViewBinding;
import app.databinding.ItemCreateQrTitleBindingImpl;
import app.databinding.FragmentCreateCode39BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every answer comes from the static tables and the switch methods, so
 * one instance can answer any number of calls. The data binding library consults a
 * DataBinderMapper like this one to build a binding for an inflated layout, to turn a tag back
 * into a layout id and to name a variable id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 64, one per bound layout, in the alphabetical order
   * of the layout names. Zero is never used, because SparseIntArray.get returns 0 for a key it
   * lacks and getDataBinder treats 0 as an unknown layout. The number also picks the switch
   * method: 1 to 50 go to bindLayoutGroupOne and 51 to 64 go to bindLayoutGroupTwo.
   */
  private static final int LAYOUT_ACTIVITYCREATECODE = 1;

  private static final int LAYOUT_ACTIVITYDETAILQRCODE = 2;

  private static final int LAYOUT_ACTIVITYDETAILQRIMAGE = 3;

  private static final int LAYOUT_ACTIVITYPERMISSION = 4;

  private static final int LAYOUT_ACTIVITYQRMAIN = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_ACTIVITYVIDMAIN = 7;

  private static final int LAYOUT_BGEFFECT = 8;

  private static final int LAYOUT_DIALOGPROGRESSBAR = 9;

  private static final int LAYOUT_FRAGMENTCREATEAZTEC = 10;

  private static final int LAYOUT_FRAGMENTCREATECODABAR = 11;

  private static final int LAYOUT_FRAGMENTCREATECODE128 = 12;

  private static final int LAYOUT_FRAGMENTCREATECODE39 = 13;

  private static final int LAYOUT_FRAGMENTCREATECODE93 = 14;

  private static final int LAYOUT_FRAGMENTCREATEDATAMATRIX = 15;

  private static final int LAYOUT_FRAGMENTCREATEEAN13 = 16;

  private static final int LAYOUT_FRAGMENTCREATEEAN8 = 17;

  private static final int LAYOUT_FRAGMENTCREATEITF14 = 18;

  private static final int LAYOUT_FRAGMENTCREATEPDF417 = 19;

  private static final int LAYOUT_FRAGMENTCREATEQRCODEEMAIL = 20;

  private static final int LAYOUT_FRAGMENTCREATEQRCODELOCATION = 21;

  private static final int LAYOUT_FRAGMENTCREATEQRCODEPHONE = 22;

  private static final int LAYOUT_FRAGMENTCREATEQRCODESMS = 23;

  private static final int LAYOUT_FRAGMENTCREATEQRCODEURL = 24;

  private static final int LAYOUT_FRAGMENTCREATEQRCODEVCARD = 25;

  private static final int LAYOUT_FRAGMENTCREATEQRCODEVEVENT = 26;

  private static final int LAYOUT_FRAGMENTCREATEQRCODEWIFI = 27;

  private static final int LAYOUT_FRAGMENTCREATEQRTEXT = 28;

  private static final int LAYOUT_FRAGMENTCREATEUPCA = 29;

  private static final int LAYOUT_FRAGMENTCREATEUPCE = 30;

  private static final int LAYOUT_FRAGMENTMVCHILDTABVID = 31;

  private static final int LAYOUT_FRAGMENTMVDETAILVID = 32;

  private static final int LAYOUT_FRAGMENTMVHOME = 33;

  private static final int LAYOUT_FRAGMENTQRCREATE = 34;

  private static final int LAYOUT_FRAGMENTQRMYCODE = 35;

  private static final int LAYOUT_FRAGMENTQRSCANCAMERA = 36;

  private static final int LAYOUT_FRAGMENTQRSCANIMAGE = 37;

  private static final int LAYOUT_FRAGMENTQRSETTING = 38;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEW = 39;

  private static final int LAYOUT_ITEMACTIONBAR = 40;

  private static final int LAYOUT_ITEMACTIONBARCAMERA = 41;

  private static final int LAYOUT_ITEMACTIONBARCREATECODE = 42;

  private static final int LAYOUT_ITEMACTIONBARDETAILQRCODE = 43;

  private static final int LAYOUT_ITEMACTIONBARDETAILVIDEO = 44;

  private static final int LAYOUT_ITEMACTIONBARHOME = 45;

  private static final int LAYOUT_ITEMACTIONBARMYCODE = 46;

  private static final int LAYOUT_ITEMACTIONBARQRIMAGE = 47;

  private static final int LAYOUT_ITEMACTIONBARSEARCHBACK = 48;

  private static final int LAYOUT_ITEMBARCODE = 49;

  /**
   * This is the last number handled by bindLayoutGroupOne, since (50 - 1) / 50 is 0. If any
   * constant up to here were moved above 50, its case would also have to move into
   * bindLayoutGroupTwo, or getDataBinder would send it to a switch with no case for it and get
   * null.
   */
  private static final int LAYOUT_ITEMBARCODEACTION = 50;

  /**
   * This is the first number handled by bindLayoutGroupTwo, since (51 - 1) / 50 is 1.
   */
  private static final int LAYOUT_ITEMCREATEQR = 51;

  private static final int LAYOUT_ITEMCREATEQRTITLE = 52;

  private static final int LAYOUT_ITEMEMPTYSTATES = 53;

  private static final int LAYOUT_ITEMHEADERMYCODE = 54;

  private static final int LAYOUT_ITEMHOMEHORIZONTALLIST = 55;

  private static final int LAYOUT_ITEMMVCAT = 56;

  private static final int LAYOUT_ITEMMVEDC = 57;

  private static final int LAYOUT_ITEMMVEPS = 58;

  private static final int LAYOUT_ITEMMVPK = 59;

  private static final int LAYOUT_ITEMMVSEA = 60;

  private static final int LAYOUT_ITEMMVSRI = 61;

  private static final int LAYOUT_ITEMMVVID = 62;

  private static final int LAYOUT_ITEMQRSETTING = 63;

  /**
   * This is the highest local number. 64 is also the number of entries in both lookup tables and
   * the starting size each of them is given.
   */
  private static final int LAYOUT_NAVHEADERMAIN = 64;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. A lookup for an id that
   * is not present yields 0, which is how getDataBinder tells a layout without a binding from one
   * it can bind.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Runs once, when the class is initialised, so the table is complete before any method can
    // read it. A new bound layout needs four matching parts: a constant above, an entry here, a
    // tag entry in InnerLayoutIdLookup and a case in the group method that its number selects.
    // Without the entry here, getDataBinder never reaches the case, however correct the case is.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_code, LAYOUT_ACTIVITYCREATECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_qr_code, LAYOUT_ACTIVITYDETAILQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_qr_image, LAYOUT_ACTIVITYDETAILQRIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_main, LAYOUT_ACTIVITYQRMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vid_main, LAYOUT_ACTIVITYVIDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bg_effect, LAYOUT_BGEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress_bar, LAYOUT_DIALOGPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_aztec, LAYOUT_FRAGMENTCREATEAZTEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_codabar, LAYOUT_FRAGMENTCREATECODABAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_code_128, LAYOUT_FRAGMENTCREATECODE128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_code_39, LAYOUT_FRAGMENTCREATECODE39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_code_93, LAYOUT_FRAGMENTCREATECODE93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_data_matrix, LAYOUT_FRAGMENTCREATEDATAMATRIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_ean_13, LAYOUT_FRAGMENTCREATEEAN13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_ean_8, LAYOUT_FRAGMENTCREATEEAN8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_itf_14, LAYOUT_FRAGMENTCREATEITF14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_pdf417, LAYOUT_FRAGMENTCREATEPDF417);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_qr_code_email, LAYOUT_FRAGMENTCREATEQRCODEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_qr_code_location, LAYOUT_FRAGMENTCREATEQRCODELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_qr_code_phone, LAYOUT_FRAGMENTCREATEQRCODEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_qr_code_sms, LAYOUT_FRAGMENTCREATEQRCODESMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_qr_code_url, LAYOUT_FRAGMENTCREATEQRCODEURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_qr_code_vcard, LAYOUT_FRAGMENTCREATEQRCODEVCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_qr_code_vevent, LAYOUT_FRAGMENTCREATEQRCODEVEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_qr_code_wifi, LAYOUT_FRAGMENTCREATEQRCODEWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_qr_text, LAYOUT_FRAGMENTCREATEQRTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_upc_a, LAYOUT_FRAGMENTCREATEUPCA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_upc_e, LAYOUT_FRAGMENTCREATEUPCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mv_child_tab_vid, LAYOUT_FRAGMENTMVCHILDTABVID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mv_detail_vid, LAYOUT_FRAGMENTMVDETAILVID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mv_home, LAYOUT_FRAGMENTMVHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_create, LAYOUT_FRAGMENTQRCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_my_code, LAYOUT_FRAGMENTQRMYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_scan_camera, LAYOUT_FRAGMENTQRSCANCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_scan_image, LAYOUT_FRAGMENTQRSCANIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_setting, LAYOUT_FRAGMENTQRSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler_view, LAYOUT_FRAGMENTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_bar, LAYOUT_ITEMACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_bar_camera, LAYOUT_ITEMACTIONBARCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_bar_create_code, LAYOUT_ITEMACTIONBARCREATECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_bar_detail_qr_code, LAYOUT_ITEMACTIONBARDETAILQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_bar_detail_video, LAYOUT_ITEMACTIONBARDETAILVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_bar_home, LAYOUT_ITEMACTIONBARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_bar_my_code, LAYOUT_ITEMACTIONBARMYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_bar_qr_image, LAYOUT_ITEMACTIONBARQRIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_bar_search_back, LAYOUT_ITEMACTIONBARSEARCHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_barcode, LAYOUT_ITEMBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_barcode_action, LAYOUT_ITEMBARCODEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_qr, LAYOUT_ITEMCREATEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_qr_title, LAYOUT_ITEMCREATEQRTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_states, LAYOUT_ITEMEMPTYSTATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_my_code, LAYOUT_ITEMHEADERMYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_horizontal_list, LAYOUT_ITEMHOMEHORIZONTALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mv_cat, LAYOUT_ITEMMVCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mv_edc, LAYOUT_ITEMMVEDC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mv_eps, LAYOUT_ITEMMVEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mv_pk, LAYOUT_ITEMMVPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mv_sea, LAYOUT_ITEMMVSEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mv_sri, LAYOUT_ITEMMVSRI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mv_vid, LAYOUT_ITEMMVVID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qr_setting, LAYOUT_ITEMQRSETTING);
    // nav_header_main takes 64, the top of the range. A layout added after it would become 65,
    // which still divides into block 1 and so belongs in bindLayoutGroupTwo.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
  }

  /**
   * Builds the binding for one inflated root view. It finds the local number, requires the root to
   * carry a tag, and then hands off to a group method chosen by integer division of the number.
   * The result is a new binding, or null when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP.
   * A known layout with a missing or wrong tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id with no entry comes back as 0. For example, a layout that no binding class
    // covers reaches the null return below without its tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers mark known layouts, so the tag check and the dispatch apply to bound
    // layouts alone.
    if(localizedLayoutId > 0) {
      // The cases below compare this tag with strings of the form "layout/<layout name>_0".
      // Nothing else about the view is inspected before the binding is constructed.
      final Object tag = view.getTag();
      // An untagged root cannot be matched against any case. Failing here with a RuntimeException
      // keeps a known layout with a missing tag from being mistaken for an unknown layout, which
      // would quietly return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the numbers into blocks of 50, so 1 to 50 give 0 and 51 to 100 give 1. For example,
      // LAYOUT_ITEMBARCODE is 49 and gives 48 / 50 = 0, while LAYOUT_ITEMMVCAT is 56 and gives 55
      // / 50 = 1. Subtracting one first keeps 50 itself in the first block, because 50 / 50 would
      // give 1.
      int groupIndex = (localizedLayoutId - 1) / 50;
      // With numbers no higher than 64 only blocks 0 and 1 can occur. Any other block would leave
      // the switch without a match and fall through to the null return.
      switch(groupIndex) {
        case  0: {
          // The tag read above is passed along, so the group method compares the same object and
          // does not call view.getTag again.
          return bindLayoutGroupOne(component, view, localizedLayoutId, tag);
        }
        case  1: {
          return bindLayoutGroupTwo(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP. The caller then gets
    // no binding for this view.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case compares the tag with the one string expected for its
   * layout. A match constructs a new binding over the given component and view. Any other tag,
   * including a valid tag of a different layout, throws IllegalArgumentException naming the
   * expected layout and quoting the received tag. The method is public, so a direct caller passing
   * a number it has no case for, such as 51, gets null.
   */
  public final ViewDataBinding bindLayoutGroupOne(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The cases switch on the local constants, not on resource ids. The mapping from resource ids
    // happens only in INTERNAL_LAYOUT_ID_LOOKUP.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYCREATECODE: {
        // equals is called on the string literal, so a tag that is not a String, or is a different
        // string, just fails the test and reaches the throw. It never causes a ClassCastException
        // or a NullPointerException.
        if ("layout/activity_create_code_0".equals(tag)) {
          // Every case uses new, so each call returns a fresh binding object and binding the same
          // view twice gives two separate objects.
          return new ActivityCreateCodeBindingImpl(component, view);
        }
        // The message includes the received tag, so a failure shows which layout the view really
        // came from. For example, a view tagged "layout/activity_splash_0" that is passed with the
        // activity_create_code resource id ends here.
        throw new IllegalArgumentException("The tag for activity_create_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILQRCODE: {
        if ("layout/activity_detail_qr_code_0".equals(tag)) {
          // A binding class need not share its layout's name: activity_detail_qr_code is bound by
          // DetailBarcodeBinding. Renaming either one therefore means updating this case as well
          // as the two lookup tables.
          return new DetailBarcodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILQRIMAGE: {
        if ("layout/activity_detail_qr_image_0".equals(tag)) {
          // activity_detail_qr_image is bound by QrResultBinding. The lookup depends only on the
          // local number and the tag, never on the class name.
          return new QrResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_qr_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSION: {
        if ("layout/activity_permission_0".equals(tag)) {
          return new ActivityPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRMAIN: {
        if ("layout/activity_qr_main_0".equals(tag)) {
          return new ActivityQrMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDMAIN: {
        if ("layout/activity_vid_main_0".equals(tag)) {
          // activity_vid_main is bound by VidMainLayoutBinding, selected by
          // LAYOUT_ACTIVITYVIDMAIN, which is 7.
          return new VidMainLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vid_main is invalid. Received: " + tag);
      }
      case  LAYOUT_BGEFFECT: {
        if ("layout/bg_effect_0".equals(tag)) {
          // bg_effect is bound by BgEffectBinding2. Only the tag "layout/bg_effect_0" is accepted
          // for local number 8.
          return new BgEffectBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bg_effect is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESSBAR: {
        if ("layout/dialog_progress_bar_0".equals(tag)) {
          return new DialogProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEAZTEC: {
        if ("layout/fragment_create_aztec_0".equals(tag)) {
          return new FragmentCreateAztecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_aztec is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECODABAR: {
        if ("layout/fragment_create_codabar_0".equals(tag)) {
          return new FragmentCreateCodabarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_codabar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECODE128: {
        if ("layout/fragment_create_code_128_0".equals(tag)) {
          return new FragmentCreateCode128BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_code_128 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECODE39: {
        if ("layout/fragment_create_code_39_0".equals(tag)) {
          return new FragmentCreateCode39BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_code_39 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECODE93: {
        if ("layout/fragment_create_code_93_0".equals(tag)) {
          return new FragmentCreateCode93BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_code_93 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEDATAMATRIX: {
        if ("layout/fragment_create_data_matrix_0".equals(tag)) {
          return new FragmentCreateDataMatrixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_data_matrix is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEEAN13: {
        if ("layout/fragment_create_ean_13_0".equals(tag)) {
          // fragment_create_ean_13 is bound by CreateEan13FrameBinding. The neighbouring
          // fragment_create_ean_8 case uses FragmentCreateEan8BindingImpl, so the two are not
          // built the same way.
          return new CreateEan13FrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_ean_13 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEEAN8: {
        if ("layout/fragment_create_ean_8_0".equals(tag)) {
          return new FragmentCreateEan8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_ean_8 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEITF14: {
        if ("layout/fragment_create_itf_14_0".equals(tag)) {
          return new FragmentCreateItf14Binding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_itf_14 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEPDF417: {
        if ("layout/fragment_create_pdf417_0".equals(tag)) {
          return new FragmentCreatePdf417BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_pdf417 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEQRCODEEMAIL: {
        if ("layout/fragment_create_qr_code_email_0".equals(tag)) {
          return new FragmentCreateQrCodeEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_qr_code_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEQRCODELOCATION: {
        if ("layout/fragment_create_qr_code_location_0".equals(tag)) {
          return new FragmentCreateQrCodeLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_qr_code_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEQRCODEPHONE: {
        if ("layout/fragment_create_qr_code_phone_0".equals(tag)) {
          return new FragmentCreateQrCodePhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_qr_code_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEQRCODESMS: {
        if ("layout/fragment_create_qr_code_sms_0".equals(tag)) {
          return new FragmentCreateQrCodeSmsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_qr_code_sms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEQRCODEURL: {
        if ("layout/fragment_create_qr_code_url_0".equals(tag)) {
          return new FragmentCreateQrCodeUrlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_qr_code_url is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEQRCODEVCARD: {
        if ("layout/fragment_create_qr_code_vcard_0".equals(tag)) {
          return new FragmentCreateQrCodeVcardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_qr_code_vcard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEQRCODEVEVENT: {
        if ("layout/fragment_create_qr_code_vevent_0".equals(tag)) {
          return new FragmentCreateQrCodeVeventBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_qr_code_vevent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEQRCODEWIFI: {
        if ("layout/fragment_create_qr_code_wifi_0".equals(tag)) {
          return new FragmentCreateQrWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_qr_code_wifi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEQRTEXT: {
        if ("layout/fragment_create_qr_text_0".equals(tag)) {
          // fragment_create_qr_text is bound by LinearEditTextBinding, under local number 28.
          return new LinearEditTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_qr_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEUPCA: {
        if ("layout/fragment_create_upc_a_0".equals(tag)) {
          // fragment_create_upc_a is bound by CreateUpcAFrameBinding, while fragment_create_upc_e
          // in the next case uses FragmentCreateUpcEBindingImpl.
          return new CreateUpcAFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_upc_a is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEUPCE: {
        if ("layout/fragment_create_upc_e_0".equals(tag)) {
          return new FragmentCreateUpcEBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_upc_e is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMVCHILDTABVID: {
        if ("layout/fragment_mv_child_tab_vid_0".equals(tag)) {
          // fragment_mv_child_tab_vid is bound by HomeFragmentBindingImpl, under local number 31.
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mv_child_tab_vid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMVDETAILVID: {
        if ("layout/fragment_mv_detail_vid_0".equals(tag)) {
          return new FragmentMvDetailVidBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mv_detail_vid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMVHOME: {
        if ("layout/fragment_mv_home_0".equals(tag)) {
          return new FragmentMvHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mv_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRCREATE: {
        if ("layout/fragment_qr_create_0".equals(tag)) {
          // fragment_qr_create is bound by RecyclerProgressBinding, under local number 34.
          return new RecyclerProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRMYCODE: {
        if ("layout/fragment_qr_my_code_0".equals(tag)) {
          return new FragmentMyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_my_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRSCANCAMERA: {
        if ("layout/fragment_qr_scan_camera_0".equals(tag)) {
          return new FragmentQrScanCameraBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_scan_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRSCANIMAGE: {
        if ("layout/fragment_qr_scan_image_0".equals(tag)) {
          return new FragmentQrScanImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_scan_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRSETTING: {
        if ("layout/fragment_qr_setting_0".equals(tag)) {
          return new FragmentQrSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLERVIEW: {
        if ("layout/fragment_recycler_view_0".equals(tag)) {
          return new FragmentRecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONBAR: {
        if ("layout/item_action_bar_0".equals(tag)) {
          // item_action_bar is bound by ToolbarTitleBindingImpl, under local number 40. The other
          // action bar layouts that follow each have their own case and tag.
          return new ToolbarTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONBARCAMERA: {
        if ("layout/item_action_bar_camera_0".equals(tag)) {
          // item_action_bar_camera is bound by CameraToolbarBinding.
          return new CameraToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_bar_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONBARCREATECODE: {
        if ("layout/item_action_bar_create_code_0".equals(tag)) {
          // item_action_bar_create_code is bound by ContactToolbarBinding.
          return new ContactToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_bar_create_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONBARDETAILQRCODE: {
        if ("layout/item_action_bar_detail_qr_code_0".equals(tag)) {
          return new ItemActionBarDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_bar_detail_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONBARDETAILVIDEO: {
        if ("layout/item_action_bar_detail_video_0".equals(tag)) {
          return new ItemActionBarDetailVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_bar_detail_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONBARHOME: {
        if ("layout/item_action_bar_home_0".equals(tag)) {
          return new ItemActionBarHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_bar_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONBARMYCODE: {
        if ("layout/item_action_bar_my_code_0".equals(tag)) {
          return new ItemActionBarMyCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_bar_my_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONBARQRIMAGE: {
        if ("layout/item_action_bar_qr_image_0".equals(tag)) {
          return new ItemActionBarQrImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_bar_qr_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONBARSEARCHBACK: {
        if ("layout/item_action_bar_search_back_0".equals(tag)) {
          return new ItemActionBarSearchBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_bar_search_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBARCODE: {
        if ("layout/item_barcode_0".equals(tag)) {
          return new ItemBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_barcode is invalid. Received: " + tag);
      }
      // This is the last case of the first group, local number 50, the upper limit that
      // getDataBinder's division sends here.
      case  LAYOUT_ITEMBARCODEACTION: {
        if ("layout/item_barcode_action_0".equals(tag)) {
          return new ItemBarcodeActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_barcode_action is invalid. Received: " + tag);
      }
    }
    // A number from 1 to 50 always matches a case above and either returns or throws. This null is
    // only returned when a direct caller passes a number outside that range.
    return null;
  }

  /**
   * Handles local numbers 51 to 64 with the same pattern as bindLayoutGroupOne: an exact tag match
   * builds a new binding, and any other tag throws IllegalArgumentException. A number outside 51
   * to 64 passed in directly returns null.
   */
  public final ViewDataBinding bindLayoutGroupTwo(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // item_create_qr is local number 51, the first value whose block index, (51 - 1) / 50, is 1.
      case  LAYOUT_ITEMCREATEQR: {
        if ("layout/item_create_qr_0".equals(tag)) {
          return new ItemCreateQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEQRTITLE: {
        if ("layout/item_create_qr_title_0".equals(tag)) {
          return new ItemCreateQrTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_qr_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPTYSTATES: {
        if ("layout/item_empty_states_0".equals(tag)) {
          // item_empty_states is bound by EmptyStateBindingImpl, under local number 53.
          return new EmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_states is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERMYCODE: {
        if ("layout/item_header_my_code_0".equals(tag)) {
          // item_header_my_code is bound by ItemBarcodeCardBinding, under local number 54.
          return new ItemBarcodeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_my_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHORIZONTALLIST: {
        if ("layout/item_home_horizontal_list_0".equals(tag)) {
          // item_home_horizontal_list is bound by SeeMoreRecyclerBinding, under local number 55.
          return new SeeMoreRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_horizontal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMVCAT: {
        if ("layout/item_mv_cat_0".equals(tag)) {
          return new ItemMvCatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mv_cat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMVEDC: {
        if ("layout/item_mv_edc_0".equals(tag)) {
          return new ItemMvEdcBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mv_edc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMVEPS: {
        if ("layout/item_mv_eps_0".equals(tag)) {
          return new ItemMvEpsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mv_eps is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMVPK: {
        if ("layout/item_mv_pk_0".equals(tag)) {
          return new ItemMvPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mv_pk is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMVSEA: {
        if ("layout/item_mv_sea_0".equals(tag)) {
          return new ItemMvSeaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mv_sea is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMVSRI: {
        if ("layout/item_mv_sri_0".equals(tag)) {
          return new ItemMvSriBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mv_sri is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMVVID: {
        if ("layout/item_mv_vid_0".equals(tag)) {
          return new ItemMvVidBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mv_vid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQRSETTING: {
        if ("layout/item_qr_setting_0".equals(tag)) {
          // item_qr_setting is bound by ItemQrSettingBinding2, under local number 63.
          return new ItemQrSettingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qr_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERMAIN: {
        if ("layout/nav_header_main_0".equals(tag)) {
          // nav_header_main is bound by MenuHeaderBinding. It is local number 64, the last case of
          // either group.
          return new MenuHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
    }
    // Reached only when a direct caller passes a number below 51 or above 64. getDataBinder never
    // sends such a number here.
    return null;
  }

  /**
   * Overload for a layout whose inflation produced several root views. It returns null for a null
   * or empty array. For a known layout it reads the first view's tag and throws if that tag is
   * null. Every other path returns null, so this mapper never builds a binding from an array of
   * views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This guard comes before views[0] is read, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup the single-view overload uses. An unknown resource id gives 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. The remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here.
    return null;
  }

  /**
   * Maps a tag string to its R.layout resource id, the reverse of the strings the switch cases
   * expect. For example, "layout/item_barcode_0" returns R.layout.item_barcode, which
   * INTERNAL_LAYOUT_ID_LOOKUP then maps to local number 49. A null or unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching the map, the same answer an unknown tag gets
    // below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing that null into the int result would
    // throw NullPointerException. The null check turns it into 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id from 0 to 6 to its name, for example 3 to "presenter" and 0 to "_all".
   * SparseArray.get returns null for any other id, and that null is passed back to the caller as
   * it is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The returned mappers are consulted together with this one. The app uses no binding adapters
   * from the base adapters library (its artifact is not on the class path), so there are none.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new empty list is built on every call, so a caller can add to the returned list without
    // changing what later calls receive.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Because this is a nested class, the Java language initialises its table the first time
   * InnerBrLookup is used, not when DataBinderMapperImpl loads. The table is therefore only filled
   * once convertBrIdToString is first called.
   */
  public static class InnerBrLookup {
    /**
     * The 7 is only a starting size; SparseArray grows if more keys are put.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Keys run densely from 0 to 6, each paired with one variable name. A new variable takes the
      // next free key, 7, and its name here.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "onViewClick");
      sKeys.put(3, "presenter");
      sKeys.put(4, "presenterMenu");
      sKeys.put(5, "titleBarcode");
      sKeys.put(6, "urlHost");
    }
  }

  /**
   * Holds the reverse table that getLayoutId reads, keyed by the tag strings the switch cases
   * compare against. Like InnerBrLookup, it is initialised on first use, here by the first
   * getLayoutId call. Each key must be spelled exactly as in its case. A key with no matching case
   * would still resolve to a resource id, but getDataBinder would then throw for a view carrying
   * that tag.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // The fully qualified R here is the same class the outer code names as plain R, since both
      // are in the same package. The values therefore agree with the keys of
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_create_code_0", com.solvador.pro.app.R.layout.activity_create_code);
      sKeys.put("layout/activity_detail_qr_code_0", com.solvador.pro.app.R.layout.activity_detail_qr_code);
      sKeys.put("layout/activity_detail_qr_image_0", com.solvador.pro.app.R.layout.activity_detail_qr_image);
      sKeys.put("layout/activity_permission_0", com.solvador.pro.app.R.layout.activity_permission);
      sKeys.put("layout/activity_qr_main_0", com.solvador.pro.app.R.layout.activity_qr_main);
      sKeys.put("layout/activity_splash_0", com.solvador.pro.app.R.layout.activity_splash);
      sKeys.put("layout/activity_vid_main_0", com.solvador.pro.app.R.layout.activity_vid_main);
      sKeys.put("layout/bg_effect_0", com.solvador.pro.app.R.layout.bg_effect);
      sKeys.put("layout/dialog_progress_bar_0", com.solvador.pro.app.R.layout.dialog_progress_bar);
      sKeys.put("layout/fragment_create_aztec_0", com.solvador.pro.app.R.layout.fragment_create_aztec);
      sKeys.put("layout/fragment_create_codabar_0", com.solvador.pro.app.R.layout.fragment_create_codabar);
      sKeys.put("layout/fragment_create_code_128_0", com.solvador.pro.app.R.layout.fragment_create_code_128);
      sKeys.put("layout/fragment_create_code_39_0", com.solvador.pro.app.R.layout.fragment_create_code_39);
      sKeys.put("layout/fragment_create_code_93_0", com.solvador.pro.app.R.layout.fragment_create_code_93);
      sKeys.put("layout/fragment_create_data_matrix_0", com.solvador.pro.app.R.layout.fragment_create_data_matrix);
      sKeys.put("layout/fragment_create_ean_13_0", com.solvador.pro.app.R.layout.fragment_create_ean_13);
      sKeys.put("layout/fragment_create_ean_8_0", com.solvador.pro.app.R.layout.fragment_create_ean_8);
      sKeys.put("layout/fragment_create_itf_14_0", com.solvador.pro.app.R.layout.fragment_create_itf_14);
      sKeys.put("layout/fragment_create_pdf417_0", com.solvador.pro.app.R.layout.fragment_create_pdf417);
      sKeys.put("layout/fragment_create_qr_code_email_0", com.solvador.pro.app.R.layout.fragment_create_qr_code_email);
      sKeys.put("layout/fragment_create_qr_code_location_0", com.solvador.pro.app.R.layout.fragment_create_qr_code_location);
      sKeys.put("layout/fragment_create_qr_code_phone_0", com.solvador.pro.app.R.layout.fragment_create_qr_code_phone);
      sKeys.put("layout/fragment_create_qr_code_sms_0", com.solvador.pro.app.R.layout.fragment_create_qr_code_sms);
      sKeys.put("layout/fragment_create_qr_code_url_0", com.solvador.pro.app.R.layout.fragment_create_qr_code_url);
      sKeys.put("layout/fragment_create_qr_code_vcard_0", com.solvador.pro.app.R.layout.fragment_create_qr_code_vcard);
      sKeys.put("layout/fragment_create_qr_code_vevent_0", com.solvador.pro.app.R.layout.fragment_create_qr_code_vevent);
      sKeys.put("layout/fragment_create_qr_code_wifi_0", com.solvador.pro.app.R.layout.fragment_create_qr_code_wifi);
      sKeys.put("layout/fragment_create_qr_text_0", com.solvador.pro.app.R.layout.fragment_create_qr_text);
      sKeys.put("layout/fragment_create_upc_a_0", com.solvador.pro.app.R.layout.fragment_create_upc_a);
      sKeys.put("layout/fragment_create_upc_e_0", com.solvador.pro.app.R.layout.fragment_create_upc_e);
      sKeys.put("layout/fragment_mv_child_tab_vid_0", com.solvador.pro.app.R.layout.fragment_mv_child_tab_vid);
      sKeys.put("layout/fragment_mv_detail_vid_0", com.solvador.pro.app.R.layout.fragment_mv_detail_vid);
      sKeys.put("layout/fragment_mv_home_0", com.solvador.pro.app.R.layout.fragment_mv_home);
      sKeys.put("layout/fragment_qr_create_0", com.solvador.pro.app.R.layout.fragment_qr_create);
      sKeys.put("layout/fragment_qr_my_code_0", com.solvador.pro.app.R.layout.fragment_qr_my_code);
      sKeys.put("layout/fragment_qr_scan_camera_0", com.solvador.pro.app.R.layout.fragment_qr_scan_camera);
      sKeys.put("layout/fragment_qr_scan_image_0", com.solvador.pro.app.R.layout.fragment_qr_scan_image);
      sKeys.put("layout/fragment_qr_setting_0", com.solvador.pro.app.R.layout.fragment_qr_setting);
      sKeys.put("layout/fragment_recycler_view_0", com.solvador.pro.app.R.layout.fragment_recycler_view);
      sKeys.put("layout/item_action_bar_0", com.solvador.pro.app.R.layout.item_action_bar);
      sKeys.put("layout/item_action_bar_camera_0", com.solvador.pro.app.R.layout.item_action_bar_camera);
      sKeys.put("layout/item_action_bar_create_code_0", com.solvador.pro.app.R.layout.item_action_bar_create_code);
      sKeys.put("layout/item_action_bar_detail_qr_code_0", com.solvador.pro.app.R.layout.item_action_bar_detail_qr_code);
      sKeys.put("layout/item_action_bar_detail_video_0", com.solvador.pro.app.R.layout.item_action_bar_detail_video);
      sKeys.put("layout/item_action_bar_home_0", com.solvador.pro.app.R.layout.item_action_bar_home);
      sKeys.put("layout/item_action_bar_my_code_0", com.solvador.pro.app.R.layout.item_action_bar_my_code);
      sKeys.put("layout/item_action_bar_qr_image_0", com.solvador.pro.app.R.layout.item_action_bar_qr_image);
      sKeys.put("layout/item_action_bar_search_back_0", com.solvador.pro.app.R.layout.item_action_bar_search_back);
      sKeys.put("layout/item_barcode_0", com.solvador.pro.app.R.layout.item_barcode);
      sKeys.put("layout/item_barcode_action_0", com.solvador.pro.app.R.layout.item_barcode_action);
      sKeys.put("layout/item_create_qr_0", com.solvador.pro.app.R.layout.item_create_qr);
      sKeys.put("layout/item_create_qr_title_0", com.solvador.pro.app.R.layout.item_create_qr_title);
      sKeys.put("layout/item_empty_states_0", com.solvador.pro.app.R.layout.item_empty_states);
      sKeys.put("layout/item_header_my_code_0", com.solvador.pro.app.R.layout.item_header_my_code);
      sKeys.put("layout/item_home_horizontal_list_0", com.solvador.pro.app.R.layout.item_home_horizontal_list);
      sKeys.put("layout/item_mv_cat_0", com.solvador.pro.app.R.layout.item_mv_cat);
      sKeys.put("layout/item_mv_edc_0", com.solvador.pro.app.R.layout.item_mv_edc);
      sKeys.put("layout/item_mv_eps_0", com.solvador.pro.app.R.layout.item_mv_eps);
      sKeys.put("layout/item_mv_pk_0", com.solvador.pro.app.R.layout.item_mv_pk);
      sKeys.put("layout/item_mv_sea_0", com.solvador.pro.app.R.layout.item_mv_sea);
      sKeys.put("layout/item_mv_sri_0", com.solvador.pro.app.R.layout.item_mv_sri);
      sKeys.put("layout/item_mv_vid_0", com.solvador.pro.app.R.layout.item_mv_vid);
      sKeys.put("layout/item_qr_setting_0", com.solvador.pro.app.R.layout.item_qr_setting);
      // This is the 64th and last entry, matching LAYOUT_NAVHEADERMAIN. The two lookup tables must
      // hold the same set of layouts, or a tag could resolve to a resource id that getDataBinder
      // does not recognise.
      sKeys.put("layout/nav_header_main_0", com.solvador.pro.app.R.layout.nav_header_main);
    }
  }
}
