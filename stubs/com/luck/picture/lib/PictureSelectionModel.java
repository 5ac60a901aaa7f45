// Stand-in for PictureSelector 2.x's PictureSelectionModel: only the members this app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

/**
 * The settings of a pick. The system's picker shows no camera, preview, crop or sound, so the
 * settings for those have no effect here. With compress(true) each picture is written into the
 * compress path: as it is when it is smaller than the minimum compress size, else re-encoded as a
 * JPEG at most 1280 pixels wide or high.
 */
public class PictureSelectionModel {

    private static final int MAX_SIDE = 1280;

    private final WeakReference<Activity> activity;
    private final Context appContext;
    private final String mimeType;
    private boolean single;
    private boolean compress;
    private String compressSavePath;
    private int minimumCompressSizeKb;

    PictureSelectionModel(Activity activity, String mimeType) {
        this.activity = new WeakReference<>(activity);
        this.appContext = activity.getApplicationContext();
        this.mimeType = mimeType;
    }

    public PictureSelectionModel selectionMode(int mode) {
        single = mode == PictureConfig.SINGLE;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel compressSavePath(String path) {
        compressSavePath = path;
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        minimumCompressSizeKb = kb;
        return this;
    }

    /**
     * This method and every one below it through synOrAsy ignore their argument and only return
     * this; in PictureSelector they configure its own grid, preview, camera, crop, sound and
     * compression settings.
     */
    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean enable) {
        return this;
    }

    public PictureSelectionModel imageFormat(String suffix) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean enable) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float multiplier) {
        return this;
    }

    public PictureSelectionModel setOutputCameraPath(String path) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean enable) {
        return this;
    }

    /**
     * Ignored: in this stub, compression always runs inside PictureSelector.obtainMultipleResult,
     * on the thread that calls it.
     */
    public PictureSelectionModel synOrAsy(boolean sync) {
        return this;
    }

    /** Opens the system's picker; its answer comes to the activity's onActivityResult. */
    public void forResult(int requestCode) {
        Activity caller = activity.get();
        if (caller == null) {
            return;
        }
        // PictureSelector opens its own gallery screen; this stub hands the pick to the system's
        // document picker through ACTION_GET_CONTENT instead.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(mimeType)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single);
        PictureSelector.lastRequest = this;
        caller.startActivityForResult(intent, requestCode);
    }

    LocalMedia toLocalMedia(Uri uri) {
        if (!compress) {
            return new LocalMedia(null, false);
        }
        try {
            byte[] bytes = read(uri);
            File dir = new File(compressSavePath);
            dir.mkdirs();
            File file;
            if (bytes.length < minimumCompressSizeKb * 1024) {
                String extension = MimeTypeMap.getSingleton()
                        .getExtensionFromMimeType(appContext.getContentResolver().getType(uri));
                file = File.createTempFile("IMG_", extension == null ? "" : "." + extension, dir);
                write(file, bytes);
            } else {
                // PictureSelector compresses with its own engine; this stub instead halves the
                // picture's size in steps until neither side exceeds 1280 pixels, then re-encodes
                // it as a JPEG at quality 80.
                file = File.createTempFile("IMG_", ".jpg", dir);
                write(file, reencode(bytes));
            }
            return new LocalMedia(file.getAbsolutePath(), true);
        } catch (IOException e) {
            return new LocalMedia(null, false);
        }
    }

    private byte[] read(Uri uri) throws IOException {
        InputStream in = appContext.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private static void write(File file, byte[] bytes) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            out.write(bytes);
        } finally {
            out.close();
        }
    }

    private static byte[] reencode(byte[] bytes) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bitmap == null) {
            throw new IOException("not a picture");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        bitmap.recycle();
        return out.toByteArray();
    }
}
