/*
 * Geo-location entry screen. Watchers on the latitude and longitude fields re-run isInputValid
 * after each edit and pass the result to the activity's submit button. On submit, the base class
 * builds a GeoSchema from the three fields' raw text. The label field has no watcher and no rule,
 * so it never affects the button.
 */
package app.barcode.create

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentCreateGeoBinding
import com.app.data.model.barcode.schema.GeoSchema
import com.solvador.pro.app.R

class GeoFragment : BaseBarcodeFragment<FragmentCreateGeoBinding, GeoSchema>() {

    override fun onViewBound() {
        super.onViewBound()
        // Focus starts on latitude; super.onViewBound runs first so the watchers can reach the
        // activity.
        viewBinding.editLatitude.requestFocus()
        viewBinding.editLatitude.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    // Nothing to do
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    // Nothing to do
                }

                override fun afterTextChanged(p0: Editable?) {
                    getCreateActivity().setButtonEnabled(isInputValid())
                }
            }
        )
        // Longitude gets the same watcher, so editing either required field updates the button.
        viewBinding.editLongitude.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    // Nothing to do
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    // Nothing to do
                }

                override fun afterTextChanged(p0: Editable?) {
                    getCreateActivity().setButtonEnabled(isInputValid())
                }
            }
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCreateGeoBinding = FragmentCreateGeoBinding.inflate(inflater)

    /**
     * Only emptiness is checked. Both coordinates need at least one character, and an empty label
     * is allowed.
     */
    override fun isInputValid(): Boolean =
        (viewBinding.editLatitude.text.toString().isNotEmpty()) &&
                (viewBinding.editLongitude.text.toString().isNotEmpty())

    override fun getTitleResId(): Int = R.string.barcode_schema_geo

    /**
     * Coordinates stay strings exactly as typed; an empty label becomes an empty string.
     */
    override fun createSchema(): GeoSchema = GeoSchema(
        latitude = viewBinding.editLatitude.text.toString(),
        longitude = viewBinding.editLongitude.text.toString(),
        label = viewBinding.editLabel.text.toString()
    )
}
