package com.elmerio.model.enums

/** The input kind of a product option; compared by name with the option's type. */
enum class FieldsType { text, textarea, number, date, time, datetime, checkbox, radio, image }
