/*
 * Encrypts a string to AES bytes and decrypts them back, using ECB mode and PKCS5 padding in both
 * directions. generateKey builds the key from a fixed string's bytes. decryptMsg always uses that
 * key, so it reverses encryptMsg only when encryptMsg was given generateKey's key. Both methods
 * print any exception and return null instead of throwing.
 */
package com.dravivel.app_lotto_us;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class Encryption {

    public static SecretKey generateKey() {
        return new SecretKeySpec("YOUR_AES_KEY_16B".getBytes(), "AES");
    }

    public static byte[] encryptMsg(String message, SecretKey secret)
    {
        byte[] cipherMessage = null;

        try {
            /* Encrypt the message. */
            Cipher cipher = Cipher.getInstance("AES" + "/"
                    + "ECB"
                    + "/"
                    + "PKCS5Padding");

            cipher.init(Cipher.ENCRYPT_MODE, secret);
            // UTF-8 is used on both sides, so non-ASCII text survives the round trip unchanged.
            cipherMessage = cipher.doFinal(message.getBytes("UTF-8"));
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return cipherMessage;
    }

    public static String decryptMsg(byte[] cipherText )
    {
        String decryptString = null;
        try {
            Cipher cipher = Cipher.getInstance("AES" + "/"
                    + "ECB"
                    + "/"
                    + "PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, generateKey());
            decryptString = new String(cipher.doFinal(cipherText), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return decryptString;
    }

}
