/*
 * Checks an APK's signatures and reports them as a VerificationResult. verify runs the JAR (v1)
 * check first, then locates the ZIP end record and central directory, reads the pairs of the APK
 * Signing Block just before them, and checks the v2 and v3 blocks found there. Each v2/v3 signer's
 * signed data is parsed from nested length-prefixed buffers, its strongest supported signature is
 * verified with its public key, and the digest it signs is compared with a chunked digest of the
 * file. Content digests are cached by digest name and shared by every signer of both schemes, so
 * each is computed at most once per verify call. Malformed block lengths throw IOException, which
 * verify does not catch.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Checks the signatures of an APK file: the JAR signature (v1) and the APK Signature Scheme v2
 * and v3 blocks (signed digests of the file's contents, checked against the signers' keys).
 * minSdk is the lowest SDK the app runs on: below 24 a v1 signature is required.
 */
public final class SignatureVerifier {
    /**
     * Ids of pairs in the APK Signing Block; readSigningBlock keys its map by these.
     */
    private static final int V2_BLOCK_ID = 0x7109871a;
    private static final int V3_BLOCK_ID = 0xf05368c0;
    /**
     * Content digests are taken over 1 MiB (1,048,576-byte) chunks.
     */
    private static final int CHUNK_SIZE = 1024 * 1024;

    private final File apk;
    private final int minSdk;

    public SignatureVerifier(File apk, Integer minSdk) {
        this.apk = apk;
        // A null minSdk becomes 1, which is below 24, so a v1 signature is then required.
        this.minSdk = minSdk != null ? minSdk.intValue() : 1;
    }

    /** Reads the file and checks every signature scheme found in it. */
    public VerificationResult verify() throws Exception {
        VerificationResult result = new VerificationResult();
        // The v1 check opens the file as a JarFile on its own, before the RandomAccessFile below
        // is opened.
        ArrayList v1Certificates = verifyV1(result);
        ArrayList v2Certificates = null;
        ArrayList v3Certificates = null;
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long[] zip = findCentralDirectory(file);
            if (zip == null) {
                result.primaryErrors.add(new SignatureError("zip", "no end of central directory"));
            } else {
                Map<Integer, ByteBuffer> blocks = new HashMap<>();
                // When there is no signing block, blockStart is the central directory offset and
                // the map stays empty, so neither v2 nor v3 is checked.
                long blockStart = readSigningBlock(file, zip[1], blocks);
                Map<String, byte[]> contentDigests = new HashMap<>();
                if (blocks.containsKey(V2_BLOCK_ID)) {
                    result.v2Signed = true;
                    v2Certificates = verifyBlock("v2", blocks.get(V2_BLOCK_ID), false, file, blockStart, zip, contentDigests, result);
                }
                if (blocks.containsKey(V3_BLOCK_ID)) {
                    result.v3Signed = true;
                    v3Certificates = verifyBlock("v3", blocks.get(V3_BLOCK_ID), true, file, blockStart, zip, contentDigests, result);
                }
            }
        }
        // A v1 check that failed with an exception still set v1Signed, so it is reported as that
        // error, not as no signature.
        if (!result.v1Signed && !result.v2Signed && !result.v3Signed) {
            result.primaryErrors.add(new SignatureError("apk", "no signature found"));
        } else if (!result.v1Signed && minSdk < 24) {
            result.primaryErrors.add(new SignatureError("v1", "missing, required below API 24 (minSdk " + minSdk + ")"));
        }
        // Certificates come from the newest scheme that yielded any: v3, else v2, else v1.
        ArrayList certificates = v3Certificates != null ? v3Certificates : v2Certificates != null ? v2Certificates : v1Certificates;
        if (certificates != null) {
            result.certificates.addAll(certificates);
        }
        boolean clean = result.primaryErrors.isEmpty();
        for (Object snapshot : result.snapshots) {
            clean &= ((Snapshot) snapshot).details.isEmpty();
        }
        // Verified only with no primary errors, no details in any snapshot, and at least one
        // certificate.
        result.verified = clean && !result.certificates.isEmpty();
        return result;
    }

    /** The v1 (JAR) check: every entry outside META-INF must be signed, and all by the same signers. */
    private ArrayList verifyV1(VerificationResult result) {
        ArrayList certificates = null;
        try (JarFile jar = new JarFile(apk, true)) {
            boolean hasSignatureFile = false;
            Enumeration<JarEntry> names = jar.entries();
            while (names.hasMoreElements()) {
                // Upper-cased for this scan only, so a lower-case signature file name still
                // counts; the skip below matches META-INF/ case-sensitively.
                String name = names.nextElement().getName().toUpperCase(java.util.Locale.ROOT);
                hasSignatureFile |= name.startsWith("META-INF/") && name.endsWith(".SF");
            }
            // Without a signature file or a manifest the APK is not v1-signed: v1Signed stays
            // false and no snapshot is added.
            if (!hasSignatureFile || jar.getManifest() == null) {
                return null;
            }
            result.v1Signed = true;
            SnapshotSource signer = new SnapshotSource("v1 signer");
            byte[] buffer = new byte[8192];
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                    continue;
                }
                try (InputStream in = jar.getInputStream(entry)) {
                    while (in.read(buffer) != -1) {
                        // Reading to the end makes JarFile check the entry's digest.
                    }
                }
                // Certificates are only known once the entry has been read to its end.
                Certificate[] entryCertificates = entry.getCertificates();
                if (entryCertificates == null || entryCertificates.length == 0) {
                    signer.details.add(new SignatureError("v1", "unsigned entry " + entry.getName()));
                    // Only the first unsigned entry or signer mismatch is recorded; the loop stops
                    // there.
                    break;
                }
                ArrayList entrySigners = new ArrayList(Arrays.asList(entryCertificates));
                if (certificates == null) {
                    certificates = entrySigners;
                } else if (!certificates.equals(entrySigners)) {
                    signer.details.add(new SignatureError("v1", "entry " + entry.getName() + " has other signers"));
                    break;
                }
            }
            if (certificates != null) {
                signer.items.addAll(certificates);
            }
            // Added even when every entry is in META-INF, in which case the snapshot has no items
            // and null is returned.
            result.snapshots.add(new Snapshot(signer));
        } catch (SecurityException | IOException e) {
            // A digest mismatch while reading an entry, or any failure to open or read the JAR,
            // becomes a v1 primary error.
            result.v1Signed = true;
            result.primaryErrors.add(new SignatureError("v1", String.valueOf(e.getMessage())));
            return null;
        }
        return certificates;
    }

    /** {end of central directory offset, central directory offset, central directory size}, or null. */
    private static long[] findCentralDirectory(RandomAccessFile file) throws IOException {
        long length = file.length();
        // The end record is 22 bytes plus a comment of at most 0xffff bytes, so it lies within
        // this many bytes of the end; a file shorter than 22 bytes leaves the loop empty and gives
        // null.
        int maxScan = (int) Math.min(length, 22 + 0xffff);
        byte[] tail = new byte[maxScan];
        file.seek(length - maxScan);
        file.readFully(tail);
        ByteBuffer buffer = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = maxScan - 22; i >= 0; i--) {
            // Besides the record's constant, its comment length must reach exactly to the file's
            // end; scanning backwards from a record with no comment takes the last record that
            // does.
            if (buffer.getInt(i) == 0x06054b50 && (buffer.getShort(i + 20) & 0xffff) == maxScan - 22 - i) {
                // Masked so the 32-bit size and offset read as unsigned.
                long cdSize = buffer.getInt(i + 12) & 0xffffffffL;
                long cdOffset = buffer.getInt(i + 16) & 0xffffffffL;
                return new long[] {length - maxScan + i, cdOffset, cdSize};
            }
        }
        return null;
    }

    /** Fills blocks (id -> value) from the APK Signing Block before the central directory; its start, or cdOffset when absent. */
    private static long readSigningBlock(RandomAccessFile file, long cdOffset, Map<Integer, ByteBuffer> blocks) throws IOException {
        // Too short for the 32-byte minimum a signing block needs before the central directory.
        if (cdOffset < 32) {
            return cdOffset;
        }
        byte[] footer = new byte[24];
        file.seek(cdOffset - 24);
        file.readFully(footer);
        ByteBuffer footerBuffer = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN);
        // The 16 bytes after the size must equal the block's fixed magic constant, else there is
        // no signing block.
        if (footerBuffer.getLong(8) != 0x20676953204b5041L || footerBuffer.getLong(16) != 0x3234206b636f6c42L) {
            return cdOffset;
        }
        long size = footerBuffer.getLong(0);
        // The size field leaves out its own leading 8 bytes: for size 100 and cdOffset 1000 the
        // block starts at 892 and its pairs are the 76 bytes from 900 to 976, before the 24-byte
        // footer.
        long start = cdOffset - size - 8;
        if (size < 24 || size > Integer.MAX_VALUE - 8 || start < 0) {
            throw new IOException("bad APK Signing Block size " + size);
        }
        byte[] block = new byte[(int) (size - 24)];
        file.seek(start + 8);
        file.readFully(block);
        ByteBuffer pairs = ByteBuffer.wrap(block).order(ByteOrder.LITTLE_ENDIAN);
        while (pairs.remaining() >= 12) {
            long pairLength = pairs.getLong();
            // A pair's length counts its 4-byte id as well as its value, so it must be at least 4
            // and fit in what is left.
            if (pairLength < 4 || pairLength > pairs.remaining()) {
                throw new IOException("bad APK Signing Block entry");
            }
            int id = pairs.getInt();
            ByteBuffer value = slice(pairs, (int) pairLength - 4);
            // A repeated id replaces the earlier value; fewer than 12 trailing bytes are ignored.
            blocks.put(id, value);
        }
        return start;
    }

    /** Checks each signer of a v2/v3 block; the certificates of its first signer. */
    private ArrayList verifyBlock(String scheme, ByteBuffer block, boolean v3, RandomAccessFile file, long blockStart,
            long[] zip, Map<String, byte[]> contentDigests, VerificationResult result) throws Exception {
        ArrayList firstCertificates = null;
        // duplicate() comes back big-endian, so the order is set again; the duplicate also leaves
        // the map's buffer untouched.
        ByteBuffer signers = lengthPrefixed(block.duplicate().order(ByteOrder.LITTLE_ENDIAN));
        int index = 0;
        while (signers.hasRemaining()) {
            index++;
            ByteBuffer signer = lengthPrefixed(signers);
            SnapshotSource source = new SnapshotSource(scheme + " signer #" + index);
            ByteBuffer signedData = lengthPrefixed(signer);
            if (v3) {
                // v3 signers hold two ints between the signed data and the signatures; they are
                // read past and not used.
                signer.getInt();
                signer.getInt();
            }
            ByteBuffer signatures = lengthPrefixed(signer);
            byte[] publicKeyBytes = bytes(lengthPrefixed(signer));
            // A separate view, so parsing digests and certificates does not move signedData, which
            // is later verified whole.
            ByteBuffer data = signedData.duplicate().order(ByteOrder.LITTLE_ENDIAN);
            ByteBuffer digests = lengthPrefixed(data);
            ByteBuffer certificateList = lengthPrefixed(data);
            ArrayList certificates = new ArrayList();
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            while (certificateList.hasRemaining()) {
                certificates.add(factory.generateCertificate(new ByteArrayInputStream(bytes(lengthPrefixed(certificateList)))));
            }
            source.items.addAll(certificates);
            String problem = checkSigner(scheme, signedData, signatures, publicKeyBytes, digests, certificates, file, blockStart, zip, contentDigests);
            if (problem != null) {
                source.details.add(new SignatureError(scheme, source.name + ": " + problem));
            }
            if (firstCertificates == null && !certificates.isEmpty()) {
                // Only the first certificate of the first signer that has any.
                firstCertificates = new ArrayList(certificates.subList(0, 1));
            }
            result.snapshots.add(new Snapshot(source));
        }
        if (index == 0) {
            // An empty signers list is a primary error; the block still counts as signed.
            result.primaryErrors.add(new SignatureError(scheme, "no signers"));
        }
        return firstCertificates;
    }

    /** Null when the signer's strongest supported signature and the content digest it signs check out, else what is wrong. */
    private String checkSigner(String scheme, ByteBuffer signedData, ByteBuffer signatures, byte[] publicKeyBytes, ByteBuffer digests,
            ArrayList certificates, RandomAccessFile file, long blockStart, long[] zip, Map<String, byte[]> contentDigests) throws Exception {
        if (certificates.isEmpty()) {
            return "no certificates";
        }
        // The key listed in the signer must equal, byte for byte, the key of its first
        // certificate.
        if (!Arrays.equals(((X509Certificate) certificates.get(0)).getPublicKey().getEncoded(), publicKeyBytes)) {
            return "public key does not match the certificate";
        }
        int bestAlgorithm = -1;
        byte[] bestSignature = null;
        while (signatures.hasRemaining()) {
            ByteBuffer entry = lengthPrefixed(signatures);
            int algorithm = entry.getInt();
            // Unknown algorithm ids are skipped; a later entry replaces the pick only if strictly
            // stronger, so with 0x0103 then 0x0104 the SHA-512 one (strength 2) wins, and between
            // equal strengths the first stays.
            if (digestName(algorithm) != null && (bestAlgorithm == -1 || strength(algorithm) > strength(bestAlgorithm))) {
                bestAlgorithm = algorithm;
                bestSignature = bytes(lengthPrefixed(entry));
            }
        }
        if (bestAlgorithm == -1) {
            return "no supported signature algorithm";
        }
        String keyAlgorithm = keyAlgorithm(bestAlgorithm);
        PublicKey key = KeyFactory.getInstance(keyAlgorithm).generatePublic(new X509EncodedKeySpec(publicKeyBytes));
        Signature signature = Signature.getInstance(signatureName(bestAlgorithm));
        // The two RSASSA-PSS ids need explicit parameters: MGF1 with the same hash, a salt as long
        // as the digest (32 or 64 bytes), trailer 1.
        if ((bestAlgorithm & 0xffff) == 0x0101) {
            signature.setParameter(new PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1));
        } else if ((bestAlgorithm & 0xffff) == 0x0102) {
            signature.setParameter(new PSSParameterSpec("SHA-512", "MGF1", MGF1ParameterSpec.SHA512, 64, 1));
        }
        signature.initVerify(key);
        // The signature covers the whole signed data; duplicate() keeps signedData's position for
        // any later use.
        signature.update(signedData.duplicate());
        if (!signature.verify(bestSignature)) {
            return "signature does not verify";
        }
        byte[] signedDigest = null;
        while (digests.hasRemaining()) {
            ByteBuffer entry = lengthPrefixed(digests);
            // The digest is looked up by the exact algorithm that was verified; if listed twice,
            // the last entry is used.
            if (entry.getInt() == bestAlgorithm) {
                signedDigest = bytes(lengthPrefixed(entry));
            }
        }
        if (signedDigest == null) {
            return "no digest for the signature's algorithm";
        }
        String digestName = digestName(bestAlgorithm);
        // Shared by all signers and both schemes, keyed by digest name.
        byte[] actual = contentDigests.get(digestName);
        if (actual == null) {
            actual = contentDigest(file, blockStart, zip, digestName);
            contentDigests.put(digestName, actual);
        }
        return MessageDigest.isEqual(actual, signedDigest) ? null : "content digest mismatch";
    }

    /** The chunked digest of the file's contents (before the signing block, central directory, end record). */
    private static byte[] contentDigest(RandomAccessFile file, long blockStart, long[] zip, String digestName) throws Exception {
        long eocdOffset = zip[0];
        // The end record is copied with its comment, up to the end of the file.
        byte[] eocd = new byte[(int) (file.length() - eocdOffset)];
        file.seek(eocdOffset);
        file.readFully(eocd);
        // The copy's central directory offset is set to blockStart, so the digest describes the
        // file as if the signing block were absent; the file itself is not changed.
        ByteBuffer.wrap(eocd).order(ByteOrder.LITTLE_ENDIAN).putInt(16, (int) blockStart);
        MessageDigest top = MessageDigest.getInstance(digestName);
        MessageDigest chunkDigest = MessageDigest.getInstance(digestName);
        // Chunks of all three sections; for example a 3,000,000-byte first section gives 3 chunks.
        long chunks = chunkCount(blockStart) + chunkCount(zip[2]) + chunkCount(eocd.length);
        // The top-level digest is a 0x5a byte, the chunk count, then each chunk's digest in file
        // order.
        top.update((byte) 0x5a);
        top.update(intLittleEndian((int) chunks));
        byte[] buffer = new byte[CHUNK_SIZE];
        // Each pair is {offset, length}: the contents before the signing block, then the central
        // directory.
        long[][] sections = {{0, blockStart}, {zip[1], zip[2]}};
        for (long[] section : sections) {
            for (long done = 0; done < section[1]; ) {
                int length = (int) Math.min(CHUNK_SIZE, section[1] - done);
                file.seek(section[0] + done);
                file.readFully(buffer, 0, length);
                top.update(chunk(chunkDigest, buffer, 0, length));
                done += length;
            }
        }
        // The end record copy is chunked from memory, as it was already read and changed above.
        for (int done = 0; done < eocd.length; done += CHUNK_SIZE) {
            top.update(chunk(chunkDigest, eocd, done, Math.min(CHUNK_SIZE, eocd.length - done)));
        }
        return top.digest();
    }

    /**
     * A chunk's digest is a 0xa5 byte, its length as four little-endian bytes, then its data;
     * digest() also resets the MessageDigest so it can be reused for the next chunk.
     */
    private static byte[] chunk(MessageDigest digest, byte[] data, int offset, int length) {
        digest.update((byte) 0xa5);
        digest.update(intLittleEndian(length));
        digest.update(data, offset, length);
        return digest.digest();
    }

    private static long chunkCount(long size) {
        // Rounds up: sizes 1 to 1,048,576 give 1 chunk, 0 gives 0.
        return (size + CHUNK_SIZE - 1) / CHUNK_SIZE;
    }

    private static byte[] intLittleEndian(int value) {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array();
    }

    /**
     * Supported algorithm ids by their digest; null marks an id checkSigner skips.
     */
    private static String digestName(int algorithm) {
        switch (algorithm) {
            case 0x0101: case 0x0103: case 0x0201: case 0x0301:
                return "SHA-256";
            case 0x0102: case 0x0104: case 0x0202:
                return "SHA-512";
            default:
                return null;
        }
    }

    /**
     * Only used to rank algorithms, so SHA-512 ones outrank SHA-256 ones.
     */
    private static int strength(int algorithm) {
        return "SHA-512".equals(digestName(algorithm)) ? 2 : 1;
    }

    /**
     * Only reached with ids digestName accepts, so the RSA default covers the RSA ids 0x0101 to
     * 0x0104.
     */
    private static String keyAlgorithm(int algorithm) {
        switch (algorithm) {
            case 0x0201: case 0x0202:
                return "EC";
            case 0x0301:
                return "DSA";
            default:
                return "RSA";
        }
    }

    private static String signatureName(int algorithm) {
        switch (algorithm) {
            case 0x0101: case 0x0102:
                return "RSASSA-PSS";
            case 0x0103:
                return "SHA256withRSA";
            case 0x0104:
                return "SHA512withRSA";
            case 0x0201:
                return "SHA256withECDSA";
            case 0x0202:
                return "SHA512withECDSA";
            // Only 0x0301 reaches here among the ids digestName accepts.
            default:
                return "SHA256withDSA";
        }
    }

    /** The next length-prefixed (uint32) part of buffer, as its own little-endian buffer; buffer moves past it. */
    private static ByteBuffer lengthPrefixed(ByteBuffer buffer) throws IOException {
        if (buffer.remaining() < 4) {
            throw new IOException("truncated signature block");
        }
        // Read in the buffer's own order, which is why every buffer here is set to little-endian.
        int length = buffer.getInt();
        if (length < 0 || length > buffer.remaining()) {
            throw new IOException("bad length " + length + " in signature block");
        }
        // The returned part shares content with buffer and starts at position 0.
        return slice(buffer, length);
    }

    private static ByteBuffer slice(ByteBuffer buffer, int length) {
        // slice() starts at buffer's position and comes back big-endian, hence the limit and the
        // order set here.
        ByteBuffer part = buffer.slice();
        part.limit(length);
        buffer.position(buffer.position() + length);
        return part.order(ByteOrder.LITTLE_ENDIAN);
    }

    private static byte[] bytes(ByteBuffer buffer) {
        // Copies the buffer's remaining bytes and leaves it at its limit.
        byte[] out = new byte[buffer.remaining()];
        buffer.get(out);
        return out;
    }
}
