/*
 * Replacement of the store's backend, for tests and local runs: the REST API that the app reaches
 * at https://api.store.example/store/v1/ (and, under the same paths, at
 * https://api.store-platform.example/store/v1/ and https://api.shop-platform.example/store/v1/).
 * That server can't be had here, so this one serves the same endpoints on 127.0.0.1, on a port
 * chosen at start, from the seed data in stubs/server/seed, and keeps its state in memory (carts,
 * orders, customers, codes, favorites, comments, ratings, points, addresses, notifications).
 * The rules live in Store; this class is the HTTP side.
 */
package storeserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StoreServer {

    /** The API's path under the host, as in the app's base URL. */
    static final String ROOT = "/store/v1/";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private String baseUrl;

    public StoreServer() {
        store.register(this);
    }

    /** Starts the server on a free port of 127.0.0.1 and returns its base URL, ending in "/". */
    public synchronized String start() throws IOException {
        if (http != null) return baseUrl;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + ROOT;
        store.baseUrl = baseUrl;
        return baseUrl;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** The theme the schema announces: "default" (a store with tabs) or "menu" (a restaurant). */
    public void setThemeType(String themeType) {
        store.setThemeType(themeType);
    }

    /** The categories design the schema announces: "Default" (the category tree) or "Custom" (the store's sections). */
    public void setCategoriesDesign(String design) {
        synchronized (store) {
            store.setCategoriesDesign(design);
        }
    }

    /** Adds a product to the catalog, in the category of the product [like] and like it but for its name; returns its id. */
    public long addProduct(long like, String name) {
        synchronized (store) {
            return store.addProduct(like, name);
        }
    }

    /** Adds a brand, without products yet, to the catalog; returns its id. */
    public long addBrand(String name) {
        synchronized (store) {
            return store.addBrand(name);
        }
    }

    /** Adds a store page with its name and HTML content; the settings list it with the about pages. */
    public void addPage(String name, String content) {
        synchronized (store) {
            store.addPage(name, content);
        }
    }

    /** Adds a component at the end of the home page: its type ("square_photos", "promotion" …) and its settings, as JSON. */
    public void addHomeComponent(String type, String settingsJson) {
        synchronized (store) {
            store.addHomeComponent(type, settingsJson);
        }
    }

    /** Takes every component off the home page: the app then shows its products grid. */
    public void clearHomePage() {
        synchronized (store) {
            store.clearHomePage();
        }
    }

    /** Shows or hides a part of the custom categories design: "show_search_bar", "show_top_menu" or "show_side_menu". */
    public void showInCategories(String part, boolean shown) {
        synchronized (store) {
            store.showInCategories(part, shown);
        }
    }

    /** Marks a pending order delivered, as the store's staff do once it reached the customer. */
    public void deliver(long orderId) {
        synchronized (store) {
            store.deliver(orderId);
        }
    }

    /** Answers a comment as the store's staff do; a signed-in author gets a note about it. */
    public void replyToComment(long commentId, String reply) {
        synchronized (store) {
            store.replyToComment(commentId, reply);
        }
    }

    /** Lets the time to pay an order placed with an online payment run out. */
    public void endPaymentTime(long orderId) {
        synchronized (store) {
            store.endPaymentTime(orderId);
        }
    }

    /** Sends a signed-up customer, found by e-mail, a campaign notification offering a product. */
    public void sendCampaign(String email, String title, String content, long productId) {
        synchronized (store) {
            store.sendCampaign(email, title, content, productId);
        }
    }

    /** Sets one of the store settings the schema announces ("availability", "services" …), as JSON. */
    public void setSetting(String name, String json) {
        store.setSetting(name, json);
    }

    /** Publishes an ad bar: its text, the pages it shows on ("all", "home", "category", "cart", "product"), and what a tap opens. */
    public void addAd(String description, List<String> pages, String typeName, Long id, String url) {
        synchronized (store) {
            store.addAd(description, pages, typeName, id, url);
        }
    }

    /** The assistant bar the schema announces under the app bar: "Search" or "Category" (the categories strip). */
    public void setAssistantBar(String type) {
        store.setAssistantBar(type);
    }

    /** Adds an intro page to the schema, given its image URL in the large and the medium size. */
    public void addIntroPage(String largeImage, String mediumImage) {
        store.addIntroPage(largeImage, mediumImage);
    }

    /**
     * The last verification code sent to a contact: an e-mail address, or a mobile number as
     * country code and number ("SA500000001"); null when none is pending.
     */
    public String issuedCode(String contact) {
        synchronized (store) {
            return store.codes.get(contact);
        }
    }

    /** Starts the server and prints its base URL; the first argument may name the theme type. */
    public static void main(String[] args) throws IOException {
        StoreServer server = new StoreServer();
        if (args.length > 0) server.setThemeType(args[0]);
        else if (System.getProperty("store.theme") != null) server.setThemeType(System.getProperty("store.theme"));
        server.store.printCodes = true;
        System.out.println(server.start());
        System.out.flush();
    }

    // ---- routing ----

    interface Handler {
        Object handle(Req req);
    }

    private record Route(String method, Pattern pattern, Handler handler) {
    }

    /** Adds a route; "{}" in the path stands for one path segment, handed on in Req.params. */
    void route(String method, String path, Handler handler) {
        String regex = Pattern.quote(path).replace("{}", "\\E([^/]+)\\Q");
        routes.add(new Route(method, Pattern.compile(regex), handler));
    }

    /** A request as a handler sees it. */
    static final class Req {
        String method;
        String path;
        String[] params;
        Map<String, String> query = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        byte[] body;
        private JsonObject json;
        private Multipart multipart;

        String param(int i) {
            return params[i];
        }

        long id(int i) {
            try {
                return Long.parseLong(params[i]);
            } catch (NumberFormatException e) {
                throw new ApiError(404, "Not found");
            }
        }

        int queryInt(String name, int fallback) {
            try {
                return query.containsKey(name) ? Integer.parseInt(query.get(name)) : fallback;
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        JsonObject json() {
            if (json == null) {
                String text = body == null ? "" : new String(body, StandardCharsets.UTF_8).trim();
                try {
                    JsonElement parsed = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                    json = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    throw new ApiError(400, "The body is not JSON");
                }
            }
            return json;
        }

        Multipart multipart() {
            if (multipart == null) multipart = Multipart.parse(headers.get("content-type"), body);
            return multipart;
        }

        String bearer() {
            String auth = headers.get("authorization");
            if (auth == null || !auth.startsWith("Bearer ")) return null;
            String token = auth.substring(7).trim();
            return token.isEmpty() ? null : token;
        }
    }

    /** An HTML page, for the web checkout. */
    record Html(String text) {
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            Req req = read(exchange);
            answer = dispatch(req);
        } catch (ApiError e) {
            status = e.status;
            answer = e.body();
        } catch (RuntimeException e) {
            status = 500;
            answer = new ApiError(500, String.valueOf(e)).body();
        }
        byte[] bytes;
        if (answer instanceof Html html) {
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            bytes = html.text().getBytes(StandardCharsets.UTF_8);
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(Req req) {
        if (!req.path.startsWith(ROOT)) throw new ApiError(404, "Not found");
        String path = req.path.substring(ROOT.length());
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(req.method)) continue;
            req.params = new String[m.groupCount()];
            for (int i = 0; i < m.groupCount(); i++) req.params[i] = m.group(i + 1);
            synchronized (store) {
                store.current = req;
                return route.handler.handle(req);
            }
        }
        throw new ApiError(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "Not found");
    }

    private static Req read(HttpExchange exchange) throws IOException {
        Req req = new Req();
        req.method = exchange.getRequestMethod();
        req.path = exchange.getRequestURI().getRawPath();
        String[] segments = req.path.split("/", -1);
        StringBuilder decoded = new StringBuilder();
        for (int i = 0; i < segments.length; i++) {
            if (i > 0) decoded.append('/');
            decoded.append(URLDecoder.decode(segments[i].replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        req.path = decoded.toString();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                req.query.put(key, value);
            }
        }
        exchange.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(body);
        req.body = body.toByteArray();
        return req;
    }

    /** A failed request: the status and the BaseModel error body the app reads. */
    static final class ApiError extends RuntimeException {
        final int status;
        final Map<String, List<String>> fields;
        JsonObject data;

        ApiError(int status, String message) {
            this(status, message, null);
        }

        ApiError(int status, String message, Map<String, List<String>> fields) {
            super(message);
            this.status = status;
            this.fields = fields;
        }

        static ApiError field(String field, String message) {
            return new ApiError(422, message, Map.of(field, List.of(message)));
        }

        JsonObject body() {
            JsonObject error = new JsonObject();
            error.addProperty("code", String.valueOf(status));
            error.addProperty("message", getMessage());
            if (fields != null) error.add("fields", GSON.toJsonTree(fields));
            error.addProperty("status", status);
            JsonObject body = new JsonObject();
            body.addProperty("success", false);
            body.addProperty("message", getMessage());
            body.add("error", error);
            if (data != null) body.add("data", data);
            if (status == 303 && data != null) body.add("new_cart_id", data.get("cart_id"));
            return body;
        }
    }

    /** The parts of a multipart/form-data body: text fields, and files by their form name. */
    static final class Multipart {
        final Map<String, String> fields = new HashMap<>();
        final List<String[]> files = new ArrayList<>(); // {form name, file name, size}

        static Multipart parse(String contentType, byte[] body) {
            Multipart result = new Multipart();
            if (contentType == null || !contentType.contains("boundary=") || body == null) return result;
            String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").trim();
            // ISO-8859-1 keeps one char a byte, so file bytes count right.
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (file.find()) {
                    result.files.add(new String[] {name.group(1), file.group(1), String.valueOf(content.length())});
                } else {
                    result.fields.put(name.group(1),
                            new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
            return result;
        }
    }
}
