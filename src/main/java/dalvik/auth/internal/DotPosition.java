/*
 * Three named positions, BEGINNING, MIDDLE and AFTER_DOT, with no fields or methods.
 */
package dalvik.auth.internal;

public enum DotPosition {
  BEGINNING,
  MIDDLE,
  AFTER_DOT
}
