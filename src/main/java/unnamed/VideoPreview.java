package unnamed;

/** A support message's video attachment: a play image labelled with the video's address (the stand-in plays nothing). */
public final class VideoPreview {
    private VideoPreview() {
    }

    /** render(changed, composer, modifier, url, thumbnail). */
    public static void render(int changed, Composer composer, ModifierChain modifier, String url, Object thumbnail) {
        Images.image(Images.painterResource(com.welbelor.marketplace.app.R.drawable.ic_install_play, 0, composer), "Video " + url,
                modifier, null, null, 1.0F, null, composer, 0, 0);
    }
}
