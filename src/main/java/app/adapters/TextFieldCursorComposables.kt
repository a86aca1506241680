/*
 * Holds one composable lambda instance, built with a fixed key and tracked set to false, that
 * renders a decoration consisting only of the inner text field; InnerTextFieldWrapper does this
 * through the composer's changed-bits protocol.
 */
package app.adapters

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object TextFieldCursorComposables {
    /** Decoration that only draws the inner text field. */
    val innerTextFieldComposable: ComposableLambda = composableLambdaInstance(
        1894572096,
        false,
        InnerTextFieldWrapper
    )

    object InnerTextFieldWrapper : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(innerTextFieldArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
            @Suppress("UNCHECKED_CAST")
            val innerTextField = innerTextFieldArg as (Composer, Int) -> Unit
            val composer = composerArg as Composer
            var changed = (changedArg as Number).toInt()
            // Zero in bits 0xe means the caller did not know whether innerTextField changed, so
            // the composer is asked: 4 marks it as changed, 2 as unchanged.
            if ((changed and 0xe) == 0) {
                changed = changed or if (composer.changed(innerTextField)) 4 else 2
            }
            // Skip when nothing changed since the last composition.
            if ((changed and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Only the bits for this parameter are passed on.
                innerTextField(composer, changed and 0xe)
            }
            return Unit
        }
    }
}
