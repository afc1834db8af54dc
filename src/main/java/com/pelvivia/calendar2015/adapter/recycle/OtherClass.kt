/*
 * Declares an empty class, OtherClass, with no members or constructor parameters.
 */
package com.pelvivia.calendar2015.adapter.recycle

class OtherClass
