/*
 * Lists the three setup modes: DEFAULT, COMPAT and QUICK_SETUP.
 */
package dalvik.auth.internal;

public enum SetupMode {
  DEFAULT, COMPAT, QUICK_SETUP;
}
