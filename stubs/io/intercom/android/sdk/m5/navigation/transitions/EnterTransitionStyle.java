/* Stand-in for the support SDK's EnterTransitionStyle (io.intercom.android.sdk.m5.navigation.transitions):
 * how a screen enters. */
package io.intercom.android.sdk.m5.navigation.transitions;

public enum EnterTransitionStyle {
    NONE,
    SLIDE_UP
}
