// Stand-in: XPopup (com.lxj.xpopup, not served), a list popup attached below a view.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnSelectListener;

/** Shows the items under the anchor view; a pick closes the popup, then calls the listener. */
public class AttachListPopupView {
    private final Context context;
    private final View atView;
    private final String[] data;
    private final OnSelectListener listener;
    private final boolean touchThrough;
    private final boolean centerHorizontal;
    private int contentGravity = Gravity.CENTER;

    public AttachListPopupView(Context context, View atView, String[] data, OnSelectListener listener,
                               boolean touchThrough, boolean centerHorizontal) {
        this.context = context;
        this.atView = atView;
        this.data = data;
        this.listener = listener;
        this.touchThrough = touchThrough;
        this.centerHorizontal = centerHorizontal;
    }

    public AttachListPopupView setContentGravity(int gravity) {
        contentGravity = gravity;
        return this;
    }

    public AttachListPopupView show() {
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, data) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(contentGravity | Gravity.CENTER_VERTICAL);
                view.setTextColor(Color.BLACK);
                return view;
            }
        });
        PopupWindow popup = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, !touchThrough);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            if (listener != null) {
                listener.onSelect(position, data[position]);
            }
        });
        if (centerHorizontal) {
            popup.showAsDropDown(atView, 0, 0, Gravity.CENTER_HORIZONTAL);
        } else {
            popup.showAsDropDown(atView);
        }
        return this;
    }
}
