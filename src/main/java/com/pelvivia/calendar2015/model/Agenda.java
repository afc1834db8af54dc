/*
 * Declares an Agenda type that holds no state and defines no behavior.
 */
package com.pelvivia.calendar2015.model;

public class Agenda {
}
