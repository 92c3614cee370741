package localserver;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import java.nio.charset.StandardCharsets;

/**
 * The app's field encoding (its Encoder class): DES/CBC/PKCS5Padding, IV "12345678", key = first 8
 * bytes of the key string, upper-case hex. The key strings are the ones the app's screens encode with.
 */
final class Des {
    static final String[] KEYS = {"ENCODER_KEY_PLACEHOLDER", "2016petecc2017$%2018@#2019", "YOUR_ENCODER_KEY"};

    private Des() {
    }

    /** The clear text of an encoded value, or null when the value is not one under any known key. */
    static String decodeAny(String value) {
        if (value.length() < 16 || value.length() % 16 != 0 || !value.matches("[0-9A-F]+")) return null;
        for (String key : KEYS) {
            String clear = decode(key, value);
            if (clear != null) return clear;
        }
        return null;
    }

    static String decode(String key, String hex) {
        try {
            byte[] raw = new byte[hex.length() / 2];
            for (int i = 0; i < raw.length; i++) raw[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            String clear = new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(raw), StandardCharsets.UTF_8);
            // a wrong key can still end in valid padding; such output is not text
            for (char c : clear.toCharArray()) if (c == '\uFFFD' || (c < ' ' && c != '\t')) return null;
            return clear;
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher c = Cipher.getInstance("DES/CBC/PKCS5Padding");
        c.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))),
                new IvParameterSpec("12345678".getBytes(StandardCharsets.US_ASCII)));
        return c;
    }
}
