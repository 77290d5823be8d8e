/*
 * Category row holder whose applyLayoutGravity aligns the name text to the end edge.
 */
package app.adapter

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import app.databinding.VidCategoryBinding
import base.BaseViewHolder

class CatViewHolder(databinding: ViewDataBinding) :
    BaseViewHolder(databinding) {
    override fun applyLayoutGravity() {
        (binding as VidCategoryBinding).txtName.gravity = Gravity.END;
    }
}
