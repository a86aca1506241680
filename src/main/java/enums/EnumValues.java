package enums;

/** Compares enum values by their numbers. */
public final class EnumValues {
    private EnumValues() {}

    public static boolean same(int value, int other) {
        return value == other;
    }
}
