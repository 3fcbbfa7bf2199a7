package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import org.junit.Test;

/** An AC-4 stream goes through the project's Ac4Extractor from the player; its frames come out as timed samples. */
public class Ac4ExtractorTest {
    /** Six 104-byte frames: sync word 0xAC40, size 100, 48 kHz at 30 frames a second. */
    static byte[] stream() {
        return stream(4);
    }

    /** Six such frames at 48 kHz with the frame rate of frameRateIndex. */
    static byte[] stream(int frameRateIndex) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < 6; i++) {
            out.write(0xAC);
            out.write(0x40);
            out.write(0);
            out.write(100);
            byte[] payload = new byte[100];
            // bitstream_version 2, sequence_counter i, no wait frames, fs_index 1, frame_rate_index
            int bits = (2 << 16) | (i << 6) | (1 << 4) | frameRateIndex;
            payload[0] = (byte) (bits >> 10);
            payload[1] = (byte) (bits >> 2);
            payload[2] = (byte) ((bits & 3) << 6);
            out.write(payload, 0, payload.length);
        }
        return out.toByteArray();
    }

    @Test
    public void sniffAcceptsAc4AndRejectsOtherData() throws Exception {
        byte[] data = stream();
        assertTrue(new Ac4Extractor().sniff(new DefaultExtractorInput(new ByteArrayInputStream(data), 0, data.length)));
        byte[] noise = new byte[9000];
        Arrays.fill(noise, (byte) 0x11);
        assertFalse(new Ac4Extractor().sniff(new DefaultExtractorInput(new ByteArrayInputStream(noise), 0, noise.length)));
    }

    @Test
    public void playerReadsEveryFrameWithItsTime() throws Exception {
        PlayerImpl player = prepared(stream());
        assertEquals(4, player.playbackState());
        assertEquals(7, player.samples.size());
        assertTrue(player.samples.get(0).contains("audio/ac4"));
        assertEquals("track 0 time=0 size=104 flags=1", player.samples.get(1));
        assertEquals("track 0 time=33333 size=104 flags=1", player.samples.get(2));
        assertEquals("track 0 time=166665 size=104 flags=1", player.samples.get(6));
    }

    @Test
    public void framesOfOtherRatesTakeTheirLengths() throws Exception {
        // 29.97 frames a second: 1601 or 1602 samples, 8008 over every five frames.
        assertEquals("track 0 time=166833 size=104 flags=1", prepared(stream(3)).samples.get(6));
        // 2048-sample frames (index 13) at 48 kHz.
        assertEquals("track 0 time=42666 size=104 flags=1", prepared(stream(13)).samples.get(2));
    }

    private static PlayerImpl prepared(byte[] data) throws Exception {
        File file = File.createTempFile("sample", ".ac4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        PlayerImpl player = new PlayerImpl(() -> new Extractor[] {new Ac4Extractor()});
        assertTrue(player.prepare(file));
        return player;
    }
}
