// Stand-in for com.rd:pageindicatorview's PageIndicatorView (not served here): the theme editor's
// layout holds one; the code calls none of its members, so it is a plain view.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
