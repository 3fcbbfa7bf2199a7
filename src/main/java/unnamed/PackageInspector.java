package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads packages for the APK validator through the package manager: archives and installed
 * packages, and the SHA-256 digests (lower-case hex) of their signing certificates.
 */
public final class PackageInspector {
    public final Object packageManager;

    public PackageInspector(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    /**
     * The signer digests of info: the current signers (all of them when the package has several,
     * else the signing history) from API 28, the legacy signatures before. Empty when none.
     */
    public static List signerDigestsOf(PackageInfo info) {
        Signature[] signatures;
        if (Build.VERSION.SDK_INT >= 28) {
            SigningInfo signingInfo = info.signingInfo;
            signatures = signingInfo == null ? null
                    : signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners() : signingInfo.getSigningCertificateHistory();
        } else {
            signatures = info.signatures;
        }
        ArrayList digests = new ArrayList();
        if (signatures != null) {
            for (Signature signature : signatures) {
                byte[] digest;
                try {
                    digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
                } catch (NoSuchAlgorithmException e) {
                    throw new IllegalStateException(e);
                }
                digests.add(ArrayCopyUtils.encode(digest, "", new Alphabet(17), 30));
            }
        }
        return digests;
    }
}
