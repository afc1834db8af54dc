/*
 * Twelve zodiac signs, each tied to an icon-font glyph string; the ordinal gives each sign's place
 * in the cycle, starting at rat as 0.
 */
package com.pelvivia.calendar2015.model

enum class ChineseZodiac(val icons: String) {
    c_rat("\ue808"),
    c_cow("\ue801"),
    c_tiger("\ue80b"),
    c_rabbit("\ue807"),
    c_dragon("\ue803"),
    c_snake("\ue80a"),
    c_horse("\ue804"),
    c_sheep("\ue809"),
    c_monkey("\ue805"),
    c_chicken("\ue800"),
    c_dog("\ue802"),
    c_pig("\ue806")
}
