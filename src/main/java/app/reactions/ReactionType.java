/*
 * Three reaction kinds; getReactionOptions lists them Heart, Star, Thumb.
 */
package app.reactions;

public enum ReactionType {
    Heart,
    Thumb,
    Star
}
