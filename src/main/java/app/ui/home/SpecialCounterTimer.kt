/*
 * Counts down once per second to a fixed end time and writes the days, hours, minutes and seconds
 * left into four labels of a SpecialCounterView. The words after each number come from the view's
 * languageWords checkout map, so that property must be set before the first tick. When the count
 * ends, the labels are reset through onTick.
 */
package app.ui.home

import android.os.CountDownTimer
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The total duration is the end time minus the start time, so an end time already passed gives
 * zero or a negative duration.
 */
class SpecialCounterTimer(millisInFuture: Long, startTime: Long,private val counterView: SpecialCounterView) :
    CountDownTimer(millisInFuture - startTime, 1000) {


    override fun onTick(millisUntilFinished: Long) {
        // millisInFuture is the end date's epoch time; the timer runs from the start time, so this is the time left
        val millisUntilFinishedNew = millisUntilFinished
        Calendar.getInstance().timeInMillis = millisUntilFinishedNew
        // Each unit is the total in that unit minus the whole larger units: 90,061,000 ms gives 1
        // day, 25 - 24 = 1 hour, 1501 - 1500 = 1 minute and 90061 - 90060 = 1 second.
        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinishedNew)
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinishedNew) -
                TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinishedNew))
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinishedNew) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinishedNew))
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinishedNew) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinishedNew))
        counterView.binding.discountLabel.text = String.format(Locale.ENGLISH, "$seconds\n" + (counterView.languageWords.pages.checkout as java.util.HashMap<*, *>)["second"])
        counterView.binding.totalValue.text = String.format(Locale.ENGLISH, "$minutes\n" + (counterView.languageWords.pages.checkout as java.util.HashMap<*, *>)["minute"])
        counterView.binding.totalLabel.text = String.format(Locale.ENGLISH, "$hours\n" + (counterView.languageWords.pages.checkout as java.util.HashMap<*, *>)["hour"])
        counterView.binding.subtotalLabel.text = String.format(Locale.ENGLISH, "$days\n" + (counterView.languageWords.pages.checkout as java.util.HashMap<*, *>)["day"])

    }

    /**
     * At the end time, the labels show zero.
     */
    override fun onFinish() {
        onTick(0)
    }
}
