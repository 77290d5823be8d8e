package app.adapter

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import app.databinding.ItemCreateQrBinding
import base.BaseViewHolder

class CreateQrViewHolder(databinding: ViewDataBinding) :
    BaseViewHolder(databinding) {
    /**
     * Right-aligns the item name. Expects an ItemCreateQrBinding.
     */
    override fun applyLayoutGravity() {
        (binding as ItemCreateQrBinding).txtName.gravity = Gravity.END;
    }
}
