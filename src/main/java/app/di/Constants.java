package app.di;

public final class Constants {
    /**
     * Boxed Boolean that always holds FALSE. Readers either unbox it or compare against it.
     */
    public static final Boolean disabled = Boolean.FALSE;
}
