/*
 * Reads barcodes either live from the back camera or from a picked gallery image and queries the
 * number through ExpressHelper. The camera path runs permission check, ProcessCameraProvider
 * future, binding of preview and analysis, analyzeImage on a single-thread executor, and
 * handleScanResults, which drops a repeat of lastScanned and posts to the UI thread. The gallery
 * path runs storage permission, an ACTION_PICK result under code 300, and scanImageUri with a
 * scanner limited to three formats. Both paths end in handleScanContent, and the query result,
 * observed in initListener, opens SearchResultActivity.
 */
package com.zy.kd.page;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.zy.kd.R;
import com.zy.kd.base.BasicBaseActivity;
import com.zy.kd.bean.NumBean;
import com.zy.kd.databinding.ActivityZxBinding;
import com.zy.kd.viewmodel.SearchNumViewModel;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import helper.ExpressHelper;

import dialog.PhoneInputDialog;

public class ZxingActivity extends BasicBaseActivity<ActivityZxBinding> {
    /**
     * The two request codes let onRequestPermissionsResult tell camera and storage answers apart.
     */
    public static final int REQUEST_CAMERA_PERMISSION = 1001;//相机权限
    public static final int REQUEST_FILE_PERMISSION = 1;//读取相册权限
    /**
     * Set by bindCameraUseCases and used only for the torch; null until binding succeeds.
     */
    public Camera camera;
    public ProcessCameraProvider cameraProvider;
    /**
     * Gallery scanner, replaced on each picked image and closed in onPause and onDestroy.
     */
    public BarcodeScanner barcodeScanner;
    /**
     * API 33 and above ask for READ_MEDIA_IMAGES, older versions for READ_EXTERNAL_STORAGE.
     */
    public String storagePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? android.Manifest.permission.READ_MEDIA_IMAGES : android.Manifest.permission.READ_EXTERNAL_STORAGE;

    /**
     * Torch state as last requested; flipped by updateFlashView.
     */
    public boolean flashOn = false;

    @Override
    public void initView() {
        requestCameraPermission();
    }

    @Override
    public void initListener() {
        binding.linear1.setOnClickListener(this::updateFlashView);
        // 加载相册
        binding.linear2.setOnClickListener(this::onPickImageClick);

        ExpressHelper.observe(this, new Observer<NumBean>() {
            @Override
            public void onChanged(NumBean numBean) {
                // A non-null result opens the detail screen with its data bean, which itself may
                // be null.
                if (numBean != null) {
                    NumBean.DataBean bean = numBean.getData();
                    Intent intent = new Intent(ZxingActivity.this, SearchResultActivity.class);
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                }
            }
        }, SearchNumViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 300 matches openGallery; getData holds the picked image's Uri.
        if (requestCode == 300 && resultCode == Activity.RESULT_OK && data != null) {
            Uri imageUri = data.getData();
            scanImageUri(imageUri);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (barcodeScanner != null) barcodeScanner.close();
        if (cameraScanner != null) cameraScanner.close();
        // Stops the analysis thread from taking new frames once the screen is gone.
        analysisExecutor.shutdown();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (barcodeScanner != null) {
            barcodeScanner.close();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Runs for every answer, so the camera layer is hidden even after a storage request.
        hideCameraPermissionLayer();

        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // Without camera permission the screen has nothing to show, so a denial closes it.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) startCamera();
            else {
                Toast.makeText(this, "需要相机权限才能使用扫描功能", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else if (requestCode == REQUEST_FILE_PERMISSION) {
            hideFilePermissionLayer();
            // Denying storage only shows a toast; live scanning keeps working.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) openGallery();
            else Toast.makeText(this, "需要读取权限才能使用相册功能", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back in front, the code still in view is queried again.
        lastScanned = null;
        // 回到前台时若已有相机权限则重新启动相机
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) startCamera();
    }

    public final void requestCameraPermission() {
        // While the system dialog is up the permission layer is shown; the answer arrives in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            showCameraPermissionLayer();
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        } else {
            hideCameraPermissionLayer();
            startCamera();
        }
    }

    public final void startCamera() {
        initCameraProvider();
    }

    public final void initCameraProvider() {
        // The listener runs on the main thread once the provider future completes.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(() -> onCameraProviderReady(cameraProviderFuture), ContextCompat.getMainExecutor(this));
    }

    public ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();
    /**
     * The camera's scanner, made once and reused on every bind; closed at destroy.
     */
    private BarcodeScanner cameraScanner;
    /**
     * Last code read by the camera; it is not queried again until the screen resumes.
     */
    private String lastScanned;

    private void onCameraProviderReady(ListenableFuture<ProcessCameraProvider> future) {
        try {
            // The listener fires after completion, so get returns at once; any exception from get
            // or binding is printed and the camera stays unbound.
            cameraProvider = future.get();
            bindCameraUseCases();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("RestrictedApi")
    public final void bindCameraUseCases() {
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(binding.preview.getSurfaceProvider());

        // KEEP_ONLY_LATEST drops frames while the analyzer is busy, so only the newest frame
        // waits.
        ImageAnalysis analysis = new ImageAnalysis.Builder()
                .setTargetResolution(new Size(1280, 720)) // 设置分析分辨率
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();

        // Default client reads all formats, unlike the three-format gallery scanner; it is created
        // once so rebinding after onResume does not leak clients.
        if (cameraScanner == null) cameraScanner = BarcodeScanning.getClient();
        // Local copy captured by the analyzer lambda.
        BarcodeScanner scanner = cameraScanner;
        analysis.setAnalyzer(analysisExecutor, imageProxy -> analyzeImage(scanner, imageProxy));

        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
        // Bound to this activity's lifecycle; the returned Camera is kept for torch control.
        camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, analysis);
    }

    private void analyzeImage(BarcodeScanner scanner, ImageProxy imageProxy) {
        @SuppressLint("UnsafeOptInUsageError") Image mediaImage = imageProxy.getImage();
        if (mediaImage != null) {
            // Passing the rotation lets the scanner read codes in a turned frame.
            InputImage image = InputImage.fromMediaImage(mediaImage, imageProxy.getImageInfo().getRotationDegrees());
            // The proxy is closed on completion, success or failure, because ImageAnalysis
            // delivers no new frame until the current one is closed.
            scanner.process(image).addOnSuccessListener(this::handleScanResults).addOnCompleteListener(task -> closeProxy(imageProxy, task));
        }
    }

    private void handleScanResults(List<Barcode> barcodes) {
        for (Barcode barcode : barcodes) {
            String rawValue = barcode.getRawValue();
            // Results arrive off the UI thread. A code that stays in view is reported again on
            // every analyzed frame, so only a code other than the last one is handled.
            if (TextUtils.equals(rawValue, lastScanned)) continue;
            // Recorded before posting, so the next frame already sees it; frames reading A, A, B,
            // A handle A, then B, then A again.
            lastScanned = rawValue;
            runOnUiThread(() -> handleScanContent(rawValue));
        }
    }

    // 链接不处理；以 SF 开头的单号需先输入手机号再查询
    public final void handleScanContent(String content) {
        // Content starting with "http", or a code with no text, is ignored. Numbers starting
        // with "SF" first ask for a phone number, and all others are queried straight away.
        if (content != null && !content.startsWith("http")) {
            if (content.startsWith("SF")) {
                // Overwritten by each SF code, and the dialog callback reads the field when it
                // fires, so the reused dialog always queries the latest number.
                pendingNumber = content;
                if (phoneDialog == null) {
                    phoneDialog = new PhoneInputDialog(ZxingActivity.this, new PhoneInputDialog.PhoneCallback() {
                        @Override
                        public void onResult(String phone) {
                            queryNumber(pendingNumber, phone);
                        }
                    });
                }
                phoneDialog.show();
            } else {
                // Non-SF numbers are queried with an empty phone.
                queryNumber(content, "");
            }
        }
    }

    /**
     * Null until the first SF code is handled.
     */
    public PhoneInputDialog phoneDialog;
    // Number that the phone dialog queries once it returns a result
    private String pendingNumber;

    /**
     * Gallery path only; unlike the camera path, no repeat filter applies.
     */
    public final void handleBarcode(Barcode barcode) {
        String rawValue = barcode.getRawValue();
        handleScanContent(rawValue);
    }

    /**
     * Only the gallery scan registers this failure listener.
     */
    private void onScanFailed(Exception e) {
        Toast.makeText(this, "扫描失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Static so it holds no activity reference; the task is ignored because the proxy is closed
     * whatever the outcome.
     */
    public static void closeProxy(ImageProxy proxy, Task<List<Barcode>> task) {
        proxy.close();
    }

    /**
     * The fourth argument is always empty here.
     */
    public final void queryNumber(String number, String phone) {
        ExpressHelper.queryNumber(this, number, phone, "");
    }

    /**
     * The label offers the next action, so when flashOn is false it switches to the off wording,
     * then flashOn becomes true and the torch is turned on.
     */
    private void updateFlashView(View v) {
        if (flashOn) {
            binding.ivZx.setBackgroundResource(R.drawable.icon_zx_o);
            binding.tvType.setText("打开闪光灯");
        } else {
            binding.ivZx.setBackgroundResource(R.drawable.icon_zx_c);
            binding.tvType.setText("关闭闪光灯");
        }
        flashOn = !flashOn;
        // If the camera is not bound yet, only the flag and label change and the torch stays as it
        // was.
        if (camera != null) camera.getCameraControl().enableTorch(flashOn);
    }

    private void onPickImageClick(View v) {
        // Same permission string as storagePermission, so the request matches the running API
        // level.
        if (ContextCompat.checkSelfPermission(this, storagePermission) != PackageManager.PERMISSION_GRANTED) {
            showFilePermissionLayer();
            ActivityCompat.requestPermissions(this, new String[]{storagePermission}, REQUEST_FILE_PERMISSION);
        } else {
            openGallery();
        }
    }

    public final void openGallery() {
        hideFilePermissionLayer();
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 300);
    }

    public final void scanImageUri(Uri imageUri) {
        try {
            // fromFilePath throws IOException when the Uri cannot be read, which shows the
            // load-failure toast.
            InputImage image = InputImage.fromFilePath(this, imageUri);
            BarcodeScannerOptions options = new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_EAN_13, Barcode.FORMAT_CODE_128).build();
            // A new client per image, assigned to the field that onPause and onDestroy close.
            barcodeScanner = BarcodeScanning.getClient(options);
            barcodeScanner.process(image).addOnSuccessListener(this::handleBarcodes).addOnFailureListener(this::onScanFailed);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "无法加载图片", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Every code found in the image is handled in turn; several SF codes leave pendingNumber at
     * the last one.
     */
    private void handleBarcodes(List<Barcode> barcodes) {
        for (Barcode barcode : barcodes) {
            handleBarcode(barcode);
        }
    }

    /**
     * The four layer methods only toggle visibility; the permission flows call them around each
     * request.
     */
    public final void hideCameraPermissionLayer() {
        binding.layerCameraPermission.setVisibility(View.GONE);
    }

    public final void showCameraPermissionLayer() {
        binding.layerCameraPermission.setVisibility(View.VISIBLE);
    }

    public final void hideFilePermissionLayer() {
        binding.layerFilePermission.setVisibility(View.GONE);
    }

    public final void showFilePermissionLayer() {
        binding.layerFilePermission.setVisibility(View.VISIBLE);
    }

}
