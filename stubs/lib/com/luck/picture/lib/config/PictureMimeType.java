// Stand-in for com.luck.picture.lib.config.PictureMimeType (PictureSelector library): the kind of
// media to pick; the app picks images only.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private static final int IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return IMAGE;
    }

    /** The system picker's MIME type for a kind of media. */
    public static String toMimeType(int mimeType) {
        return mimeType == IMAGE ? "image/*" : "*/*";
    }
}
