/*
 * Declares a class with no members, so it holds no constants or behaviour.
 */
package dalvik.auth.internal;

public class ScanConstants {
}
