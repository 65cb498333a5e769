// Stands in for the app's REST API (its data): the in-memory state of the replacement server, loaded from seed.json
// (schools, users, cases) plus what the app sends it (sessions, push registrations, school requests, attachments).
package apistub;

import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class State {
    public Versions versions = new Versions();
    public boolean maintenance;
    public List<NotificationType> notificationTypes = new ArrayList<>();
    public Map<String, Page> pages = new LinkedHashMap<>();
    public List<School> schools = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    public List<Case> cases = new ArrayList<>();

    // kept from requests: token -> session, device id -> registration
    public Map<String, Session> sessions = new HashMap<>();
    public Map<String, Push> pushRegistrations = new LinkedHashMap<>();
    public List<JsonObject> tenantRequests = new ArrayList<>();
    public Map<Integer, Attachment> attachments = new HashMap<>();

    public static class Versions { public String current = "0"; public String minimum = "0"; }
    public static class NotificationType { public String type, name, description; public List<String> roles = new ArrayList<>(); }
    public static class Page { public String title, body; }

    public static class School {
        public int id;
        public String name, subdomain, city, type, alarm, longitude, latitude, message = "";
        public boolean parents, sandboxed, addAPerson, dfe;
        public Map<String, String> keys = new LinkedHashMap<>();
        public List<Category> categories = new ArrayList<>();
        public List<Location> locations = new ArrayList<>();
        public List<Field> userFields = new ArrayList<>();
    }
    public static class Category { public int categoryId; public String name; }
    public static class Location { public int locationId; public String name; }
    public static class Field { public String label, type; public List<String> values = new ArrayList<>(); }

    public static class User {
        public int id, school;
        public String login, password, name, email, mobile = "", tag, permission, lastLogin, createdAt;
        public boolean headMentor, resetPassword;
        public boolean showCases = true, showIncidents = true;
        public Map<String, Boolean> notifications = new HashMap<>();
        public Map<String, String> details = new LinkedHashMap<>();
    }

    public static class Case {
        public int id, school, author;
        public boolean incident, resolved;
        public String title = "", createdAt, datetime, closingComment = "", escalation = "", escalationReason, resolvedAt;
        public Double agoHours;
        public Integer assigned, location, category;
        public List<Integer> linked = new ArrayList<>();
        public List<Involvement> involvement = new ArrayList<>();
        public List<Reply> replies = new ArrayList<>();
        public List<Reminder> reminders = new ArrayList<>();
    }
    public static class Reply {
        public int author;
        public boolean note;
        public String message = "", createdAt;
        public Double agoHours;
        public Integer attachment;
    }
    public static class Involvement { public int user; public String role; }
    public static class Reminder { public int mentor; public String note, date, createdAt; }

    public static class Session { public int userId; public String clientId, device; }
    public static class Push { public int userId; public String deviceToken; }
    public static class Attachment { public String contentType; public byte[] data; }

    /** A fresh state from apistub/seed.json on the classpath; seed times given as "ago_hours" become dates. */
    public static State load() {
        try (Reader in = new InputStreamReader(State.class.getResourceAsStream("/apistub/seed.json"), StandardCharsets.UTF_8)) {
            State s = ApiServer.GSON.fromJson(in, State.class);
            for (Case c : s.cases) {
                for (Reply r : c.replies) if (r.createdAt == null) r.createdAt = ago(r.agoHours);
                if (c.createdAt == null) c.createdAt = c.agoHours != null || c.replies.isEmpty() ? ago(c.agoHours) : c.replies.get(0).createdAt;
                if (c.datetime == null) c.datetime = c.createdAt;
            }
            return s;
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    static String now() { return new SimpleDateFormat(DATE_TIME).format(new Date()); }

    static String ago(Double hours) {
        long ms = hours == null ? 0 : (long) (hours * 3600_000L);
        return new SimpleDateFormat(DATE_TIME).format(new Date(System.currentTimeMillis() - ms));
    }
}
