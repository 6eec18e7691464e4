// Local stand-in for the AliExpress affiliate API (gw.api.alibaba.com/openapi/param2/2/portals.open), which can't be reached here.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the three portals.open calls the app makes (form-encoded POSTs to
 * {@code <base>api.<name>/<appKey>}) from a JSON catalog, plus the product pages
 * ({@code GET /item/<id>.html}) and images ({@code GET /img/<id>_<n>.jpg}) its URLs point at.
 */
public class AliExpressServer {
    public static final String API_PATH = "/openapi/param2/2/portals.open/";
    static final int OK = 20010000;            // success
    static final int REQUIRED_PARAMS = 20030000; // required parameters missing / malformed
    static final int DEFAULT_PAGE_SIZE = 10, MAX_PAGE_SIZE = 40;
    static final List<String> ALL_FIELDS = Arrays.asList(
            "productId", "productTitle", "productUrl", "imageUrl", "allImageUrls",
            "salePrice", "evaluateScore", "volume");

    private static final Pattern API = Pattern.compile(Pattern.quote(API_PATH) + "api\\.([A-Za-z]+)/([^/]+)/?");
    private static final Pattern ITEM = Pattern.compile("/item/([0-9A-Za-z]+)\\.html");
    private static final Pattern IMG = Pattern.compile("/img/([0-9A-Za-z]+)_([0-9]+)\\.(jpg|jpeg|png)");

    /** One catalog entry. */
    static final class Product {
        String id, cat, title, price, score, volume;
        int images;
        boolean hot;
    }

    private final List<Product> products = new ArrayList<>();
    private final Map<String, Product> byId = new LinkedHashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private ExecutorService pool;

    public AliExpressServer(Path catalog, int port) throws IOException {
        loadCatalog(catalog);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    private void loadCatalog(Path catalog) throws IOException {
        JsonObject root;
        try (Reader r = Files.newBufferedReader(catalog, StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(r).getAsJsonObject();
        }
        JsonArray arr = root.getAsJsonArray("products");
        if (arr == null) throw new IOException(catalog + ": no \"products\" array");
        for (JsonElement e : arr) {
            JsonObject o = e.getAsJsonObject();
            Product p = new Product();
            p.id = req(o, "id", catalog);
            p.cat = req(o, "cat", catalog);
            p.title = req(o, "title", catalog);
            p.price = req(o, "price", catalog);
            p.score = req(o, "score", catalog);
            p.volume = req(o, "volume", catalog);
            p.images = o.has("images") ? o.get("images").getAsInt() : 1;
            p.hot = o.has("hot") && o.get("hot").getAsBoolean();
            if (!p.id.matches("[0-9A-Za-z]+")) throw new IOException(catalog + ": bad id " + p.id);
            if (p.images < 1) throw new IOException(catalog + ": product " + p.id + " needs images >= 1");
            if (byId.put(p.id, p) != null) throw new IOException(catalog + ": duplicate id " + p.id);
            products.add(p);
        }
    }

    private static String req(JsonObject o, String key, Path catalog) throws IOException {
        JsonElement v = o.get(key);
        if (v == null || v.isJsonNull()) throw new IOException(catalog + ": product without \"" + key + "\": " + o);
        return v.getAsString();
    }

    public void start() {
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.start();
    }

    public void stop() {
        http.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    /** http://127.0.0.1:PORT */
    public String origin() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/openapi/param2/2/portals.open/ */
    public String base() {
        return origin() + API_PATH;
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Matcher m;
            if (method.equals("POST") && (m = API.matcher(path)).matches() && isForm(ex)) {
                Map<String, String> form = parseForm(readBody(ex));
                JsonObject answer;
                switch (m.group(1)) {
                    case "listPromotionProduct": answer = listProducts(form, false); break;
                    case "listHotProducts": answer = listProducts(form, true); break;
                    case "getPromotionLinks": answer = promotionLinks(form); break;
                    default: answer = null;
                }
                if (answer == null) send(ex, 404, "text/plain", bytes("Not Found"));
                else send(ex, 200, "application/json;charset=UTF-8", bytes(gson.toJson(answer)));
            } else if (method.equals("GET") && (m = ITEM.matcher(path)).matches() && byId.containsKey(m.group(1))) {
                send(ex, 200, "text/html;charset=UTF-8", bytes(itemPage(byId.get(m.group(1)))));
            } else if (method.equals("GET") && (m = IMG.matcher(path)).matches() && imageExists(m.group(1), m.group(2))) {
                boolean png = m.group(3).equals("png");
                send(ex, 200, png ? "image/png" : "image/jpeg", image(m.group(1), Integer.parseInt(m.group(2)), png));
            } else {
                ex.getRequestBody().readAllBytes();
                send(ex, 404, "text/plain", bytes("Not Found"));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", bytes("Internal error: " + e));
        } finally {
            ex.close();
        }
    }

    private static boolean isForm(HttpExchange ex) {
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        return ct != null && ct.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded");
    }

    private static String readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        if (body.isEmpty()) return form;
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            form.put(k, v);
        }
        return form;
    }

    // ---------------------------------------------------------------- API calls

    /** api.listPromotionProduct / api.listHotProducts: categoryId and/or keywords, pageNo, pageSize, fields. */
    private JsonObject listProducts(Map<String, String> form, boolean hotOnly) {
        String categoryId = blankToNull(form.get("categoryId"));
        String keywords = blankToNull(form.get("keywords"));
        if (categoryId == null && keywords == null) return error(REQUIRED_PARAMS);
        Integer pageNo = positiveInt(form.get("pageNo"), 1);
        Integer pageSize = positiveInt(form.get("pageSize"), DEFAULT_PAGE_SIZE);
        if (pageNo == null || pageSize == null || pageSize > MAX_PAGE_SIZE) return error(REQUIRED_PARAMS);

        String[] words = keywords == null ? new String[0] : keywords.toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<Product> hits = new ArrayList<>();
        for (Product p : products) {
            if (hotOnly && !p.hot) continue;
            if (categoryId != null && !categoryId.equals(p.cat)) continue;
            String title = p.title.toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) all &= title.contains(w);
            if (all) hits.add(p);
        }

        Set<String> fields = requestedFields(form.get("fields"));
        if (hotOnly) fields.remove("evaluateScore"); // hot products carry no rating
        JsonArray page = new JsonArray();
        long from = (long) (pageNo - 1) * pageSize;
        for (long i = from; i < hits.size() && i < from + pageSize; i++) page.add(toJson(hits.get((int) i), fields));

        JsonObject result = new JsonObject();
        result.addProperty("totalResults", hits.size());
        result.add("products", page);
        return ok(result);
    }

    /** api.getPromotionLinks: urls (comma-separated productUrls), trackingId. */
    private JsonObject promotionLinks(Map<String, String> form) {
        String urls = blankToNull(form.get("urls"));
        String trackingId = blankToNull(form.get("trackingId"));
        if (urls == null || trackingId == null) return error(REQUIRED_PARAMS);
        Map<String, Product> byUrl = new LinkedHashMap<>();
        for (Product p : products) byUrl.put(productUrl(p), p);

        JsonArray links = new JsonArray();
        for (String u : urls.split(",")) {
            u = u.trim();
            if (!byUrl.containsKey(u)) continue;
            JsonObject link = new JsonObject();
            link.addProperty("url", u);
            link.addProperty("promotionUrl", u + "?aff_trace_key=" + URLEncoder.encode(trackingId, StandardCharsets.UTF_8));
            links.add(link);
        }
        JsonObject result = new JsonObject();
        result.add("promotionUrls", links);
        result.addProperty("totalResults", links.size());
        return ok(result);
    }

    private static Set<String> requestedFields(String fields) {
        Set<String> out = new LinkedHashSet<>();
        if (fields == null || fields.trim().isEmpty()) {
            out.addAll(ALL_FIELDS);
            return out;
        }
        for (String f : fields.split(",")) {
            f = f.trim();
            if (ALL_FIELDS.contains(f)) out.add(f);
        }
        return out;
    }

    private JsonObject toJson(Product p, Set<String> fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            switch (f) {
                case "productId": o.addProperty(f, p.id); break;
                case "productTitle": o.addProperty(f, p.title); break;
                case "productUrl": o.addProperty(f, productUrl(p)); break;
                case "imageUrl": o.addProperty(f, imageUrl(p, 1)); break;
                case "allImageUrls": {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 1; i <= p.images; i++) sb.append(i > 1 ? "," : "").append(imageUrl(p, i));
                    o.addProperty(f, sb.toString());
                    break;
                }
                case "salePrice": o.addProperty(f, "US $" + p.price); break;
                case "evaluateScore": o.addProperty(f, p.score); break;
                case "volume": o.addProperty(f, p.volume); break;
                default: break;
            }
        }
        return o;
    }

    private String productUrl(Product p) {
        return origin() + "/item/" + p.id + ".html";
    }

    private String imageUrl(Product p, int n) {
        return origin() + "/img/" + p.id + "_" + n + ".jpg";
    }

    private static JsonObject ok(JsonObject result) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", OK);
        o.add("result", result);
        return o;
    }

    private static JsonObject error(int code) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", code);
        return o;
    }

    private static String blankToNull(String s) {
        return s == null || s.trim().isEmpty() ? null : s.trim();
    }

    /** def when absent, null when not a positive integer. */
    private static Integer positiveInt(String s, int def) {
        if (s == null || s.trim().isEmpty()) return def;
        try {
            int v = Integer.parseInt(s.trim());
            return v >= 1 ? v : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- pages and images

    private String itemPage(Product p) {
        StringBuilder imgs = new StringBuilder();
        for (int i = 1; i <= p.images; i++) imgs.append("<img src=\"").append(imageUrl(p, i)).append("\" alt=\"\">");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(p.title) + "</title></head><body>"
                + "<h1>" + esc(p.title) + "</h1><p>US $" + esc(p.price) + " &middot; " + esc(p.volume) + " orders"
                + (p.hot ? "" : " &middot; rating " + esc(p.score)) + "</p>" + imgs + "</body></html>\n";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private boolean imageExists(String id, String n) {
        Product p = byId.get(id);
        if (p == null || n.length() > 3) return false;
        int i = Integer.parseInt(n);
        return i >= 1 && i <= p.images;
    }

    /** A small solid-colour image whose colour follows the product id and image number. */
    static byte[] image(String id, int n, boolean png) throws IOException {
        int h = (id + "_" + n).hashCode();
        int rgb = Color.HSBtoRGB((h * 0x9E3779B9 >>> 20) / 4096f, 0.55f, 0.85f);
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 8; y++) for (int x = 0; x < 8; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!ImageIO.write(img, png ? "png" : "jpg", out)) throw new IOException("no image writer");
        return out.toByteArray();
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        AliExpressServer server = new AliExpressServer(Paths.get("stubs/aliexpress-catalog.json"), port);
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.base());
    }
}
