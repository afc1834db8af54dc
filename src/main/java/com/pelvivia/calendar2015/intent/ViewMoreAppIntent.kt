/*
 * Empty Intent subclass that sets no component, action or extras.
 */
package com.pelvivia.calendar2015.intent

import android.content.Intent

class ViewMoreAppIntent : Intent()
