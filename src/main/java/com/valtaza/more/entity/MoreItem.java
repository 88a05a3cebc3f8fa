/*
 * Each concrete row supplies its own action, which runs with the hosting MoreInfoActivity as its
 * argument.
 */
package com.valtaza.more.entity;

import com.valtaza.more.MoreInfoActivity;

/** A row of the "more" screen; a click runs its action. */
public abstract class MoreItem {

    public abstract void action(MoreInfoActivity activity);
}
