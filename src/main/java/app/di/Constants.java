package app.di;

public final class Constants {
    /**
     * Boxed Boolean that always holds FALSE. Readers either unbox it or compare against it.
     */
    public static final Boolean disabled = Boolean.FALSE;

    /** True only in the app-preview build, which loads a store picked at run time. */
    public static final boolean IS_PREVIEW = false;
}
