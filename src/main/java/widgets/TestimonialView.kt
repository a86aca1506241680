/*
 * Builds a testimonial card by choosing one of two layouts from the design, sizing the card from
 * the screen, and looking up its views. It then toggles quotation images per design and aligns the
 * star bar to the current language direction. init reads the injected currentLang, so injection
 * must be complete by then. setData fills the text, avatar and rating from a Testimonial and can
 * be called repeatedly on the same view.
 */
package widgets

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.home.slider.HiltConstraintLayout
import com.google.gson.internal.c_2
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.nilecode.adelpharma.R
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.components.Settings
import com.elmerio.model.components.Testimonial
import javax.inject.Inject
import utils.DrawableFactory
import app.view.util.LayoutUtils

class TestimonialView(context: Context, design: Settings.TestimonialDesign?): HiltConstraintLayout(context, 2) {

    @Inject
    lateinit var currentLang : SchemaModel.Supported

    lateinit var starsContainer : SimpleRatingBar
    lateinit var whiteCard : View
    /**
     * Nullable, like the two quotation fields below, and every later use goes through a safe call,
     * so a layout lacking these ids does not break init.
     */
    var ivQuotation: ImageView? = null
    lateinit var tvUsername: TextView
    lateinit var tvCity: TextView
    lateinit var tvMessage: TextView
    var ivFirstQuotation: ImageView? = null
    var ivSecondQuotation: ImageView? = null

    init {


        // simple and vertical share one layout. A null or unmatched design falls back to that
        // shared layout so the non-null lookups below find their views.
        when (design) {
            Settings.TestimonialDesign.simple -> {
                View.inflate(context, R.layout.cell_testimonial, this)
            }
            Settings.TestimonialDesign.vertical -> {
                View.inflate(context, R.layout.cell_testimonial, this)
            }

            Settings.TestimonialDesign.horizontal -> {
                View.inflate(context, R.layout.cell_testimonial_no_quotations, this)
            }

            else -> {
                View.inflate(context, R.layout.cell_testimonial, this)
            }
        }

        // Cards take 90% of the screen width
        val width = LayoutUtils.screenSize().second
        val params = LayoutUtils.constraintLayoutParams(
            3, 2,
            c_2.r(this, width.toFloat() - (width * 0.1).toFloat()), 0, 0
        )

        setLayoutParams(params)

        // Lookups only depend on the inflation above. The non-null fields need their ids in every
        // layout chosen.
        starsContainer = findViewById(R.id.stars_container)
        whiteCard = findViewById(R.id.white_card)
        ivQuotation = findViewById(R.id.iv_quotation)
        tvUsername = findViewById(R.id.tv_username)
        tvCity = findViewById(R.id.tv_city)
        tvMessage = findViewById(R.id.tv_message)
        ivFirstQuotation = findViewById(R.id.iv_first_quotation)
        ivSecondQuotation = findViewById(R.id.iv_second_quotation)

        // simple passes false to c_2.t for both side quotation images. vertical does so for the
        // single quotation and gives it a rounded background colored by c_2.l(). horizontal and
        // null change neither.
        when (design) {
            Settings.TestimonialDesign.simple -> {
                ivFirstQuotation?.let { c_2.t(it, false) }
                ivSecondQuotation?.let { c_2.t(it, false) }
            }
            Settings.TestimonialDesign.vertical -> {
                ivQuotation?.let { c_2.t(it, false) }
                ivQuotation?.background =
                    DrawableFactory.roundDrawable(radius = c_2.q(this, 8f), color = c_2.l())
            }

            else -> {
            }
        }

        whiteCard.background = DrawableFactory.roundDrawable(radius = c_2.q(this, 8f), color = -1)



        // The same c_2.A call with 0 is applied to all three text views.
        c_2.A(tvUsername, 0)
        c_2.A(tvCity, 0)
        c_2.A(tvMessage, 0)

        // rtl is nullable, so only an explicit true aligns the stars right and null falls through
        // to left.
        if (currentLang.rtl == true) {
            starsContainer.setGravity(SimpleRatingBar.Gravity.Right)
        } else {

            starsContainer.setGravity(SimpleRatingBar.Gravity.Left)

        }
    }

    internal fun setData(item: Testimonial) {
        // A missing message, customer or customer field becomes empty text instead of keeping the
        // previous value.
        tvMessage.text = item.message ?: ""
        tvUsername.text = item.customer?.name ?: ""
        tvCity.text = item.customer?.city ?: ""
        val avatar = item.customer?.avatar
        // The avatar view is looked up on every call rather than stored, and a null avatar is
        // still passed to c_2.w.
        c_2.w(findViewById<ImageView>(R.id.iv_avatar), avatar)
        // A missing rating shows 1 rather than 0, so null gives 1f and 4 gives 4f.
        starsContainer.rating = item.rating?.toFloat() ?: 1f
    }

}
