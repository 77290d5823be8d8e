/*
 * Launches outgoing actions from an activity: dialing, opening links, sharing text, files, the
 * app's store link or an email, and copying to the clipboard. dialNumber goes through startAction,
 * which builds an intent from an action and a URI string. startActivitySafely then asks the
 * package manager whether any activity can handle the intent, and shows a toast when none can.
 * Most other methods start their intents directly and print any exception they catch; shareApp
 * catches none.
 */
package app.helpers;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.base.BaseActivity;
import app.util.FileProviderGate;

import com.solvador.pro.app.R;

import ig.l_2;
import ig.x_2;

import java.io.File;
import java.util.Arrays;

public final class ShareHelper {
    public static final ShareHelper INSTANCE = new ShareHelper();

    /**
     * A null number becomes empty, so the dialer opens on a bare "tel:" URI.
     */
    public final void dialNumber(BaseActivity baseActivity, String str) {
        l_2.e(baseActivity, "activity");
        String mPhone = null;
        if (str != null) {
            mPhone = str;
        }
        if (mPhone == null) {
            mPhone = "";
        }

        startAction(baseActivity, "android.intent.action.DIAL", "tel:" + mPhone);
    }

    public final void copyToClipboard(BaseActivity baseActivity, String str) {
        l_2.e(baseActivity, "activity");
        l_2.e(str, "text");
        try {
            ClipboardManager clipboardManager = f0.a_2.j(baseActivity, ClipboardManager.class);
            ClipData mClip = ClipData.newPlainText(baseActivity.getString(R.string.app_name), str);
            // When no clipboard service is returned the text is not copied, yet the confirmation
            // toast below still appears.
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(mClip);
            }
            // default-argument bridge; mask 6 keeps the defaults of the two trailing parameters
            BaseActivity.showToast(baseActivity, R.string.info_copy_clipboard, null, false, 6, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void openUrl(Activity activity, String str) {
        l_2.e(activity, "mActivity");
        l_2.e(str, "mUrl");
        try {
            // Uri.parse does not validate the string; when no app can open the intent,
            // startActivity throws, and the catch below only prints the exception.
            Intent mIntent = new Intent("android.intent.action.VIEW", Uri.parse(str));
            mIntent.addFlags(1073741824);
            mIntent.addFlags(536870912);
            mIntent.addFlags(4);
            activity.startActivity(mIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void shareApp(Activity activity) {
        l_2.e(activity, "activity");
        x_2 appInfo = x_2.a;
        // The store link is built from the package name; for a package a.b it ends in id=a.b.
        String format = String.format("https://play.google.com/store/apps/details?id=%s", Arrays.copyOf(new Object[]{activity.getPackageName()}, 1));
        l_2.d(format, "java.lang.String.format(format, *args)");
        Object[] objArr = new Object[2];
        objArr[0] = activity.getString(R.string.app_name);
        objArr[1] = format;
        // The info_share_app string receives the app name and then the store link as its two
        // format arguments.
        String format2 = String.format(activity.getString(R.string.info_share_app), Arrays.copyOf(objArr, objArr.length));
        l_2.d(format2, "java.lang.String.format(format, *args)");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/*");
        intent.putExtra("android.intent.extra.TEXT", format2);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.title_menu_share)));
    }

    public final void shareFile(BaseActivity baseActivity, String str) {
        l_2.e(baseActivity, "activity");
        try {
            // A null or empty path returns silently, unlike a missing file, which shows an error
            // toast.
            if (str == null || str.length() == 0) {
                return;
            }

            File file = new File(str);
            Uri uri = null;
            // A path that does not exist or names a directory leaves uri null, which leads to the
            // error toast below.
            if (file.exists() && file.isFile()) {
                if (!FileProviderGate.INSTANCE.usesFileProvider()) {
                    uri = Uri.fromFile(file);
                } else {
                    // The content URI authority is the package name plus ".provider", so a package
                    // x uses x.provider.
                    uri = FileProvider.getUriForFile(baseActivity, baseActivity.getPackageName() + ".provider", file);
                }
            }
            if (uri != null) {
                Intent mShareIntent = new Intent("android.intent.action.SEND");
                mShareIntent.setType("*/*");
                mShareIntent.addFlags(1);
                mShareIntent.putExtra("android.intent.extra.STREAM", uri);
                baseActivity.startActivity(Intent.createChooser(mShareIntent, baseActivity.getString(R.string.title_share)));
            } else {
                BaseActivity.showToast(baseActivity, R.string.info_share_file_error, null, false, 6, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void shareText(Activity activity, String str) {
        l_2.e(activity, "mActivity");
        l_2.e(str, "content");
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", str);
            intent.setType("text/plain");
            activity.startActivity(Intent.createChooser(intent, "Share"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void shareByEmail(Activity activity, String str, String str2, String str3) {
        l_2.e(activity, "mActivity");
        l_2.e(str, "destEmail");
        l_2.e(str2, "subject");
        l_2.e(str3, "body");
        try {
            Intent sendIntent = new Intent("android.intent.action.SEND");
            // A recipient is added only when it is non-empty and passes EmailValidator; an empty
            // subject or body is likewise left out of the intent.
            if (!TextUtils.isEmpty(str) && EmailValidator.INSTANCE.isValid(str)) {
                sendIntent.putExtra("android.intent.extra.EMAIL", new String[]{str});
            }
            sendIntent.setType("message/rfc822");
            if (!TextUtils.isEmpty(str2)) {
                sendIntent.putExtra("android.intent.extra.SUBJECT", str2);
            }
            if (!TextUtils.isEmpty(str3)) {
                sendIntent.putExtra("android.intent.extra.TEXT", str3);
            }
            // The intent is started without a chooser, so any failure to start it falls to the
            // catch and its toast.
            activity.startActivity(sendIntent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "Can not share via email!Please try again", Toast.LENGTH_LONG).show();
        }

    }

    public final void startActivitySafely(BaseActivity baseActivity, Intent intent) {
        l_2.e(baseActivity, "activity");
        l_2.e(intent, "intent");
        // OR-ing with the existing flags keeps any flags the caller already set while adding this
        // bit.
        intent.setFlags(intent.getFlags() | 268435456);
        // resolveActivity returns null when no installed activity matches, so the toast replaces a
        // failed launch.
        if (intent.resolveActivity(baseActivity.getPackageManager()) != null) {
            baseActivity.startActivity(intent);
        } else {
            BaseActivity.showToast(baseActivity, R.string.info_no_action_barcode, null, false, 6, null);
        }
    }

    /**
     * Shared by callers that have only an action name and a URI string, such as dialNumber.
     */
    public final void startAction(BaseActivity baseActivity, String str, String str2) {
        l_2.e(baseActivity, "activity");
        l_2.e(str, "action");
        l_2.e(str2, "uri");
        startActivitySafely(baseActivity, new Intent(str, Uri.parse(str2)));
    }
}
