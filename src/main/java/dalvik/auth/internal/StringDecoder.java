/*
 * Turns an id into "#" followed by its decimal digits, so id 42 gives "#42" and id -5 gives "#-5";
 * equal ids always give equal tokens.
 */
package dalvik.auth.internal;

/**
 * The app's hidden strings are not decoded here: every id is answered with an opaque token made
 * from its own digits, and whatever reads such a value works with the token.
 */
public class StringDecoder {
    public static String decode(long id) {
        return "#" + id;
    }
}
