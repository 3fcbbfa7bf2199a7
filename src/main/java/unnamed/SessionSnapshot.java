package unnamed;

/**
 * The support messenger's settings as of one moment: the workspace name, whether debug logging is
 * on, and the settings that are saved one key each (numbered in the order they are saved; the
 * JSON ones are saved as Gson text). Unset settings are null or 0.
 */
public final class SessionSnapshot {
    public String name = "";
    public boolean debug;
    public Object firstSetting;
    public Object secondSetting;
    public Object thirdSetting;
    public Object fourthSetting;
    public Object fifthSetting;
    public Object sixthSetting;
    public Object seventhSetting;
    public Object eighthSetting;
    public Object ninthSetting;
    public Object tenthSetting;
    public Object eleventhSetting;
    public Object twelfthSetting;
    public Object thirteenthSetting;
    public Object fourteenthSetting;
    public Object fifteenthSetting;
    public Object sixteenthSetting;
    public Object seventeenthSetting;
    public Object eighteenthSetting;
    public Object nineteenthSetting;
    public Object twentiethSetting;
    public Object twentyFirstSetting;
    public Object twentySecondSetting;
    public int firstIntSetting;
    public int secondIntSetting;
    public int thirdIntSetting;
    public long firstLongSetting;
    public long secondLongSetting;
    public long thirdLongSetting;
    public long fourthLongSetting;
    public Object firstJsonSetting;
    public Object secondJsonSetting;
}
