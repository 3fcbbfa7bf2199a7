/*
 * Checks BitReader on hand-built bytes: a limit given in bytes, the mode that skips a 0x03 after
 * two zero bytes, and Exp-Golomb decoding.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Edge cases of BitReader: zero-width reads, byte boundaries, emulation prevention and Exp-Golomb codes. */
public class BitReaderTest {
    @Test
    public void zeroBitsReadNothingAndAReadEndingOnTheLimitIsAllowed() {
        BitReader reader = new BitReader(new byte[] {(byte) 0xA5, (byte) 0xFF}, 2);
        assertEquals(0, reader.readBits(0));
        // 0xA5 is 10100101: the first three bits 101 give 5, and the remaining 13 bits, 00101 then
        // 11111111, give 0x5FF.
        assertEquals(5, reader.readBits(3));
        assertEquals(0x5FF, reader.readBits(13));
        assertEquals(0, reader.bitsRemaining());
    }

    @Test
    public void nalModeSkipsEmulationPreventionBytes() {
        BitReader reader = new BitReader(new byte[] {0, 0, 3, 1}, 0, 4);
        assertEquals(0, reader.readBits(16));
        // The 0x03 after the two zeros is skipped, so these 8 bits are the final 0x01.
        assertEquals(1, reader.readBits(8));
        assertFalse(reader.hasBitsAvailable(1));
    }

    @Test
    public void expGolombCodes() {
        // 1 | 010 | 011 | 00100 | 1: codes 0, 1, 2, 3 and 0.
        BitReader reader = new BitReader(new byte[] {(byte) 0xA6, 0x48}, 2);
        assertEquals(0, reader.readUnsignedExpGolomb());
        assertEquals(1, reader.readUnsignedExpGolomb());
        // The third code is 2, which the signed mapping turns into -1.
        assertEquals(-1, reader.readSignedExpGolomb());
        assertEquals(3, reader.readUnsignedExpGolomb());
        assertTrue(reader.readBit());
    }
}
