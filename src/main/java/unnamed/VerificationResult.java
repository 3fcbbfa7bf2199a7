package unnamed;

import java.util.ArrayList;

/**
 * What SignatureVerifier found: whether the APK verifies, which schemes sign it, the signer
 * certificates (X509Certificate), problems of the whole file (primaryErrors) and, per signer, a
 * Snapshot whose details hold that signer's problems.
 */
public final class VerificationResult {
    public boolean verified;
    public boolean v1Signed;
    public boolean v2Signed;
    public boolean v3Signed;
    public boolean v4Signed;
    public final ArrayList certificates = new ArrayList();
    public final ArrayList primaryErrors = new ArrayList();
    public final ArrayList snapshots = new ArrayList();
}
