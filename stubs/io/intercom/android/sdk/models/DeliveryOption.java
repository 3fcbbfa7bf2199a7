/* Stand-in for the support SDK's DeliveryOption (io.intercom.android.sdk.models): how a message
 * part is delivered: as a summary, a snippet, in full, or only as a badge on the launcher. The SDK
 * is not served. */
package io.intercom.android.sdk.models;

public enum DeliveryOption {
    SUMMARY, SNIPPET, FULL, BADGE
}
