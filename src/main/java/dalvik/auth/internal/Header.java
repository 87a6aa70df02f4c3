/*
 * Each unit's address is written as byte 3 of every Command frame.
 */
package dalvik.auth.internal;

/**
 * The unit of the scooter that a frame is addressed to.
 */
public enum Header {
    CTL(0x20);

    public final int address;

    Header(int address) {
        this.address = address;
    }
}
