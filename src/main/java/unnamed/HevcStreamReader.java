/*
 * Splits an HEVC stream carried in transport-stream payloads into NAL units, sending every byte to
 * the track output while marking where each access unit starts. createTracks must run first,
 * because consume and packetFinished check the track output and the sample reader that it creates.
 * consume scans each chunk for start codes; at every boundary finishAccessUnit closes the previous
 * NAL unit and startNalUnit opens the next, while consumeNalData feeds the bytes in between to the
 * parameter-set and SEI buffers. Once VPS, SPS and PPS are all complete, the format is emitted
 * once and writingSample turns on; seek clears the stream position state.
 */
package unnamed;

import java.util.Collections;

public final class HevcStreamReader implements PacketReader
{
    /**
     * Set in createTracks and copied into the emitted format's id.
     */
    public String formatId;
    /**
     * PES time of the current packet, set by setTimestamp; starts at, and is reset by seek to,
     * Long.MIN_VALUE + 1.
     */
    public long pesTimeUs;
    /**
     * Start-code state that findNalUnit carries between calls, so a start code split across two
     * chunks is still found; cleared on seek.
     */
    public final boolean[] prefixFlags;
    /**
     * Prefix (type 39) and suffix (type 40) SEI collectors stay active for the whole stream,
     * unlike the parameter-set buffers.
     */
    public final NalBuffer prefixSei;
    public HevcSampleReader sampleReader;
    /**
     * One reusable parsable view over whichever SEI buffer has just completed.
     */
    public final NalUnit seiBuffer;
    /**
     * Collectors for HEVC NAL types 32, 33 and 34 (VPS, SPS, PPS), fed only until the format has
     * been emitted.
     */
    public final NalBuffer vps;
    public final NalBuffer sps;
    public final NalBuffer suffixSei;
    public TrackOutput trackOutput;
    /**
     * Its writer is cast to SampleWriter to receive SEI payloads and track selection; its own
     * createTracks runs after this reader's track is made.
     */
    public final FieldEntry tracks;
    /**
     * Bytes seen since the last seek; consume adds each whole chunk before scanning it, so a start
     * code's absolute position is totalBytes minus the bytes from that code to the chunk end.
     */
    public long totalBytes;
    public final NalBuffer pps;
    /**
     * Turns true once the format is emitted; it gates sample output and stops the parameter-set
     * buffers from collecting.
     */
    public boolean writingSample;
    
    public HevcStreamReader(final FieldEntry tracks) {
        this.tracks = tracks;
        this.prefixFlags = new boolean[3];
        this.vps = new NalBuffer(32);
        this.sps = new NalBuffer(33);
        this.pps = new NalBuffer(34);
        this.prefixSei = new NalBuffer(39);
        this.suffixSei = new NalBuffer(40);
        this.pesTimeUs = -9223372036854775807L;
        this.seiBuffer = new NalUnit();
    }
    
    /**
     * Called at each NAL boundary: n is the byte count from the new start code to the chunk end,
     * n2 the number of bytes to discard from the buffers' tail, n3 the absolute position of the
     * new start code and n4 the PES time.
     */
    public final void finishAccessUnit(final int n, final int n2, final long n3, final long n4) {
        final SampleWriter sampleWriter = (SampleWriter)this.tracks.writer;
        final HevcSampleReader sampleReader = this.sampleReader;
        final boolean writingSample = this.writingSample;
        final boolean parameterSetSeen = sampleReader.parameterSetSeen;
        final boolean b = true;
        // The first slice after a run of parameter sets belongs to the picture those sets began,
        // so only its IRAP flag is saved and no sample is cut.
        if (parameterSetSeen && sampleReader.firstSliceFlag) {
            sampleReader.savedIrap = sampleReader.isIrap;
            sampleReader.parameterSetSeen = false;
        }
        else if (sampleReader.startOfPicture || sampleReader.firstSliceFlag) {
            if (writingSample && sampleReader.hasPendingSample) {
                sampleReader.outputSample(n + (int)(n3 - sampleReader.startBytes));
            }
            sampleReader.savedStartBytes = sampleReader.startBytes;
            sampleReader.savedTimeUs = sampleReader.timeUs;
            sampleReader.savedIrap = sampleReader.isIrap;
            sampleReader.hasPendingSample = true;
        }
        if (!this.writingSample) {
            final NalBuffer vps = this.vps;
            vps.endNal(n2);
            final NalBuffer sps = this.sps;
            sps.endNal(n2);
            final NalBuffer pps = this.pps;
            pps.endNal(n2);
            // Initialization data is VPS, SPS and PPS concatenated in that order; the SPS is
            // parsed from offset 3 for dimensions, colour, aspect ratio, frame rate and sub-layer
            // count.
            if (vps.isComplete && sps.isComplete && pps.isComplete) {
                final String formatId = this.formatId;
                final int length = vps.length;
                final byte[] array = new byte[sps.length + length + pps.length];
                System.arraycopy((byte[])vps.data, 0, array, 0, length);
                System.arraycopy((byte[])sps.data, 0, array, vps.length, sps.length);
                System.arraycopy((byte[])pps.data, 0, array, vps.length + sps.length, pps.length);
                final SpsInfo parseSpsNal = NalUtil.parseSpsNal((byte[])sps.data, 3, sps.length, null);
                final ProfileTierLevel profileTierLevel = parseSpsNal.profileTierLevel;
                String buildCodecString;
                // The codecs string stays null when the SPS gives no profile/tier/level.
                if (profileTierLevel != null) {
                    buildCodecString = CodecUtil.buildCodecString(profileTierLevel.profileSpace, profileTierLevel.tierFlag, profileTierLevel.profileIdc, profileTierLevel.compatibilityFlags, profileTierLevel.constraintFlags, profileTierLevel.levelIdc);
                }
                else {
                    buildCodecString = null;
                }
                final FormatBuilder formatBuilder = new FormatBuilder();
                formatBuilder.id = formatId;
                formatBuilder.containerMimeType = MimeTypeUtil.of("video/mp2t");
                formatBuilder.sampleMimeType = MimeTypeUtil.of("video/hevc");
                formatBuilder.codecs = buildCodecString;
                formatBuilder.width = parseSpsNal.width;
                formatBuilder.height = parseSpsNal.height;
                // The two offsets each get 8 added before entering ColorDescription, and
                // maxSubLayers gets 1 added for the layer count.
                formatBuilder.colorInfo = new ColorDescription(parseSpsNal.colorSpace, parseSpsNal.colorTransfer, parseSpsNal.colorRange, parseSpsNal.widthOffset + 8, parseSpsNal.heightOffset + 8, null);
                formatBuilder.pixelAspectRatio = parseSpsNal.pixelAspectRatio;
                formatBuilder.frameRate = parseSpsNal.frameRate;
                formatBuilder.temporalLayers = parseSpsNal.maxSubLayers + 1;
                formatBuilder.initializationData = Collections.singletonList(array);
                final Format outputFormat = new Format(formatBuilder);
                this.trackOutput.format(outputFormat);
                final int trackIdInt = outputFormat.trackId;
                // -1 marks a format without a track id; the check below also rejects any other
                // negative id.
                if (trackIdInt == -1) {
                    Failures.unreachable();
                    return;
                }
                Checks.checkArgument(trackIdInt >= 0 && b);
                sampleWriter.trackId = trackIdInt;
                sampleWriter.selectTrack(trackIdInt);
                this.writingSample = true;
            }
        }
        final NalBuffer prefixSei = this.prefixSei;
        // For each SEI buffer that completes at this boundary, the length is recomputed by
        // NalUtil.unescapedLength, the first 5 bytes are skipped, and the rest goes to the writer
        // stamped with the PES time.
        if (prefixSei.endNal(n2)) {
            final int unescapedLength = NalUtil.unescapedLength((byte[])prefixSei.data, prefixSei.length);
            final NalUnit seiBuffer = this.seiBuffer;
            seiBuffer.setData((byte[])prefixSei.data, unescapedLength);
            seiBuffer.skipBytes(5);
            sampleWriter.appendSample(n4, seiBuffer);
        }
        final NalBuffer suffixSei = this.suffixSei;
        if (suffixSei.endNal(n2)) {
            final int unescapedLength2 = NalUtil.unescapedLength((byte[])suffixSei.data, suffixSei.length);
            final NalUnit seiBuffer2 = this.seiBuffer;
            seiBuffer2.setData((byte[])suffixSei.data, unescapedLength2);
            seiBuffer2.skipBytes(5);
            sampleWriter.appendSample(n4, seiBuffer2);
        }
    }
    
    /**
     * Handles bytes data[n, n2) lying inside one NAL unit; while a slice header is awaited, it
     * looks for the byte two past the NAL start, after the two-byte header, whose top bit sets
     * firstSliceFlag, with headerBytesRead carrying progress across chunks.
     */
    public final void consumeNalData(final byte[] data, final int n, final int n2) {
        final HevcSampleReader sampleReader = this.sampleReader;
        if (sampleReader.awaitingSliceHeader) {
            final int headerBytesRead = sampleReader.headerBytesRead;
            // Example: headerBytesRead 1 and a chunk starting at n = 0 give n3 = 1, so data[1] is
            // the flag byte; if the chunk ends first, its length is added to headerBytesRead
            // instead.
            final int n3 = n + 2 - headerBytesRead;
            if (n3 < n2) {
                sampleReader.firstSliceFlag = ((data[n3] & 0x80) != 0x0);
                sampleReader.awaitingSliceHeader = false;
            }
            else {
                sampleReader.headerBytesRead = n2 - n + headerBytesRead;
            }
        }
        // Parameter-set buffers are fed only before the format is known; SEI buffers always are.
        if (!this.writingSample) {
            this.vps.appendBytes(data, n, n2);
            this.sps.appendBytes(data, n, n2);
            this.pps.appendBytes(data, n, n2);
        }
        this.prefixSei.appendBytes(data, n, n2);
        this.suffixSei.appendBytes(data, n, n2);
    }
    
    /**
     * Each chunk is written to the track output whole before it is scanned; bytes before each
     * start code close the current NAL unit, and the code opens the next.
     */
    @Override
    public final void consume(final NalUnit nalUnit) {
        Checks.checkNotNull(this.trackOutput);
        final int sdkInt = Util.SDK_INT;
        while (nalUnit.bytesLeft() > 0) {
            final int position = nalUnit.position;
            final int limit = nalUnit.limit;
            final byte[] data = nalUnit.data;
            this.totalBytes += nalUnit.bytesLeft();
            this.trackOutput.sampleData(nalUnit, nalUnit.bytesLeft(), 0);
            int startCodeOffset = position;
            while (startCodeOffset < limit) {
                final int nalUnitOffset = NalUtil.findNalUnit(data, startCodeOffset, limit, this.prefixFlags);
                // No start code remains in this chunk, so the rest belongs to the current NAL
                // unit, which stays open for the next chunk.
                if (nalUnitOffset == limit) {
                    this.consumeNalData(data, startCodeOffset, limit);
                    return;
                }
                // NAL unit type from the header byte after the start code
                final int n = (data[nalUnitOffset + 3] & 0x7E) >> 1;
                int n2 = nalUnitOffset;
                int n3;
                // A zero byte just before the three-byte code means a four-byte start code; n2
                // moves back to include it, and n3 is the code length used to step past it.
                if (nalUnitOffset > 0) {
                    n2 = nalUnitOffset;
                    if (data[nalUnitOffset - 1] == 0) {
                        n2 = nalUnitOffset - 1;
                        n3 = 4;
                    }
                    else {
                        n3 = 3;
                    }
                }
                else {
                    n3 = 3;
                }
                // n4 goes negative when the matched start code began in the previous chunk; its
                // magnitude, the count of code bytes already appended to the buffers, is passed to
                // finishAccessUnit as the number to discard.
                final int n4 = n2 - startCodeOffset;
                if (n4 > 0) {
                    this.consumeNalData(data, startCodeOffset, n2);
                }
                // Example: chunk [0, 200), totalBytes now 1000 and a four-byte code at 49 give n5
                // = 151 and n6 = 849, and scanning resumes at 53.
                final int n5 = limit - n2;
                final long n6 = this.totalBytes - n5;
                int n7;
                if (n4 < 0) {
                    n7 = -n4;
                }
                else {
                    n7 = 0;
                }
                this.finishAccessUnit(n5, n7, n6, this.pesTimeUs);
                this.startNalUnit(n5, n, n6, this.pesTimeUs);
                startCodeOffset = n2 + n3;
            }
        }
    }
    
    /**
     * When b is true the writer's selection is reset to 0 and the pending access unit is flushed:
     * type 48 is at least 32 and not 40, so startNalUnit outputs any pending sample, but it lies
     * outside 32–35 and 39, so no parameter-set run begins.
     */
    @Override
    public final void packetFinished(final boolean b) {
        Checks.checkNotNull(this.trackOutput);
        final int sdkInt = Util.SDK_INT;
        if (b) {
            ((SampleWriter)this.tracks.writer).selectTrack(0);
            this.finishAccessUnit(0, 0, this.totalBytes, this.pesTimeUs);
            this.startNalUnit(0, 48, this.totalBytes, this.pesTimeUs);
        }
    }
    
    /**
     * Resets position, timestamp, start-code state and all five buffers; the sample reader's flags
     * are cleared only if createTracks has made it, and writingSample is left as it is, so
     * parameter sets are not collected again.
     */
    @Override
    public final void seek() {
        this.totalBytes = 0L;
        this.pesTimeUs = -9223372036854775807L;
        NalUtil.clearPrefixFlags(this.prefixFlags);
        this.vps.reset();
        this.sps.reset();
        this.pps.reset();
        this.prefixSei.reset();
        this.suffixSei.reset();
        ((SampleWriter)this.tracks.writer).selectTrack(0);
        final HevcSampleReader sampleReader = this.sampleReader;
        if (sampleReader != null) {
            sampleReader.awaitingSliceHeader = false;
            sampleReader.firstSliceFlag = false;
            sampleReader.startOfPicture = false;
            sampleReader.hasPendingSample = false;
            sampleReader.parameterSetSeen = false;
        }
    }
    
    @Override
    public final void setTimestamp(final int n, final long pesTimeUs) {
        this.pesTimeUs = pesTimeUs;
    }
    
    /**
     * generateNewId runs before formatId and trackId are read, with checkInitialized before each
     * read; the track is requested with type 2, and the new sample reader writes to it.
     */
    @Override
    public final void createTracks(final ExtractorOutput output, final TrackIdGenerator idAllocator) {
        idAllocator.generateNewId();
        idAllocator.checkInitialized();
        this.formatId = (String)idAllocator.formatId;
        idAllocator.checkInitialized();
        final TrackOutput trackSink = this.trackOutput = output.track(idAllocator.trackId, 2);
        this.sampleReader = new HevcSampleReader(trackSink);
        // Downstream tracks are created after this reader's own, using the same id allocator.
        this.tracks.createTracks(output, idAllocator);
    }
    
    /**
     * Opens a NAL unit of type n2 at absolute position startBytes; n is the byte count passed on
     * if a pending sample is output here.
     */
    public final void startNalUnit(final int n, final int n2, final long startBytes, final long timeUs) {
        final HevcSampleReader sampleReader = this.sampleReader;
        final boolean writingSample = this.writingSample;
        sampleReader.firstSliceFlag = false;
        sampleReader.startOfPicture = false;
        sampleReader.timeUs = timeUs;
        sampleReader.headerBytesRead = 0;
        sampleReader.startBytes = startBytes;
        // Types from 32 up, except suffix SEI (40), end a picture's slice data, so a pending
        // sample is output unless a parameter-set run is already under way.
        if (n2 >= 32 && n2 != 40) {
            if (sampleReader.hasPendingSample && !sampleReader.parameterSetSeen) {
                if (writingSample) {
                    sampleReader.outputSample(n);
                }
                sampleReader.hasPendingSample = false;
            }
            // Types 32–35 and prefix SEI start or continue a parameter-set run; startOfPicture is
            // true only for the first unit of the run.
            if ((32 <= n2 && n2 <= 35) || n2 == 39) {
                sampleReader.startOfPicture = (sampleReader.parameterSetSeen ^ true);
                sampleReader.parameterSetSeen = true;
            }
        }
        // Types 16–21 are IRAP pictures; a slice header is awaited for those and for types 0–9,
        // which lets consumeNalData read their first-slice flag.
        sampleReader.isIrap = (16 <= n2 && n2 <= 21);
        sampleReader.awaitingSliceHeader = (sampleReader.isIrap || n2 <= 9);
        if (!this.writingSample) {
            this.vps.startNal(n2);
            this.sps.startNal(n2);
            this.pps.startNal(n2);
        }
        this.prefixSei.startNal(n2);
        this.suffixSei.startNal(n2);
    }
}
