package unnamed;

import java.util.UUID;

/** Draws the next session: a new id, the install's first session id kept, the index counted on. */
public final class SessionGenerator {
    public SessionDetails next(SessionDetails previous) {
        String id = UUID.randomUUID().toString().replace("-", "");
        return new SessionDetails(id, previous == null ? id : previous.firstSessionId, previous == null ? 0 : previous.sessionIndex + 1,
                System.currentTimeMillis() * 1000L);
    }
}
