/*
 * Encrypts and decrypts byte streams with DES in CBC mode, doing PKCS#7 padding by hand because
 * both ciphers are created with NoPadding. A constructor passes the key and IV through the Init
 * overloads, which all end by initialising one encrypting and one decrypting Cipher with that same
 * key and IV. encrypt pads the final block before handing it to a CipherOutputStream, and decrypt
 * strips that padding from the last block it reads. startDes ties these together for strings: it
 * takes the static KEY and IV and returns Base64 ciphertext.
 */
package com.hn.ucc.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 进行DES计算的工具还使用PKCS#7填充算法
 * DES/CBC/NoPadding，填充由本类手动完成
 */
public class DesPKCS7Encrypter {
    /**
     * Read as ASCII by startDes on every call and used as the CBC IV, so it must encode to exactly
     * 8 bytes or cipher init throws.
     */
    public static String IV = "YOUR_IV_";

    /**
     * Read as ASCII by startDes on every call; DESKeySpec takes its first 8 bytes and throws if
     * there are fewer.
     */
    public static String KEY = "YOUR_KEY";
    //Cipher对象实际完成加密操作

    Cipher ecipher;
    //Cipher对象实际完成解密操作

    Cipher dcipher;

    //用密钥和一组算法参数创建密码

    DesPKCS7Encrypter(byte[] key, byte[] param) throws Exception {
        Init(key, param);
    }

    //用密钥和一组算法参数创建密码

    DesPKCS7Encrypter(DESKeySpec desKSpec, IvParameterSpec param) throws Exception {
        Init(desKSpec, param);
    }

    //用指定的密钥和模式初始化Cipher对象
    //param   为算法所以需的参数

    private void Init(byte[] key, byte[] param) throws Exception {
        // Throws when key is shorter than 8 bytes; any bytes past the first 8 are ignored.
        DESKeySpec desKSpec = new DESKeySpec(key);
        Init(SecretKeyFactory.getInstance("DES").generateSecret(desKSpec), new IvParameterSpec(param));//取密钥，并转化成算法参数类型
    }

    //用指定的密钥和模式初始化Cipher对象

    private void Init(DESKeySpec desKSpec, IvParameterSpec param) throws Exception {
        Init(SecretKeyFactory.getInstance("DES").generateSecret(desKSpec), param);//取密钥，并转化成算法参数类型
    }

    //用指定的密钥和模式初始化Cipher对象
    //param   为算法所以需的参数

    private void Init(SecretKey key, IvParameterSpec param) throws Exception {
        try {
            // With NoPadding every byte array fed to these ciphers must be a multiple of the
            // 8-byte DES block, which is why encrypt and decrypt handle padding themselves.
            ecipher = Cipher.getInstance("DES/CBC/NoPadding");//DES/CBC/NoPadding模式
            dcipher = Cipher.getInstance("DES/CBC/NoPadding");

            //加入参数(密钥,start 初始化向量)

            ecipher.init(Cipher.ENCRYPT_MODE, key, param); //param 用的AlgorithmParameterSpec，这就是上面的 iv

            // The decrypting cipher gets the same key and IV, so output of ecipher can be read
            // back through dcipher.
            dcipher.init(Cipher.DECRYPT_MODE, key, param);
        } catch (Exception e) {
            throw e;
        }
    }

    public void encrypt(InputStream in, OutputStream out) {
        try {
            //用给定的Cipher创建一个CipherOutputStream
            //当你通过它的写入数据就可以写到out
            OutputStream out2 = new CipherOutputStream(out, ecipher);

            // DES gives 8 here, so the loop works in 8-byte blocks.
            int blocksize = ecipher.getBlockSize();

            byte[] bytes = new byte[blocksize];

            int i;
            boolean done = false;
            do {
                // A read shorter than a full block is taken as the end of input, so the stream
                // must return whole blocks until its last one, as ByteArrayInputStream does.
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
                // Every write is a full block, so the NoPadding cipher never holds back a partial
                // block.
                out2.write(bytes);
            } while (!done);
            // Closing runs the cipher's final step, which returns ecipher to its initialised state
            // for the next call, and also closes out.
            out2.close();
        } catch (java.io.IOException e) {
            // I/O errors are only printed; the caller keeps whatever was written before the
            // failure.
            System.out.println("Exception e in encrypt=" + e);
        }
    }

    public void decrypt(InputStream in, OutputStream out) {
        try {
            //用给定的Cipher创建一个CipherInputStream
            //当你通过它的读取数据就可以写到out
            InputStream in2 = new CipherInputStream(in, dcipher);
            int blocksize = dcipher.getBlockSize();

            byte[] bytes = new byte[blocksize];

            int i;
            while ((i = in2.read(bytes)) >= 0) {
                // A block counts as the last one when the cipher stream has no more decrypted
                // bytes buffered after this read; earlier blocks are copied as read.
                if (in2.available() > 0) {
                    out.write(bytes, 0, i);
                    continue;
                }
                // 最后一块：校验填充字节，合法则去掉填充
                byte nfill = bytes[blocksize - 1];
                // Example: a last block ending 3,3,3 gives nfill 3 and size 5; bytes 5 to 7 all
                // equal 3, i reaches 8, and only the first 5 bytes are written.
                int size = blocksize - nfill;
                // The bounds stop the scan when nfill is above 8 (size negative) or a negative
                // byte (size above 8); a fill byte of 0 gives size 8, which passes and writes the
                // whole block.
                for (i = size; i >= 0 && i < blocksize && bytes[i] == nfill; i++) {
                }
                if (i == blocksize) {
                    out.write(bytes, 0, size);
                    continue;
                }
                // When the padding check fails the whole block is written unchanged.
                out.write(bytes);
            }
            // This closes out, so the caller reads its results afterwards from a stream that still
            // works when closed, such as ByteArrayOutputStream.
            out.close();
        } catch (java.io.IOException e) {
            System.out.println("Exception e in decrypt=" + e);
        }
    }

    /**
     * Any failure, from key setup to encoding, is printed and leaves the empty string as the
     * result.
     */
    public static String startDes(String resString) {
        String newString = "";
        try {
            byte[] desKey = KEY.getBytes("ASCII");
            byte[] desIV = IV.getBytes("ASCII");

            // A new instance per call, so each encryption starts from the IV.
            DesPKCS7Encrypter des = new DesPKCS7Encrypter(desKey, desIV);//自定义密钥
            ByteArrayInputStream inputStream = new ByteArrayInputStream(resString.getBytes("utf-8"));
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            des.encrypt(inputStream, buf);        // Encrypt
            // NO_WRAP keeps the Base64 text on one line with no trailing newline.
            newString = Base64.encodeToString(buf.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            System.out.println("Exception e=" + e);
        }
        return newString;
    }

}
