// Stand-in for com.luck.picture.lib.PictureSelectionModel (PictureSelector library): the options
// of one pick; forResult asks the system picker (ACTION_GET_CONTENT, several files when more than
// one may be chosen) with the app's request code. List looks, crop and compression options are
// taken and not applied (the system picker has none).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectionModel {
    private static final int SINGLE = 1;

    private final Activity activity;
    private final int mimeType;
    private int maxSelectNum = 9;
    private int selectionMode = 2;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel minSelectNum(int min) {
        return this;
    }

    /** 1: one file; otherwise up to maxSelectNum. */
    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoom) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean crop) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean sync) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }

    /** Files chosen before; the system picker cannot show them, so the result holds the new pick. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(PictureMimeType.toMimeType(mimeType))
                .addCategory(Intent.CATEGORY_OPENABLE);
        boolean several = selectionMode != SINGLE && maxSelectNum > 1;
        if (several) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        PictureSelector.maxResults = several ? maxSelectNum : 1;
        activity.startActivityForResult(intent, requestCode);
    }
}
