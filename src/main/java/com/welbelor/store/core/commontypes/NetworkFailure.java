package com.welbelor.store.core.commontypes;

/**
 * A request that did not come back with a usable answer: error says why (a connection error, an
 * HTTP status, an API error value); a Throwable error becomes the cause.
 */
public final class NetworkFailure extends Exception {
    public final Object error;

    public NetworkFailure(Object error) {
        super(String.valueOf(error), error instanceof Throwable ? (Throwable) error : null);
        this.error = error;
    }
}
