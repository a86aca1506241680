package com.elmerio.controller.fragments.restaurant.menu

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.ProductOption
import com.elmerio.model.enums.FieldsType

/**
 * The rows of the restaurant product sheet: row 0 is the product (name, description), each
 * further row one of its options, so option i is row i + 1. Radio and checkbox options list their
 * values, image options a button that picks an image, the other types a text field.
 */
class RestaurantOptionsAdapter(private val sheet: RestaurantProductDetailsSheetFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class RowHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row)

    override fun getItemCount(): Int = sheet.productOptions.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RowHolder(LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        })

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = (holder as RowHolder).row
        val context = row.context
        row.removeAllViews()
        if (position == 0) {
            row.addView(TextView(context).apply { text = sheet.product.name })
            row.addView(TextView(context).apply { text = sheet.product.description })
            return
        }
        val option = sheet.productOptions[position - 1]
        row.addView(TextView(context).apply { text = option.name })
        when (option.type) {
            FieldsType.radio.name, FieldsType.checkbox.name -> {
                val single = option.type == FieldsType.radio.name
                for (value in option.values.orEmpty()) {
                    val button: CompoundButton = if (single) RadioButton(context) else CheckBox(context)
                    val price = value.price?.formatWithCheck().orEmpty()
                    button.text = if (price.isEmpty()) value.name else "${value.name} (+$price)"
                    button.isChecked = value.isSelected
                    button.setOnClickListener {
                        if (single) option.values.orEmpty().forEach { it.isSelected = it === value }
                        else value.isSelected = !value.isSelected
                        notifyItemChanged(position)
                        sheet.onOptionsChanged()
                    }
                    row.addView(button)
                }
            }
            FieldsType.image.name -> {
                row.addView(Button(context).apply {
                    text = "+ ${option.imagesUrl.size}"
                    setOnClickListener { sheet.pickOptionImage(option) }
                })
            }
            else -> row.addView(EditText(context).apply {
                setText(option.inputField)
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        option.inputField = s?.toString().orEmpty()
                    }
                })
            })
        }
    }
}
