/*
 * Small file helpers: one deletes a path if it exists, and one streams a file through an MD5
 * MessageDigest and turns any read or algorithm failure into a null result.
 */
package com.hn.ucc.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * 文件存在时删除
     */
    public static void existDelet(String path) {
        File file = new File(path);
        if (file.exists()) {
            // The boolean result of delete is ignored, so a file that cannot be removed is left in
            // place and the caller is not told.
            file.delete();
        }
    }

    /**
     * 计算文件的 MD5（32 位小写十六进制），读取失败时返回 null
     */
    public static String getFileMD5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Masking with 0xff maps a signed byte to 0..255, so byte -1 prints as ff, and
                // %02x pads 0x0a to 0a; 16 digest bytes give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
