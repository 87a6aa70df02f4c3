/*
 * A single public flag, true from construction until some caller sets it false.
 */
package dalvik.auth.internal;

/**
 * Whether a tick may still start a rewarded-ad load.
 */
public final class SettingsHolder {
    public boolean enabled = true;
}
