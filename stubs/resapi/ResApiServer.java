// Stand-in: the resource server (http://resapi.example/api/...) the app reads template tags and lists from.
package resapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * A local HTTP server over resdata.json and the files beside it:
 * GET /api/tag/getTagList, GET /api/tag/getTagResourceList/{hashid}?page=&pageSize= (page from 1)
 * GET /api/res/search?keyword= (names holding the keyword, as {"articleList":[...]}) and GET /files/{name}. Lists answer {"code":200,"message":...,"data":[...]} with absolute urls.
 * Run: java resapi.ResApiServer [dataFile] [port]; point the app at it with
 * -Dstk.res.base.url=http://127.0.0.1:{port}/
 */
public class ResApiServer {
    private final HttpServer server;
    private final File dir;
    private final JsonObject data;

    private ResApiServer(File dataFile, int port) throws IOException {
        dir = dataFile.getAbsoluteFile().getParentFile();
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ResApiServer start(File dataFile, int port) throws IOException {
        return new ResApiServer(dataFile, port);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        if (path.startsWith("/files/")) {
            File file = new File(dir, path.substring(1));
            if (file.isFile() && file.getCanonicalPath().startsWith(dir.getCanonicalPath())) {
                send(ex, 200, Files.readAllBytes(file.toPath()));
            } else {
                send(ex, 404, new byte[0]);
            }
        } else if (path.equals("/api/tag/getTagList")) {
            sendList(ex, data.getAsJsonArray("tags"), "success");
        } else if (path.startsWith("/api/tag/getTagResourceList/")) {
            String tag = path.substring("/api/tag/getTagResourceList/".length());
            int page = Math.max(1, parseInt(query.get("page"), 1));
            int size = Math.max(1, parseInt(query.get("pageSize"), 10));
            JsonArray all = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("resources")) {
                if (tag.equals(e.getAsJsonObject().get("tag").getAsString())) {
                    all.add(e);
                }
            }
            JsonArray pageList = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                pageList.add(absolute(all.get(i).getAsJsonObject()));
            }
            sendList(ex, pageList, all.size() == 0 ? "no such tag" : "success");
        } else if (path.equals("/api/res/search")) {
            String keyword = URLDecoder.decode(query.getOrDefault("keyword", ""), "UTF-8").toLowerCase();
            JsonArray found = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("resources")) {
                if (e.getAsJsonObject().get("name").getAsString().toLowerCase().contains(keyword)) {
                    found.add(absolute(e.getAsJsonObject()));
                }
            }
            JsonObject set = new JsonObject();
            set.add("articleList", found);
            JsonObject ret = new JsonObject();
            ret.addProperty("code", 200);
            ret.add("data", set);
            send(ex, 200, new Gson().toJson(ret).getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, new byte[0]);
        }
    }

    private JsonObject absolute(JsonObject e) {
        JsonObject bean = e.deepCopy();
        bean.addProperty("url", getBaseUrl() + bean.get("url").getAsString());
        bean.addProperty("thumbUrl", getBaseUrl() + bean.get("thumbUrl").getAsString());
        return bean;
    }

    private void sendList(HttpExchange ex, JsonArray list, String message) throws IOException {
        JsonObject ret = new JsonObject();
        ret.addProperty("code", 200);
        ret.addProperty("message", message);
        ret.add("data", list);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, 200, new Gson().toJson(ret).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> map = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    map.put(pair.substring(0, i), pair.substring(i + 1));
                }
            }
        }
        return map;
    }

    private static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return def;
        }
    }

    public static void main(String[] args) throws IOException {
        File dataFile = new File(args.length > 0 ? args[0] : "stubs/resapi/resdata.json");
        ResApiServer server = start(dataFile, args.length > 1 ? Integer.parseInt(args[1]) : 8089);
        System.out.println("Resource server at " + server.getBaseUrl());
    }
}
