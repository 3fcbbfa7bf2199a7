/* Stand-in for the support SDK's Conversation (io.intercom.android.sdk.models): a support
 * conversation with its parts in order, the last teammate and the composer state. The SDK is not
 * served. */
package io.intercom.android.sdk.models;

import java.util.ArrayList;
import java.util.List;

public class Conversation {
    private final String id;
    private final List<Part> parts = new ArrayList<>();
    private final LastParticipatingAdmin lastAdmin;
    private final ComposerState composerState;

    public Conversation(String id, LastParticipatingAdmin lastAdmin, ComposerState composerState) {
        this.id = id;
        this.lastAdmin = lastAdmin == null ? LastParticipatingAdmin.NULL : lastAdmin;
        this.composerState = composerState == null ? new ComposerState(true) : composerState;
    }

    public String getId() {
        return id;
    }

    public List<Part> parts() {
        return parts;
    }

    /** The newest part; a conversation always has one. */
    public Part lastPart() {
        return parts.get(parts.size() - 1);
    }

    public LastParticipatingAdmin lastParticipatingAdmin() {
        return lastAdmin;
    }

    public ComposerState getComposerState() {
        return composerState;
    }
}
