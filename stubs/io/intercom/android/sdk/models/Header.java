/* Stand-in for the support SDK's Header model (io.intercom.android.sdk.models): the support home's
 * header; its expanded form lists the workspace's social accounts, each with the address of its
 * profile. The SDK is not served. */
package io.intercom.android.sdk.models;

public class Header {
    /** The expanded header. */
    public static class Expanded {
        /** A social account of the workspace. */
        public static class SocialAccount {
            private final String profileUrl;

            public SocialAccount(String profileUrl) {
                this.profileUrl = profileUrl;
            }

            public String getProfileUrl() {
                return profileUrl;
            }
        }
    }
}
