/*
 * Checked exception that carries an installation failure value plus a separate detail string,
 * exposed through its two getters.
 */
package com.welbelor.store.core.applibrary;

import unnamed.AppInstallationErrorCancelledBase;

public final class AppInstallationFailure extends Exception {
    public final String detail;
    public final AppInstallationErrorCancelledBase failure;

    public AppInstallationFailure(String str, AppInstallationErrorCancelledBase appInstallationErrorCancelledBase) {
        // The failure's toString becomes the message, so a null failure throws
        // NullPointerException here.
        super(appInstallationErrorCancelledBase.toString());
        this.detail = str;
        this.failure = appInstallationErrorCancelledBase;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final AppInstallationErrorCancelledBase getFailure() {
        return this.failure;
    }
}
