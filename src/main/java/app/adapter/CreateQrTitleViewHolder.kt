package app.adapter

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import app.databinding.ItemCreateQrTitleBinding
import base.BaseViewHolder

class CreateQrTitleViewHolder(databinding: ViewDataBinding) :
    BaseViewHolder(databinding) {
    /**
     * Right-aligns the section title. The binding must be an ItemCreateQrTitleBinding.
     */
    override fun applyLayoutGravity() {
        (binding as ItemCreateQrTitleBinding).txtTitle.gravity = Gravity.END;
    }
}
