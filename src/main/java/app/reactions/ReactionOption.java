/*
 * Mutable record pairing a reaction type with two drawable resource ids, one for on and one for
 * off.
 */
package app.reactions;

public final class ReactionOption {

    public int onIconRes;
    public int offIconRes;
    public ReactionType type;

    public ReactionOption(int onIconRes, int offIconRes, ReactionType type) {
        this.onIconRes = onIconRes;
        this.offIconRes = offIconRes;
        this.type = type;
    }
}
