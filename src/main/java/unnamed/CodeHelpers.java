package unnamed;

/** Small string helpers of generated code. */
public final class CodeHelpers {
    private CodeHelpers() {
    }

    /** first, second and third joined. */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
