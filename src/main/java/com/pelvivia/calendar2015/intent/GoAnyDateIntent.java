/*
 * An explicit Intent aimed at GoAnyDateActivity; callers supply just the Context that launches it.
 */
package com.pelvivia.calendar2015.intent;

import android.content.Context;
import android.content.Intent;

import com.pelvivia.calendar2015.ui.GoAnyDateActivity;

public class GoAnyDateIntent extends Intent {


    public GoAnyDateIntent(Context context) {
        super(context, GoAnyDateActivity.class);

    }
}
