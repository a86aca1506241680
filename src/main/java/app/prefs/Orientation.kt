/*
 * Two layout directions, vertical or horizontal; no other values exist.
 */
package app.prefs

enum class Orientation{
    Vertical ,Horizontal
}
