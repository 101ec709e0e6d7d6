/*
 * Tests that decryptMsg returns the text that encryptMsg made with a key from generateKey, and
 * that a five-byte input gives null rather than an exception.
 */
package com.dravivel.app_lotto_us;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class EncryptionTest {

    @Test
    public void decryptGivesBackWhatEncryptMade() {
        // The second text fills one AES block exactly, so padding adds a whole block.
        for (String text : new String[] {"abc", "sixteen bytes!!!"}) {
            assertEquals(text, Encryption.decryptMsg(Encryption.encryptMsg(text, Encryption.generateKey())));
        }
        assertNull(Encryption.decryptMsg(new byte[5]));
    }
}
