package app.messaging;

/** An empty result, the value a ResultHolder starts from. */
public final class l1_2 {
}
