/*
 * An activity that adds nothing to AppCompatActivity and defines no overrides.
 */
package com.pelvivia.calendar2015.ui;

import androidx.appcompat.app.AppCompatActivity;

public class CreateEventActivity extends AppCompatActivity {


}
