/* Stand-in for Firebase's user-agent publisher: the SDK names and versions sent with requests. */
package unnamed;

public interface UserAgentPublisher {
    String getUserAgent();
}
