/*
 * Runs a camera barcode scanner inside the main QR activity and routes each decode through two
 * view models. A decode is moved to the UI thread, then either handed to
 * BarcodeScanViewModel.parseResult, whose barcode result opens BarcodeResultActivity, or, for
 * iv-ptt links when the stored flag allows, turned into an IqrInput and loaded. For a loaded link,
 * the model's host, name and info feed BarcodeViewModel.loadPackage, and a valid package opens
 * VidMainActivity and finishes the activity. Failure paths show the same error message and restart
 * scanning after a short, debounced delay. The zoom buttons, seek bar and camera switch share
 * maxZoom and cameraFacing, which updateZoomUi refreshes from the camera parameters.
 */
package app.ui.main;

import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.lifecycle.ViewModelProvider;

import app.ads.OpenAdManager;
import app.barcode.ui.BarcodeScanViewModel;
import base.BaseActivity;
import collections.ArraysKt;
import app.scan.config.ScanConfig;
import app.databinding.QrScanCameraBinding;
import decoder.ScanResult;
import app.dialog.DialogManager;
import app.fragment.BaseFragment;
import app.helpers.CameraHelper;
import app.barcode.usecase.IqrInput;

import com.app.data.model.IQRModel;
import com.app.data.model.PackageModel;
import com.app.data.repository.database.model.BarcodeModel;
import com.app.domain.entity.AppResponse;
import com.app.domain.entity.AppResult;
import com.budiyev.android.codescanner.AutoFocusMode;
import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.ScanMode;
import com.solvador.pro.app.R;
import com.solvador.pro.app.ui.barcode.main.QRMainActivity;
import com.solvador.pro.app.ui.barcode.result.BarcodeResultActivity;
import com.solvador.pro.app.ui.vid.main.VidMainActivity;

import internal.DefaultConstructorMarker;
import internal.Intrinsics;
import internal.Reflection;

import repository.ContactRepository;

import text.StringsKt;

import util.AppLogger;
import util.FileProviderGate;

import viewmodel.BarcodeViewModel;

public final class BarcodeScanFragment extends BaseFragment<QrScanCameraBinding> implements View.OnClickListener {

    /**
     * Main-thread handler used only for delayed scanner restarts; restartScanner and onDestroyView
     * clear its queue.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The zoom buttons move the value by this many units; zoomIn clamps at maxZoom and zoomOut
     * clamps at 0.
     */
    public final int zoomStep = 5;
    /**
     * Upper zoom bound read from the camera parameters by updateZoomUi; it keeps its previous
     * value (0 at first) when no parameters are returned.
     */
    public int maxZoom;
    // -1 selects the back camera, -2 the front one
    public int cameraFacing = -1;
    public CodeScanner codeScanner;
    public QRMainActivity activity;
    public BarcodeViewModel packageVM;
    /**
     * Decode that started an iv-ptt lookup, kept so onParsedResult can pass it to loadPackage; it
     * is set before loadIqr is called.
     */
    public ScanResult lastScanResult;
    public BarcodeScanViewModel parseBarcodeVM;
    /**
     * Name from the loaded model, used as the video list title; null makes openVideoList fall back
     * to the default title string.
     */
    public String pendingTitle;

    /**
     * Waveform of 0 ms delay followed by 350 ms on, played once by vibrate.
     */
    public final long[] vibratePattern = ArraysKt.toLongArray(new Long[]{Long.valueOf(0L), Long.valueOf(350L)});

    static {
        new Companion(null);
    }

    public BarcodeScanFragment() {
        super();
    }

    @Override
    public void onViewCreated() {
        // The activity must be stored first, because observeViewModels and setupScanner read it
        // through getMainActivity, which throws while it is unset.
        setMainActivity((QRMainActivity) D1());

        // Observers and view models are set up before the scanner exists, so no decode can reach
        // getParseBarcodeViewModel while it is still unassigned.
        observeViewModels();

        getBinding().zoomInButton.setOnClickListener(this);
        getBinding().zoomOutButton.setOnClickListener(this);
        getBinding().actionBar.iconView.setOnClickListener(this);
        getBinding().actionBar.layoutRoot.setOnClickListener(this);

        getBinding().zoomSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags are forwarded. The setProgress calls in zoomIn, zoomOut and
                // updateZoomUi report fromUser as false, so they are not echoed back to the
                // scanner.
                if (fromUser) {
                    CodeScanner scanner = codeScanner;
                    if (scanner != null) scanner.i0(progress);
                }
            }
            @Override public void onStartTrackingTouch(SeekBar bar) { }
            @Override public void onStopTrackingTouch(SeekBar bar) { }
        });

        setupScanner();
        // Sets the seek bar range and shows or hides the zoom controls for the camera selected by
        // cameraFacing.
        updateZoomUi();
    }

    public final void setupScanner() {
        // A new scanner replaces any earlier one, and both its decode and error callbacks capture
        // this fragment.
        codeScanner = new CodeScanner(getMainActivity(), getBinding().scannerView);
        codeScanner.c0(it -> onDecodeResult(this, it));

        CodeScanner scanner = codeScanner;
        if (scanner != null) scanner.d0(it -> onScanError(this, it));

        scanner = codeScanner;
        if (scanner != null) {
            scanner.setAutoFocusMode(AutoFocusMode.CONTINUOUS);
            // In single mode the library stops after each decode, so every failure path must call
            // restartScanner to scan again.
            scanner.setScanMode(ScanMode.SINGLE);
            scanner.g0(ScanConfig.getBarcodeFormats());
        }
    }

    public static final void onDecodeResult(BarcodeScanFragment f, ScanResult it) {
        Intrinsics.checkNotNullParameter(f, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // The decode is handled on the UI thread, so view-model calls and messages run on the main
        // thread.
        f.getMainActivity().runOnUiThread(() -> handleDecodedResult(it, f));
    }

    public static final void onScanError(BarcodeScanFragment f, Exception it) {
        Intrinsics.checkNotNullParameter(f, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        AppLogger.INSTANCE.log("iQR_PRO", "=====>errorScanner=" + it.getLocalizedMessage());
        BaseActivity.showMessage$default(f.getMainActivity(), R.string.info_barcode_error, null, false, 6, null);
        // Scanning resumes about 200 ms later through the debounced restart.
        f.restartScanner();
    }

    public static final void handleDecodedResult(ScanResult it, BarcodeScanFragment f) {
        Intrinsics.checkNotNullParameter(it, "$it");
        Intrinsics.checkNotNullParameter(f, "this$0");

        String text = it.getText();
        // A missing text becomes empty, which fails the prefix test and goes to parseResult.
        if (text == null) {
            text = "";
        }

        if (StringsKt.startsWith$default(text, "iv-ptt://", false, 2, null)) {
            IqrInput input = f.parseIvPttUri(it);
            if (input != null) {
                // Stored before loadIqr so that onParsedResult later finds it non-null.
                f.lastScanResult = it;
                f.getParseBarcodeViewModel().loadIqr(input);
            } else {
                // A rejected link (flag off, no host or no data) restarts scanning and shows the
                // error message.
                f.restartScanner();
                BaseActivity.showMessage$default(f.getMainActivity(), R.string.info_barcode_error, null, false, 6, null);
            }
        } else {
            // Any other text goes to the parse view model, whose barcode result arrives in
            // onBarcodeModel.
            f.getParseBarcodeViewModel().parseResult(it);
        }
    }

    // An iv-ptt link carries the host and a "data=" query
    public final IqrInput parseIvPttUri(ScanResult it) {
        // Feature flag read from storage; when it is false, every iv-ptt link is rejected with
        // null.
        Boolean isIvPtt = (Boolean) ContactRepository.get$default(getMainActivity().getStorage(), "is_iv_ptt", Reflection.getOrCreateKotlinClass(Boolean.TYPE), (Object) null, 4, (Object) null);
        if (!isIvPtt) {
            return null;
        }

        String text = it.getText();
        if (text != null) {
            try {
                Uri uri = Uri.parse(text);
                String host = uri.getHost();
                String host2 = host;
                // The host falls back to the authority, then to an empty string.
                if (host2 == null) {
                    String authority = uri.getAuthority();
                    if (authority == null) {
                        authority = "";
                    }
                    host2 = authority;
                }
                String data = "";
                String query = uri.getQuery();
                if (query != null) {
                    String replaced = StringsKt.replace$default(query, "data=", "", false, 4, (Object) null);
                    if (replaced != null) {
                        data = replaced;
                    }
                }
                // Both parts must be non-empty; otherwise control falls through to the null
                // return.
                if (host2.length() > 0 && data.length() > 0) {
                    return new IqrInput(host2, data);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    public static final void onParseResponse(BarcodeScanFragment f, AppResponse it) {
        Intrinsics.checkNotNullParameter(f, "this$0");
        // Loading and error responses from the parse view model are handed to the activity's
        // dialog manager.
        DialogManager x = f.getMainActivity().getDialogManager();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        x.handleResponse(it);
    }

    public static final void onBarcodeModel(BarcodeScanFragment f, BarcodeModel it) {
        Intrinsics.checkNotNullParameter(f, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        f.openBarcodeResult(it);
    }

    public static final void onParsedResult(BarcodeScanFragment f, AppResult it) {
        Intrinsics.checkNotNullParameter(f, "this$0");
        IQRModel model;
        String host;
        String title;
        // A null result, or one with no first model, is ignored: no message is shown and no
        // restart is scheduled.
        if (it != null && (model = (IQRModel) it.firstModel()) != null) {
            String text = model.getHost();
            if (text == null) {
                text = "";
            }
            host=text;

            String text1 = model.getName();
            if (text1 == null) {
                text1 = "";
            }
            title = text1;

            String text2 = model.getInfo();
            if (text2 == null) {
                text2 = "";
            }
            String info = text2;

            // An empty host counts as a failed scan. Otherwise an empty name is stored as null so
            // that the default title is used later.
            if (host.length() > 0) {
                f.pendingTitle = title.isEmpty() ? null : title;
                BarcodeViewModel packageViewModel = f.getPackageViewModel();
                ScanResult scanResult = f.lastScanResult;
                // lastScanResult was set in handleDecodedResult before loadIqr; a null here
                // throws.
                Intrinsics.checkNotNull(scanResult);
                packageViewModel.loadPackage(scanResult, host, title, info);
            } else {
                BaseActivity.showMessage$default(f.getMainActivity(), R.string.info_barcode_error, null, false, 6, null);
                f.restartScanner();
            }
        }
    }

    public final void restartScanner() {
        // Clearing queued callbacks first collapses repeated failures into one restart, 200 ms
        // after the latest call.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> startScanning(this), 200L);
    }

    public static final void startScanning(BarcodeScanFragment f) {
        Intrinsics.checkNotNullParameter(f, "this$0");
        CodeScanner scanner = f.codeScanner;
        if (scanner != null) scanner.j0();
    }

    public static final void onPackageResponse(BarcodeScanFragment f, AppResponse it) {
        Intrinsics.checkNotNullParameter(f, "this$0");
        // Same handling as onParseResponse, but for the package view model's responses.
        DialogManager x = f.getMainActivity().getDialogManager();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        x.handleResponse(it);
    }

    public static final void onPackageResult(BarcodeScanFragment f, AppResult it) {
        Intrinsics.checkNotNullParameter(f, "this$0");
        PackageModel model = (PackageModel) it.firstModel();
        // A missing or invalid package counts as a failed scan.
        if (model == null || !model.isValid()) {
            BaseActivity.showMessage$default(f.getMainActivity(), R.string.info_barcode_error, null, false, 6, null);
            f.restartScanner();
        } else {
            f.openVideoList(model);
        }
    }

    public final void observeViewModels() {
        // Both view models come from the activity's factory but are scoped to this fragment, and
        // the observers use the fragment as their lifecycle owner.
        BarcodeScanViewModel it = new ViewModelProvider(this, getMainActivity().getViewModelFactory()).get(BarcodeScanViewModel.class);
        setParseBarcodeViewModel(it);
        getParseBarcodeViewModel().getResponse().observe(this, it1 -> onParseResponse(this, it1));
        getParseBarcodeViewModel().getBarcode().observe(this, it1 -> onBarcodeModel(this, it1));
        getParseBarcodeViewModel().getIqrResult().observe(this, it1 -> onParsedResult(this, it1));

        BarcodeViewModel it2 = new ViewModelProvider(this, getMainActivity().getViewModelFactory()).get(BarcodeViewModel.class);
        setPackageViewModel(it2);
        getPackageViewModel().getResponse().observe(this, it1 -> onPackageResponse(this, it1));
        // Package results complete the iv-ptt path that onParsedResult starts with loadPackage.
        getPackageViewModel().getPackageResult().observe(this, it1 -> onPackageResult(this, it1));
    }

    public final void openBarcodeResult(BarcodeModel model) {
        getMainActivity().refreshHistory();
        vibrate();
        // Marks the activity as navigating away before the ad is paused and the result screen
        // starts; openVideoList sets the same flag to false instead.
        getMainActivity().setNavigatingAway(true);
        OpenAdManager openAd = getMainActivity().getOpenAdManager();
        if (openAd != null) {
            openAd.pause();
        }

        Intent intent = new Intent(getMainActivity(), BarcodeResultActivity.class);
        // The model travels as an extra under result_barcode, so it must be a type putExtra
        // accepts.
        intent.putExtra("result_barcode", model);
        getMainActivity().startActivity(intent);
    }

    public final void openVideoList(PackageModel model) {
        vibrate();
        // The package is saved to storage before VidMainActivity starts, and the scanning activity
        // is then finished, so it is removed from the back stack.
        getMainActivity().getStorage().setPackage(model);
        getMainActivity().setNavigatingAway(false);
        OpenAdManager openAd = getMainActivity().getOpenAdManager();
        if (openAd != null) {
            openAd.pause();
        }

        Intent intent = new Intent(getMainActivity(), VidMainActivity.class);
        String it = pendingTitle;
        if (it == null) {
            it = getMainActivity().getString(R.string.title_tv_list);
            Intrinsics.checkNotNullExpressionValue(it, "context.getString(R.string.title_tv_list)");
        }
        intent.putExtra("title", it);
        getMainActivity().startActivity(intent);
        getMainActivity().finish();
    }

    public final void zoomIn() {
        CodeScanner scanner = codeScanner;
        if (scanner != null) {
            // Example with maxZoom 30: from 20 the value passed is 25; from 27 the test 27 < 25
            // fails, so 30 is passed.
            if (scanner.L() < maxZoom - zoomStep) {
                scanner.i0(scanner.L() + zoomStep);
            } else {
                scanner.i0(maxZoom);
            }
            // The seek bar is synced to the scanner's value afterwards; fromUser is false, so the
            // listener ignores this update.
            getBinding().zoomSeekBar.setProgress(scanner.L());
        }
    }

    public final void zoomOut() {
        CodeScanner scanner = codeScanner;
        if (scanner != null) {
            // Example: from 12 the value passed is 7; from 3 it is clamped to 0.
            scanner.i0(scanner.L() > zoomStep ? scanner.L() - zoomStep : 0);
            getBinding().zoomSeekBar.setProgress(scanner.L());
        }
    }

    public final void updateZoomUi() {
        boolean back = cameraFacing == -1;
        // cameraFacing -1 requests back-camera parameters; any other value requests the front
        // camera.
        Camera.Parameters params = CameraHelper.INSTANCE.getCameraParameters(back);
        if (params != null) {
            maxZoom = params.getMaxZoom();
            getBinding().zoomSeekBar.setMax(params.getMaxZoom());
            getBinding().zoomSeekBar.setProgress(params.getZoom());
        }
        // The zoom controls are hidden when no parameters are returned or when the maximum zoom is
        // 0.
        boolean supported = params != null && params.getMaxZoom() > 0;
        getBinding().zoomLayout.setVisibility(supported ? View.VISIBLE : View.GONE);
    }

    public final void vibrate() {
        // The vibrate setting defaults to true when nothing is stored.
        Boolean enabled = (Boolean) getMainActivity().getStorage().get("vibrate", Reflection.getOrCreateKotlinClass(Boolean.TYPE), true);

        if (enabled) {
            Object service = getMainActivity().getSystemService("vibrator");
            Vibrator vib = service instanceof Vibrator ? (Vibrator) service : null;
            // On the newer path the pattern goes through VibrationEffect. In both branches, a
            // repeat index of -1 plays it once, and nothing happens when no Vibrator service is
            // returned.
            if (FileProviderGate.INSTANCE.isAtLeastOreo()) {
                if (vib == null) return;
                vib.vibrate(VibrationEffect.createWaveform(vibratePattern, -1));
            } else if (vib == null) {
                return;
            } else {
                vib.vibrate(vibratePattern, -1);
            }
        }
    }

    public final void toggleCamera() {
        // Flips between -1 and -2. The field changes even without a scanner, but the zoom UI is
        // refreshed only when a scanner exists.
        int newFacing = cameraFacing == -1 ? -2 : -1;
        cameraFacing = newFacing;
        CodeScanner scanner = codeScanner;
        if (scanner != null) {
            scanner.b0(newFacing);
            updateZoomUi();
        }
    }

    public final void toggleFlash() {
        CodeScanner scanner = codeScanner;
        // on holds the state before the toggle; with no scanner it counts as off, and the icon is
        // still updated from it.
        boolean on = scanner == null ? false : scanner.Q();
        if (scanner != null) {
            scanner.e0(!on);
        }

        int iconRes = on ? R.drawable.ic_flash_on_24dp : R.drawable.ic_flash_off_24dp;
        getBinding().actionBar.iconView.setImageResource(iconRes);
    }

    @Override
    public void onResume() {
        super.onResume();
        CodeScanner scanner = codeScanner;
        if (scanner != null) {
            scanner.j0();
        }
    }

    @Override
    public void onPause() {
        // The scanner call comes before super.onPause, so it runs while the fragment is still
        // resumed.
        CodeScanner scanner = codeScanner;
        if (scanner != null) {
            scanner.U();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending restart so that it cannot run after the view is gone.
        handler.removeCallbacksAndMessages(null);
    }

    public final BarcodeScanViewModel getParseBarcodeViewModel() {
        BarcodeScanViewModel it = parseBarcodeVM;
        if (it != null) {
            return it;
        }
        // Throws when observeViewModels has not run yet; the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("parseBarcodeVM");
        return null;
    }

    public final void setParseBarcodeViewModel(BarcodeScanViewModel it) {
        Intrinsics.checkNotNullParameter(it, "<set-?>");
        parseBarcodeVM = it;
    }

    public final BarcodeViewModel getPackageViewModel() {
        BarcodeViewModel it = packageVM;
        if (it != null) {
            return it;
        }
        Intrinsics.throwUninitializedPropertyAccessException("packageVM");
        return null;
    }

    public final void setPackageViewModel(BarcodeViewModel it) {
        Intrinsics.checkNotNullParameter(it, "<set-?>");
        packageVM = it;
    }

    @Override
    public QrScanCameraBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        QrScanCameraBinding inflated = QrScanCameraBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater)");
        return inflated;
    }

    @Override
    public void onClick(View view) {
        // A null view gives no id and no action. Clicks from the zoom buttons and action-bar views
        // are routed by view id alone.
        Integer id = view == null ? null : Integer.valueOf(view.getId());
        if (id != null && id == R.id.btn_flash) {
            toggleFlash();
        } else if (id != null && id == R.id.btn_switch_camera) {
            toggleCamera();
        } else if (id != null && id == R.id.btn_zoom_out) {
            zoomOut();
        } else if (id != null && id == R.id.btn_zoom_in) {
            zoomIn();
        }
    }

    public final QRMainActivity getMainActivity() {
        QRMainActivity it = activity;
        if (it != null) {
            return it;
        }
        // Throws, naming "context", while onViewCreated has not yet stored the activity.
        Intrinsics.throwUninitializedPropertyAccessException("context");
        return null;
    }

    public final void setMainActivity(QRMainActivity it) {
        Intrinsics.checkNotNullParameter(it, "<set-?>");
        activity = it;
    }

    public static final class Companion {
        public Companion() { }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
