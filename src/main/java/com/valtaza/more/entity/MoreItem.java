package com.valtaza.more.entity;

import android.app.Activity;
import android.content.Intent;

import com.valtaza.more.MoreInfoActivity;

/**
 * An entry of the "more" list: its title and the screen it opens.
 */
public class MoreItem {
    public final String title;
    public final Class<? extends Activity> target;

    public MoreItem(String title, Class<? extends Activity> target) {
        this.title = title;
        this.target = target;
    }

    public void action(MoreInfoActivity activity) {
        activity.startActivity(new Intent(activity, target));
    }
}
