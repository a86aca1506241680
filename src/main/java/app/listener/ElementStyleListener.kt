/*
 * Declares the callbacks an implementer receives when one Element's style, label or presence
 * changes. Each callback takes the affected Element first, and the setters also carry the new
 * value.
 */
package app.listener

import app.element.Border
import app.element.Element
import app.element.Fill
import app.element.Shadow
import app.element.Stroke

interface ElementStyleListener {
    fun setAlpha(element: Element, alpha: Float)
    fun setRotation(element: Element, rotation: Float)
    fun setFill(element: Element, fill: Fill)
    fun setScale(element: Element, scale: Float)
    fun setStroke(element: Element, stroke: Stroke)
    fun setLabel(element: Element, label: String)
    fun setBorder(element: Element, border: Border)
    fun remove(element: Element)
    fun reset(element: Element)
    fun setShadow(element: Element, shadow: Shadow)
}
