/*
 * Episode row holder whose applyLayoutGravity aligns the title and date text to the end edge.
 */
package app.adapter

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import app.databinding.ItemMvEpsBinding
import base.BaseViewHolder

class EpsViewHolder(databinding: ViewDataBinding) :
    BaseViewHolder(databinding) {
    override fun applyLayoutGravity() {
        (binding as ItemMvEpsBinding).txtTitle.gravity = Gravity.END;
        (binding as ItemMvEpsBinding).txtDate.gravity = Gravity.END;
    }
}
