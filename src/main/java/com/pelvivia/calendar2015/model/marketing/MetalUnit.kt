/*
 * Units for metal prices, each with Khmer and English labels.
 */
package com.pelvivia.calendar2015.model.marketing

enum class MetalUnit(val kh: String, val en: String) {
    oz("អោន", "oz"),
    gram("ក្រាម", "gram"),
    chi("ជី", "chi"),
    domleng("តម្លឹង", "domleng"),
    hun("ហ៊ុន", "hun"),
    ly("លី", "ly")
}
