/*
 * Edits the root node through its long-click dialog, giving it new text, a new size and two
 * colours picked from swatch dialogs. It then checks the stored node data and the text colour
 * shown.
 */
package com.valtaza.mindmap.lib.ui;

import static com.valtaza.mindmap.lib.ui.MindScreens.*;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;

import com.valtaza.mindmap.lib.R;
import com.valtaza.mindmap.lib.core.model.DefNodeData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MindMapEditNodeTest {
    @Test
    public void changesTextSizeAndColours() {
        MindEditActivity a = newMap();
        node(a, a.getString(R.string.mdm_theme)).performLongClick();
        // Lets the main looper run so that the dialog is showing before it is looked up.
        idle();
        // Kept in a variable because dialog() is called again for each colour picker opened on
        // top.
        Dialog edit = dialog();
        ((EditText) edit.findViewById(R.id.etText)).setText("Plan");
        ((EditText) edit.findViewById(R.id.etTextSize)).setText("20");
        click(edit.findViewById(R.id.vTextColor));
        // Swatches are found by their tag, which is the colour value they set.
        click(dialog().getWindow().getDecorView().findViewWithTag(0xFFF44336));
        click(edit.findViewById(R.id.vBgColor));
        click(dialog().getWindow().getDecorView().findViewWithTag(0xFF4CAF50));
        click(edit.findViewById(R.id.tvConfirm));

        DefNodeData data = root(a).getValue();
        assertEquals("Plan", data.text);
        assertEquals(20, data.textSize);
        assertEquals(0xFF4CAF50, data.bgColor);
        // The text colour is checked on the view, which is found under its new text.
        assertEquals(0xFFF44336, node(a, "Plan").getCurrentTextColor());
    }
}
