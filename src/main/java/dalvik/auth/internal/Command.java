/*
 * Encodes a command to the scooter into the byte frame that SC writes; Write is the one concrete
 * kind, sending a two-byte register value.
 */
package dalvik.auth.internal;

/**
 * A command to the scooter, sent as a serial frame.
 */
public class Command {
    public final Header header;
    public final int command;
    public final byte index;
    public final byte[] payload;

    public Command(Header header, int command, byte index, byte[] payload) {
        this.header = header;
        this.command = command;
        this.index = index;
        this.payload = payload;
    }

    /**
     * 0x55 0xAA, length (payload + 2), address, command, index, payload, then the 16-bit one's
     * complement of the byte sum from length to the end of the payload, little-endian.
     */
    public byte[] frame() {
        // Two start bytes, four header bytes and two checksum bytes add 8 to the payload length.
        byte[] frame = new byte[payload.length + 8];
        frame[0] = 0x55;
        frame[1] = (byte) 0xAA;
        // The length byte wraps past 255, so a payload must stay at or below 253 bytes to fit.
        frame[2] = (byte) (payload.length + 2);
        frame[3] = (byte) header.address;
        frame[4] = (byte) command;
        frame[5] = index;
        System.arraycopy(payload, 0, frame, 6, payload.length);
        int sum = 0;
        // Example, Write(CTL, 0x10, 1): the bytes 04 20 03 10 01 00 sum to 0x38; the inverted sum
        // masked to 16 bits is 0xFFC7, stored as C7 FF.
        for (int i = 2; i < payload.length + 6; i++) {
            sum += frame[i] & 0xFF;
        }
        sum = ~sum & 0xFFFF;
        frame[payload.length + 6] = (byte) sum;
        frame[payload.length + 7] = (byte) (sum >> 8);
        return frame;
    }

    /**
     * Writes a 16-bit value to a register.
     */
    public static final class Write extends Command {
        public Write(Header header, byte index, short value) {
            // Low byte first: the value 0x0102 gives the payload 02 01.
            super(header, 0x03, index, new byte[] {(byte) value, (byte) (value >> 8)});
        }
    }
}
