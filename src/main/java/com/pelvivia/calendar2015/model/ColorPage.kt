/*
 * Holds three optional row hints, each null until set.
 */
package com.pelvivia.calendar2015.model

class ColorPage {

    var firstRow: ColorHint? = null

    var secondRow: ColorHint? = null

    var thirdRow: ColorHint? = null
}
