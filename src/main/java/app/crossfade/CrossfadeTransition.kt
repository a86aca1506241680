package app.crossfade

import app.events.ErrorResult
import app.events.ImageResult
import app.events.SuccessResult
import app.transition.TransitionResult

/**
 * A [Transition] that hands the target a [TransitionResult] built from the target's current
 * drawable and the result's drawable.
 *
 * @param durationMillis The duration of the transition animation in milliseconds.
 * @param preferExactIntrinsicSize Passed on to the [TransitionResult].
 */
class CrossfadeTransition(
    val target: DrawableTarget,
    val result: ImageResult,
    val durationMillis: Int,
    val preferExactIntrinsicSize: Boolean
) : Transition {

  init {
    require(durationMillis > 0) { "durationMillis must be > 0." }
  }

  override fun transition() {
    // The fifth argument is false only for a SuccessResult whose placeholder is cached; every
    // other result passes true.
    val transitionResult = TransitionResult(
      target.drawable(),
      result.drawable(),
      result.request().scale,
      durationMillis,
      result !is SuccessResult || !result.isPlaceholderCached,
      preferExactIntrinsicSize
    )

    // There is no else branch, so a result that is neither SuccessResult nor ErrorResult reaches
    // neither callback.
    when (result) {
      is SuccessResult -> target.onSuccess(transitionResult)
      is ErrorResult -> target.onError(transitionResult)
    }
  }

  class Factory @JvmOverloads constructor(
    val durationMillis: Int = 100
  ) : Transition.TransitionFactory {

    /**
     * Always false here, since no constructor parameter sets it.
     */
    val preferExactIntrinsicSize: Boolean = false

    init {
      require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun create(target: DrawableTarget, result: ImageResult): Transition {
      // Treat unsuccessful requests as NONE transitions.
      if (result !is SuccessResult) {
        // Every non-success result gets a NoneTransition, so a CrossfadeTransition built here only
        // ever holds a SuccessResult.
        return NoneTransition(target, result)
      }
      // Skip the transition for successful results whose data source code is 1.
      if (result.dataSource == 1) {
        return NoneTransition(target, result)
      }
      return CrossfadeTransition(target, result, durationMillis, preferExactIntrinsicSize)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is Factory &&
          durationMillis == other.durationMillis &&
          preferExactIntrinsicSize == other.preferExactIntrinsicSize
    }

    override fun hashCode(): Int {
      // With the defaults this is 31 * 100 + false.hashCode() = 3100 + 1237 = 4337, matching
      // equals on both fields.
      return 31 * durationMillis + preferExactIntrinsicSize.hashCode()
    }
  }
}
