/*
 * Stand-in for the consultancy server's database: the content of stubs/server/data.json (the client, its
 * abroad sections, applicants with passwords and tokens, staff, chat sessions and messages, the app store's
 * version, the Pusher app keys and the served images), read with Gson and changed in memory while a run lasts.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/**
 * Gson fills the fields by name from the JSON, so each field name must match its key, as the
 * annotation on pkg shows. Every lookup scans its list in order and returns the first match, or
 * null if none matches or the token is null or empty.
 */
final class StubData {
    PusherApp pusher;
    Store store;
    JsonObject client;
    JsonArray abroad_sections;
    List<JsonObject> applicants;
    List<Staff> staff;
    List<ChatSession> sessions;
    List<Message> messages;
    Map<String, Image> images;

    static final class PusherApp { String key; String secret; int activity_timeout; }
    static final class Store { String version; @com.google.gson.annotations.SerializedName("package") String pkg; }
    static final class Staff { int id; String name; }
    static final class ChatSession { String id; int student_id; int staff_id; }
    static final class Message {
        int id; String session; int type; String content; int is_attachment; String attachment; String read_at;
        String created_at;
    }
    static final class Image { String color; int width; int height; }

    static File file() {
        return new File(System.getProperty("basedir", System.getProperty("user.dir")), "stubs/server/data.json");
    }

    static StubData load() {
        try {
            return new Gson().fromJson(new String(Files.readAllBytes(file().toPath()), StandardCharsets.UTF_8),
                    StubData.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file(), e);
        }
    }

    JsonObject applicantByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (JsonObject a : applicants) {
            for (com.google.gson.JsonElement t : a.getAsJsonArray("tokens")) {
                if (t.getAsString().equals(token)) return a;
            }
        }
        return null;
    }

    JsonObject applicant(int id) {
        for (JsonObject a : applicants) if (a.get("id").getAsInt() == id) return a;
        return null;
    }

    Staff staff(int id) {
        for (Staff s : staff) if (s.id == id) return s;
        return null;
    }

    ChatSession session(String id) {
        for (ChatSession s : sessions) if (s.id.equals(id)) return s;
        return null;
    }

    ChatSession session(int studentId, int staffId) {
        for (ChatSession s : sessions) if (s.student_id == studentId && s.staff_id == staffId) return s;
        return null;
    }
}
