package flc.ast;

import static flc.ast.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.PathUtils;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import flc.ast.activity.ConvTextActivity;
import flc.ast.activity.InputTextActivity;
import flc.ast.fragment.ToolFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;

/** Text to PDF: type (Chinese, a tab, a CRLF, an emoji the font lacks), convert, keep as record, save, share; empty text is refused. */
@RunWith(RobolectricTestRunner.class)
public class TextToPdfTest {

    @Test
    public void textBecomesAPdfThatIsKeptSavedAndShared() throws Exception {
        HomeActivity home = home(1);
        ToolFragment tool = (ToolFragment) home.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        // Position 0 in the tool list is the text-to-PDF entry.
        clickItem(tool.mDataBinding.rvTool, 0);
        InputTextActivity input = next(home, InputTextActivity.class);
        click(input.findViewById(R.id.convert));
        waitToast(input.getString(R.string.text_empty_tip));
        // Empty text must not start the conversion screen.
        assertNull(Shadows.shadowOf(input).getNextStartedActivity());
        input.mDataBinding.editText.setText("你好世界😀\r\n第二行: 中文测试\tABC");
        click(input.findViewById(R.id.convert));
        ConvTextActivity conv = next(input, ConvTextActivity.class);
        waitFor(() -> ConvTextActivity.getSavePath(conv) != null);
        // Reads the written PDF back with PDFBox to check what text actually ended up in it.
        try (PDDocument doc = PDDocument.load(new File(ConvTextActivity.getSavePath(conv)))) {
            String text = new PDFTextStripper().getText(doc);
            // The emoji must be left out, the CRLF must come out as a single newline, and the tab
            // as a single space, with the Chinese text kept as typed.
            assertTrue(text, text.contains("你好世界\n第二行: 中文测试 ABC"));
        }
        click(conv.mDataBinding.rlRecord);
        waitToast(conv.getString(R.string.tip_save_record_suc));
        // The record keeps the same file name as the converted PDF.
        String name = new File(ConvTextActivity.getSavePath(conv)).getName();
        assertTrue(new File(PathUtils.getInternalAppFilesPath() + "/myConvRecord/" + name).exists());
        // Save is a separate action from keeping a record and has its own toast.
        click(conv.mDataBinding.tvDownload);
        waitToast(conv.getString(R.string.tip_save_suc));
        click(conv.mDataBinding.ivShare);
        assertEquals("application/*", shared(conv).getType());
    }
}
