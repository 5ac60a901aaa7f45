// Stand-in for PictureSelector 2.x's PictureSelector: only the members this app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the system's picker (see {@link PictureSelectionModel#forResult}) and reads the pictures
 * it hands back, compressed as the last request asked.
 */
public class PictureSelector {

    static PictureSelectionModel lastRequest;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType == PictureMimeType.ofImage() ? "image/*" : "*/*");
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null || lastRequest == null) {
            return result;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                result.add(lastRequest.toLocalMedia(clip.getItemAt(i).getUri()));
            }
        } else if (data.getData() != null) {
            Uri uri = data.getData();
            result.add(lastRequest.toLocalMedia(uri));
        }
        return result;
    }
}
