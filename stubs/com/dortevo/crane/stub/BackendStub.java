/*
 * Stands in for the app's backend server, which cannot be reached from tests. A small in-memory
 * HTTP server (JDK HttpServer + Gson) that answers every endpoint of the app's IApi under
 * /SRP/api/v1/ with the JSON shapes the app's request/response classes use. Catalogue data comes
 * from the class-path resource /backend-data.json.
 */
package com.dortevo.crane.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;

public final class BackendStub {

    private static final String PREFIX = "/SRP/api/v1/";
    private static final Set<String> PRE_LOGIN = Set.of("signup", "login", "forgotPassword", "verifyUser", "updateUser");
    private static final Set<String> SESSION = Set.of("resetPassword", "search", "updateKey", "placeOrder",
            "getOrderProducts", "product", "updateProfile", "dashboard", "getOrders", "getOrderInfo", "getProductsByCategory");

    /** An order as stored by the stub. Mutable fields change only through the stub's setters. */
    public static final class Order {
        public final int id;
        public final String date;
        public final String comments;
        /** product id -> quantity, in the order the app sent them. */
        public final Map<Integer, Integer> quantities;
        public volatile int statusId = 1;
        public volatile String status = "Received";
        public volatile String statusColor = "#2E7D32";
        public volatile String invoice = "";
        public volatile String transport = "";

        Order(int id, String date, String comments, Map<Integer, Integer> quantities) {
            this.id = id; this.date = date; this.comments = comments; this.quantities = Collections.unmodifiableMap(quantities);
        }
    }

    private static final class User {
        final Map<String, String> profile = new LinkedHashMap<>();
        final List<Order> orders = new ArrayList<>();
        final Set<String> tokens = new LinkedHashSet<>();
        String password = "", pushKey = "", code, codeTt, verifiedTt;
        boolean blocked;
        String email() { return profile.get("email"); }
    }

    private record Reply(int code, String type, String body) {}

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final String headline, policy;
    private final Map<String, String> states = new HashMap<>();
    private final List<JsonObject> categories = new ArrayList<>();
    private final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();       // key: lower-case e-mail
    private final Map<String, User> sessions = new HashMap<>();          // key: token_id
    private int nextOrderId = 1001;
    private int nextTokenId = 1;

    private BackendStub() throws IOException {
        JsonObject data;
        try (InputStream in = BackendStub.class.getResourceAsStream("/backend-data.json")) {
            if (in == null) throw new IOException("resource /backend-data.json not on the class path");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        headline = data.get("headline").getAsString();
        policy = data.get("privacy_policy").getAsString();
        data.getAsJsonObject("states").entrySet().forEach(e -> states.put(e.getKey(), e.getValue().getAsString()));
        for (JsonElement ce : data.getAsJsonArray("categories")) {
            JsonObject c = ce.getAsJsonObject();
            JsonObject cat = new JsonObject();
            for (String k : List.of("id", "name", "image", "seq")) cat.add(k, c.get(k));
            categories.add(cat);
            for (JsonElement pe : c.getAsJsonArray("products")) {
                JsonObject p = pe.getAsJsonObject().deepCopy();
                p.addProperty("category_name", c.get("name").getAsString());
                p.addProperty("category_id", c.get("id").getAsInt());
                products.put(p.get("id").getAsInt(), p);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts the stub on a free port of 127.0.0.1. */
    public static BackendStub start() {
        try {
            BackendStub stub = new BackendStub();
            stub.server.start();
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("backend stub did not start", e);
        }
    }

    /** Base URL for Retrofit, ending in a slash, e.g. http://127.0.0.1:PORT/SRP/ */
    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/SRP/"; }

    public void stop() { server.stop(0); }

    /** The Authorization header value the app's interceptor would send for this ts and token. */
    public static String authorization(String ts, String token) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec("SECRET_KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return "bearer " + hex(mac.doFinal(("API_KEY_PLACEHOLDER" + ts + "->" + token).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- for tests

    /** Seeds a registered user (state "12"); other profile fields are empty. */
    public synchronized void registerUser(String email, String password, String companyName) {
        if (find(email) != null) throw new IllegalArgumentException("already registered: " + email);
        User u = new User();
        setProfile(u, obj("company_name", companyName, "email_address", email, "state_id", "12"));
        u.password = password;
        users.put(email.toLowerCase(Locale.ROOT), u);
    }

    /** Opens a session as login would: returns {"token": ..., "token_id": ...}. */
    public synchronized Map<String, String> openSession(String email) {
        String[] s = newSession(need(email));
        return Map.of("token", s[0], "token_id", s[1]);
    }

    /** Stored profile (company, email, ..., state_name, zip_code) plus "password"; null if unknown. */
    public synchronized Map<String, String> user(String email) {
        User u = find(email);
        if (u == null) return null;
        Map<String, String> m = new LinkedHashMap<>(u.profile);
        m.put("password", u.password);
        return m;
    }

    /** The last reset code sent to this e-mail, or null. */
    public synchronized String lastCode(String email) {
        User u = find(email);
        return u == null ? null : u.code;
    }

    /** This user's orders, oldest first (index 0 = first order placed). */
    public synchronized List<Order> orders(String email) { return new ArrayList<>(need(email).orders); }

    public synchronized String pushKey(String email) { return need(email).pushKey; }

    /** After this, every logged-in endpoint answers HTTP 201 for the user. */
    public synchronized void block(String email) { need(email).blocked = true; }

    public synchronized void unblock(String email) { need(email).blocked = false; }

    public synchronized void setInvoice(String email, int orderIndex, String name) { need(email).orders.get(orderIndex).invoice = name; }

    public synchronized void setTransport(String email, int orderIndex, String name) { need(email).orders.get(orderIndex).transport = name; }

    public synchronized void setStatus(String email, int orderIndex, int statusId, String status, String color) {
        Order o = need(email).orders.get(orderIndex);
        o.statusId = statusId; o.status = status; o.statusColor = color;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            Reply r;
            try {
                r = route(ex);
            } catch (RuntimeException e) {
                e.printStackTrace();
                r = text(500, "Server error");
            }
            byte[] bytes = r.body().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", r.type() + "; charset=utf-8");
            ex.sendResponseHeaders(r.code(), bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
            }
        } finally {
            ex.close();
        }
    }

    private Reply route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : "";
        String method = ex.getRequestMethod();
        if (name.equals("privacyPolicy")) {
            if (!method.equals("GET")) return text(405, "Method not allowed");
            return json(200, obj("content", policy));
        }
        if (!PRE_LOGIN.contains(name) && !SESSION.contains(name)) return text(404, "Not found");
        if (!method.equals("POST")) return text(405, "Method not allowed");
        JsonObject b;
        try (InputStream in = ex.getRequestBody()) {
            b = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return text(400, "Bad request: body is not a JSON object");
        }
        synchronized (this) {
            boolean session = SESSION.contains(name);
            User u = session ? sessions.get(str(b, "token_id")) : null;
            List<String> keys = new ArrayList<>();
            if (!session) {
                keys.add(str(b, "email"));
                keys.add(str(b, "email_address"));
            } else if (u != null) {
                keys.add(u.email());
                keys.addAll(u.tokens);
            } else {
                for (User x : users.values()) { keys.add(x.email()); keys.addAll(x.tokens); }
            }
            if (!signed(ex, str(b, "ts"), keys)) return text(401, "Unauthorized: bad or missing signature");
            if (session && (u == null || u.blocked)) {
                if (name.equals("getOrderInfo")) return text(403, "Forbidden");
                return u == null ? fail("Session expired, please log in again") : json(201, obj("success", false, "message", "Your account is blocked"));
            }
            return switch (name) {
                case "signup" -> signup(b);
                case "login" -> login(b);
                case "forgotPassword" -> forgotPassword(b);
                case "verifyUser" -> verifyUser(b);
                case "updateUser" -> updateUser(b);
                case "resetPassword" -> resetPassword(u, b);
                case "search" -> search(b);
                case "updateKey" -> { u.pushKey = str(b, "tKey"); yield done("Key updated"); }
                case "placeOrder" -> placeOrder(u, b);
                case "getOrderProducts" -> orderProducts(u, b);
                case "product" -> product(b);
                case "updateProfile" -> updateProfile(u, b);
                case "dashboard" -> dashboard();
                case "getOrders" -> orders(u);
                case "getOrderInfo" -> orderInfo(u, b);
                default -> productsByCategory(b);
            };
        }
    }

    private static boolean signed(HttpExchange ex, String ts, List<String> keys) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (ts.isEmpty() || auth == null || !"SRP-CIPL".equals(ex.getRequestHeaders().getFirst("S-App-Code"))) return false;
        byte[] got = auth.trim().toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8);
        for (String k : keys) {
            if (!k.isEmpty() && MessageDigest.isEqual(got, authorization(ts, k).getBytes(StandardCharsets.UTF_8))) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- endpoints

    private Reply signup(JsonObject b) {
        String email = str(b, "email_address");
        if (email.isEmpty() || str(b, "password").isEmpty() || str(b, "company_name").isEmpty()) {
            return fail("Company name, e-mail and password are required");
        }
        if (find(email) != null) return fail("This e-mail is already registered");
        User u = new User();
        setProfile(u, b);
        u.password = str(b, "password");
        users.put(email.toLowerCase(Locale.ROOT), u);
        return loggedIn(u, "Registration successful");
    }

    private Reply login(JsonObject b) {
        User u = find(str(b, "email_address"));
        if (u == null || !u.password.equals(str(b, "password"))) return fail("Invalid e-mail or password");
        if (u.blocked) return fail("Your account is blocked");
        return loggedIn(u, "Login successful");
    }

    private Reply loggedIn(User u, String message) {
        String[] s = newSession(u);
        return ok(message, obj("token", s[0], "token_id", s[1], "user_profile", gson.toJsonTree(u.profile)));
    }

    private Reply forgotPassword(JsonObject b) {
        User u = find(str(b, "email_address"));
        if (u == null) return fail("No account found for this e-mail");
        u.code = String.format("%06d", random.nextInt(1_000_000));
        u.codeTt = randomHex(16);
        u.verifiedTt = null;
        System.out.println("[backend] code for " + u.email() + ": " + u.code);
        return ok("A verification code has been sent to your e-mail", obj("tt", u.codeTt));
    }

    private Reply verifyUser(JsonObject b) {
        User u = find(str(b, "email_address"));
        String tt = str(b, "tt");
        if (u == null || u.code == null || !u.code.equals(str(b, "code")) || (!tt.isEmpty() && !tt.equals(u.codeTt))) {
            return fail("Invalid code");
        }
        u.verifiedTt = randomHex(16);
        return ok("Code verified", obj("tt", u.verifiedTt));
    }

    private Reply updateUser(JsonObject b) {
        User u = find(str(b, "email_address"));
        String tt = str(b, "tt");
        if (u == null || u.verifiedTt == null || !(tt.equals(u.verifiedTt) || tt.equals(u.codeTt))) {
            return fail("Please verify the code first");
        }
        if (str(b, "new_password").isEmpty()) return fail("The new password is empty");
        u.password = str(b, "new_password");
        u.code = u.codeTt = u.verifiedTt = null;
        return done("Password changed");
    }

    private Reply resetPassword(User u, JsonObject b) {
        if (!u.password.equals(str(b, "current_password"))) return fail("Current password is incorrect");
        if (str(b, "new_password").isEmpty()) return fail("The new password is empty");
        u.password = str(b, "new_password");
        return done("Password changed");
    }

    private Reply updateProfile(User u, JsonObject b) {
        String email = str(b, "email_address");
        if (email.isEmpty() || str(b, "company_name").isEmpty()) return fail("Company name and e-mail are required");
        User other = find(email);
        if (other != null && other != u) return fail("This e-mail is already registered");
        users.remove(u.email().toLowerCase(Locale.ROOT));
        setProfile(u, b);
        users.put(email.toLowerCase(Locale.ROOT), u);
        return done("Profile updated");
    }

    private Reply dashboard() {
        JsonArray cats = new JsonArray(), ps = new JsonArray();
        categories.forEach(c -> cats.add(c.deepCopy()));
        products.values().forEach(p -> ps.add(p.deepCopy()));
        return ok("", obj("headline", headline, "categories", cats, "products", ps));
    }

    private Reply search(JsonObject b) {
        String q = str(b, "search_txt").trim().toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonObject p : products.values()) {
            if (!q.isEmpty() && p.get("name").getAsString().toLowerCase(Locale.ROOT).contains(q)) {
                list.add(obj("id", p.get("id").getAsString(), "name", p.get("name").getAsString(), "category", p.get("category_name").getAsString()));
            }
        }
        return ok("", list);
    }

    private Reply product(JsonObject b) {
        JsonObject p = products.get(toInt(str(b, "product_id")));
        return p == null ? fail("Product not found") : ok("", p.deepCopy());
    }

    private Reply productsByCategory(JsonObject b) {
        int id = toInt(first(b, "category_id", "cat_id", "id"));
        if (categories.stream().noneMatch(c -> c.get("id").getAsInt() == id)) return fail("Category not found");
        JsonArray list = new JsonArray();
        products.values().stream().filter(p -> p.get("category_id").getAsInt() == id).forEach(p -> list.add(p.deepCopy()));
        return ok("", list);
    }

    private Reply placeOrder(User u, JsonObject b) {
        JsonArray lines = b.has("order_data") && b.get("order_data").isJsonArray() ? b.getAsJsonArray("order_data") : new JsonArray();
        if (lines.size() == 0) return fail("The order has no products");
        Map<Integer, Integer> q = new LinkedHashMap<>();
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            int pid = toInt(str(l, "pid"));
            int qty = l.has("qty") ? toInt(str(l, "qty")) : 1;
            if (!products.containsKey(pid)) return fail("Unknown product " + pid);
            if (qty < 1) return fail("Quantity must be at least 1");
            q.merge(pid, qty, Integer::sum);
        }
        String date = str(b, "date");
        if (date.isEmpty()) date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        u.orders.add(new Order(nextOrderId++, date, str(b, "comments"), q));
        return done("Your order has been placed");
    }

    private Reply orders(User u) {
        JsonArray list = new JsonArray();
        for (int i = u.orders.size() - 1; i >= 0; i--) {
            Order o = u.orders.get(i);
            list.add(obj("id", String.valueOf(o.id), "title", "Order #" + o.id, "status", o.status, "status_color", o.statusColor,
                    "status_id", o.statusId, "date", o.date, "items", o.quantities.size() + (o.quantities.size() == 1 ? " item" : " items"),
                    "invoice", o.invoice, "transport", o.transport, "message", o.comments, "products", orderLines(o)));
        }
        return ok("", list);
    }

    private Reply orderProducts(User u, JsonObject b) {
        Order o = order(u, first(b, "order_id", "orderId", "id"));
        return o == null ? fail("Order not found") : ok("", orderLines(o));
    }

    private Reply orderInfo(User u, JsonObject b) {
        String data = str(b, "data");
        int type = toInt(str(b, "type"));
        Order o = null;
        for (Order x : u.orders) {
            if ((type == 1 && !x.invoice.isEmpty() && x.invoice.equals(data))
                    || (type == 2 && !x.transport.isEmpty() && x.transport.equals(data))) o = x;
        }
        if (o == null) o = order(u, data);
        if (o == null) return text(404, "Document not found");
        StringBuilder sb = new StringBuilder();
        sb.append(type == 1 ? "INVOICE" : type == 2 ? "TRANSPORT RECEIPT" : "ORDER DOCUMENT").append('\n');
        sb.append("Document: ").append(data).append('\n');
        sb.append("Order: #").append(o.id).append('\n');
        sb.append("Date: ").append(o.date).append('\n');
        sb.append("Company: ").append(u.profile.get("company")).append('\n');
        sb.append("Status: ").append(o.status).append('\n');
        sb.append("Items:\n");
        o.quantities.forEach((pid, qty) -> {
            JsonObject p = products.get(pid);
            sb.append("  - ").append(p.get("name").getAsString()).append(" x ").append(qty)
              .append(' ').append(p.get("price_unit_name").getAsString()).append('\n');
        });
        if (!o.comments.isEmpty()) sb.append("Comments: ").append(o.comments).append('\n');
        return text(200, sb.toString());
    }

    // ---------------------------------------------------------------- helpers

    private JsonArray orderLines(Order o) {
        JsonArray list = new JsonArray();
        o.quantities.forEach((pid, qty) -> {
            JsonObject p = products.get(pid);
            list.add(obj("id", String.valueOf(pid), "product_name", p.get("name").getAsString(), "quantity", qty,
                    "price_unit", p.get("price_unit_name").getAsString()));
        });
        return list;
    }

    private static Order order(User u, String id) {
        for (Order o : u.orders) if (String.valueOf(o.id).equals(id.trim())) return o;
        return null;
    }

    private void setProfile(User u, JsonObject b) {
        String state = str(b, "state_id");
        u.profile.put("company", str(b, "company_name"));
        u.profile.put("email", str(b, "email_address"));
        u.profile.put("website", str(b, "website"));
        u.profile.put("contact_person", str(b, "contact_person"));
        u.profile.put("phone_number", str(b, "phone_number"));
        u.profile.put("gst_number", str(b, "gst_number"));
        u.profile.put("address", str(b, "address"));
        u.profile.put("city", str(b, "city"));
        u.profile.put("state_id", state);
        u.profile.put("state_name", states.getOrDefault(state, ""));
        u.profile.put("zip_code", str(b, "zip_code"));
    }

    private String[] newSession(User u) {
        String token = randomHex(20);
        String tokenId = "tid" + (nextTokenId++) + "-" + randomHex(4);
        u.tokens.add(token);
        sessions.put(tokenId, u);
        return new String[]{token, tokenId};
    }

    private User find(String email) {
        return email == null ? null : users.get(email.trim().toLowerCase(Locale.ROOT));
    }

    private User need(String email) {
        User u = find(email);
        if (u == null) throw new IllegalArgumentException("no such user: " + email);
        return u;
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return hex(b);
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte x : bytes) sb.append(String.format("%02x", x & 0xFF));
        return sb.toString();
    }

    /** String value of a field; "" when missing or null. Numbers come back as their text. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String first(JsonObject o, String... keys) {
        for (String k : keys) if (!str(o, k).isEmpty()) return str(o, k);
        return "";
    }

    private static int toInt(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Builds a JSON object from key/value pairs; values are JsonElements, Strings, Numbers or Booleans. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement e) o.add((String) kv[i], e);
            else if (v instanceof Number n) o.addProperty((String) kv[i], n);
            else if (v instanceof Boolean b) o.addProperty((String) kv[i], b);
            else o.addProperty((String) kv[i], String.valueOf(v));
        }
        return o;
    }

    private static Reply ok(String message, JsonElement successBody) {
        return json(200, obj("success", true, "message", message, "successBody", successBody));
    }

    private static Reply done(String message) { return json(200, obj("success", true, "message", message)); }

    private static Reply fail(String message) { return json(200, obj("success", false, "message", message)); }

    private static Reply json(int code, JsonObject o) { return new Reply(code, "application/json", o.toString()); }

    private static Reply text(int code, String body) { return new Reply(code, "text/plain", body); }
}
