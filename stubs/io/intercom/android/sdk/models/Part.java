/* Stand-in for the support SDK's Part (io.intercom.android.sdk.models): one message of a
 * conversation, with its author and creation time in seconds. In a Parcel it keeps its id, time
 * and author, not its conversation. The SDK is not served. */
package io.intercom.android.sdk.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Part implements Parcelable {
    public static final Parcelable.Creator<Part> CREATOR = new Parcelable.Creator<Part>() {
        @Override
        public Part createFromParcel(Parcel in) {
            String id = in.readString();
            long createdAt = in.readLong();
            Participant author = new Participant(in.readString(), null, in.readInt() != 0);
            return new Part(id, createdAt, author, null);
        }

        @Override
        public Part[] newArray(int size) {
            return new Part[size];
        }
    };
    private final String id;
    private final long createdAt;
    private final Participant participant;
    private final Conversation parentConversation;
    private DeliveryOption deliveryOption = DeliveryOption.FULL;
    private java.util.List<io.intercom.android.sdk.blocks.lib.models.Block> blocks = java.util.Collections.emptyList();

    public Part(String id, long createdAt, Participant participant, Conversation parentConversation) {
        this.id = id;
        this.createdAt = createdAt;
        this.participant = participant;
        this.parentConversation = parentConversation;
    }

    /** How the part is delivered; FULL unless set. */
    public DeliveryOption getDeliveryOption() {
        return deliveryOption;
    }

    public Part withDeliveryOption(DeliveryOption option) {
        this.deliveryOption = option;
        return this;
    }

    /** The message's content blocks, in order; none unless set. */
    public java.util.List<io.intercom.android.sdk.blocks.lib.models.Block> getBlocks() {
        return blocks;
    }

    public Part withBlocks(java.util.List<io.intercom.android.sdk.blocks.lib.models.Block> blocks) {
        this.blocks = new java.util.ArrayList<>(blocks);
        return this;
    }

    public String getId() {
        return id;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public Participant getParticipant() {
        return participant;
    }

    public Conversation getParentConversation() {
        return parentConversation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeLong(createdAt);
        dest.writeString(participant.getForename());
        dest.writeInt(participant.isBot() ? 1 : 0);
    }
}
