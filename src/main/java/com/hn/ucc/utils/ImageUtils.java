/*
 * Converts image files to and from Base64 and shows a decoded file in an ImageView; each method
 * reports failure through its return value (null or false) instead of throwing.
 */
package com.hn.ucc.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片工具类：图片文件与 Base64 之间的转换、从文件显示图片
 */
public class ImageUtils {

    /**
     * 把图片文件的内容编码为 Base64（不换行），读取失败时返回 null
     */
    public static String imageToBase64(String path) {
        File file = new File(path);
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length. The loop keeps reading because one read
            // may return fewer bytes, and it stops early at end of stream; in that case only the
            // first offset bytes are encoded.
            byte[] data = new byte[(int) file.length()];
            int offset = 0;
            int len;
            while (offset < data.length && (len = in.read(data, offset, data.length - offset)) != -1) {
                offset += len;
            }
            return Base64.encodeToString(data, 0, offset, Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 把图片文件转为 Base64 字符串（用于上传），同 {@link #imageToBase64(String)}
     */
    public static String convertImageToBase64(String path) {
        return imageToBase64(path);
    }

    /**
     * 把 Base64 内容解码后写入文件
     *
     * @return 写入成功返回 true
     */
    public static boolean base64ToFile(String base64, String path) {
        try (OutputStream out = new FileOutputStream(path)) {
            // DEFAULT decoding accepts input with line breaks. Malformed Base64 throws
            // IllegalArgumentException, which is caught below, but by then FileOutputStream has
            // already created or emptied the file.
            out.write(Base64.decode(base64, Base64.DEFAULT));
            return true;
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * 从图片文件设置 ImageView 的图片
     *
     * @return 文件不存在或无法解码时返回 false，ImageView 不变
     */
    public static boolean setImageFromFile(ImageView imageView, String path, Resources resources) {
        if (!new File(path).exists()) {
            return false;
        }
        // decodeFile returns null for content it cannot decode, which is why this second check
        // follows the existence check.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return false;
        }
        imageView.setImageDrawable(new BitmapDrawable(resources, bitmap));
        return true;
    }
}
