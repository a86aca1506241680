/*
 * Presents testimonials in a list that seems endless when there are two or more. The count is
 * reported as Int.MAX_VALUE, and every position maps back to a testimonial through position modulo
 * the list size. Each TestimonialView is built with testimonialDesign and refilled by setData on
 * bind.
 */
package app.adapters3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.Settings
import com.elmerio.model.components.Testimonial
import widgets.TestimonialView

class TestimonialsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val testimonials = arrayListOf<Testimonial>()

    var testimonialDesign: Settings.TestimonialDesign? = Settings.TestimonialDesign.simple

    override fun getItemId(position: Int): Long {
        return testimonials[position % testimonials.size].hashCode().toLong()
    }

    override fun getItemCount(): Int {
        // A single entry gives exactly one row, so it does not repeat. An empty list gives zero
        // rows, so the modulo in bind and getItemId never runs against size 0. Example: with 3
        // entries, position 7 shows entry 7 % 3 = 1.
        return if (testimonials.size == 1) 1 else if (testimonials.isEmpty()) 0 else Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder.itemView as TestimonialView)) {
            setData(testimonials[position % testimonials.size])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            else -> {
                val testimonialViewView = TestimonialView(parent.context, testimonialDesign)
                TestimonialViewHolder(testimonialViewView)
            }
        }
    }

    class TestimonialViewHolder(view: TestimonialView) : RecyclerView.ViewHolder(view)

}
