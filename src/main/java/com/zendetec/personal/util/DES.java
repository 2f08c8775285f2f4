/*
 * Encrypts a string and returns it as Base64 text. KEY and the input are both turned into bytes as
 * UTF-8, the cipher is set up with those key bytes for both SecretKeySpec and IvParameterSpec, and
 * Base64.encode produces one line.
 */
package com.zendetec.personal.util;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求加密：DES/CBC/PKCS5Padding，密钥兼作向量，结果为 Base64 文本
 */
public class DES {

    /** 与服务端约定的密钥（8 字节） */
    public static final String KEY = "ZdTc2938";
    public static final String TRANSFORMATION = "DES/CBC/PKCS5Padding";

    public static String encryptDES(String encryptString) throws Exception {
        byte[] key = KEY.getBytes("UTF-8");
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DES"), new IvParameterSpec(key));
        return Base64.encode(cipher.doFinal(encryptString.getBytes("UTF-8")));
    }
}
