package dalvik.auth.internal;

/**
 * Hidden strings under another name: see StringDecoder.
 */
public final class EncodedStrings extends StringDecoder {
}
