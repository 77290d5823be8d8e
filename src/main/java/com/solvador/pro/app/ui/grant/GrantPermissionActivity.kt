/*
 * Shows a prompt explaining that camera access is needed, with buttons that open the terms and
 * policy pages. The camera permission list reaches the base class through requiredPermissions, and
 * the Allow button shows a loading state before requesting those permissions. Whenever
 * onContentReady finds that every camera permission has been granted, it opens QRMainActivity and
 * finishes this screen.
 */
package com.solvador.pro.app.ui.grant

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import app.base.BaseBindingActivity
import app.databinding.ActivityPermissionBinding
import app.scan.config.ScanConfig
import app.share.AppUtils
import app.share.IntentHelper
import app.util.TextUtil
import com.solvador.pro.app.R
import com.solvador.pro.app.ui.barcode.main.QRMainActivity
import com.safedk.android.utils.Logger

class GrantPermissionActivity : BaseBindingActivity<ActivityPermissionBinding>(), View.OnClickListener {


    override val requiredPermissions: Array<String>
        get() = ScanConfig.getCameraPermissions()

    override fun onContentReady() {
        // If the permissions are already held, the prompt is skipped: progress is dismissed, the
        // main screen opens, and finish removes this activity so Back does not return to it.
        val isAllPermissionGranted = AppUtils.hasPermissions(this, ScanConfig.getCameraPermissions())
        if (isAllPermissionGranted) {
            dialogManager.dismissProgress()
            startActivitySafely(this, Intent(this, QRMainActivity::class.java).apply { })
            this.finish()
        }
    }


    /**
     * Sau khi View sẵn sàng, thiết lập sự kiện và hiển thị thông tin.
     */
    override fun onViewReady() {
        super.onViewReady()
        this.viewBinding.btnPolicy.setOnClickListener(this)
        this.viewBinding.btnTos.setOnClickListener(this)
        this.viewBinding.btnDenied.setOnClickListener(this)
        this.viewBinding.btnAllow.setOnClickListener(this)

        // Hiển thị thông báo yêu cầu quyền
        val sb = String.format(
            getString(R.string.format_request_permission), getString(
                R.string.app_name
            )
        )
        this.viewBinding.tvInfo.setText(TextUtil.fromHtml(sb))
        this.bgManager.applyEffect(
            this,
            viewBinding.layoutBg,
            viewBinding.layoutEffect.effectView
        )
    }

    override fun createViewBinding(): ActivityPermissionBinding {
        return ActivityPermissionBinding.inflate(getLayoutInflater())
    }


    /**
     * Sự kiện click nhận từ các button.
     */
    override fun onClick(v: View?) {
        val id = v?.getId()
        if (id == R.id.btn_denied) {
            this.onPermissionDenied()
        } else if (id == R.id.btn_allow) {
            this.dialogManager.showLoading()
            requestRequiredPermissions()
        } else if (id == R.id.btn_tos) {
            IntentHelper.openUrl(this, getString(R.string.url_tos))
        } else if (id == R.id.btn_policy) {
            IntentHelper.openUrl(this, getString(R.string.url_policy))
        }
    }


    /**
     * Xử lý hiệu ứng nền trước khi Activity bị hủy.
     */
    override fun onDestroy() {
        this.viewBinding.layoutEffect.effectView.stopFalling()
        super.onDestroy()
    }

    override fun onLayoutDirectionChanged() {
        super.onLayoutDirectionChanged()
        // Once the layout direction changes, the info text is aligned to its end edge.
        this.viewBinding.tvInfo.setGravity(Gravity.END)
    }

    companion object {
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // A null Intent is ignored without starting anything.
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }

    }
}
