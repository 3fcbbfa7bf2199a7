package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to one of InstallationRunner's per-app suspend actions, invoked with (appId,
 * continuation): kind 0 cancels the app's installation, kind 1 pauses it, kind 2 resumes it (queues
 * it again).
 */
public final class InstallerCall extends FunctionReferenceImpl implements Function2 {
    public final InstallationRunner installer;
    public final int kind;

    public InstallerCall(int arity, InstallationRunner installer, Class owner, String name, String signature, int flags, int kind) {
        super(arity, installer, owner, name, signature, flags);
        this.installer = installer;
        this.kind = kind;
    }

    /** The cancel reference (kind 0). */
    public InstallerCall(InstallationRunner installer) {
        this(2, installer, InstallationRunner.class, "cancelInstallation",
                "cancelInstallation(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0);
    }

    @Override
    public Object invoke(Object app, Object cont) {
        String appId = (String) app;
        Continuation<? super kotlin.Unit> continuation = (Continuation) cont;
        switch (kind) {
            case 0:
                return installer.cancelInstallation(appId, continuation);
            case 1:
                return installer.pauseInstallation(appId, continuation);
            default:
                return installer.retryByPackage(appId, continuation);
        }
    }
}
