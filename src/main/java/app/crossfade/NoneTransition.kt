/*
 * Transition that delivers a result's drawable to its target immediately, with no animation.
 */
package app.crossfade

import app.events.ErrorResult
import app.events.ImageResult
import app.events.SuccessResult

class NoneTransition(
  val target: DrawableTarget,
  val result: ImageResult
) : Transition {

  override fun transition() {
    // Results that are neither SuccessResult nor ErrorResult reach the target with no callback.
    when (result) {
      is SuccessResult -> target.onSuccess(result.drawable)
      is ErrorResult -> target.onError(result.drawable())
    }
  }

  class Factory : Transition.TransitionFactory {

    override fun create(target: DrawableTarget, result: ImageResult): Transition {
      return NoneTransition(target, result)
    }

    override fun equals(other: Any?) = other is Factory

    override fun hashCode() = Factory::class.java.hashCode()
  }
}
