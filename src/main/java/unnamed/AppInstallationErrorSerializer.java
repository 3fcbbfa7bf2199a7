package unnamed;

import java.lang.annotation.Annotation;

/**
 * Builds the polymorphic serializer for the AppInstallationError hierarchy.
 */
public final class AppInstallationErrorSerializer {

    public static final AppInstallationErrorSerializer instance = new AppInstallationErrorSerializer();

    public final KSerializer serializer() {
        ClassRef baseClass = ClassRefs.of(AppInstallationError.class);
        // This array is matched index by index with the serializers array below. Reordering one
        // without the other pairs a class with the wrong serializer.
        ClassRef[] subclasses = {
            ClassRefs.of(InstallErrorCancelled.class), ClassRefs.of(InstallErrorAfterCancelled.class),
            ClassRefs.of(InstallErrorBeforeCorruptedPackage.class), ClassRefs.of(InstallErrorCorruptedPackage.class),
            ClassRefs.of(InstallErrorDowngradeNotAllowed.class), ClassRefs.of(InstallErrorAfterDowngrade.class),
            ClassRefs.of(InstallErrorPermissionRequired.class), ClassRefs.of(InstallErrorAfterPermissionRequired.class),
            ClassRefs.of(InstallErrorQueueFull.class), ClassRefs.of(InstallErrorInsufficientStorage.class),
            ClassRefs.of(InstallErrorPlatformVersion.class), ClassRefs.of(InstallErrorMissingCapabilities.class),
            ClassRefs.of(InstallErrorAfterMissingCapabilities.class), ClassRefs.of(InstallErrorPurchaseNotSupported.class),
            ClassRefs.of(InstallErrorSignatureMismatch.class), ClassRefs.of(InstallErrorVerificationRefused.class)
        };
        // Each object subtype gets a descriptor with a fixed serial name. That name is written
        // into serialized data to identify the subtype, so renaming it means previously written
        // data no longer matches.
        InstallErrorCancelled type1 = InstallErrorCancelled.INSTANCE;
        SerialDescriptorImpl t = new SerialDescriptorImpl("com.welbelor.store.core.applibrary.AppInstallationError.Cancelled", type1, new Annotation[0]);
        InstallErrorCorruptedPackage type4 = InstallErrorCorruptedPackage.INSTANCE;
        SerialDescriptorImpl t2 = new SerialDescriptorImpl("com.welbelor.store.core.applibrary.AppInstallationError.CorruptedPackage", type4, new Annotation[0]);
        InstallErrorDowngradeNotAllowed type5 = InstallErrorDowngradeNotAllowed.INSTANCE;
        SerialDescriptorImpl t3 = new SerialDescriptorImpl("com.welbelor.store.core.applibrary.AppInstallationError.DowngradeNotAllowed", type5, new Annotation[0]);
        InstallErrorPermissionRequired type7 = InstallErrorPermissionRequired.INSTANCE;
        SerialDescriptorImpl t4 = new SerialDescriptorImpl("com.welbelor.store.core.applibrary.AppInstallationError.InstallPermissionRequired", type7, new Annotation[0]);
        InstallErrorQueueFull type9 = InstallErrorQueueFull.INSTANCE;
        SerialDescriptorImpl t5 = new SerialDescriptorImpl("com.welbelor.store.core.applibrary.AppInstallationError.InstallationQueueFull", type9, new Annotation[0]);
        InstallErrorInsufficientStorage type10 = InstallErrorInsufficientStorage.INSTANCE;
        SerialDescriptorImpl t6 = new SerialDescriptorImpl("com.welbelor.store.core.applibrary.AppInstallationError.InsufficientStorageSpace", type10, new Annotation[0]);
        InstallErrorPlatformVersion type11 = InstallErrorPlatformVersion.INSTANCE;
        SerialDescriptorImpl t7 = new SerialDescriptorImpl("com.welbelor.store.core.applibrary.AppInstallationError.MinimumPlatformVersionNotSatisfied", type11, new Annotation[0]);
        InstallErrorMissingCapabilities type12 = InstallErrorMissingCapabilities.INSTANCE;
        SerialDescriptorImpl t8 = new SerialDescriptorImpl("com.welbelor.store.core.applibrary.AppInstallationError.MissingCapabilities", type12, new Annotation[0]);
        InstallErrorPurchaseNotSupported type14 = InstallErrorPurchaseNotSupported.INSTANCE;
        SerialDescriptorImpl t9 = new SerialDescriptorImpl("com.welbelor.store.core.applibrary.AppInstallationError.PurchaseNotSupported", type14, new Annotation[0]);
        InstallErrorSignatureMismatch type15 = InstallErrorSignatureMismatch.INSTANCE;
        SerialDescriptorImpl t10 = new SerialDescriptorImpl("com.welbelor.store.core.applibrary.AppInstallationError.SignatureMismatch", type15, new Annotation[0]);
        InstallErrorVerificationRefused type16 = InstallErrorVerificationRefused.INSTANCE;
        SerialDescriptorImpl t11 = new SerialDescriptorImpl("com.welbelor.store.core.applibrary.AppInstallationError.VerificationRefused", type16, new Annotation[0]);
        // The order must mirror subclasses exactly. Classes without a t descriptor use their own
        // serializer instances at the same positions.
        KSerializer[] serializers = {t, InstallErrorAfterCancelledSerializer.instance, InstallErrorBeforeCorruptedPackageSerializer.instance, t2, t3, InstallErrorAfterDowngradeSerializer.instance, t4, InstallErrorAfterPermissionRequiredSerializer.instance, t5, t6, t7, t8, InstallErrorAfterMissingCapabilitiesSerializer.instance, t9, t10, t11 };
        // This is the serial name of the base type itself.
        return new SealedClassSerializer("com.welbelor.store.core.applibrary.AppInstallationError", baseClass, subclasses, serializers, new Annotation[0]);
    }
}
