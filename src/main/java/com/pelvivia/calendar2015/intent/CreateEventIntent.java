/*
 * An Intent already aimed at CreateEventActivity, so callers only supply the Context that starts
 * it.
 */
package com.pelvivia.calendar2015.intent;

import android.content.Context;
import android.content.Intent;

import com.pelvivia.calendar2015.ui.CreateEventActivity;

public class CreateEventIntent extends Intent {


    public CreateEventIntent(Context context) {
        super(context,CreateEventActivity.class);

    }
}
