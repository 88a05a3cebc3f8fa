package com.valtaza.mindmap.lib.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valtaza.mindmap.lib.R;
import com.valtaza.mindmap.lib.core.model.DefNodeData;
import com.valtaza.mindmap.lib.core.model.NodeModel;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Drives the library's screens by clicking their views. */
final class MindScreens {
    private MindScreens() {
    }

    static MindEditActivity newMap() {
        MindEditActivity a = Robolectric.buildActivity(MindEditActivity.class).setup().get();
        idle();
        return a;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static void click(View v) {
        v.performClick();
        idle();
    }

    /** Clicks a button that ignores a second click within half a second. */
    static void clickGuarded(View v) throws InterruptedException {
        Thread.sleep(510);
        click(v);
    }

    static List<TextView> nodeViews(MindEditActivity a) {
        ViewGroup container = (ViewGroup) a.mDataBinding.treeView.getChildAt(0);
        List<TextView> views = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            views.add((TextView) container.getChildAt(i));
        }
        return views;
    }

    static TextView node(MindEditActivity a, String text) {
        for (TextView v : nodeViews(a)) {
            if (v.getText().toString().equals(text)) {
                return v;
            }
        }
        throw new AssertionError("no node " + text);
    }

    @SuppressWarnings("unchecked")
    static NodeModel<DefNodeData> root(MindEditActivity a) {
        return (NodeModel<DefNodeData>) a.mDataBinding.treeView.getAdapter().getTreeModel().getRootNode();
    }

    static List<String> texts(List<NodeModel<DefNodeData>> nodes) {
        List<String> texts = new ArrayList<>();
        for (NodeModel<DefNodeData> n : nodes) {
            texts.add(n.getValue().text);
        }
        return texts;
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Opens the add dialog with button, types text and confirms. */
    static void addNode(View button, String text) {
        click(button);
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.etText)).setText(text);
        click(d.findViewById(R.id.tvConfirm));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks the item with this text in the popup menu shown last. */
    static void pick(String item) {
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(find(popup.getContentView(), item));
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
