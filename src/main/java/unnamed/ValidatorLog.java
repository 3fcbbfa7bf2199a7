package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Log text of the APK validator, built only when the line is logged: kind 0 the archive's package
 * is not the expected one, kind 1 its version code is not the expected one.
 */
public final class ValidatorLog implements Function0<String> {
    public final VerifiableFile apk;
    public final ExpectedApp expected;
    public final int kind;

    public ValidatorLog(VerifiableFile apk, ExpectedApp expected, int kind) {
        this.apk = apk;
        this.expected = expected;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        if (kind == 0) {
            return "Package mismatch: expected " + expected.packageName + ", APK is " + apk.packageName;
        }
        return "Version mismatch for " + apk.packageName + ": expected " + expected.identity.versionCode
                + ", APK has " + apk.versionCode;
    }
}
