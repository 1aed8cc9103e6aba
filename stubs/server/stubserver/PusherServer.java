/*
 * Stand-in for the Pusher server that the chat uses (wss://messaging.example:6001/app/<key>): the part of the
 * Pusher protocol that pusher-java-client 2.2.5 speaks. Connection established (socket id, activity timeout),
 * ping / pong, subscribe and unsubscribe for public, private and presence channels (private and presence
 * subscriptions carry the signature that ConsultancyServer's /student/broadcasting/auth made with the app
 * secret; presence members are announced, and so are members present without a connection here: staff put
 * online by Stubs), client-* events relayed to the channel's other subscribers, and the
 * server's own events (ConsultancyServer triggers them when it stores or reads a message). Java-WebSocket over TLS.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.CustomSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLContext;

public final class PusherServer extends WebSocketServer {
    private final StubData.PusherApp app;
    private final SecureRandom random = new SecureRandom();
    /** channel -> its subscribers; the value is the presence member ({user_id, user_info}) or null. */
    private final Map<String, Map<WebSocket, JsonObject>> channels = new HashMap<>();
    /** presence channel -> members present without a connection here (staff put online), by user id. */
    private final Map<String, Map<String, JsonObject>> standing = new HashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception startError;

    PusherServer(InetSocketAddress address, SSLContext ssl, StubData.PusherApp app) {
        super(address);
        this.app = app;
        setReuseAddr(true);
        // Java-WebSocket 1.5.1's SSLSocketChannel2: with TLS 1.3 the client's Finished and its upgrade GET can arrive
        // in one read and the GET is dropped (its issue #1418: the client stays CONNECTING), so TLS 1.2 only; and an
        // assert of its handshake state fails on a TLS close, which under the tests' -ea ends the selector thread.
        PusherServer.class.getClassLoader().setPackageAssertionStatus("org.java_websocket", false);
        setWebSocketFactory(new CustomSSLWebSocketServerFactory(ssl, new String[]{"TLSv1.2"}, null));
    }

    /** Starts and waits until the port is bound; throws what the bind threw. */
    void startAndWait() throws Exception {
        start();
        if (!started.await(20, TimeUnit.SECONDS)) throw new IllegalStateException("Pusher stand-in did not start");
        if (startError != null) throw startError;
    }

    /** "key:hex(HMAC-SHA256(secret, text))", the auth value of a private or presence subscription. */
    static String signature(StubData.PusherApp app, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(app.secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return app.key + ":" + hex;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        if (!path.equals("/app/" + app.key) && !path.startsWith("/app/" + app.key + "?")) {
            send(conn, "pusher:error", null, error("Could not find app by key", 4001));
            conn.close(4001, "Could not find app by key");
            return;
        }
        String socketId = (random.nextInt(900000000) + 100000000) + "." + (random.nextInt(900000000) + 100000000);
        conn.setAttachment(socketId);
        JsonObject data = new JsonObject();
        data.addProperty("socket_id", socketId);
        data.addProperty("activity_timeout", app.activity_timeout);
        send(conn, "pusher:connection_established", null, data.toString());
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String text) {
        JsonObject message;
        try {
            message = new JsonParser().parse(text).getAsJsonObject();
        } catch (RuntimeException e) {
            send(conn, "pusher:error", null, error("Invalid JSON", 4200));
            return;
        }
        String event = message.has("event") ? message.get("event").getAsString() : "";
        JsonElement data = message.get("data");
        if (event.equals("pusher:ping")) {
            send(conn, "pusher:pong", null, "{}");
        } else if (event.equals("pusher:subscribe")) {
            subscribe(conn, object(data));
        } else if (event.equals("pusher:unsubscribe")) {
            JsonObject d = object(data);
            if (d.has("channel")) leave(conn, d.get("channel").getAsString());
        } else if (event.startsWith("client-")) {
            String channel = message.has("channel") ? message.get("channel").getAsString() : "";
            Map<WebSocket, JsonObject> members = channels.get(channel);
            if (!(channel.startsWith("private-") || channel.startsWith("presence-"))
                    || members == null || !members.containsKey(conn)) {
                send(conn, "pusher:error", null, error("Client event rejected: not subscribed to a private or presence channel " + channel, 4301));
                return;
            }
            String payload = data == null ? "{}" : data.isJsonPrimitive() ? data.getAsString() : data.toString();
            JsonObject member = members.get(conn);
            for (WebSocket other : new ArrayList<>(members.keySet())) {
                if (other == conn || !other.isOpen()) continue;
                JsonObject out = envelope(event, channel, payload);
                if (member != null) out.add("user_id", member.get("user_id"));
                other.send(out.toString());
            }
        }
    }

    private void subscribe(WebSocket conn, JsonObject data) {
        String channel = data.has("channel") ? data.get("channel").getAsString() : "";
        if (channel.isEmpty()) return;
        JsonObject member = null;
        if (channel.startsWith("private-") || channel.startsWith("presence-")) {
            boolean presence = channel.startsWith("presence-");
            String channelData = data.has("channel_data") ? data.get("channel_data").getAsString() : null;
            String signed = conn.getAttachment() + ":" + channel + (presence ? ":" + channelData : "");
            String auth = data.has("auth") ? data.get("auth").getAsString() : "";
            if (!MessageDigest.isEqual(auth.getBytes(StandardCharsets.UTF_8),
                    signature(app, signed).getBytes(StandardCharsets.UTF_8)) || (presence && channelData == null)) {
                JsonObject e = new JsonObject();
                e.addProperty("type", "AuthError");
                e.addProperty("error", "Invalid signature: expected HMAC SHA256 hex digest of " + signed);
                e.addProperty("status", 401);
                send(conn, "pusher:subscription_error", channel, e.toString());
                return;
            }
            if (presence) member = new JsonParser().parse(channelData).getAsJsonObject();
        }
        Map<WebSocket, JsonObject> members = channels.computeIfAbsent(channel, c -> new LinkedHashMap<>());
        boolean newUser = member != null && !present(channel, member);
        members.put(conn, member);
        if (member == null) {
            send(conn, "pusher_internal:subscription_succeeded", channel, "{}");
            return;
        }
        JsonArray ids = new JsonArray();
        JsonObject hash = new JsonObject();
        List<JsonObject> all = new ArrayList<>(members.values());
        all.addAll(standing(channel).values());
        for (JsonObject m : all) {
            String id = m.get("user_id").getAsString();
            if (!hash.has(id)) ids.add(id);
            hash.add(id, m.has("user_info") ? m.get("user_info") : new JsonObject());
        }
        JsonObject presenceData = new JsonObject();
        presenceData.add("ids", ids);
        presenceData.add("hash", hash);
        presenceData.addProperty("count", ids.size());
        JsonObject presence = new JsonObject();
        presence.add("presence", presenceData);
        send(conn, "pusher_internal:subscription_succeeded", channel, presence.toString());
        if (newUser) broadcast(channel, "pusher_internal:member_added", member.toString(), conn);
    }

    private void leave(WebSocket conn, String channel) {
        Map<WebSocket, JsonObject> members = channels.get(channel);
        if (members == null || !members.containsKey(conn)) return;
        JsonObject member = members.remove(conn);
        if (member != null && !present(channel, member)) memberRemoved(channel, member, conn);
        if (members.isEmpty()) channels.remove(channel);
    }

    /** A member that is on the presence channel without a connection here comes (present) or goes. */
    synchronized void setStanding(String channel, JsonObject member, boolean present) {
        Map<String, JsonObject> users = standing.computeIfAbsent(channel, c -> new LinkedHashMap<>());
        String id = member.get("user_id").getAsString();
        if (present == users.containsKey(id)) return;
        if (present) {
            if (!present(channel, member)) broadcast(channel, "pusher_internal:member_added", member.toString(), null);
            users.put(id, member);
        } else {
            users.remove(id);
            if (!present(channel, member)) memberRemoved(channel, member, null);
        }
    }

    private Map<String, JsonObject> standing(String channel) {
        return standing.getOrDefault(channel, Collections.emptyMap());
    }

    /** Whether the member's user is on the channel, through a connection or standing. */
    private boolean present(String channel, JsonObject member) {
        Map<WebSocket, JsonObject> members = channels.get(channel);
        return standing(channel).containsKey(member.get("user_id").getAsString())
                || (members != null && userConnections(members, member) > 0);
    }

    private void memberRemoved(String channel, JsonObject member, WebSocket except) {
        JsonObject gone = new JsonObject();
        gone.add("user_id", member.get("user_id"));
        broadcast(channel, "pusher_internal:member_removed", gone.toString(), except);
    }

    private static int userConnections(Map<WebSocket, JsonObject> members, JsonObject member) {
        int n = 0;
        for (JsonObject m : members.values()) {
            if (m != null && m.get("user_id").getAsString().equals(member.get("user_id").getAsString())) n++;
        }
        return n;
    }

    /** Sends a server event to every subscriber of the channel. */
    synchronized void trigger(String channel, String event, String data) {
        broadcast(channel, event, data, null);
    }

    /** Forgets every subscription and closes every connection (a fresh data set starts without listeners). */
    synchronized void reset() {
        channels.clear();
        standing.clear();
        for (WebSocket conn : new ArrayList<>(getConnections())) conn.close(4099, "Server reset");
    }

    private void broadcast(String channel, String event, String data, WebSocket except) {
        Map<WebSocket, JsonObject> members = channels.get(channel);
        if (members == null) return;
        List<WebSocket> targets = new ArrayList<>(members.keySet());
        for (WebSocket conn : targets) {
            if (conn != except && conn.isOpen()) send(conn, event, channel, data);
        }
    }

    @Override
    public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
        for (String channel : new ArrayList<>(channels.keySet())) leave(conn, channel);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            startError = ex;
            started.countDown();
        } else {
            System.err.println("Pusher stand-in: " + ex);
        }
    }

    private static JsonObject object(JsonElement data) {
        if (data == null || data.isJsonNull()) return new JsonObject();
        if (data.isJsonPrimitive()) return new JsonParser().parse(data.getAsString()).getAsJsonObject();
        return data.getAsJsonObject();
    }

    private static String error(String message, int code) {
        JsonObject e = new JsonObject();
        e.addProperty("message", message);
        e.addProperty("code", code);
        return e.toString();
    }

    private static JsonObject envelope(String event, String channel, String data) {
        JsonObject out = new JsonObject();
        out.addProperty("event", event);
        if (channel != null) out.addProperty("channel", channel);
        out.addProperty("data", data);
        return out;
    }

    private static void send(WebSocket conn, String event, String channel, String data) {
        conn.send(envelope(event, channel, data).toString());
    }
}
