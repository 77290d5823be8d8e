/*
 * Holder for selectable QR creation rows; bindGravity aligns the name text to the end edge.
 */
package app.adapter

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import app.databinding.ItemCreateQrBinding
import app.base.BaseBindingHolder

class CreateQrViewHolder(databinding: ViewDataBinding) :
    BaseBindingHolder(databinding) {
    override fun bindGravity() {
        (binding as ItemCreateQrBinding).txtName.gravity = Gravity.END;
    }
}
