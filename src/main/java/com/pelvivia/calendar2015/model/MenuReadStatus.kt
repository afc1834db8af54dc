/*
 * An immutable pair of flags that says whether news items and other menu items are unread.
 */
package com.pelvivia.calendar2015.model

class MenuReadStatus(val isNewsUnread: Boolean, val isOtherUnread: Boolean)
