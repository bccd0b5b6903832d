// Stand-in for code-scanner (com.budiyev.android.codescanner), which the registry does not serve.
// Runs the camera preview in a CodeScannerView (android.hardware.Camera) and decodes its frames
// with ZXing's MultiFormatReader on a background thread.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings("deprecation")
public final class CodeScanner {
    public static final int CAMERA_BACK = -1;
    public static final List<BarcodeFormat> ALL_FORMATS =
            Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));

    private final Context mContext;
    private final CodeScannerView mView;
    private final ExecutorService mDecoder = Executors.newSingleThreadExecutor();
    private int mCamera = CAMERA_BACK;
    private List<BarcodeFormat> mFormats = ALL_FORMATS;
    private AutoFocusMode mAutoFocusMode = AutoFocusMode.CONTINUOUS;
    private ScanMode mScanMode = ScanMode.CONTINUOUS;
    private boolean mAutoFocusEnabled = true;
    private boolean mFlashEnabled = false;
    private volatile DecodeCallback mDecodeCallback;
    private ErrorCallback mErrorCallback;
    private Camera mOpenCamera;
    private volatile boolean mDecoding;
    private boolean mWaitingForSurface;

    private final SurfaceHolder.Callback mSurfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (mWaitingForSurface) {
                mWaitingForSurface = false;
                startPreview();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            releaseResources();
        }
    };

    public CodeScanner(Context context, CodeScannerView view) {
        mContext = context;
        mView = view;
        mView.getPreviewHolder().addCallback(mSurfaceCallback);
    }

    /**
     * Only stored here and read by the next startPreview, so a change while the preview runs has
     * no effect until it is restarted; the library's setCamera reopens the camera at once when the
     * scanner is already set up.
     */
    public void setCamera(int camera) {
        mCamera = camera;
    }

    public int getCamera() {
        return mCamera;
    }

    public void setFormats(List<BarcodeFormat> formats) {
        mFormats = formats;
    }

    public List<BarcodeFormat> getFormats() {
        return mFormats;
    }

    public void setAutoFocusMode(AutoFocusMode mode) {
        mAutoFocusMode = mode;
    }

    public AutoFocusMode getAutoFocusMode() {
        return mAutoFocusMode;
    }

    /**
     * Stored but never read in this stub, so every mode decodes frames continuously; in the
     * library SINGLE stops the preview after the first decode and PREVIEW shows the camera without
     * decoding.
     */
    public void setScanMode(ScanMode mode) {
        mScanMode = mode;
    }

    public ScanMode getScanMode() {
        return mScanMode;
    }

    public void setAutoFocusEnabled(boolean enabled) {
        mAutoFocusEnabled = enabled;
    }

    public boolean isAutoFocusEnabled() {
        return mAutoFocusEnabled;
    }

    /**
     * Only read by the next startPreview in this stub; the library switches the torch at once
     * while the preview is active.
     */
    public void setFlashEnabled(boolean enabled) {
        mFlashEnabled = enabled;
    }

    public boolean isFlashEnabled() {
        return mFlashEnabled;
    }

    public void setDecodeCallback(DecodeCallback callback) {
        mDecodeCallback = callback;
    }

    public void setErrorCallback(ErrorCallback callback) {
        mErrorCallback = callback;
    }

    /** Opens the camera (once the preview surface exists) and starts previewing and decoding. */
    public void startPreview() {
        if (mOpenCamera != null) return;
        SurfaceHolder holder = mView.getPreviewHolder();
        if (holder.getSurface() == null || !holder.getSurface().isValid()) {
            mWaitingForSurface = true;
            return;
        }
        try {
            int id = findCamera();
            Camera camera = Camera.open(id);
            mOpenCamera = camera;
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(id, info);
            camera.setDisplayOrientation(displayOrientation(info));
            Camera.Parameters params = camera.getParameters();
            List<String> focusModes = params.getSupportedFocusModes();
            if (mAutoFocusEnabled && mAutoFocusMode == AutoFocusMode.CONTINUOUS && focusModes != null
                    && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            List<String> flashModes = params.getSupportedFlashModes();
            String flash = mFlashEnabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            if (flashModes != null && flashModes.contains(flash)) params.setFlashMode(flash);
            camera.setParameters(params);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this::onFrame);
            camera.startPreview();
        } catch (Exception e) {
            releaseResources();
            if (mErrorCallback != null) mErrorCallback.onError(e);
        }
    }

    /** Stops the preview and frees the camera. */
    public void releaseResources() {
        mWaitingForSurface = false;
        Camera camera = mOpenCamera;
        mOpenCamera = null;
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
        }
    }

    private int findCamera() {
        // Any value other than CAMERA_BACK, including a camera id, asks for a front-facing camera
        // here, unlike the library, which also accepts a camera id.
        int wanted = mCamera == CAMERA_BACK ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) return i;
        }
        if (Camera.getNumberOfCameras() == 0) throw new IllegalStateException("No camera available");
        return 0;
    }

    private int displayOrientation(Camera.CameraInfo info) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int rotation = wm == null ? Surface.ROTATION_0 : wm.getDefaultDisplay().getRotation();
        int degrees = rotation * 90;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    private void onFrame(byte[] data, Camera camera) {
        if (mDecoding || data == null || mOpenCamera == null) return;
        Camera.Size size = camera.getParameters().getPreviewSize();
        final int width = size.width, height = size.height;
        mDecoding = true;
        mDecoder.execute(() -> {
            try {
                Result result = decode(data, width, height);
                DecodeCallback callback = mDecodeCallback;
                if (result != null && callback != null) callback.onDecoded(result);
            } finally {
                mDecoding = false;
            }
        });
    }

    private Result decode(byte[] nv21, int width, int height) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, mFormats);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        // The whole preview frame is decoded here, not only the area inside the view's frame as
        // the library does.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(nv21, width, height, 0, 0, width, height, false);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException notFound) {
            return null;
        }
    }
}
