/* Stand-in for Firebase's heartbeat codes: the wire code of a heartbeat kind (1 none, 2 SDK, 3 global, 4 combined). */
package unnamed;

public final class HeartBeatCodes {
    private HeartBeatCodes() {
    }

    public static int toCode(int kind) {
        switch (kind) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            default:
                return 3;
        }
    }
}
