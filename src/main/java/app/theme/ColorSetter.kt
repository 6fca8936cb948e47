/*
 * Turns a colour string, which may be null, into a colour int.
 */
package app.theme

interface ColorSetter {
    fun parseColor(color: String?): Int
}
