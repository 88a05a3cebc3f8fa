// Stand-in: the Baidu AI cloud (aip.baidubce.com ocr, image recognition, human segmentation; vop.baidu.com speech).
package bdai;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A local HTTP server that answers in the cloud's reply format with fixed answers:
 * POST /rest/2.0/ocr/v1/idcard (form fields image, id_card_side), /rest/2.0/ocr/v1/business_license,
 * /rest/2.0/image-classify/v2/advanced_general, /rest/2.0/image-classify/v1/body_seg (the whole
 * picture is the foreground) and /server_api (the audio as body). An empty picture or audio gets
 * the cloud's error answer. Run: java bdai.BdAiServer [port]; point the app at it with
 * -Dstk.api.base.url=http://127.0.0.1:{port}/
 */
public class BdAiServer {
    private static final Map<String, String> REPLIES = new HashMap<>();

    static {
        REPLIES.put("/rest/2.0/ocr/v1/idcard", "{\"log_id\":1,\"image_status\":\"normal\",\"words_result_num\":3,\"words_result\":"
                + "{\"姓名\":{\"words\":\"张三\"},\"性别\":{\"words\":\"男\"},\"公民身份号码\":{\"words\":\"110101199001010011\"}}}");
        REPLIES.put("/rest/2.0/ocr/v1/idcard#back", "{\"log_id\":1,\"image_status\":\"normal\",\"words_result_num\":2,\"words_result\":"
                + "{\"签发机关\":{\"words\":\"北京市公安局\"},\"失效日期\":{\"words\":\"20300101\"}}}");
        REPLIES.put("/rest/2.0/ocr/v1/business_license", "{\"log_id\":2,\"words_result_num\":2,\"words_result\":"
                + "{\"单位名称\":{\"words\":\"示例科技有限公司\"},\"社会信用代码\":{\"words\":\"91110000000000000X\"}}}");
        REPLIES.put("/rest/2.0/image-classify/v2/advanced_general", "{\"log_id\":3,\"result_num\":2,\"result\":"
                + "[{\"keyword\":\"花\",\"score\":0.9,\"root\":\"植物-花\"},{\"keyword\":\"叶子\",\"score\":0.5,\"root\":\"植物-叶\"}]}");
        REPLIES.put("/rest/2.0/image-classify/v1/body_seg", "{\"log_id\":4,\"person_num\":1,\"foreground\":\"%s\"}");
    }

    private final HttpServer server;

    private BdAiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BdAiServer start(int port) throws IOException {
        return new BdAiServer(port);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * No credential on the request is checked here, while the cloud turns away calls without a
     * valid access token.
     */
    private void handle(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String path = ex.getRequestURI().getPath();
        if (path.equals("/server_api")) {
            send(ex, body.length == 0 ? "{\"err_no\":3301,\"err_msg\":\"speech quality error.\",\"sn\":\"1\"}"
                    : "{\"err_no\":0,\"err_msg\":\"success.\",\"sn\":\"1\",\"result\":[\"你好\"]}");
            return;
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                form.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        String reply = REPLIES.get("back".equals(form.get("id_card_side")) ? path + "#back" : path);
        String image = form.get("image");
        if (reply == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
        } else if (image == null || image.isEmpty()) {
            send(ex, "{\"error_code\":216200,\"error_msg\":\"empty image\"}");
        } else {
            send(ex, String.format(reply, image));
        }
    }

    private static void send(HttpExchange ex, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        BdAiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Baidu AI stand-in at " + server.getBaseUrl());
    }
}
