/*
 * Base type for a news list-row binding. It exposes the row's six child views as public fields and
 * holds the ListItemNewsVM that its implementation reads. The constructor only stores the view
 * references it receives; the subclass decides which mapped view goes to each field.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemNewsBinding extends ViewDataBinding {

    public final android.widget.ImageView imageApp;
    public final android.view.View imageViewRead;
    public final com.pelvivia.calendar2015.widget.MyTextView textViewDate;
    public final com.pelvivia.calendar2015.widget.MyTextView textViewSubtitle;
    public final com.pelvivia.calendar2015.widget.MyTextView textViewTitle;
    public final android.widget.ImageView textviewMore;
    /**
     * Protected, so the subclass can read it in executeBindings and in its click callbacks; it is
     * assigned through the subclass's setViewModel.
     */
    protected com.pelvivia.calendar2015.viewmodel.ListItemNewsVM mViewModel;

    protected ListItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageApp
        , android.view.View imageViewRead
        , com.pelvivia.calendar2015.widget.MyTextView textViewDate
        , com.pelvivia.calendar2015.widget.MyTextView textViewSubtitle
        , com.pelvivia.calendar2015.widget.MyTextView textViewTitle
        , android.widget.ImageView textviewMore
    ) {
        // _localFieldCount tells ViewDataBinding how many observable registration slots the
        // subclass will use.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageApp = imageApp;
        this.imageViewRead = imageViewRead;
        this.textViewDate = textViewDate;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTitle = textViewTitle;
        this.textviewMore = textviewMore;
    }
}
