// Stand-in for PictureSelector 2.x's PictureConfig: only the members this app calls.
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** One picture per pick. */
    public static final int SINGLE = 1;
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
