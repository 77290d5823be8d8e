/*
 * Builds and shows dialogs on top of one activity: a welcome card, a text-edit dialog, HTML
 * message dialogs with coloured buttons, a blocking progress overlay, a filter list, a player
 * chooser and the in-app review flow. The welcome, edit and progress dialogs are held in fields,
 * so a new call can dismiss or reuse the previous one, and the button handlers clear those fields
 * again. The static ...Defaults methods take a bit mask that swaps chosen arguments for defaults
 * before delegating. handleResponse maps a response state onto the progress overlay or a message.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.app.domain.entity.AppResponse;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.solvador.pro.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.inject.Inject;

import app.base.BaseActivity;
import common.AppLogger;
import common.HtmlFormatter;
import databinding.DialogProgressBarBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import utils.AppChecker;
import app.helpers.ShareHelper;

public final class DialogManager {

    /**
     * This activity is the context for every dialog, string lookup and review request. It is also
     * the only field compared by equals and hashCode.
     */
    public AppCompatActivity activity;
    /**
     * Created together with binding in initProgressDialog. showProgressDialog treats binding ==
     * null as "not built yet".
     */
    public AppCompatDialog progressDialog;
    /**
     * Holds the one current welcome dialog. The welcome button resets it to null.
     */
    public MaterialDialog welcomeDialog;
    /**
     * Holds the current edit dialog. Both the confirm and the cancel handler reset it to null.
     */
    public MaterialDialog editDialog;

    public DialogProgressBarBinding binding;
    public final int dialogAccentColor;

    @Inject
    public DialogManager(AppCompatActivity mActivity) {
        Intrinsics.checkNotNullParameter(mActivity, "activity");
        this.activity = mActivity;
        // The colour is resolved once against this activity and kept for the manager's lifetime.
        // It tints the positive button label.
        this.dialogAccentColor = ContextCompat.getColor(mActivity, R.color.dialog_color_accent);
    }

    /**
     * Hiển thị dialog thông báo
     */
    public final void showWelcomeDialog(final String title, final Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(title, "title");
        try {
            // An open welcome dialog is dismissed before the field is overwritten, so two are
            // never left showing from this field.
            if (welcomeDialog != null && welcomeDialog.isShowing()) {
                if (welcomeDialog != null) {
                    welcomeDialog.dismiss();
                }
            }
            welcomeDialog = new MaterialDialog(activity, null, 2, null);
            // Inflates dialog_welcome as the body. The title view and button looked up below come
            // from this layout.
            DialogCustomViewExtKt.customView$default(welcomeDialog, R.layout.dialog_welcome, null, false, false, false, false, 62, null);
            if (welcomeDialog != null) {
                // Together with the outside-touch setting and the key listener that consumes Back,
                // this makes the welcome button the only way to close the dialog, apart from a
                // later showWelcomeDialog call.
                welcomeDialog.cancelable(false);
            }
            if (welcomeDialog != null) {
                welcomeDialog.cancelOnTouchOutside(false);
            }

            if (welcomeDialog != null) {
                // Returning true consumes Back. Every other key returns false and gets the
                // dialog's default handling.
                welcomeDialog.setOnKeyListener((dialog, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                });
            }
            AppCompatTextView tvTitleWelcome = welcomeDialog != null ? welcomeDialog.findViewById(R.id.tvTitleWelcome) : null;
            if (tvTitleWelcome != null) {
                tvTitleWelcome.setText(title);
            }
            AppCompatTextView btn_welcome = welcomeDialog != null ? welcomeDialog.findViewById(R.id.btn_welcome) : null;
            if (btn_welcome != null) {
                btn_welcome.setOnClickListener(view -> {
                    if (welcomeDialog != null) {
                        welcomeDialog.dismiss();
                    }
                    // The field is cleared before the callback runs. The callback can therefore
                    // open a new welcome dialog without it being reset here.
                    welcomeDialog = null;
                    if (callback != null) {
                        callback.invoke();
                    }
                });
            }
            if (welcomeDialog != null) {
                welcomeDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If building the dialog fails, the callback still runs, so the caller continues as if
            // the button had been pressed.
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    /**
     * title and hint are string resource ids, and value prefills the field. Confirm passes the
     * field's current text to onConfirm, and cancel runs onCancel. Both buttons dismiss the dialog
     * and null editDialog. Any exception is printed and swallowed, and then neither callback runs.
     */
    public final void showEditDialog(int title, int hint, String value, Function1<? super String, Unit> onConfirm, Function0<Unit> onCancel) {
        try {
            if (this.editDialog != null && this.editDialog.isShowing()) {
                if (this.editDialog != null) {
                    this.editDialog.dismiss();
                }
            }
            this.editDialog = new MaterialDialog(this.activity, null, 2, null);
            DialogCustomViewExtKt.customView$default(this.editDialog, R.layout.dialog_edit_mode, null, false, false, false, false, 62, null);
            if (this.editDialog != null) {
                this.editDialog.cancelable(false);
            }
            if (this.editDialog != null) {
                this.editDialog.cancelOnTouchOutside(false);
            }

            if (this.editDialog != null) {
                // Back is consumed, so only the two buttons close the dialog.
                this.editDialog.setOnKeyListener((dialog1, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                });
            }

            if (this.editDialog != null) {
                AppCompatTextView tvTitleDialog = (AppCompatTextView) this.editDialog.findViewById(R.id.tv_title_dialog);
                if (tvTitleDialog != null) {
                    tvTitleDialog.setText(title);
                }
            }

            AppCompatEditText text = this.editDialog != null ? (AppCompatEditText) this.editDialog.findViewById(R.id.ed_text_dialog) : null;
            if (text != null) {
                text.setText(value);
            }

            // A hint of 0 is treated as "no hint" and leaves the layout's own hint in place. For
            // example, showEditDialogDefaults with bit 2 set passes 0.
            if (hint != 0 && text != null) {
                text.setHint(hint);
            }

            if (this.editDialog != null) {
                AppCompatTextView btn_edit = (AppCompatTextView) this.editDialog.findViewById(R.id.btn_edit);
                if (btn_edit != null) {
                    // The lambda captures the field found above, so confirm reads what the user
                    // typed at click time rather than the original value.
                    btn_edit.setOnClickListener(view -> onEditConfirmClick(this, onConfirm, text, view));
                }
            }

            if (this.editDialog != null) {
                AppCompatTextView btn_cancel = (AppCompatTextView) this.editDialog.findViewById(R.id.btn_cancel);
                if (btn_cancel != null) {
                    btn_cancel.setOnClickListener(view -> onEditCancelClick(this, onCancel, view));
                }
            }
            if (this.editDialog != null) {
                if (text != null) {
                    // Focus is requested before show, so the edit field is the focused view once
                    // the dialog appears.
                    text.requestFocus();
                }
                this.editDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // mask bits pick the arguments that take their default value
    public static void showEditDialogDefaults(DialogManager dialogManager,
                                              int title,
                                              int hint,
                                              String value,
                                              Function1 onConfirm,
                                              Function0 onCancel,
                                              int mask,
                                              Object marker) {
        // Bit 1 is not read, so title is always passed through. For example, mask 6 (2 + 4) sends
        // hint 0 and value null, and keeps both callbacks.
        dialogManager.showEditDialog(
                title,
                (mask & 2) != 0 ? 0 : hint,
                (mask & 4) != 0 ? null : value,
                (mask & 8) != 0 ? null : onConfirm,
                (mask & 16) != 0 ? null : onCancel);
    }

    /**
     * Hiển thị dialog thông báo
     *
     * @param message chuỗi không được null, được phép xử lý html
     */
    public static MaterialDialog showMessageDialogDefaults(DialogManager dialogManager,
                                              Integer iconId,
                                              int titleId,
                                              int positiveId,
                                              int negativeId,
                                              String message,
                                              Function0 onPositive,
                                              Function0 onNegative,
                                              int mask,
                                              Object marker) {
        // Bit 1 drops the icon, and bits 32 and 64 drop the callbacks. The ids and message always
        // pass through. showPlayerChooser passes 65 (64 + 1), which gives no icon and no negative
        // callback.
        if ((mask & 1) != 0) {
            iconId = null;
        }
        return dialogManager.showMessageDialog(
                iconId,
                titleId,
                positiveId,
                negativeId,
                message,
                (mask & 32) != 0 ? null : onPositive,
                (mask & 64) != 0 ? null : onNegative);
    }

    public final MaterialDialog showMessageDialog(Integer iconId,
                                                  int titleId,
                                                  int positiveId,
                                                  int negativeId,
                                                  String message,
                                                  Function0<Unit> onPositive,
                                                  Function0<Unit> onNegative) {
        // message is parsed as HTML below, so it must not be null. The returned dialog is already
        // showing, and a caller may keep it to dismiss it later.
        Intrinsics.checkNotNullParameter(message, "message");
        MaterialDialog mMSAlertDialog = createBaseDialog(titleId, Integer.valueOf(positiveId),
                Integer.valueOf(negativeId), onPositive, onNegative);
        // A null or 0 icon id adds no icon.
        if (iconId != null && iconId.intValue() != 0) {
            MaterialDialog.icon$default(mMSAlertDialog, iconId, null, 2, null);
        }
        MaterialDialog.message$default(mMSAlertDialog, null, HtmlFormatter.fromHtml(message), null, 5, null);
        mMSAlertDialog.show();
        return mMSAlertDialog;
    }

    /**
     * Khởi tạo dialog
     *
     * @param onPositive hàm được thực hiện khi người dùng click vào nút Positive
     * @param onNegative hàm được thực hiện khi người dùng click vào nút Negative
     */
    public final MaterialDialog createBaseDialog(
            int titleId,
            Integer positiveId,
            Integer negativeId,
            Function0<Unit> onPositive,
            Function0<Unit> onNegative) {
        // The title is set first. Each button is added only when its id is non-null and non-zero.
        MaterialDialog createDialog
                = MaterialDialog.title$default(new MaterialDialog(activity, null, 2, null), titleId, null, 2, null);
        if (positiveId != null && positiveId.intValue() != 0) {
            // drop the alpha byte of the ARGB color
            String hexColor = "#" + Integer.toHexString(dialogAccentColor).substring(2);
            // The label is wrapped in a font tag and parsed by HtmlFormatter, so the accent colour
            // applies to the text. The negative button below takes the plain resource id and gets
            // no such colour.
            String html = "<font color=\"" + hexColor + "\">" + activity.getString((int) positiveId) + "</font>";

            createDialog = MaterialDialog.positiveButton$default(createDialog, null, HtmlFormatter.fromHtml(html),
                    new DialogManager$PositiveAction(onPositive), 1, null);
        }
        // A null or 0 negativeId returns the dialog with no negative button. Either way the dialog
        // is returned unshown, and callers must call show.
        if (negativeId == null || negativeId.intValue() == 0) {
            return createDialog;
        } else {
            return MaterialDialog.negativeButton$default(createDialog, negativeId, null, new DialogManager$NegativeAction(onNegative), 2, null);
        }
    }

    public static MaterialDialog createBaseDialogDefaults(DialogManager dialogManager,
                                                          int iconTitle,
                                                          Integer positiveId,
                                                          Integer negativeId,
                                                          Function0 onPositive,
                                                          Function0 onNegative,
                                                          int mask,
                                                          Object marker) {
        // Worked example: showFilterDialog passes mask 28 (4 + 8 + 16). This nulls negativeId,
        // onPositive and onNegative, while titleId and positiveId pass through.
        if ((mask & 2) != 0) {
            positiveId = null;
        }
        if ((mask & 4) != 0) {
            negativeId = null;
        }
        if ((mask & 8) != 0) {
            onPositive = null;
        }
        if ((mask & 16) != 0) {
            onNegative = null;
        }
        return dialogManager.createBaseDialog(
                iconTitle,
                positiveId,
                negativeId,
                onPositive,
                onNegative);
    }

    /**
     * Builds the overlay on first use, then sets its text and shows it only when hidden. A repeat
     * call while it is visible just updates the message.
     */
    public final void showProgressDialog(int messageId, String message) {
        if (binding == null) {
            initProgressDialog();
        }
        if (binding != null) {
            TextView messageText = binding.messageText;
            if (messageText != null) {
                // A null or empty message falls back to messageId. For example, message "" with
                // messageId info_loading shows that string.
                messageText.setText(message == null || message.length() == 0 ? activity.getString(messageId) : message);
            }
        }
        if (progressDialog != null ? !progressDialog.isShowing() : false) {
            if (progressDialog != null) {
                progressDialog.show();
            }
        }
    }

    public static void showProgressDialogDefaults(
            DialogManager dialogManager,
            int messageId,
            String message,
            int mask,
            Object marker) {
        if ((mask & 1) != 0) {
            // Bit 1 replaces messageId with info_loading, and bit 2 clears message. handleResponse
            // passes mask 2, so its own id is used.
            messageId = R.string.info_loading;
        }
        if ((mask & 2) != 0) {
            message = null;
        }
        dialogManager.showProgressDialog(messageId, message);
    }

    /**
     * Inflates the progress layout with no parent and sets its root as the content of a new
     * AppCompatDialog. The dialog is made non-cancelable and Back is consumed, so only
     * hideProgressDialog closes it.
     */
    public final void initProgressDialog() {
        this.binding =
                DataBindingUtil.inflate(
                        activity.getLayoutInflater(),
                        R.layout.dialog_progress_bar, null, false);
        this.progressDialog = new AppCompatDialog(activity);
        Dialog dialog = this.progressDialog;
        Intrinsics.checkNotNull(dialog);
        // Android requires window features to be requested before setContentView, so this call
        // must stay ahead of the content.
        dialog.requestWindowFeature(1);
        Dialog dialog2 = this.progressDialog;
        Intrinsics.checkNotNull(dialog2);
        ViewDataBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        dialog2.setContentView(viewBinding.getRoot());
        Dialog dialog3 = this.progressDialog;
        Intrinsics.checkNotNull(dialog3);
        dialog3.setCancelable(false);
        Dialog dialog4 = this.progressDialog;
        Intrinsics.checkNotNull(dialog4);
        dialog4.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });

    }

    /**
     * Does nothing when the overlay was never built or is already hidden, so it can be called
     * after any state.
     */
    public final void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Asks the Play review manager for a ReviewInfo asynchronously. Only when that request
     * succeeds does it launch the review flow on the activity and log the launch result. A failed
     * request is ignored, and exceptions thrown while setting up are printed.
     */
    public final void requestAppReview() {
        try {
            ReviewManager manager = ReviewManagerFactory.create(activity);
            manager.requestReviewFlow().addOnCompleteListener(request -> {
                if (request.isSuccessful()) {
                    // We can get the ReviewInfo object
                    ReviewInfo reviewInfo = (ReviewInfo) request.getResult();
                    AppLogger.INSTANCE.log("iQR_PRO", "======>showAppRate=" + reviewInfo);
                    Task taskLaunch = manager.launchReviewFlow(activity, reviewInfo);
                    taskLaunch.addOnCompleteListener(task -> AppLogger.INSTANCE.log("iQR_PRO", "======>taskLaunch="
                            + taskLaunch.isSuccessful()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    public final void showFilterDialog(final ArrayList<String> listName, final HashMap<String, String> listFilter, final Function1<? super String, Unit> listener) {
        Intrinsics.checkNotNullParameter(listName, "listName");
        Intrinsics.checkNotNullParameter(listFilter, "listFilter");
        // Mask 28 leaves a "Cancel" positive button with no action and no negative button. Picks
        // go through DialogManager$ItemSelectListener, which maps each name to its filter value.
        MaterialDialog filterDialog = createBaseDialogDefaults(this, R.string.title_filter,
                R.string.title_cancel, null, null, null, 28, null);
        DialogListExtKt.listItems$default(filterDialog, null, listName, null, false, new DialogManager$ItemSelectListener(listName, listFilter, listener), 5, null);
        filterDialog.show();
    }

    public final void showPlayerChooser(final Function0<Unit> onPlay) {
        final String message = activity.getString(R.string.info_intro_player);
        Intrinsics.checkNotNullExpressionValue(message,
                "activity.getString(R.string.info_intro_player)");
        // plays when the player app is installed, otherwise points to its store page
        Function0<Unit> playAction = () -> {
            if (AppChecker.INSTANCE.isInstalled(activity, "com.flix.mediaplayer")) {
                if (onPlay != null) {
                    onPlay.invoke();
                }
            } else {
                AppCompatActivity current = activity;
                // The install hint is shown only when the activity is a BaseActivity, but the
                // store page is opened in either case.
                BaseActivity baseActivity = current instanceof BaseActivity ? (BaseActivity) current : null;
                if (baseActivity != null) {
                    BaseActivity.showMessage$default(baseActivity, R.string.info_install_app_player, null, false, 6, null);
                }
                // Fills the fixed package id into the store details URL before opening it.
                String storeUrl = String.format("https://play.google.com/store/apps/details?id=%s",
                        Arrays.copyOf(new Object[]{"com.flix.mediaplayer"}, 1));
                Intrinsics.checkNotNullExpressionValue(storeUrl, "java.lang.String.format(format, *args)");
                ShareHelper.INSTANCE.openUrl(activity, storeUrl);
            }
            return Unit.INSTANCE;
        };
        // Mask 65 drops the icon and the negative callback, so "Back" just closes the dialog and
        // "Play" runs playAction.
        showMessageDialogDefaults(this, null,
                R.string.title_select_player, R.string.title_play, R.string.title_back,
                message, playAction, null, 65, null);
    }

    /**
     * Xử lý hiển thị với các loại response khác nhau
     */
    public final void handleResponse(AppResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // State 0 shows the overlay with info_process_loading. State 1 hides it. State 2 hides it
        // and shows the response message, falling back to title_no_data. Any other state changes
        // nothing.
        switch (response.getState()) {
            case 0:
                showProgressDialogDefaults(this, R.string.info_process_loading,
                        null, 2, null);
                break;
            case 1:
                hideProgressDialog();
                break;
            case 2:
                hideProgressDialog();
                String msg = response.getMsg() != null ? response.getMsg()
                        : activity.getString(R.string.title_no_data);
                AppCompatActivity current = activity;
                if (current instanceof BaseActivity) {
                    // The message is shown only when the activity is a BaseActivity. Otherwise
                    // state 2 only hides the overlay.
                    BaseActivity.showMessage$default((BaseActivity) current, null, msg, false, 5, null);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles the edit dialog's confirm click. The field is cleared before onConfirm runs, so a
     * callback that opens a new edit dialog keeps it.
     */
    public static final void onEditConfirmClick(DialogManager this$0, Function1 onConfirm, AppCompatEditText text, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.editDialog != null) {
            this$0.editDialog.dismiss();
        }
        this$0.editDialog = null;
        if (onConfirm != null) {
            // When the edit field was not found, String.valueOf(null) makes the callback receive
            // the text "null".
            onConfirm.invoke((Object) String.valueOf(text != null ? text.getText() : null));
        }
    }

    /**
     * Handles the edit dialog's cancel click with the same dismiss-then-clear order as confirm,
     * then runs onCancel if given.
     */
    public static final void onEditCancelClick(DialogManager this$0, Function0 onCancel, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.editDialog != null) {
            this$0.editDialog.dismiss();
        }
        this$0.editDialog = null;
        if (onCancel != null) {
            onCancel.invoke();
        }
    }

    /**
     * Static form of the key rule used by the dialogs: true, meaning consumed, only for Back.
     */
    public static final boolean onEditKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    public static final boolean onWelcomeKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    /**
     * Same steps as the welcome button's inline handler: dismiss, clear the field, then run the
     * optional callback.
     */
    public static final void onWelcomeButtonClick(DialogManager this$0, Function0 onCancel, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.welcomeDialog != null) {
            this$0.welcomeDialog.dismiss();
        }
        this$0.welcomeDialog = null;
        if (onCancel != null) {
            onCancel.invoke();
        }
    }

    public static final boolean onProgressKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    /**
     * Same steps as the review-request listener in requestAppReview, with the manager and this
     * instance passed in explicitly.
     */
    public static final void onReviewRequestComplete(ReviewManager $manager, DialogManager this$0, Task task) {
        Intrinsics.checkNotNullParameter($manager, "$manager");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            // We can get the ReviewInfo object
            Object readObject = task.getResult();
            Intrinsics.checkNotNullExpressionValue(readObject, "task.result");
            ReviewInfo reviewInfo = (ReviewInfo) readObject;
            AppLogger.INSTANCE.log("iQR_PRO", "======>showAppRate=" + reviewInfo);
            Task taskLaunch = $manager.launchReviewFlow(this$0.activity, reviewInfo);
            Intrinsics.checkNotNullExpressionValue(taskLaunch,
                    "manager.launchReviewFlow(activity, reviewInfo)");
            taskLaunch.addOnCompleteListener(task12 -> onReviewFlowLaunched(task12));
        }
    }

    public static final void onReviewFlowLaunched(Task taskLaunch) {
        Intrinsics.checkNotNullParameter(taskLaunch, "taskLaunch");
        AppLogger.INSTANCE.log("iQR_PRO", "======>taskLaunch=" + taskLaunch.isSuccessful());
    }

    @Override
    public String toString() {
        return "DialogManager(activity=" + activity + ")";
    }

    @Override
    public int hashCode() {
        return activity.hashCode();
    }

    /**
     * Two managers are equal whenever they wrap the same activity, whatever dialogs they hold,
     * which matches hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DialogManager)) return false;
        DialogManager dialogManager = (DialogManager) obj;
        if (!Intrinsics.areEqual(activity, dialogManager.activity)) {
            return false;
        }
        return true;
    }
}
