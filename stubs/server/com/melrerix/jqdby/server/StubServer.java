/* Part of the stand-in for the shop platform's back end (not the real service), used by the tests and the start command. */
package com.melrerix.jqdby.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the shop platform's back end (not the real service): a small HTTP server on
 * loopback that answers each path the app calls from in-memory state. Query and form parameters
 * are merged into one map; each reply is JSON with the app's bean field names (Result "1" for
 * success, "2" for a refusal or an empty page, Message, Data). A GET of a picture address it
 * handed out answers with the picture.
 */
public class StubServer {

    /** A path's handler: gets the request's parameters, returns the reply object. */
    public interface Route {
        Object handle(Map<String, String> params) throws Exception;
    }

    /** Names the path an uploaded picture is kept under, from its bytes. */
    public interface PicturePath {
        String of(byte[] bytes) throws Exception;
    }

    private static final Gson GSON = new Gson();
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    /** The pictures this server hands out, by path: uploaded bytes, or PLACEHOLDER for seeded ones. */
    public final Map<String, byte[]> pictures = new HashMap<>();
    public static final byte[] PLACEHOLDER = placeholder();

    // Each area of the app keeps its state and its paths in its own class.
    public final AccountRoutes account;
    public final ProductRoutes products;
    public final OrderRoutes orders;
    public final ReturnRoutes returns;
    public final ShopRoutes shop;
    public final TemplateRoutes templates;
    public final CategoryRoutes categories;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        account = new AccountRoutes(this);
        products = new ProductRoutes(this);
        orders = new OrderRoutes(this);
        returns = new ReturnRoutes(this);
        shop = new ShopRoutes(this);
        templates = new TemplateRoutes(this);
        categories = new CategoryRoutes(this);
    }

    /** Starts on a free loopback port (0) or the given one. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public void stop() {
        http.stop(0);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /**
     * A route that takes an uploaded picture (base64 in "File"), keeps it in pictures under the
     * path named for it and replies with its address.
     */
    public Route upload(PicturePath path) {
        return p -> {
            byte[] bytes;
            try {
                bytes = Base64.getDecoder().decode(p.getOrDefault("File", ""));
            } catch (IllegalArgumentException e) {
                return refuse("图片格式有误");
            }
            if (bytes.length == 0) {
                return refuse("请选择图片");
            }
            String name = path.of(bytes);
            pictures.put(name, bytes);
            return reply("1", "上传成功", baseUrl() + name);
        };
    }

    public static Map<String, Object> reply(String result, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Result", result);
        m.put("Message", message);
        m.put("Data", data);
        return m;
    }

    public static Map<String, Object> ok(Object data) {
        return reply("1", "操作成功", data);
    }

    public static Map<String, Object> refuse(String message) {
        return reply("2", message, null);
    }

    public static int intParam(Map<String, String> p, String key, int def) {
        String v = p.get(key);
        if (v == null || v.isEmpty()) {
            return def;
        }
        return (int) Double.parseDouble(v);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/api/", "");
        Map<String, String> params = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
        byte[] picture = pictures.get(path);
        if (picture != null) {
            ex.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "image/jpeg");
            ex.sendResponseHeaders(200, picture.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(picture);
            }
            return;
        }
        Route route = routes.get(path);
        int status = 200;
        String body;
        try {
            synchronized (this) {
                body = route == null ? GSON.toJson(refuse("no such path: " + path)) : GSON.toJson(route.handle(params));
            }
            if (route == null) {
                status = 404;
            }
        } catch (Exception e) {
            status = 500;
            body = GSON.toJson(refuse(String.valueOf(e)));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A plain grey square, as PNG. */
    private static byte[] placeholder() {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64 * 64; i++) {
            image.setRGB(i % 64, i / 64, 0xB0BEC5);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the stand-in alone: java ... StubServer [port] */
    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stand-in back end at " + s.baseUrl());
    }
}
