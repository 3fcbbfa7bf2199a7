package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The builder block's receiver of a keyframes animation (Compose's KeyframesSpecConfig): its length
 * and the value to reach at each time stamp (ms), each with the easing of the stretch it starts.
 */
public final class KeyframesConfig {
    public int durationMillis = 300;
    public final Map<Integer, Keyframe> keyframes = new LinkedHashMap<>();

    /** value at timeStamp ms (Compose's `value at timeStamp`); the keyframe's easing can be set after. */
    public Keyframe at(int timeStamp, Object value) {
        Keyframe keyframe = new Keyframe(value);
        this.keyframes.put(timeStamp, keyframe);
        return keyframe;
    }
}
