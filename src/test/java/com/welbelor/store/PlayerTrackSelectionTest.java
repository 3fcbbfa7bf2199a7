/*
 * Checks under Robolectric that a PlayerImpl, whose extractor factory yields one Ac4Extractor,
 * reports track 0 of an AC-4 clip as not played while the host lists no matching decoder, and as
 * played through a named decoder once one is registered. Both selectTracks calls use the same
 * prepared player, so the decoder registration between them is the only thing that changes the
 * outcome.
 */
package com.welbelor.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.AdaptiveTrackSelectionFactory;
import unnamed.Ac4Extractor;
import unnamed.Extractor;
import unnamed.PlayerImpl;
import unnamed.SelectionConfig;
import unnamed.SelectorParameters;
import unnamed.ServiceLocator;
import unnamed.SharedDefaults;

/** The player chooses a track only when the device has a decoder for it, and starts that decoder. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTrackSelectionTest {
    @After
    public void stopLocator() {
        ServiceLocator.stop();
    }

    private static AdaptiveTrackSelectionFactory selection() {
        return new AdaptiveTrackSelectionFactory(new SelectorParameters(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE),
                new SelectionConfig(true), true, new int[] {0});
    }

    @Test
    public void aTrackWithoutADecoderIsNotPlayed() throws Exception {
        PlayerImpl player = new PlayerImpl(() -> new Extractor[] {new Ac4Extractor()});
        assertTrue(player.prepare(new File("stubs/backend-data/files/clip.ac4")));
        assertEquals(Collections.singletonList("track 0 not played: no decoder for audio/ac4"), player.selectTracks(selection(), SharedDefaults.value));
        assertTrue(player.decoders.isEmpty());

        // hostCodecs resets ShadowMediaCodecList, then adds the non-encoder c2.host.ac4.decoder
        // for audio/ac4 (stereo, 48 kHz). It must run after the first selection and before the
        // second.
        StoreLauncher.Session.hostCodecs();
        assertEquals(Collections.singletonList("track 0 plays through decoder c2.host.ac4.decoder"), player.selectTracks(selection(), SharedDefaults.value));
        // Only the second selection starts a decoder, so the list goes from empty to one entry.
        assertEquals(1, player.decoders.size());
    }
}
