/*
 * Builds the settings screen. onViewCreated sets the title and a version line from the app's
 * version name, and onActivityCreated appends five clickable rows (rate, contact, share, privacy
 * policy and terms) to mHelpFeedbackLayout. addSettingItem inflates each row, and a click goes
 * through onItemClicked, which flags the activity as navigating away and pauses the open-ad
 * manager before running the row's action. The activity must be stored by onViewCreated before the
 * rows are built, because addSettingItem and every action read it through getMainActivity, which
 * throws while it is unset.
 */
package app.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.OpenAdManager;
import app.databinding.BaseQrSettingBinding;
import app.databinding.ItemIconCardBinding;
import app.fragment.BaseFragment;
import app.helpers.ShareHelper;

import androidx.databinding.DataBindingUtil;

import com.solvador.pro.app.R;
import com.solvador.pro.app.ui.barcode.main.QRMainActivity;

import functions.Function0;

import internal.Intrinsics;
import internal.StringCompanionObject;

import java.util.Arrays;

import core.Unit;

import util.AppInfo;

public final class SettingsFragment extends BaseFragment<BaseQrSettingBinding> {

    public QRMainActivity activity;

    public SettingsFragment() {
        super();
    }

    @Override
    public void onViewCreated() {
        setMainActivity((QRMainActivity) D1());

        getBinding().mActionBar.titleText.setText(getMainActivity().getString(R.string.title_settings));
        TextView versionText = getBinding().mVersionText;

        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // The format_version string receives the version name as its only argument.
        String format = getString(R.string.format_version);
        Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.format_version)");

        Object[] args = {AppInfo.INSTANCE.getVersionName(getMainActivity())};
        String version = String.format(format, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(version, "java.lang.String.format(format, *args)");
        versionText.setText(version);
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();

        // Flag 4 selects mHelpFeedbackLayout and keeps z4 false, so this first row has no top
        // margin. The later rows pass 20 (4 + 16) and get small_margin above them.
        addSettingItemDefaults(this, R.drawable.ic_menu_drawer_rate_24dp, R.string.title_rate_me, null,
                new Function0<Unit>() {
            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }
             void perform() {
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                // The store listing address is built from this app's own package name and opened
                // through ShareHelper.
                String format = String.format("https://play.google.com/store/apps/details?id=%s", Arrays.copyOf(new Object[]{getMainActivity().getPackageName()}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                ShareHelper.INSTANCE.openUrl(getMainActivity(), format);
            }
        }, false, 4, null);

        addSettingItemDefaults(this, R.drawable.ic_menu_drawer_email_24dp, R.string.title_contact_us, null,
                new Function0<Unit>() {
            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }
             void perform() {
                // The subject is the app name and the contact title joined by a dash; the mail
                // body is empty.
                String subject = getString(R.string.app_name) + " - " + getString(R.string.title_contact_us);
                ShareHelper shareHelper = ShareHelper.INSTANCE;
                QRMainActivity activity = getMainActivity();
                String email = getString(R.string.contact_email);
                Intrinsics.checkNotNullExpressionValue(email, "getString(R.string.contact_email)");
                shareHelper.shareByEmail(activity, email, subject, "");
            }
        }, false, 20, null);

        addSettingItemDefaults(this, R.drawable.ic_menu_drawer_share_24dp, R.string.title_menu_share, null,
                new Function0<Unit>() {
            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }
             void perform() {
                ShareHelper.INSTANCE.shareApp(getMainActivity());
            }
        }, false, 20, null);

        addSettingItemDefaults(this, R.drawable.ic_menu_drawer_shield_24dp, R.string.title_privacy_policy, null,
                new Function0<Unit>() {
            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }
             void perform() {
                ShareHelper shareHelper = ShareHelper.INSTANCE;
                QRMainActivity activity = getMainActivity();
                // The policy and terms rows open addresses kept in string resources.
                String policyUrl = getString(R.string.url_policy);
                Intrinsics.checkNotNullExpressionValue(policyUrl, "getString(R.string.url_policy)");
                shareHelper.openUrl(activity, policyUrl);
            }
        }, false, 20, null);

        addSettingItemDefaults(this, R.drawable.ic_menu_drawer_tos_24dp, R.string.title_term_of_use, null,
                new Function0<Unit>() {
            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }
             void perform() {
                ShareHelper shareHelper = ShareHelper.INSTANCE;
                QRMainActivity activity = getMainActivity();
                String tos = getString(R.string.url_tos);
                Intrinsics.checkNotNullExpressionValue(tos, "getString(R.string.url_tos)");
                shareHelper.openUrl(activity, tos);
            }
        }, false, 20, null);
    }

    public static final void onItemClicked(SettingsFragment this_, Function0 action, View view) {
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // The flag is set and the ad paused before the action runs, so both are in place before
        // the action opens any other screen.
        this_.getMainActivity().setNavigatingAway(true);
        OpenAdManager openAd = this_.getMainActivity().getOpenAdManager();
        if (openAd != null) {
            openAd.pause();
        }
        // A null action (bit 8 in addSettingItemDefaults) still sets the flag and pauses the ad.
        if (action != null) {
            action.invoke();
        }
    }

    // Bit 4: default layout, bit 8: no action, bit 16: top margin on
    public static void addSettingItemDefaults(SettingsFragment fragment, int i, int i2, LinearLayout linearLayout, Function0 p, boolean z4, int i3, Object obj) {
        if ((i3 & 4) != 0) {
            linearLayout = fragment.getBinding().mHelpFeedbackLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "fun addItemSetting(\n    \u2026        }\n        }\n    }");
        }
        // z4 only matters when bit 16 is clear, and p only when bit 8 is clear.
        fragment.addSettingItem(i, i2, linearLayout, (i3 & 8) != 0 ? null : p, (i3 & 16) != 0 ? true : z4);
    }

    public final void addSettingItem(int iconRes, int titleRes, LinearLayout parent, Function0<Unit> action, boolean addTopMargin) {
        // Inflated against the parent for its layout params but not attached, so the addView call
        // below is the only attach.
        ItemIconCardBinding itemBinding = (ItemIconCardBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_qr_setting, parent, false);
        itemBinding.iconView.setImageResource(iconRes);
        itemBinding.titleText.setText(titleRes);

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        // Without a top margin, the margin is explicitly set to 0.
        layoutParams.topMargin = addTopMargin ? getMainActivity().getResources().getDimensionPixelOffset(R.dimen.small_margin) : 0;
        parent.addView(itemBinding.getRoot(), layoutParams);

        // Each row's listener captures its own action, so rows added later do not affect earlier
        // ones.
        itemBinding.layoutRoot.setOnClickListener(view -> onItemClicked(this, action, view));
    }

    public final QRMainActivity getMainActivity() {
        QRMainActivity instance = activity;
        if (instance != null) {
            return instance;
        }
        // Throws while the activity is unset; the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("context");
        return null;
    }

    public final void setMainActivity(QRMainActivity qRMainActivity) {
        Intrinsics.checkNotNullParameter(qRMainActivity, "<set-?>");
        activity = qRMainActivity;
    }

    @Override
    public BaseQrSettingBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BaseQrSettingBinding inflate = BaseQrSettingBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        return inflate;
    }
}
