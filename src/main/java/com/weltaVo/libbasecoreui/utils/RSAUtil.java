/*
 * Encrypts a short string with a public key supplied as Base64 text. Key parsing, cipher setup and
 * encoding happen in one call, and any failure along the way is logged and reported as null.
 */
package com.weltaVo.libbasecoreui.utils;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtil {

    /**
     * 用服务端下发的公钥（X.509 Base64）加密，RSA/ECB/PKCS1Padding，结果为 Base64；失败返回 null
     */
    public static String publicEncrypt(String data, String publicKeyBase64) {
        try {
            byte[] keyBytes = Base64.decode(publicKeyBase64, Base64.DEFAULT);
            // The decoded bytes must be a DER-encoded SubjectPublicKeyInfo; malformed Base64 or
            // key bytes throw and end in the catch below.
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // PKCS#1 v1.5 padding limits plaintext to the key size minus 11 bytes: a 2048-bit key
            // accepts at most 245 UTF-8 bytes and yields 256 bytes, which NO_WRAP Base64 writes as
            // a single 344-character line. Longer input throws and returns null.
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e("RSAUtil", "publicEncrypt", e);
            return null;
        }
    }
}
