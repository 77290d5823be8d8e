/*
 * Row holder for barcode items; bindGravity aligns the title, content and date text to the end
 * edge, and the base holder decides when it runs.
 */
package app.adapter

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import app.databinding.ItemBarcodeBinding
import app.base.BaseBindingHolder

class BarcodeViewHolder(databinding: ViewDataBinding) :
    BaseBindingHolder(databinding) {
    override fun bindGravity() {
        (binding as ItemBarcodeBinding).txtTitle.gravity = Gravity.END;
        (binding as ItemBarcodeBinding).txtContent.gravity = Gravity.END;
        (binding as ItemBarcodeBinding).txtDate.gravity = Gravity.END;
    }
}
