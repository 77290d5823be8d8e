/*
 * Plain-text barcode page whose field is handed to the text-input base class through getEditText.
 * When the host activity is ready and its clipboard access is present and enabled, the field is
 * prefilled from the first clipboard item.
 */
package app.barcode.form;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solvador.pro.app.R;

import app.clipboard.ClipboardAccess;
import app.databinding.TextSchemaBinding;

public final class TextSchemaPage extends TextBarcodeInputFragment<TextSchemaBinding> {
    @Override
    public int getTitleRes() {
        return R.string.barcode_schema_text;
    }

    @Override
    public EditText getEditText() {
        return getBinding().editText;
    }

    /**
     * Returns the text of the first primary-clip item. It returns null when there is no clipboard
     * service, no clip, an empty clip, or an item without text.
     */
    public final String readClipboard() {
        try {
            final Object o = getHostActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            final ClipboardManager clipboard = o instanceof ClipboardManager ?
                    (ClipboardManager) o : null;
            if (clipboard != null) {
                final ClipData clip = clipboard.getPrimaryClip();
                if (clip != null && clip.getItemCount() > 0) {
                    final CharSequence text = clip.getItemAt(0).getText();
                    return text != null ? text.toString() : null;
                }
            }
        }
        catch (Exception e) {
            // Any failure while reading is printed and swallowed, then falls through to the null
            // result.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public TextSchemaBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return TextSchemaBinding.inflate(inflater);
    }

    @Override
    public void onActivityReady() {
        super.onActivityReady();
        final ClipboardAccess access = getHostActivity().getClipboardAccess();
        if (access != null && access.isEnabled()) {
            // A null result is passed straight to setText, which leaves the field empty.
            getBinding().editText.setText(readClipboard());
        }
    }
}
