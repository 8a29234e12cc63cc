package co.pellevo.pacore.View;

import android.app.Activity;

/**
 * Stand-in for the base view class of the maker's core library (co.pellevo.pacore), which no
 * registry serves: it only keeps the activity that a screen's view works in.
 */
public class ViewPattern {
    protected Activity activity;

    public ViewPattern(Activity activity) {
        this.activity = activity;
    }
}
