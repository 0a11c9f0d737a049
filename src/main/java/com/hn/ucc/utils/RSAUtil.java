/*
 * Encrypts a string with the built-in RSA public key and returns the ciphertext as single-line
 * Base64. The key and cipher are rebuilt on every call, and any failure reaches the caller as an
 * exception.
 */
package com.hn.ucc.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA加密工具：密码类字段先用服务端公钥加密（RSA/ECB/PKCS1Padding），再以Base64传输
 */
public class RSAUtil {

    /**
     * 服务端公钥（X.509，Base64），与后端私钥成对
     */
    private static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAxZ405m9ZhfKnmTwob6iAobchUoiI2tXSkpUcy5ank69AWQl2JA287dvRpSLAZYq8kYjiw0DsHtrsHGueQE5awOU4P/dnQ27ysGDVtDm5S0R1cXc6SlDHMk1ELt183UJ3+EtNYWhAh+rjYvsvgLNoSW1tkWou2ZXMadQyDFt5AJlXFAnB1PShN9YjSR0tCJlnBQm2olXP2q3jz7NdbRXgf1ZqI5c80m02lQkK0mW4bYq34Jgacx+F2nw3jXALBajY4njCkvh3Gq2cFhw/pTe3Bv0EPtKUS+xIx8PKu6t6uhBsCxZTp7L7Gnu+Ll4V9/8OC/paI9/2G/i1VE9zSgoyqQIDAQAB";

    public static String Encrypt(String content) throws Exception {
        // The key text decodes to X.509 SubjectPublicKeyInfo bytes, the format X509EncodedKeySpec
        // expects.
        byte[] keyBytes = Base64.decode(PUBLIC_KEY, Base64.NO_WRAP);
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // With PKCS#1 v1.5 padding the input can be at most the key size in bytes minus 11, so
        // longer UTF-8 text makes doFinal throw.
        byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
