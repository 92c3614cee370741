package localserver;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import java.nio.charset.StandardCharsets;

/**
 * The app's field encoding (its Encoder classes): DES/CBC/PKCS5Padding, IV "12345678", key = first 8
 * bytes of the key string, upper-case hex. Every Encoder of the app uses its one key, whatever name the caller passes.
 */
final class Des {
    static final String KEY = "2016petecc2017$%2018@#2019";

    private Des() {
    }

    /** The clear text of an encoded value, or null when the value is not one under the key. */
    static String decode(String hex) {
        if (hex.length() < 16 || hex.length() % 16 != 0 || !hex.matches("[0-9A-F]+")) return null;
        try {
            byte[] raw = new byte[hex.length() / 2];
            for (int i = 0; i < raw.length; i++) raw[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            String clear = new String(cipher(Cipher.DECRYPT_MODE, KEY).doFinal(raw), StandardCharsets.UTF_8);
            // plain hex that is no encoded value can still end in valid padding; such output is not text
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
