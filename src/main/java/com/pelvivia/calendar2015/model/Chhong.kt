/*
 * Holds a text with two icon strings, all non-null.
 */
package com.pelvivia.calendar2015.model

class Chhong(val text: String, val iconOne: String, val iconTwo: String)
