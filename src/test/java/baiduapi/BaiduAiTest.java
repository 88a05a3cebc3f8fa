/*
 * Calls each AI helper with small inputs against a local HTTP server and checks the result object
 * its callback gets. Before each test the stk.api.base.url system property is pointed at that
 * server, and the helpers send their requests there. The failing test changes the property and
 * gets a 404. Callbacks append to answers, and answer waits for the oldest entry and takes it, so
 * each test reads its results in call order.
 */
package baiduapi;

import static flc.ast.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import bdai.BdAiServer;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.apis.baidu.bean.BdAiSpeechRet;

/** Each Baidu AI helper's call reaches its listener with the stand-in cloud's answer; failing answers take the error path. */
@RunWith(RobolectricTestRunner.class)
public class BaiduAiTest {
    private static final String IMAGE = "aW1hZ2UrZGF0YS8/";
    /**
     * Static so that one server serves every test; it is started in the first setup on port 0,
     * which lets the system pick a free port.
     */
    private static BdAiServer server;
    /**
     * Each callback adds one entry of success flag, message and result; answer removes the entries
     * oldest first.
     */
    private final List<Object[]> answers = new ArrayList<>();

    @Before
    public void server() throws Exception {
        if (server == null) {
            server = BdAiServer.start(0);
        }
        System.setProperty("stk.api.base.url", server.getBaseUrl());
    }

    /**
     * Matches the helpers' callback, which takes the success flag, the message and the result.
     */
    private void keep(boolean success, String msg, Object result) {
        answers.add(new Object[]{success, msg, result});
    }

    /** The next answer's result; its success flag must be as expected. */
    private Object answer(boolean success) {
        waitFor(() -> !answers.isEmpty());
        Object[] a = answers.get(0);
        // The message becomes the failure text if the flag differs, so a failed call shows why.
        assertEquals(a[1] + "", success, a[0]);
        return answers.remove(0)[2];
    }

    @Test
    public void idCardOcr() {
        BdAiOcrHelper.ocrIdCard(IMAGE, "front", this::keep);
        assertEquals("张三", ((BdAiOcrIdCardRet) answer(true)).getWords_result().get("姓名").getWords());
    }

    @Test
    public void businessLicenceOcr() {
        BdAiOcrHelper.ocrBusinessLicense(IMAGE, this::keep);
        assertEquals("示例科技有限公司", ((BdAiOcrBusinessLicenseRet) answer(true)).getWords_result().get("单位名称").getWords());
    }

    @Test
    public void imageRecognition() {
        BdAiImgHelper.imgRecog(IMAGE, this::keep);
        assertEquals("花", ((BdAiImgRet) answer(true)).getResult().get(0).getKeyword());
    }

    @Test
    public void humanSegmentation() {
        BdAiHumanHelper.humanSeg(IMAGE, this::keep);
        assertEquals(IMAGE, ((BdAiHmSegRet) answer(true)).getForeground());
    }

    @Test
    public void speechRecognition() {
        BdAiSpeechHelper.speechRecog(new byte[3200], this::keep);
        assertEquals("你好", ((BdAiSpeechRet) answer(true)).getResult().get(0));
    }

    @Test
    public void failingAnswersReachTheErrorPath() {
        // An empty image is answered with an error, and the result object carries its message.
        BdAiImgHelper.imgRecog("", this::keep);
        assertEquals("empty image", ((BdAiImgRet) answer(false)).getError_msg());
        BdAiHumanHelper.humanSeg("", this::keep);
        assertEquals("empty image", ((BdAiHmSegRet) answer(false)).getError_msg());
        // A base URL with an extra path segment reaches no handler, so the call fails with HTTP
        // 404 and no result.
        System.setProperty("stk.api.base.url", server.getBaseUrl() + "nowhere/");
        BdAiOcrHelper.ocrIdCard(IMAGE, "front", this::keep);
        waitFor(() -> !answers.isEmpty());
        // The message is read before answer removes the entry.
        assertEquals("HTTP 404", answers.get(0)[1]);
        assertNull(answer(false));
    }
}
