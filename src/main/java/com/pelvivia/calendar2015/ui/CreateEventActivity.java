package com.pelvivia.calendar2015.ui;

import android.support.v7.app.AppCompatActivity;

/**
 * Sets no layout and adds no behavior beyond AppCompatActivity.
 */
public class CreateEventActivity extends AppCompatActivity {


}
