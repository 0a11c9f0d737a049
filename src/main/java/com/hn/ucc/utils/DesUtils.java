/*
 * Encrypts the UTF-8 bytes of a string with DES in CBC mode using the static KEY and IV, padding
 * the last block by hand with PKCS#7 because the cipher has NoPadding. The key and cipher are set
 * up fresh on each call, the input is written block by block through a CipherOutputStream into an
 * in-memory buffer, and any exception is printed rather than thrown.
 */
package com.hn.ucc.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 进行DES计算的工具
 * DES/CBC/NoPadding
 */
public class DesUtils {
    public static String IV = "YOUR_IV_";

    public static String KEY = "YOUR_KEY";

    public void encrypt(String password) {
        try {
            // Uses the platform default charset, whereas DesPKCS7Encrypter reads the same
            // constants as ASCII; DESKeySpec needs at least 8 bytes and uses the first 8.
            byte[] desKey = KEY.getBytes();//自定义密钥
            byte[] desIV = IV.getBytes();
            DESKeySpec desKeySpec = new DESKeySpec(desKey);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey securekey = keyFactory.generateSecret(desKeySpec);
            // DES in CBC mode needs this IV to be exactly 8 bytes or init throws.
            IvParameterSpec iv = new IvParameterSpec(desIV);
            Cipher cipher;
            cipher = Cipher.getInstance("DES/CBC/NoPadding");

//加入参数(密钥,start 初始化向量)

            cipher.init(Cipher.ENCRYPT_MODE, securekey, iv); //param 用的AlgorithmParameterSpec，这就是上面的 iv

            ByteArrayInputStream in = new ByteArrayInputStream(password.getBytes("utf-8"));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            //用给定的Cipher创建一个CipherOutputStream
            OutputStream out2 = new CipherOutputStream(out, cipher);
            int blocksize = cipher.getBlockSize();
            byte[] bytes = new byte[blocksize];
            int i;
            boolean done = false;
            do {
                // Same padding as DesPKCS7Encrypter.encrypt: 13 bytes give one full block plus a
                // block of 5 data bytes and three 3s; a length that is a multiple of 8, including
                // 0, ends with a block of eight 8s.
                i = in.read(bytes);
                // 最后一块（或输入恰好结束时的整块）按PKCS#7规则填充
                if (i == -1 || i < blocksize) {
                    if (i == -1) {
                        i = 0;
                    }
                    byte nfill = (byte) (blocksize - i);
                    for (int j = i; j < blocksize; j++) {
                        bytes[j] = nfill;
                    }
                    done = true;
                }
                out2.write(bytes);
            } while (!done);
            // Closing performs the cipher's final step; every write was a whole block, so nothing
            // is left pending.
            out2.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
