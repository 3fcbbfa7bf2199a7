/*
 * Builds the serializer for the AppInstallationError sealed hierarchy by pairing sixteen subclass
 * references with sixteen serializers given in the same order. Eleven subtypes use an object
 * descriptor built from a serial name and the subtype's INSTANCE. The other five reuse constants
 * from InstallErrorSerializer. The static instance is the entry point, and serializer() assembles
 * a new SealedClassSerializer on every call.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AppInstallationErrorSerializer {

    /**
     * Shared singleton; the class has no fields of its own, so one instance serves every caller.
     */
    public static final AppInstallationErrorSerializer instance = new AppInstallationErrorSerializer();

    /**
     * Nothing is cached, so each call allocates the descriptors and arrays again.
     */
    public final KSerializer serializer() {
        ClassRef baseClass = ClassRefs.of(AppInstallationErrorCancelledBase.class);
        ClassRef[] subclasses = {
            ClassRefs.of(InstallAborted.class), ClassRefs.of(DigestMismatch.class),
            ClassRefs.of(InstallBlocked.class), ClassRefs.of(InstallErrorCorruptedPackage.class),
            ClassRefs.of(VersionDowngrade.class), ClassRefs.of(DownloadFailed.class),
            ClassRefs.of(InstallPermissionMissing.class), ClassRefs.of(InstallerError.class),
            ClassRefs.of(InstallErrorQueueFull.class), ClassRefs.of(InstallErrorInsufficientStorage.class),
            ClassRefs.of(MinSdkTooHigh.class), ClassRefs.of(IncompatibleAbi.class),
            ClassRefs.of(IdentityMismatch.class), ClassRefs.of(InstallErrorPurchaseNotSupported.class),
            ClassRefs.of(InstallerMismatch.class), ClassRefs.of(NoIssue.class)
        };
        InstallAborted type1 = InstallAborted.INSTANCE;
        // The serial name given here differs from the Java class name: InstallAborted gets the
        // name ending in Cancelled, and InstallerMismatch the one ending in SignatureMismatch.
        SerialDescriptorImpl t = new SerialDescriptorImpl("com.welbelor.store.core.applibrary.AppInstallationError.Cancelled", type1, new Annotation[0]);
        InstallErrorCorruptedPackage type4 = InstallErrorCorruptedPackage.INSTANCE;
        SerialDescriptorImpl t2 = new SerialDescriptorImpl("com.welbelor.store.core.applibrary.AppInstallationError.CorruptedPackage", type4, new Annotation[0]);
        VersionDowngrade type5 = VersionDowngrade.INSTANCE;
        SerialDescriptorImpl t3 = new SerialDescriptorImpl("com.welbelor.store.core.applibrary.AppInstallationError.DowngradeNotAllowed", type5, new Annotation[0]);
        InstallPermissionMissing type7 = InstallPermissionMissing.INSTANCE;
        SerialDescriptorImpl t4 = new SerialDescriptorImpl("com.welbelor.store.core.applibrary.AppInstallationError.InstallPermissionRequired", type7, new Annotation[0]);
        InstallErrorQueueFull type9 = InstallErrorQueueFull.INSTANCE;
        SerialDescriptorImpl t5 = new SerialDescriptorImpl("com.welbelor.store.core.applibrary.AppInstallationError.InstallationQueueFull", type9, new Annotation[0]);
        InstallErrorInsufficientStorage type10 = InstallErrorInsufficientStorage.INSTANCE;
        SerialDescriptorImpl t6 = new SerialDescriptorImpl("com.welbelor.store.core.applibrary.AppInstallationError.InsufficientStorageSpace", type10, new Annotation[0]);
        MinSdkTooHigh type11 = MinSdkTooHigh.INSTANCE;
        SerialDescriptorImpl t7 = new SerialDescriptorImpl("com.welbelor.store.core.applibrary.AppInstallationError.MinimumPlatformVersionNotSatisfied", type11, new Annotation[0]);
        IncompatibleAbi type12 = IncompatibleAbi.INSTANCE;
        SerialDescriptorImpl t8 = new SerialDescriptorImpl("com.welbelor.store.core.applibrary.AppInstallationError.MissingCapabilities", type12, new Annotation[0]);
        InstallErrorPurchaseNotSupported type14 = InstallErrorPurchaseNotSupported.INSTANCE;
        SerialDescriptorImpl t9 = new SerialDescriptorImpl("com.welbelor.store.core.applibrary.AppInstallationError.PurchaseNotSupported", type14, new Annotation[0]);
        InstallerMismatch type15 = InstallerMismatch.INSTANCE;
        SerialDescriptorImpl t10 = new SerialDescriptorImpl("com.welbelor.store.core.applibrary.AppInstallationError.SignatureMismatch", type15, new Annotation[0]);
        NoIssue type16 = NoIssue.INSTANCE;
        SerialDescriptorImpl t11 = new SerialDescriptorImpl("com.welbelor.store.core.applibrary.AppInstallationError.VerificationRefused", type16, new Annotation[0]);
        // Entry i must serialize subclasses[i]. Index 0 pairs InstallAborted with t, index 1 pairs
        // DigestMismatch with CHECKSUM, and index 12 pairs IdentityMismatch with PACKAGE.
        // Reordering one array without the other hands values to the wrong serializer.
        KSerializer[] serializers = {t, InstallErrorSerializer.CHECKSUM, InstallErrorSerializer.CONCURRENT, t2, t3, InstallErrorSerializer.DOWNLOAD, t4, InstallErrorSerializer.INSTALLER, t5, t6, t7, t8, InstallErrorSerializer.PACKAGE, t9, t10, t11 };
        // The hierarchy's own serial name comes first, then the base class, the two parallel
        // arrays and an empty annotation array.
        return new SealedClassSerializer("com.welbelor.store.core.applibrary.AppInstallationError", baseClass, subclasses, serializers, new Annotation[0]);
    }
}
