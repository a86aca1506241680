/*
 * Builds a settings row from IconTextBinding4. The init block inflates and attaches the binding,
 * styles the right icon and sets the left icon text by locale. setData then fills the title, the
 * icon font and the icon text from a SettingAbout, and passes c_2.t whether the item has no
 * sub-items.
 */
package cell

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.google.gson.internal.c_2
import com.elmerio.model.SettingAbout
import app.databinding.IconTextBinding4
import app.view.util.LayoutUtils
import utils.AppUtils
import java.util.Locale

class LoginItemView(context: Context) : RelativeLayout(context) {

    lateinit var binding: IconTextBinding4

   init {
       val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
       binding = IconTextBinding4.inflate(inflater,this,false)
       this.layoutParams = LayoutUtils.constraintLayoutParams(1, 2, 0, 0, 12)
       addView(binding.root)

       with(binding.rightIcon){
           setTextColor(Color.parseColor("#8a8a8a"))
           setTextSize(20f)
       }

       with(binding.leftIcon){
           // The left icon code depends only on whether the default locale's language is "ar", and
           // it is read once, at construction.
           text = if (Locale.getDefault().language == "ar") AppUtils.iconText(60005) else AppUtils.iconText(60008)
           setTextSize(14f)
           c_2.t(this, true)
           setTextColor(Color.parseColor("#dddddd"))
       }



    }




    internal fun setData(item: SettingAbout) {

        binding.titleText.text = item.name
        if (item.type == SettingAbout.ContactType.tiktok){
            // TikTok takes its glyph from awesome.ttf and every other type from sallaicons.ttf.
            // The typeface is loaded from assets again on each call.
            binding.rightIcon.setTypeface(Typeface.create(Typeface.createFromAsset(context.assets, "fonts/" + "awesome.ttf"), Typeface.NORMAL))
        }else{
            binding.rightIcon.setTypeface(Typeface.create(Typeface.createFromAsset(context.assets, "fonts/" + "sallaicons.ttf"), Typeface.NORMAL))
        }
        // icon must be non-null here, or !! throws NullPointerException.
        binding.rightIcon.text= AppUtils.iconText(item.icon!!)
        c_2.t(binding.leftIcon, item.items.isNullOrEmpty())

    }


}
