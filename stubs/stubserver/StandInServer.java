/*
 * Stands in for the app's server (the paths of com.team.luxuryrecycle.utils.http.ApiService), which
 * cannot be had here. Its catalogue, brands, shops, banners, draws, gold price and update come from
 * stubs/stubserver/server-data.json; each user's items are kept in memory per token. Feedback is
 * checked, its images are kept and served like the items' images, and it is printed to the log.
 * The SMS gateway and sign-in are not rebuilt: the code sent for a number is printed to this
 * server's log and can be read with getIssuedCode(tel).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    private static final String DATA_FILE = "stubs/stubserver/server-data.json";
    private static final String OK = "200";
    private static final String BAD_REQUEST = "400";
    private static final String SESSION_ENDED = "996";
    private static final double EARTH_RADIUS_M = 6371008.8;
    private static final Pattern TEL = Pattern.compile("1\\d{10}");

    private final HttpServer server;
    private final JsonObject data;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new SecureRandom();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, User> usersByTel = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private int nextId = 1;

    private static class User {
        String tel;
        String id;
        List<JsonObject> items = new ArrayList<>();
    }

    private static class Part {
        String name;
        String fileName;
        byte[] bytes;
    }

    private static class Request {
        Map<String, String> fields = new HashMap<>();
        List<Part> files = new ArrayList<>();
        String token;
    }

    private static class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final String status;

        ApiError(String status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private interface Route {
        JsonElement handle(Request request) throws ApiError;
    }

    private StandInServer(int port) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA_FILE)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> file : data.getAsJsonObject("files").entrySet()) {
            files.put(file.getKey(), Base64.getDecoder().decode(file.getValue().getAsString()));
        }
        routes.put("cst/sendRmdCode", this::sendCode);
        routes.put("cst/enterSys", this::enterSys);
        routes.put("cst/getUpdateVersion", this::updateVersion);
        routes.put("cst/getCurrActMsgNew", this::currentAct);
        routes.put("cst/getCurrActMsg", this::currentAct);
        routes.put("cst/getHisActMsg", this::historyAct);
        routes.put("cst/getIntegralMsg", this::integral);
        routes.put("pub/getBanners", this::banners);
        routes.put("pub/getGPInfo", r -> goldPrice());
        routes.put("pub/getShopsSortByDistance", this::shops);
        routes.put("gdst/getCateInfo", r -> categories());
        routes.put("gdst/getBrandInfo", r -> brandGroups());
        routes.put("gdst/getCateByBrand", this::cateByBrand);
        routes.put("gdst/getStandGoodsByCateAndBrand", this::goodsPage);
        routes.put("gdst/recoStuff", this::recognise);
        routes.put("gdst/getFpInfo", r -> vault(user(r)));
        routes.put("gdst/addStuff", r -> addItem(user(r), r, false));
        routes.put("gdst/addGoldenStuff", r -> addItem(user(r), r, true));
        routes.put("gdst/delStuff", this::deleteItem);
        routes.put("gdst/addSuggestion", this::addSuggestion);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
    }

    /**
     * Starts on 127.0.0.1 at the given port, or at a free one for 0.
     */
    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(port);
        s.server.start();
        log("listening on " + s.getBaseUrl());
        return s;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * The last code sent to this number and not yet used, or null.
     */
    public synchronized String getIssuedCode(String tel) {
        return codes.get(tel);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    private static void log(String line) {
        System.out.println("[stand-in server] " + line);
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            Route route = routes.get(path.substring(1));
            if (route == null) {
                send(ex, 404, envelope("404", "no such path: " + path, null));
            } else if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, envelope("405", "POST only", null));
            } else {
                Request request = parse(ex);
                JsonElement result;
                try {
                    synchronized (this) {
                        result = route.handle(request);
                    }
                } catch (ApiError e) {
                    send(ex, 200, envelope(e.status, e.getMessage(), null));
                    return;
                }
                send(ex, 200, envelope(OK, "success", result));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, envelope("500", "server error: " + e, null));
        } finally {
            ex.close();
        }
    }

    private JsonObject envelope(String status, String msg, JsonElement body) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        if (body != null) o.add("data", body);
        return o;
    }

    private void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes = files.get(name);
        if (bytes == null || !"GET".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Request parse(HttpExchange ex) throws IOException {
        Request r = new Request();
        r.token = ex.getRequestHeaders().getFirst("token");
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null) return r;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(body, StandardCharsets.ISO_8859_1).split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                r.fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        } else if (type.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (!m.find()) return r;
            for (Part part : multipart(body, ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1))) {
                if (part.fileName != null) r.files.add(part);
                else r.fields.put(part.name, new String(part.bytes, StandardCharsets.UTF_8));
            }
        }
        return r;
    }

    /**
     * Splits a multipart body at its boundary lines; each part is headers, a blank line, content.
     */
    private static List<Part> multipart(byte[] body, byte[] boundary) {
        List<Part> parts = new ArrayList<>();
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int start = at + boundary.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, boundary, start);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(headers);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            part.name = name.find() ? name.group(1) : "";
            part.fileName = fileName.find() ? fileName.group(1) : null;
            int contentStart = headersEnd + 4;
            int contentEnd = Math.max(contentStart, next - 2); // CRLF before the next boundary
            part.bytes = java.util.Arrays.copyOfRange(body, contentStart, contentEnd);
            parts.add(part);
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ---- helpers ----

    private String url(String fileName) {
        return fileName == null || fileName.isEmpty() ? "" : getBaseUrl() + "files/" + fileName;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String field(Request r, String key) throws ApiError {
        String value = r.fields.get(key);
        if (value == null || value.trim().isEmpty()) throw new ApiError(BAD_REQUEST, "缺少参数 " + key);
        return value.trim();
    }

    private static BigDecimal number(Request r, String key) throws ApiError {
        try {
            return new BigDecimal(field(r, key));
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_REQUEST, "参数 " + key + " 不是数字");
        }
    }

    private static int integer(Request r, String key) throws ApiError {
        try {
            return Integer.parseInt(field(r, key));
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_REQUEST, "参数 " + key + " 不是整数");
        }
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    private User user(Request r) throws ApiError {
        User u = r.token == null ? null : usersByToken.get(r.token);
        if (u == null) throw new ApiError(SESSION_ENDED, "登录已失效，请重新登录");
        return u;
    }

    private JsonObject find(String listKey, String idKey, String id) {
        for (JsonObject o : list(listKey)) {
            if (str(o, idKey).equals(id)) return o;
        }
        return null;
    }

    private Part image(Request r) throws ApiError {
        for (Part p : r.files) {
            if (p.bytes.length > 0) return p;
        }
        throw new ApiError(BAD_REQUEST, "请上传图片");
    }

    private String store(Part p, String name) {
        files.put(name, p.bytes);
        return name;
    }

    // ---- sign-in ----

    private JsonElement sendCode(Request r) throws ApiError {
        String tel = field(r, "tel");
        if (!TEL.matcher(tel).matches()) throw new ApiError(BAD_REQUEST, "手机号格式不正确");
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(tel, code);
        log("SMS code for " + tel + ": " + code);
        JsonObject o = new JsonObject();
        o.addProperty("tel", tel);
        return o;
    }

    private JsonElement enterSys(Request r) throws ApiError {
        String tel = field(r, "tel");
        String code = field(r, "smsCde");
        if (!code.equals(codes.get(tel))) throw new ApiError(BAD_REQUEST, "验证码错误");
        codes.remove(tel);
        User u = usersByTel.get(tel);
        if (u == null) {
            u = new User();
            u.tel = tel;
            u.id = String.valueOf(10000 + usersByTel.size() + 1);
            usersByTel.put(tel, u);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, u);
        log("signed in " + tel + " as user " + u.id);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("user_id", u.id);
        o.addProperty("result", "true");
        return o;
    }

    // ---- public data ----

    private JsonElement updateVersion(Request r) throws ApiError {
        JsonObject update = data.getAsJsonObject("update");
        JsonObject o = new JsonObject();
        if (compareVersions(str(update, "version"), field(r, "version")) > 0) {
            o.addProperty("URL", url(str(update, "file")));
        }
        return o;
    }

    private static int compareVersions(String a, String b) throws ApiError {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        try {
            for (int i = 0; i < Math.max(x.length, y.length); i++) {
                int p = i < x.length ? Integer.parseInt(x[i]) : 0;
                int q = i < y.length ? Integer.parseInt(y[i]) : 0;
                if (p != q) return Integer.compare(p, q);
            }
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_REQUEST, "版本号格式不正确");
        }
        return 0;
    }

    private JsonElement banners(Request r) {
        List<JsonObject> list = list("banners");
        list.sort(Comparator.comparingInt(b -> Integer.parseInt(str(b, "oder"))));
        JsonArray out = new JsonArray();
        for (JsonObject b : list) {
            JsonObject o = new JsonObject();
            o.addProperty("oder", str(b, "oder"));
            o.addProperty("displaySec", str(b, "displaySec"));
            o.addProperty("imgPath", url(str(b, "imgPath")));
            out.add(o);
        }
        return out;
    }

    /**
     * The current draw: its next draw time, the caller's score (one per stored item) and the
     * number of users taking part (those with at least one stored item).
     */
    private JsonObject currentAct(Request r) {
        JsonObject act = data.getAsJsonObject("activity");
        LocalTime time = LocalTime.parse(str(act, "drawTime"));
        LocalDateTime next = LocalDate.now().with(TemporalAdjusters.nextOrSame(
                DayOfWeek.of(act.get("drawDay").getAsInt()))).atTime(time);
        if (next.isBefore(LocalDateTime.now())) next = next.plusWeeks(1);
        User u = r.token == null ? null : usersByToken.get(r.token);
        int members = 0;
        for (User each : usersByTel.values()) {
            if (!each.items.isEmpty()) members++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalScore", String.valueOf(u == null ? 0 : u.items.size()));
        o.addProperty("imgUrl", url(str(act, "imgUrl")));
        o.addProperty("trgTime", next.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        o.addProperty("membs", String.valueOf(members));
        return o;
    }

    /**
     * The current draw with the past ones (those before now), newest first; trgTime is
     * "yyyyMMdd\t\tHH:mm" and the winners are joined by CRLF, as WinningRecordAdapter reads them.
     */
    private JsonElement historyAct(Request r) {
        JsonObject o = currentAct(r);
        List<JsonObject> past = new ArrayList<>();
        for (JsonObject h : list("history")) {
            LocalDateTime at = LocalDate.parse(str(h, "date")).atTime(LocalTime.parse(str(h, "time")));
            if (at.isBefore(LocalDateTime.now())) past.add(h);
        }
        past.sort(Comparator.comparing((JsonObject h) -> str(h, "date")).reversed());
        JsonArray hist = new JsonArray();
        for (JsonObject h : past) {
            JsonObject e = new JsonObject();
            e.addProperty("actTerm", str(h, "actTerm"));
            e.addProperty("trgTime", str(h, "date").replace("-", "") + "\t\t" + str(h, "time"));
            e.addProperty("imgUrl", url(str(h, "imgUrl")));
            e.addProperty("img", url(str(h, "img")));
            e.addProperty("membs", str(h, "membs"));
            List<String> winners = new ArrayList<>();
            for (JsonElement w : h.getAsJsonArray("winners")) winners.add(w.getAsString());
            e.addProperty("lckdg", String.join("\r\n", winners));
            hist.add(e);
        }
        o.add("hist", hist);
        return o;
    }

    private JsonElement integral(Request r) {
        User u = r.token == null ? null : usersByToken.get(r.token);
        JsonObject o = new JsonObject();
        o.addProperty("integral", String.valueOf(u == null ? 0
                : u.items.size() * data.get("pointsPerItem").getAsInt()));
        return o;
    }

    /**
     * Today's price per gram, stamped with today's date as DateUtils.getCurrentDay() writes it.
     */
    private JsonObject goldPrice() {
        JsonObject o = new JsonObject();
        o.addProperty("pirce", str(data.getAsJsonObject("gold"), "pricePerGram"));
        o.addProperty("date", LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE));
        return o;
    }

    private JsonElement shops(Request r) throws ApiError {
        double lat = number(r, "lat").doubleValue();
        double lng = number(r, "lng").doubleValue();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : list("shops")) {
            if ("1".equals(str(s, "delFlag"))) continue;
            JsonObject o = s.deepCopy();
            o.addProperty("distance", Math.round(distance(lat, lng,
                    Double.parseDouble(str(s, "shopLat")), Double.parseDouble(str(s, "shopLng")))));
            o.addProperty("shopImg", url(str(s, "shopImg")));
            out.add(o);
        }
        out.sort(Comparator.comparingLong(o -> o.get("distance").getAsLong()));
        JsonArray array = new JsonArray();
        out.forEach(array::add);
        return array;
    }

    /**
     * Great-circle distance in metres (haversine).
     */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dp / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(dl / 2), 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(a));
    }

    // ---- catalogue ----

    private JsonElement categories() {
        JsonArray out = new JsonArray();
        for (JsonObject c : list("categories")) {
            JsonObject o = new JsonObject();
            o.addProperty("cateId", str(c, "cateId"));
            o.addProperty("cateName", str(c, "cateName"));
            out.add(o);
        }
        return out;
    }

    private JsonObject brandInfo(JsonObject b) {
        JsonObject o = new JsonObject();
        o.addProperty("b", str(b, "b"));
        o.addProperty("n", str(b, "n"));
        o.addProperty("i", url(str(b, "i")));
        o.addProperty("u", b.get("u").getAsInt());
        return o;
    }

    /**
     * Popular brands under "nm", then every brand under the initial of its latin name, A to Z.
     */
    private JsonElement brandGroups() {
        List<JsonObject> brands = list("brands");
        brands.sort(Comparator.comparing(b -> str(b, "b").toUpperCase()));
        JsonArray popular = new JsonArray();
        Map<String, JsonArray> letters = new TreeMap<>();
        for (JsonObject b : brands) {
            if (b.has("popular") && b.get("popular").getAsBoolean()) popular.add(brandInfo(b));
            String initial = str(b, "b").substring(0, 1).toUpperCase();
            if (initial.charAt(0) >= 'A' && initial.charAt(0) <= 'Z') {
                letters.computeIfAbsent(initial, k -> new JsonArray()).add(brandInfo(b));
            }
        }
        JsonObject o = new JsonObject();
        if (popular.size() > 0) o.add("nm", popular);
        letters.forEach(o::add);
        return o;
    }

    private JsonElement cateByBrand(Request r) throws ApiError {
        String bid = field(r, "bid");
        if (find("brands", "u", bid) == null) throw new ApiError(BAD_REQUEST, "品牌不存在");
        Set<String> cates = new LinkedHashSet<>();
        for (JsonObject c : list("categories")) {
            for (JsonObject g : list("goods")) {
                if (str(g, "brandId").equals(bid) && str(g, "cateId").equals(str(c, "cateId"))) {
                    cates.add(str(c, "cateId"));
                }
            }
        }
        JsonArray out = new JsonArray();
        cates.forEach(out::add);
        return out;
    }

    private JsonObject standGoods(JsonObject g) {
        JsonObject brand = find("brands", "u", str(g, "brandId"));
        JsonObject o = new JsonObject();
        o.addProperty("cateId", str(g, "cateId"));
        o.addProperty("brandId", str(g, "brandId"));
        o.addProperty("goodsSn", str(g, "goodsSn"));
        o.addProperty("goodsName", str(g, "goodsName"));
        o.addProperty("brand", brand == null ? "" : str(brand, "n"));
        o.addProperty("goodsLogo", url(str(g, "goodsLogo")));
        return o;
    }

    /**
     * Goods of a category and brand (an empty id matches any), pages counted from 1.
     */
    private JsonElement goodsPage(Request r) throws ApiError {
        String cid = r.fields.getOrDefault("cid", "").trim();
        String bid = r.fields.getOrDefault("bid", "").trim();
        int page = integer(r, "page");
        int size = integer(r, "pageSize");
        if (page < 1 || size < 1) throw new ApiError(BAD_REQUEST, "页码从1开始，每页至少1条");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject g : list("goods")) {
            if ((cid.isEmpty() || cid.equals(str(g, "cateId"))) && (bid.isEmpty() || bid.equals(str(g, "brandId")))) {
                matching.add(g);
            }
        }
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(matching.size(), (long) page * size); i++) {
            out.add(standGoods(matching.get(i)));
        }
        return out;
    }

    /**
     * Recognition is not rebuilt: every catalogue goods entry is a candidate for the image sent.
     */
    private JsonElement recognise(Request r) throws ApiError {
        Part img = image(r);
        log("recognition stand-in got " + img.bytes.length + " bytes (" + img.fileName + ")");
        JsonArray out = new JsonArray();
        for (JsonObject g : list("goods")) out.add(standGoods(g));
        return out;
    }

    // ---- per-user data ----

    private JsonElement addItem(User u, Request r, boolean gold) throws ApiError {
        Part img = image(r);
        JsonObject cate = find("categories", "cateId", field(r, "cid"));
        if (cate == null) throw new ApiError(BAD_REQUEST, "类别不存在");
        String goldCate = str(data.getAsJsonObject("gold"), "cateId");
        if (gold != goldCate.equals(str(cate, "cateId"))) throw new ApiError(BAD_REQUEST, "类别与物品不符");
        BigDecimal price = number(r, "price");
        String bought = field(r, "buydt");
        JsonObject item = new JsonObject();
        String id = String.valueOf(nextId++);
        item.addProperty("id", id);
        item.addProperty("cate", str(cate, "cateName"));
        item.addProperty("mp", price.toPlainString());
        item.addProperty("buydt", bought);
        if (gold) {
            String fineness = field(r, "fnns");
            if (!data.getAsJsonObject("gold").getAsJsonObject("purity").has(fineness)) {
                throw new ApiError(BAD_REQUEST, "黄金纯度不正确");
            }
            BigDecimal weight = number(r, "wtg");
            if (weight.signum() <= 0) throw new ApiError(BAD_REQUEST, "黄金克数须大于0");
            item.addProperty("mtrl", field(r, "mtrl"));
            item.addProperty("fnns", fineness);
            item.addProperty("wtg", weight.toPlainString());
            item.addProperty("gname", str(cate, "cateName"));
        } else {
            String sn = field(r, "oid");
            JsonObject goods = find("goods", "goodsSn", sn);
            if (goods == null && !"-1".equals(sn)) throw new ApiError(BAD_REQUEST, "物品不存在");
            JsonObject brand = goods == null ? null : find("brands", "u", str(goods, "brandId"));
            item.addProperty("gname", goods == null ? str(cate, "cateName") : str(goods, "goodsName"));
            item.addProperty("brand", brand == null ? "" : str(brand, "n"));
            item.addProperty("xj", goods == null ? "" : str(goods, "xj"));
            item.addProperty("esj", goods == null ? "" : str(goods, "esj"));
        }
        item.addProperty("imgurl", url(store(img, id + ".jpg")));
        u.items.add(0, item);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return o;
    }

    /**
     * The user's items with the count per category and the total value: the guide price of a
     * catalogue item (the purchase price when it has none), and purity x weight x today's price
     * for gold.
     */
    private JsonElement vault(User u) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        JsonObject gold = data.getAsJsonObject("gold");
        JsonArray glist = new JsonArray();
        for (JsonObject item : u.items) {
            counts.merge(str(item, "cate"), 1, Integer::sum);
            if (item.has("fnns")) {
                total = total.add(new BigDecimal(str(gold.getAsJsonObject("purity"), str(item, "fnns")))
                        .multiply(new BigDecimal(str(item, "wtg")))
                        .multiply(new BigDecimal(str(gold, "pricePerGram"))));
            } else {
                total = total.add(new BigDecimal(str(item, "xj").isEmpty() ? str(item, "mp") : str(item, "xj")));
            }
            glist.add(item);
        }
        JsonObject cate = new JsonObject();
        cate.addProperty("all", u.items.size());
        JsonObject keys = data.getAsJsonObject("cateCountKeys");
        for (Map.Entry<String, JsonElement> key : keys.entrySet()) {
            cate.addProperty(key.getValue().getAsString(), counts.getOrDefault(key.getKey(), 0));
        }
        JsonObject o = new JsonObject();
        o.add("cate", cate);
        o.addProperty("tVal", total.setScale(2, RoundingMode.DOWN).toPlainString());
        o.add("glist", glist);
        return o;
    }

    private JsonElement deleteItem(Request r) throws ApiError {
        User u = user(r);
        String gid = field(r, "gid");
        if (!u.items.removeIf(item -> str(item, "id").equals(gid))) throw new ApiError(BAD_REQUEST, "物品不存在");
        return new JsonObject();
    }

    private JsonElement addSuggestion(Request r) throws ApiError {
        User u = user(r);
        JsonObject s = new JsonObject();
        s.addProperty("id", String.valueOf(nextId++));
        s.addProperty("sugType", field(r, "sugType"));
        s.addProperty("sugDesc", field(r, "sugDesc"));
        JsonArray images = new JsonArray();
        for (Part p : r.files) {
            if (p.bytes.length > 0) images.add(url(store(p, "s" + str(s, "id") + "-" + p.name + ".jpg")));
        }
        s.add("images", images);
        log("feedback from " + u.tel + ": " + gson.toJson(s));
        JsonObject o = new JsonObject();
        o.addProperty("id", str(s, "id"));
        return o;
    }
}
