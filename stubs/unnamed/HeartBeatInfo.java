/* Stand-in for Firebase's heartbeat info: whether a daily heartbeat is due. */
package unnamed;

public interface HeartBeatInfo {
}
