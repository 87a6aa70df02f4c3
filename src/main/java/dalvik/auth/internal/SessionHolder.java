/*
 * Holds the current mode as a plain int, set through setMode.
 */
package dalvik.auth.internal;

/**
 * The session with the scooter and the mode it works in.
 */
public final class SessionHolder {
    public int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }
}
