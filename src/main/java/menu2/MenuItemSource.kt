package menu2

/** Something that holds the items of a menu. */
interface MenuItemSource {
    val menuItems: ArrayList<MenuItem2>
}
