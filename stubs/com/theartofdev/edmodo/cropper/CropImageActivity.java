// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper), which the registry does not serve.
// The crop screen: loads the image (scaled down to at most 2048 px, turned upright from its EXIF
// orientation), lets the user place the crop window, and returns the crop as a JPEG file Uri.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import androidx.exifinterface.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Loads the Intent's source image into a CropImageView and shows it above a Cancel and a crop
 * button. On crop it writes the window's pixels to the cache folder as a JPEG and returns that
 * file's Uri. Unlike the library's activity, it has no rotate or flip menu.
 */
public class CropImageActivity extends Activity {
    private static final int MAX_SIZE = 2048;
    private CropImageView mCropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        CharSequence title = intent.getCharSequenceExtra(CropImage.EXTRA_TITLE);
        if (title != null) setTitle(title);
        CharSequence cropTitle = intent.getCharSequenceExtra(CropImage.EXTRA_CROP_BUTTON);

        mCropImageView = new CropImageView(this);
        if (intent.getBooleanExtra(CropImage.EXTRA_GUIDELINES, false)) {
            mCropImageView.setGuidelines(CropImageView.Guidelines.ON);
        }
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button crop = new Button(this);
        crop.setText(cropTitle != null ? cropTitle : "Crop");
        crop.setOnClickListener(v -> saveCrop());

        LinearLayout buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.END);
        buttons.addView(cancel);
        buttons.addView(crop);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(mCropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        Uri source = intent.getParcelableExtra(CropImage.EXTRA_SOURCE);
        Bitmap bitmap = source == null ? null : load(source);
        if (bitmap == null) {
            // A failed load or save ends with RESULT_CANCELED here, whereas the library answers
            // CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE and carries the error.
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        mCropImageView.setImageBitmap(bitmap);
    }

    private Bitmap load(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIZE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) return null;
            int degrees = 0;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) degrees = 90;
                else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) degrees = 180;
                else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) degrees = 270;
            } catch (IOException ignored) {
                // No readable EXIF: keep the image as decoded.
            }
            if (degrees != 0) {
                Matrix m = new Matrix();
                m.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            }
            return bitmap;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private void saveCrop() {
        Bitmap cropped = mCropImageView.getCroppedImage();
        File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent data = new Intent();
        data.putExtra(CropImage.EXTRA_RESULT, Uri.fromFile(out));
        setResult(RESULT_OK, data);
        finish();
    }
}
