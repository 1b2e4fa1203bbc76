package su.ralrotro.android;

/**
 * Build constants that the Android build would generate. This build defines no product flavors,
 * so FLAVOR is empty, as the generated class has it then.
 */
public final class BuildConfig {
    public static final String FLAVOR = "";
}
