// Stand-in for com.luck.picture.lib.entity.LocalMedia (PictureSelector library): one picked file,
// by its readable local path.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
