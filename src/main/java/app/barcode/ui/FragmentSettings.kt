/*
 * Fills the settings screen: initView sets the header title and the version line, and initData
 * appends five action rows to layoutHelpFeedback through addMenuItem. Each row inflates
 * item_qr_setting, gets its icon, title and top margin, and runs a shared click sequence. That
 * sequence turns advertising on in the host activity and closes the drawer before running the
 * row's own IntentHelper action. Because addMenuItem and every action read the context field,
 * initView must run before initData.
 */
package app.barcode.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import app.pager.BaseFragment
import app.databinding.FragmentSettingsBinding
import app.databinding.ItemQrSettingBinding
import app.share.IntentHelper
import common.AppVersion
import com.solvador.pro.app.R
import com.solvador.pro.app.ui.barcode.main.QRMainActivity

class FragmentSettings : BaseFragment<FragmentSettingsBinding>() {

    /**
     * Assigned in initView; the cast to QRMainActivity throws for any other host.
     */
    lateinit var context: QRMainActivity

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSettingsBinding {
        return FragmentSettingsBinding.inflate(inflater)
    }

    override fun initView() {
        context = requireActivity() as QRMainActivity
        viewBinding.itHeader.tvTitle.text = context.getString(R.string.title_settings)
        // AppVersion.text supplies the argument for the format_version string.
        viewBinding.tvAppVersion.text = String.format(
            getString(R.string.format_version),
            AppVersion.text(context)
        )
    }

    override fun initData() {
        super.initData()
        // The first row passes addTopMargin = false so the list starts flush, and every later row
        // gets small_margin above it.
        addMenuItem(
            R.drawable.ic_menu_drawer_rate_24dp,
            R.string.title_rate_me,
            action = {
                val url =
                    String.format("https://play.google.com/store/apps/details?id=%s", context.packageName)
                IntentHelper.openUrl(context, url)
            }, addTopMargin = false
        )
        addMenuItem(
            R.drawable.ic_menu_drawer_email_24dp,
            R.string.title_contact_us,
            action = {
                val subject =
                    getString(R.string.app_name) + " - " + getString(R.string.title_contact_us)
                IntentHelper.sendEmail(
                    context,
                    getString(R.string.contact_email),
                    subject,
                    ""
                )
            }
        )
        addMenuItem(
            R.drawable.ic_menu_drawer_share_24dp,
            R.string.title_menu_share,
            action = {
                IntentHelper.shareApp(context)
            }
        )
        addMenuItem(
            R.drawable.ic_menu_drawer_shield_24dp,
            R.string.title_privacy_policy,
            action = {
                IntentHelper.openUrl(context, url = getString(R.string.url_policy))
            }
        )
        addMenuItem(
            R.drawable.ic_menu_drawer_tos_24dp,
            R.string.title_term_of_use,
            action = {
                IntentHelper.openUrl(context, url = getString(R.string.url_tos))
            }
        )
    }

    /**
     * layout defaults to layoutHelpFeedback, and a null action still switches advertising on and
     * closes the drawer on click.
     */
    private fun addMenuItem(
        @DrawableRes icon: Int,
        @StringRes titleRes: Int,
        layout: LinearLayout = viewBinding.layoutHelpFeedback,
        action: (() -> Unit)? = null,
        addTopMargin : Boolean = true
    ) {
        // Inflated with attachToParent = false so that addView below can apply its own width and
        // margin params.
        val itemBinding = DataBindingUtil.inflate<ItemQrSettingBinding>(
            layoutInflater, R.layout.item_qr_setting, layout, false
        )
        itemBinding.ivIcon.setImageResource(icon)
        itemBinding.tvTitle.setText(titleRes)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        if (addTopMargin) {
            params.topMargin = context.resources.getDimensionPixelOffset(R.dimen.small_margin)
        }else{
            params.topMargin = 0
        }
        layout.addView(itemBinding.root, params)
        // Advertising is enabled and the drawer closed before the row's action runs.
        itemBinding.llyAction.setOnClickListener {
            context.setAdvertise(advertise = true)
            context.drawerController?.close()
            action?.invoke()
        }
    }
}
