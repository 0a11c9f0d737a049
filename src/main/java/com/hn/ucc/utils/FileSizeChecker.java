/*
 * Reports whether a path names an existing file of at most 5 MB.
 */
package com.hn.ucc.utils;

import java.io.File;

public class FileSizeChecker {
    public static boolean isFileSizeWithinLimit(String path) {
        /* 判断上传文件是否过大 */
        File file = new File(path);
        // 5 * 1024 * 1024 is 5,242,880 bytes, inclusive.
        return file.exists() && file.length() <= 5 * 1024 * 1024;
    }
}
