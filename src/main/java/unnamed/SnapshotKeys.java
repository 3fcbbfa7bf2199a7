/*
 * Holds shared static constants and no behaviour: one Gson instance and 31 Key objects, each built
 * once when the class loads from a fixed snake_case name. By name suffix the keys form four
 * groups: 22 plain, three int, four long and two json. Callers read the fields directly.
 */
package unnamed;

import com.google.gson.Gson;

/**
 * The preference keys under which a session snapshot is stored, one a field of SessionSnapshot
 * (named after the field), and the Gson that writes its two JSON fields.
 */
public final class SnapshotKeys {
    /**
     * One Gson shared by every caller; Gson instances can be used from several threads, so a
     * single static one serves them all.
     */
    public static final Gson gson = new Gson();
    /**
     * Every name string in this class is distinct, so a key added here needs a name not already
     * used below.
     */
    public static final Key firstSettingKey = new Key<>("first_setting");
    public static final Key secondSettingKey = new Key<>("second_setting");
    public static final Key thirdSettingKey = new Key<>("third_setting");
    public static final Key fourthSettingKey = new Key<>("fourth_setting");
    public static final Key fifthSettingKey = new Key<>("fifth_setting");
    public static final Key sixthSettingKey = new Key<>("sixth_setting");
    public static final Key seventhSettingKey = new Key<>("seventh_setting");
    public static final Key eighthSettingKey = new Key<>("eighth_setting");
    public static final Key ninthSettingKey = new Key<>("ninth_setting");
    public static final Key tenthSettingKey = new Key<>("tenth_setting");
    public static final Key eleventhSettingKey = new Key<>("eleventh_setting");
    public static final Key twelfthSettingKey = new Key<>("twelfth_setting");
    public static final Key thirteenthSettingKey = new Key<>("thirteenth_setting");
    public static final Key fourteenthSettingKey = new Key<>("fourteenth_setting");
    public static final Key fifteenthSettingKey = new Key<>("fifteenth_setting");
    public static final Key sixteenthSettingKey = new Key<>("sixteenth_setting");
    public static final Key seventeenthSettingKey = new Key<>("seventeenth_setting");
    public static final Key eighteenthSettingKey = new Key<>("eighteenth_setting");
    public static final Key nineteenthSettingKey = new Key<>("nineteenth_setting");
    public static final Key twentiethSettingKey = new Key<>("twentieth_setting");
    public static final Key twentyFirstSettingKey = new Key<>("twenty_first_setting");
    public static final Key twentySecondSettingKey = new Key<>("twenty_second_setting");
    /**
     * The typed groups carry their type in the name and restart their numbering at first, so
     * first_int_setting stays distinct from first_setting.
     */
    public static final Key firstIntSettingKey = new Key<>("first_int_setting");
    public static final Key secondIntSettingKey = new Key<>("second_int_setting");
    public static final Key thirdIntSettingKey = new Key<>("third_int_setting");
    public static final Key firstLongSettingKey = new Key<>("first_long_setting");
    public static final Key secondLongSettingKey = new Key<>("second_long_setting");
    public static final Key thirdLongSettingKey = new Key<>("third_long_setting");
    public static final Key fourthLongSettingKey = new Key<>("fourth_long_setting");
    /**
     * The json group is the last and has two keys.
     */
    public static final Key firstJsonSettingKey = new Key<>("first_json_setting");
    public static final Key secondJsonSettingKey = new Key<>("second_json_setting");

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private SnapshotKeys() {
    }
}
