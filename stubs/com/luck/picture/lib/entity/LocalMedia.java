// Stand-in for PictureSelector 2.x's LocalMedia: only the members this app calls.
package com.luck.picture.lib.entity;

/** A chosen picture: the file it was compressed into, if it was. */
public class LocalMedia {

    private final String compressPath;
    private final boolean compressed;

    public LocalMedia(String compressPath, boolean compressed) {
        this.compressPath = compressPath;
        this.compressed = compressed;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }
}
