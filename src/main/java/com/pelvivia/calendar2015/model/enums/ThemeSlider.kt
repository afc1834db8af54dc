package com.pelvivia.calendar2015.model.enums

/**
 * NONE, plus two alpha targets: the image or the box.
 */
enum class ThemeSlider {
    NONE, IMAGE_ALPHA, BOX_ALPHA
}
