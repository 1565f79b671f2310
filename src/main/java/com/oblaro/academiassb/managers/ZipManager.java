package com.oblaro.academiassb.managers;

import com.oblaro.academiassb.utils.ProjectUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs files into one zip archive before upload.
 */
public class ZipManager {

    private static final int BUFFER = 8192;

    /**
     * Writes every file into zipFile, each under its own name without folders. An existing
     * zipFile is overwritten. A failure is logged and leaves whatever was written so far.
     */
    public static void zip(String[] files, String zipFile) {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            byte[] data = new byte[BUFFER];
            for (String file : files) {
                try (BufferedInputStream origin = new BufferedInputStream(new FileInputStream(file), BUFFER)) {
                    out.putNextEntry(new ZipEntry(new File(file).getName()));
                    int count;
                    while ((count = origin.read(data, 0, BUFFER)) != -1) {
                        out.write(data, 0, count);
                    }
                    out.closeEntry();
                }
            }
        } catch (Exception e) {
            ProjectUtils.showLog("ZipManager", "" + e.getMessage());
        }
    }
}
