/*
 * Helpers shared by the mind map screen tests, which drive real activities under Robolectric and
 * read back what they show. Every interaction ends by running the main looper, so results are
 * visible right away. Node views are read from the tree view's first child, and the model is read
 * through its adapter. Dialogs, toasts and popup lists are found through Robolectric's
 * latest-shown shadows, so each helper acts on whatever was opened most recently.
 */
package com.valtaza.mindmap.lib.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.valtaza.mindmap.lib.R;
import com.valtaza.mindmap.lib.core.model.DefNodeData;
import com.valtaza.mindmap.lib.core.model.NodeModel;
import com.valtaza.mindmap.lib.core.util.MindUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Drives the library's screens by clicking their views. */
final class MindScreens {
    private MindScreens() {
    }

    static MindEditActivity newMap() {
        // setup() takes the activity through create, start and resume, so its views are bound
        // before the test touches them.
        MindEditActivity a = Robolectric.buildActivity(MindEditActivity.class).setup().get();
        idle();
        return a;
    }

    /** Saved maps outlive a test (the utilities keep the first application), so each file test starts empty. */
    static void clearSaved() {
        File[] files = new File(MindUtil.getSaveFolderPath()).listFiles();
        // listFiles returns null when the folder does not exist yet, which the loop treats the
        // same as an empty folder.
        for (int i = 0; files != null && i < files.length; i++) {
            files[i].delete();
        }
    }

    static void idle() {
        // Advances the paused main looper's clock by 50 ms, so posted tasks and short delayed
        // tasks run before the helper returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static void click(View v) {
        v.performClick();
        idle();
    }

    /** Clicks a button that ignores a second click within half a second. */
    static void clickGuarded(View v) throws InterruptedException {
        // 510 ms of real time passes the 500 ms guard, which suggests the guard reads wall-clock
        // time and not the looper clock.
        Thread.sleep(510);
        click(v);
    }

    static List<TextView> nodeViews(MindEditActivity a) {
        // The tree view's first child holds one TextView per node, so any other child type fails
        // with a ClassCastException.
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
        // Fails the test with the missing text instead of returning null.
        throw new AssertionError("no node " + text);
    }

    @SuppressWarnings("unchecked")
    static NodeModel<DefNodeData> root(MindEditActivity a) {
        // The adapter's tree is untyped here, so the root is cast to the DefNodeData type the
        // editor uses.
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

    /** The text of the last toast; ToastUtils shows it in a view of its own. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Gives null when no toast has been shown yet.
        return t == null ? null : text(t.getView());
    }

    private static String text(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        // Depth-first search that returns the first TextView found, so a toast layout with several
        // text views yields the earliest one.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String s = text(((ViewGroup) v).getChildAt(i));
            if (s != null) {
                return s;
            }
        }
        return null;
    }

    /** Taps the item with this text in the list popup shown last. */
    static void pick(String item) {
        // The last popup window must hold a ListView; otherwise the cast fails.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getCount(); i++) {
            if (item.equals(list.getItemAtPosition(i))) {
                // ListView keeps children only for visible rows, so the child index is shifted;
                // for example, item 3 with first visible 1 is child 2.
                list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }
}
