package unnamed;

import java.util.ArrayList;

/**
 * A passed file check, with what was verified (for an APK: the signature schemes, e.g. "v2+v3")
 * and the SHA-256 digests (hex) of the signer certificates.
 */
public final class VerifyResult implements VerifyOutcome {
    public final String detail;
    public final ArrayList signers;

    public VerifyResult(String detail) {
        this(detail, new ArrayList());
    }

    public VerifyResult(String detail, ArrayList signers) {
        this.detail = detail;
        this.signers = signers;
    }
}
