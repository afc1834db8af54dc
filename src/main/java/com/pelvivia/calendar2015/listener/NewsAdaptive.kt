/*
 * Empty marker interface with no members, so implementing it requires no methods.
 */
package com.pelvivia.calendar2015.listener

interface NewsAdaptive
