/*
 * Lists the four corners plus NONE, meaning no corner applies.
 */
package com.pelvivia.calendar2015.model.enums

enum class BoundDirection {
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, NONE
}
