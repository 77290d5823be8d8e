/*
 * Holder for section-title rows in the QR creation list; bindGravity aligns the title text to the
 * end edge.
 */
package app.adapter

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import app.databinding.ItemCreateQrTitleBinding
import app.base.BaseBindingHolder

class CreateQrTitleViewHolder(databinding: ViewDataBinding) :
    BaseBindingHolder(databinding) {
    override fun bindGravity() {
        (binding as ItemCreateQrTitleBinding).txtTitle.gravity = Gravity.END;
    }
}
