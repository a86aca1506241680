package app.crossfade

import app.events.ImageResult

/** Controls how a result is delivered to its target. */
interface Transition {

  fun transition()

  /** Creates a [Transition] for a target and a result. */
  interface TransitionFactory {

    // May return a NoneTransition instead of an animated one, as CrossfadeTransition.Factory does.
    fun create(target: DrawableTarget, result: ImageResult): Transition

    /** A factory that creates [NoneTransition] instances. */
    companion object { val NONE = NoneTransition.Factory() }
  }
}
