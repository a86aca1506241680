package feature;

/** Something that can be switched off. */
public interface Toggle {
    boolean isEnabled();
}
