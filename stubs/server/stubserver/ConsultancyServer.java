/*
 * Stand-in for the consultancy's server (https://messaging.example: the student API under /student/, the
 * consultancy API under /api/, the Pusher channel authoriser), for the app store's details page the AppUpdater
 * stand-in asks (play.google.com), for the file and image storage (storage.example) and for the web sites whose
 * pages the app opens in its web views. One HTTPS server on 127.0.0.1:443 answers every host of
 * stubs/server/hosts by the request's Host header; its data is StubData (stubs/server/data.json).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.net.ssl.SSLContext;

/**
 * Serves each HTTPS request by reading the whole body, then choosing a reply in route() while
 * holding this object's lock. Because of that lock, requests and the control methods used by tests
 * (staffSends, staffReads, staffOnline, setDropTexts, setStoreVersion, setGallerySize, reset) take
 * turns on the shared StubData, the uploads map and the flags. route() picks a branch by the Host
 * header, with its port stripped, and by the path: the student API, the consultancy API, the store
 * check, stored uploads, generated one-colour PNGs, or a generated HTML page for other GETs. After
 * login, student calls need a bearer token that issueToken appended to the applicant's tokens
 * list; chat messages and read marks change StubData and are pushed to the session's channel
 * through PusherServer.trigger. A null reply from route() makes handle() close the exchange
 * unanswered, and a RuntimeException becomes a 500 JSON message.
 */
public final class ConsultancyServer {
    static final DateTimeFormatter TIMESTAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int PAGE_SIZE = 15;
    private static final String STORAGE = "https://storage.example";
    private static final Pattern SESSION_PATH = Pattern.compile("sessions/([^/]+)/(chats|files|read)");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final PusherServer pusher;
    private StubData data;
    private String storeVersion;
    private boolean dropTexts;
    private final Map<String, byte[]> uploads = new HashMap<>();

    ConsultancyServer(InetSocketAddress address, SSLContext ssl, PusherServer pusher, StubData data) throws IOException {
        this.pusher = pusher;
        reset(data);
        HttpsServer server = HttpsServer.create(address, 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "consultancy-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.start();
    }

    synchronized void reset(StubData fresh) {
        data = fresh;
        storeVersion = fresh.store.version;
        uploads.clear();
        dropTexts = false;
    }

    /** While set, a student's text message gets no answer: the connection is closed (a network failure). */
    synchronized void setDropTexts(boolean drop) {
        dropTexts = drop;
    }

    synchronized void setStoreVersion(String version) {
        storeVersion = version;
    }

    /** The client's gallery becomes `count` images, the served ones repeated (0: an empty gallery). */
    synchronized void setGallerySize(int count) {
        JsonArray served = data.client.getAsJsonArray("galleries"), gallery = new JsonArray();
        for (int i = 0; i < count; i++) gallery.add(served.get(i % served.size()));
        data.client.add("galleries", gallery);
    }

    // ---------------------------------------------------------------- dispatch

    private static final class Reply {
        final int status; final String type; final byte[] body;
        Reply(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] body = readAll(ex.getRequestBody());
            synchronized (this) {
                reply = route(ex, body);
            }
            if (reply == null) {
                ex.close();
                return;
            }
        } catch (RuntimeException e) {
            reply = json(500, message("Server error: " + e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply route(HttpExchange ex, byte[] body) {
        String host = ex.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        String method = ex.getRequestMethod();
        if (host.equals("messaging.example") && path.startsWith("/student/")) {
            return student(method, path.substring("/student/".length()), query, ex, body);
        }
        if (host.equals("messaging.example") && path.startsWith("/api/")) {
            return consultancy(method, path.substring("/api/".length()), ex, body);
        }
        // Google Play's real details page answers with an HTML page, whereas this stub answers
        // with a small JSON object holding only the version set by reset or setStoreVersion.
        if (host.equals("play.google.com")) {
            if (!path.equals("/store/apps/details")) return json(404, message("Not found"));
            if (!data.store.pkg.equals(query.get("id"))) return json(404, message("App not found"));
            JsonObject o = new JsonObject();
            o.addProperty("version", storeVersion);
            return json(200, o);
        }
        if (!method.equals("GET")) return json(405, message("Method not allowed"));
        if (host.equals("storage.example") && uploads.containsKey(path)) {
            return new Reply(200, mimeType(path), uploads.get(path));
        }
        if (path.matches(".*\\.(png|jpe?g|gif)$")) {
            StubData.Image image = host.equals("storage.example") ? data.images.get(path) : null;
            if (image == null) return new Reply(404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return new Reply(200, "image/png", png(image.width, image.height, Integer.parseInt(image.color.substring(1), 16)));
        }
        return new Reply(200, "text/html; charset=utf-8",
                page(host, path, query.get("page_id")).getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- student API

    private Reply student(String method, String path, Map<String, String> query, HttpExchange ex, byte[] body) {
        if (method.equals("POST") && path.equals("login")) {
            Map<String, String> f = form(new String(body, StandardCharsets.UTF_8));
            String email = f.get("email");
            String password = f.get("password");
            if (blank(email) || blank(password)) return json(422, message("The email and password fields are required."));
            for (JsonObject a : data.applicants) {
                if (a.get("email").getAsString().equalsIgnoreCase(email.trim())
                        && a.get("password").getAsString().equals(password)) {
                    return json(200, login(a, issueToken(a)));
                }
            }
            return json(401, message("These credentials do not match our records."));
        }
        JsonObject user = data.applicantByToken(bearer(ex));
        if (user == null) return json(401, message("Unauthenticated."));
        int userId = user.get("id").getAsInt();

        Matcher m;
        if (method.equals("GET") && (m = Pattern.compile("applicants/(\\d+)").matcher(path)).matches()) {
            if (Integer.parseInt(m.group(1)) != userId) return json(403, message("This action is unauthorized."));
            JsonObject applicant = user.deepCopy();
            applicant.remove("password");
            applicant.remove("tokens");
            applicant.remove("device_token");
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.add("data", applicant);
            return json(200, o);
        }
        if (method.equals("POST") && path.equals("refresh-token")) {
            JsonArray tokens = user.getAsJsonArray("tokens");
            tokens.remove(new com.google.gson.JsonPrimitive(bearer(ex)));
            return json(200, login(user, issueToken(user)));
        }
        if (method.equals("POST") && path.equals("broadcasting/auth")) {
            Map<String, String> f = form(new String(body, StandardCharsets.UTF_8));
            return pusherAuth(user, f.get("socket_id"), f.get("channel_name"));
        }
        if (method.equals("GET") && (m = Pattern.compile("staff/(\\d+)").matcher(path)).matches()) {
            if (Integer.parseInt(m.group(1)) != userId) return json(403, message("This action is unauthorized."));
            JsonArray list = new JsonArray();
            for (StubData.Staff staff : data.staff) {
                JsonObject o = new JsonObject();
                o.addProperty("id", staff.id);
                o.addProperty("name", staff.name);
                StubData.ChatSession session = data.session(userId, staff.id);
                o.add("session", session == null ? JsonNull.INSTANCE : sessionSummary(session));
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("data", list);
            return json(200, o);
        }
        if (method.equals("POST") && path.equals("sessions")) {
            Map<String, String> f = form(new String(body, StandardCharsets.UTF_8));
            if (!String.valueOf(userId).equals(f.get("student_id"))) return json(403, message("This action is unauthorized."));
            StubData.Staff staff = f.get("staff_id") == null || !f.get("staff_id").matches("\\d+") ? null
                    : data.staff(Integer.parseInt(f.get("staff_id")));
            if (staff == null) return json(422, message("The selected staff id is invalid."));
            StubData.ChatSession session = data.session(userId, staff.id);
            if (session == null) {
                session = new StubData.ChatSession();
                int max = 0;
                for (StubData.ChatSession s : data.sessions) max = Math.max(max, Integer.parseInt(s.id));
                session.id = String.valueOf(max + 1);
                session.student_id = userId;
                session.staff_id = staff.id;
                data.sessions.add(session);
            }
            JsonObject inner = new JsonObject();
            inner.addProperty("id", session.id);
            JsonObject o = new JsonObject();
            o.addProperty("id", session.id);
            o.add("data", inner);
            return json(200, o);
        }
        if ((m = SESSION_PATH.matcher(path)).matches()) {
            StubData.ChatSession session = data.session(m.group(1));
            if (session == null || session.student_id != userId
                    || !String.valueOf(userId).equals(query.get("student_id"))) {
                return json(404, message("Session not found."));
            }
            String action = method + " " + m.group(2);
            switch (action) {
                case "GET chats":
                    return messages(session, query.get("page"));
                case "POST chats": {
                    if (dropTexts) return null;
                    Map<String, String> f = form(new String(body, StandardCharsets.UTF_8));
                    if (blank(f.get("content"))) return json(422, message("The content field is required."));
                    if (!String.valueOf(session.staff_id).equals(f.get("receiver_id"))) {
                        return json(422, message("The selected receiver id is invalid."));
                    }
                    announce(store(session, 0, f.get("content")));
                    return json(200, success());
                }
                case "POST files": {
                    Map<String, Part> parts = multipart(body, ex.getRequestHeaders().getFirst("Content-Type"));
                    Part file = parts.get("content");
                    Part receiver = parts.get("receiver_id");
                    if (file == null || blank(file.filename)) return json(422, message("The content field must be a file."));
                    if (receiver == null || !String.valueOf(session.staff_id).equals(
                            new String(receiver.bytes, StandardCharsets.UTF_8).trim())) {
                        return json(422, message("The selected receiver id is invalid."));
                    }
                    String name = file.filename.replaceAll(".*[/\\\\]", "");
                    StubData.Message message = store(session, 0, name);
                    String stored = "/uploads/" + message.id + "/" + name;
                    uploads.put(stored, file.bytes);
                    message.is_attachment = 1;
                    message.attachment = STORAGE + "/uploads/" + message.id + "/" + urlEncode(name);
                    announce(message);
                    return json(200, success());
                }
                case "POST read":
                    markRead(session, 1);
                    return json(200, success());
                default:
                    return json(405, message("Method not allowed"));
            }
        }
        return json(404, message("Not found"));
    }

    private JsonObject login(JsonObject applicant, String token) {
        JsonObject d = new JsonObject();
        d.addProperty("token", token);
        d.addProperty("user_id", applicant.get("id").getAsInt());
        d.addProperty("name", applicant.get("name").getAsString());
        JsonObject o = new JsonObject();
        o.add("data", d);
        return o;
    }

    private String issueToken(JsonObject applicant) {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        applicant.getAsJsonArray("tokens").add(token.toString());
        return token.toString();
    }

    private Reply pusherAuth(JsonObject user, String socketId, String channel) {
        if (blank(socketId) || blank(channel)) return json(422, message("socket_id and channel_name are required."));
        JsonObject o = new JsonObject();
        if (channel.startsWith("private-Chat.")) {
            StubData.ChatSession session = data.session(channel.substring("private-Chat.".length()));
            if (session == null || session.student_id != user.get("id").getAsInt()) {
                return json(403, message("This action is unauthorized."));
            }
            o.addProperty("auth", PusherServer.signature(data.pusher, socketId + ":" + channel));
        } else if (channel.startsWith("presence-")) {
            String channelData = presenceMember(user.get("id").getAsString(), user.get("name").getAsString()).toString();
            o.addProperty("auth", PusherServer.signature(data.pusher, socketId + ":" + channel + ":" + channelData));
            o.addProperty("channel_data", channelData);
        } else {
            return json(403, message("This action is unauthorized."));
        }
        return json(200, o);
    }

    /** A presence channel member: {user_id, user_info: {name}}. */
    private static JsonObject presenceMember(String id, String name) {
        JsonObject info = new JsonObject();
        info.addProperty("name", name);
        JsonObject member = new JsonObject();
        member.addProperty("user_id", id);
        member.add("user_info", info);
        return member;
    }

    private JsonObject sessionSummary(StubData.ChatSession session) {
        int unread = 0;
        StubData.Message latest = null;
        for (StubData.Message message : data.messages) {
            if (!message.session.equals(session.id)) continue;
            if (message.type == 1 && message.read_at == null) unread++;
            latest = message;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", session.id);
        o.addProperty("unreadCount", unread);
        if (latest == null) {
            o.add("latest_message", JsonNull.INSTANCE);
        } else {
            JsonObject l = new JsonObject();
            l.addProperty("content", latest.content);
            l.addProperty("is_attachment", latest.is_attachment);
            l.addProperty("created_at", latest.created_at);
            l.addProperty("updated_at", latest.read_at != null ? latest.read_at : latest.created_at);
            o.add("latest_message", l);
        }
        return o;
    }

    /** One page of a session's messages: page 1 holds the newest PAGE_SIZE, oldest first within the page. */
    private Reply messages(StubData.ChatSession session, String pageParam) {
        List<StubData.Message> all = new ArrayList<>();
        for (StubData.Message message : data.messages) if (message.session.equals(session.id)) all.add(message);
        int page = pageParam != null && pageParam.matches("\\d+") ? Math.max(1, Integer.parseInt(pageParam)) : 1;
        int totalPages = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int end = Math.max(0, all.size() - (page - 1) * PAGE_SIZE);
        JsonArray chats = new JsonArray();
        for (StubData.Message message : all.subList(Math.max(0, end - PAGE_SIZE), end)) chats.add(chat(message));
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", page);
        meta.addProperty("total_pages", totalPages);
        JsonObject o = new JsonObject();
        o.add("chats", chats);
        o.add("meta", meta);
        return json(200, o);
    }

    private JsonObject chat(StubData.Message message) {
        JsonObject o = gson.toJsonTree(message).getAsJsonObject();
        o.remove("session");
        o.addProperty("time", ago(message.created_at));
        return o;
    }

    /** Stores a message: type 0 from the student, 1 from the staff member. */
    private StubData.Message store(StubData.ChatSession session, int type, String content) {
        StubData.Message message = new StubData.Message();
        int max = 0;
        for (StubData.Message m : data.messages) max = Math.max(max, m.id);
        message.id = max + 1;
        message.session = session.id;
        message.type = type;
        message.content = content;
        message.created_at = LocalDateTime.now().format(TIMESTAMP);
        data.messages.add(message);
        return message;
    }

    private void announce(StubData.Message message) {
        JsonObject payload = new JsonObject();
        payload.add("message", chat(message));
        pusher.trigger("Chat." + message.session, "App\\Events\\PrivateChatEvent", payload.toString());
    }

    /** Marks read the messages of the given sender type (1: read by the student, 0: read by the staff). */
    private void markRead(StubData.ChatSession session, int senderType) {
        String now = LocalDateTime.now().format(TIMESTAMP);
        for (StubData.Message message : data.messages) {
            if (message.session.equals(session.id) && message.type == senderType && message.read_at == null) {
                message.read_at = now;
            }
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("session_id", session.id);
        payload.addProperty("read_by", senderType == 1 ? "student" : "staff");
        pusher.trigger("Chat." + session.id, "App\\Events\\MsgReadEvent", payload.toString());
    }

    synchronized boolean staffSends(String sessionId, String content) {
        StubData.ChatSession session = data.session(sessionId);
        if (session == null) return false;
        announce(store(session, 1, content));
        return true;
    }

    synchronized boolean staffReads(String sessionId) {
        StubData.ChatSession session = data.session(sessionId);
        if (session == null) return false;
        markRead(session, 0);
        return true;
    }

    /** The staff member comes online or goes offline on the chat's presence channel; false: no such staff member. */
    synchronized boolean staffOnline(int staffId, boolean online) {
        StubData.Staff staff = data.staff(staffId);
        if (staff == null) return false;
        pusher.setStanding("presence-Student-Chat", presenceMember(String.valueOf(staff.id), staff.name), online);
        return true;
    }

    synchronized String deviceToken(int applicantId) {
        JsonObject a = data.applicant(applicantId);
        return a == null ? null : a.get("device_token").getAsString();
    }

    // ---------------------------------------------------------------- consultancy API

    private Reply consultancy(String method, String path, HttpExchange ex, byte[] body) {
        Matcher m;
        if (method.equals("GET") && (m = Pattern.compile("clients/(\\d+)(/abroad-sections)?").matcher(path)).matches()) {
            int id = Integer.parseInt(m.group(1));
            // The app never stores CLIENT_ID, so it asks for client 0: that is this consultancy too.
            if (id != 0 && id != data.client.get("id").getAsInt()) return json(404, message("Client not found."));
            JsonObject o = new JsonObject();
            if (m.group(2) != null) {
                o.add("data", data.abroad_sections);
            } else {
                JsonObject d = new JsonObject();
                d.add("client", data.client);
                o.add("data", d);
            }
            return json(200, o);
        }
        if (method.equals("POST") && path.equals("device-token")) {
            JsonObject user = data.applicantByToken(bearer(ex));
            if (user == null) return json(401, message("Unauthenticated."));
            String token = form(new String(body, StandardCharsets.UTF_8)).get("device_token");
            user.addProperty("device_token", token == null ? "" : token);
            return json(200, success());
        }
        return json(404, message("Not found"));
    }

    // ---------------------------------------------------------------- web pages and images

    /** A site's page: header, banner, side section, live-chat box and footer around the article named by the path. */
    static String page(String host, String path, String pageId) {
        String site = words(host.replaceFirst("^www\\.", "").replaceFirst("\\.example$", ""));
        String[] segments = path.split("/");
        String title = pageId != null ? "Page " + pageId
                : segments.length == 0 ? site : words(segments[segments.length - 1]);
        String t = escape(title);
        String s = escape(site);
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + t + " | " + s + "</title></head>\n<body>\n"
                + "<div class=\"top-header\">Call us: +977 1 0000000 | info@" + escape(host) + "</div>\n"
                + "<header><h2>" + s + "</h2><nav><a href=\"/\">Home</a> <a href=\"/about-us/\">About us</a>"
                + " <a href=\"/news-feeds/\">News</a> <a href=\"/apply-now/\">Apply now</a></nav></header>\n"
                + "<div class=\"sub-banner\"><h2>" + t + "</h2></div>\n"
                + "<main><article><h1>" + t + "</h1>\n<p>" + s + " writes here about " + t + ": what to know, the steps"
                + " to take and the documents to bring. Visit our office or write to us for advice.</p>\n"
                + "<p><a href=\"/\">More from " + s + "</a></p></article></main>\n"
                + "<aside class=\"side-section\"><h3>Quick links</h3><a href=\"/apply-now/\">Apply now</a></aside>\n"
                + "<div class=\"fb-livechat\">Chat with us on Messenger</div>\n"
                + "<footer><div class=\"footer-foot\"><a href=\"/about-us/\">About us</a></div>"
                + "<div class=\"copyright\">&copy; 2024 " + s + "</div></footer>\n</body></html>\n";
    }

    private static String words(String slug) {
        StringBuilder b = new StringBuilder();
        for (String w : slug.split("[-_.+]+")) {
            if (w.isEmpty()) continue;
            if (b.length() > 0) b.append(' ');
            b.append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
        }
        return b.toString();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A PNG of one colour (RGB, 8 bits). */
    static byte[] png(int width, int height, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + width * 3];
                for (int x = 0; x < width; x++) {
                    row[1 + x * 3] = (byte) (rgb >> 16);
                    row[2 + x * 3] = (byte) (rgb >> 8);
                    row[3 + x * 3] = (byte) rgb;
                }
                for (int y = 0; y < height; y++) z.write(row);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2)
                    .put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(png, "IDAT", raw.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] content) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(content);
        out.write(ByteBuffer.allocate(4).putInt(content.length).array());
        out.write(typeBytes);
        out.write(content);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static String mimeType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".tif")) return "image/tiff";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".doc")) return "application/msword";
        if (n.endsWith(".docx")) return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        return "application/octet-stream";
    }

    static String ago(String timestamp) {
        long s = Math.max(0, Duration.between(LocalDateTime.parse(timestamp, TIMESTAMP), LocalDateTime.now()).getSeconds());
        long[] limits = {60, 3600, 86400, 7 * 86400, 30 * 86400, 365 * 86400, Long.MAX_VALUE};
        long[] units = {1, 60, 3600, 86400, 7 * 86400, 30 * 86400, 365 * 86400};
        String[] names = {"second", "minute", "hour", "day", "week", "month", "year"};
        int i = 0;
        while (s >= limits[i]) i++;
        long n = Math.max(1, s / units[i]);
        return n + " " + names[i] + (n == 1 ? "" : "s") + " ago";
    }

    // ---------------------------------------------------------------- HTTP helpers

    private static final class Part {
        String filename; byte[] bytes;
    }

    /** The parts of a multipart/form-data body by name. */
    static Map<String, Part> multipart(byte[] body, String contentType) {
        Map<String, Part> parts = new LinkedHashMap<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!b.find()) return parts;
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delimiter, start);
            int headersEnd = indexOf(body, blank, start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("(?i)content-disposition:[^\\r\\n]*?\\bname=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                Part part = new Part();
                Matcher file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(headers);
                part.filename = file.find() ? file.group(1) : null;
                part.bytes = Arrays.copyOfRange(body, headersEnd + blank.length, next - 2);
                parts.put(name.group(1), part);
            }
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    static Map<String, String> form(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return values;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    private static String bearer(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : null;
    }

    private static String urlEncode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            return input.readAllBytes();
        }
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private static JsonObject success() {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return o;
    }

    private Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }
}
