/*
 * Holds a mutable menu entry with optional text, icon and click callback, all null by default.
 */
package menu2

data class MenuItem2(
     var text : String? = null,
     var icon : Int? = null,

    var onClickListener: (()->Unit)? = null
) {
    override fun toString(): String = "MenuItem(text=$text, icon=$icon, onClickListener=$onClickListener)"
}
