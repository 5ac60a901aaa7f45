/*
 * Behaves exactly as FileProvider and adds nothing but its own class name.
 */
package com.miretia.mobiledev.utils;

import android.support.v4.content.FileProvider;

public class PictureFileProvider extends FileProvider {
}
