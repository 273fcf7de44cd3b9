package com.melrerix.jqdby.tools;

import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * 图片工具: turns a picked image file into the text an upload sends.
 */
public class ImageUtils {

    /**
     * The file's bytes as Base64 text (no line breaks); "" when the file cannot be read.
     */
    public static String getImage(String path) {
        try {
            return Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP);
        } catch (IOException e) {
            return "";
        }
    }
}
