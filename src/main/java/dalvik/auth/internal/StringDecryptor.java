/*
 * Forwards each id unchanged to StringDecoder.decode, so both classes return identical tokens.
 */
package dalvik.auth.internal;

/**
 * Hidden strings under another name: see StringDecoder.
 */
public final class StringDecryptor {
    public static String decrypt(long id) {
        return StringDecoder.decode(id);
    }
}
