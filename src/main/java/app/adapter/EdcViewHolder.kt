/*
 * Holder for item_mv_edc rows whose applyLayoutGravity leaves every view's gravity unchanged.
 */
package app.adapter

import androidx.databinding.ViewDataBinding
import base.BaseViewHolder

class EdcViewHolder(databinding: ViewDataBinding) :
    BaseViewHolder(databinding) {
    override fun applyLayoutGravity() {
    }
}
