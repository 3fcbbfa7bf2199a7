/* Stand-in for the support SDK's ExitTransitionStyle (io.intercom.android.sdk.m5.navigation.transitions):
 * how a screen leaves. */
package io.intercom.android.sdk.m5.navigation.transitions;

public enum ExitTransitionStyle {
    NONE,
    SLIDE_DOWN
}
