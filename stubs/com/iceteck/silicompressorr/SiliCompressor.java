// Stand-in for SiliCompressor (com.iceteck.silicompressorr), which the registry does not serve.
// Loads an image scaled down to fit 816 x 1088 pixels (either orientation), turned upright from
// its EXIF orientation.
package com.iceteck.silicompressorr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import androidx.exifinterface.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class SiliCompressor {
    private static final int MAX_SHORT_SIDE = 816;
    private static final int MAX_LONG_SIDE = 1088;
    private final Context mContext;

    private SiliCompressor(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Each call builds a new instance here, while the library's with keeps one shared instance.
     */
    public static SiliCompressor with(Context context) {
        return new SiliCompressor(context);
    }

    /**
     * The image at imageUri (a file: or content: Uri string), scaled down and upright; when
     * deleteSourceImage is true a file: source is deleted afterwards.
     */
    public Bitmap getCompressBitmap(String imageUri, boolean deleteSourceImage) throws IOException {
        Uri uri = Uri.parse(imageUri);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not a decodable image: " + imageUri);
        }
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        int shortSide = Math.min(bounds.outWidth, bounds.outHeight);
        float ratio = Math.min(1f, Math.min(MAX_LONG_SIDE / (float) longSide, MAX_SHORT_SIDE / (float) shortSide));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longSide / (options.inSampleSize * 2) >= longSide * ratio) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded;
        try (InputStream in = open(uri)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded == null) throw new IOException("Not a decodable image: " + imageUri);

        Matrix matrix = new Matrix();
        float scale = Math.min(1f, (longSide * ratio) / Math.max(decoded.getWidth(), decoded.getHeight()));
        matrix.postScale(scale, scale);
        try (InputStream in = open(uri)) {
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) matrix.postRotate(90);
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) matrix.postRotate(180);
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) matrix.postRotate(270);
        } catch (IOException ignored) {
            // No readable EXIF: keep the decoded orientation.
        }
        Bitmap result = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
        if (deleteSourceImage && "file".equals(uri.getScheme()) && uri.getPath() != null) {
            //noinspection ResultOfMethodCallIgnored
            new File(uri.getPath()).delete();
        }
        return result;
    }

    private InputStream open(Uri uri) throws FileNotFoundException {
        InputStream in = mContext.getContentResolver().openInputStream(uri);
        if (in == null) throw new FileNotFoundException(uri.toString());
        return in;
    }
}
