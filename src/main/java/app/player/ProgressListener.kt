/*
 * Single-method callback that receives a Float progress value when notified.
 */
package app.player

interface ProgressListener {
    fun onProgressChanged(progress: Float)
}
