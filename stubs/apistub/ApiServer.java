// Stands in for the app's REST API (api/MelrazoApiService.kt, the raw OkHttp uploads in CreateCaseData,
// SpecificCaseData and MentorCaseData, the admin detail URLs and the settings web pages): a small HTTP server on
// 127.0.0.1 that routes on method and path (after "/1.0/") whatever the host, working on the in-memory State.
package apistub;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import apistub.State.Case;
import apistub.State.Involvement;
import apistub.State.Reply;
import apistub.State.School;
import apistub.State.User;

public class ApiServer {
    /** The HTTP code of the maintenance answer: NetworkingUtils.NetworkStatusCodes.MAINTENANCE. */
    public static final int MAINTENANCE = 503;

    static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private State state = State.load();
    private Headers lastHeaders = new Headers();

    private ApiServer(HttpServer http, ExecutorService executor) {
        this.http = http;
        this.executor = executor;
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port) with the state from the seed. */
    public static ApiServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "apistub");
                t.setDaemon(true);
                return t;
            });
            ApiServer server = new ApiServer(http, executor);
            http.createContext("/", server::handle);
            http.setExecutor(executor);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Back to the seed: drops sessions, registrations and everything posted. */
    public synchronized void reset() { state = State.load(); }

    /** The live state (schools, users, cases, versions, maintenance flag, sessions, push registrations...). */
    public synchronized State state() { return state; }

    /** The headers of the last request received. */
    public synchronized Headers lastHeaders() { return lastHeaders; }

    public static void main(String[] args) throws InterruptedException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.url());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- plumbing

    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A body that is not JSON: a web page or an attachment. */
    static class Raw {
        final String type;
        final byte[] data;

        Raw(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    static class Req {
        String method, path;
        Headers headers;
        Map<String, List<String>> query = new LinkedHashMap<>();
        byte[] body;
        Headers out = new Headers();
        List<Integer> ids = new ArrayList<>();
        State.Session session;
        JsonObject json;

        String header(String name) { return headers.getFirst(name); }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        JsonObject json() {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                try {
                    json = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new ApiError(400, "The body is not a JSON object");
                }
            }
            return json;
        }

        String str(String key) {
            JsonElement e = json().get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        Multipart multipart() { return Multipart.parse(header("Content-Type"), body); }

        int id() { return ids.get(0); }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Headers copy = new Headers();
        copy.putAll(ex.getRequestHeaders());
        lastHeaders = copy;
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        r.headers = copy;
        r.body = ex.getRequestBody().readAllBytes();
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        r.path = path.startsWith("1.0/") ? path.substring(4) : path.equals("1.0") ? "" : path;
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                r.query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }
        int code = 200;
        Object result;
        try {
            result = route(r);
        } catch (ApiError e) {
            code = e.code;
            result = obj("success", false, "message", e.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            result = obj("success", false, "message", String.valueOf(e.getMessage()));
        }
        byte[] out;
        String type;
        if (result instanceof Raw) {
            type = ((Raw) result).type;
            out = ((Raw) result).data;
        } else {
            type = "application/json; charset=utf-8";
            out = GSON.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().putAll(r.out);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(Req r) {
        StringBuilder key = new StringBuilder(r.method).append(' ');
        String[] segments = r.path.split("/");
        for (int i = 0; i < segments.length; i++) {
            boolean number = segments[i].matches("\\d+");
            if (number) r.ids.add(Integer.parseInt(segments[i]));
            key.append(i > 0 ? "/" : "").append(number ? "*" : segments[i]);
        }
        switch (key.toString()) {
            // set-up and access
            case "GET check-for-update": return checkForUpdate(r);
            case "GET tenants": return tenants(r);
            case "POST tenants": return requestSchool(r);
            case "POST auth": return login(r);
            case "POST signup": return signup(r);
            case "POST reset": return resetPassword(r);
            case "GET details": return details(r);
            case "GET profile": return profile(auth(r));
            case "PUT profile": return updateProfile(r);
            case "POST register/pushnotifcation": return registerPush(r);
            case "POST unregister/pushnotifcation": return unregisterPush(r);
            case "GET about": case "GET terms": case "GET privacypolicy": return page(r.path);
            case "GET attachments/*": return attachment(r.id());
            // students and parents
            case "GET user/message": return obj("message", school(auth(r)).message);
            case "GET user/cases": return userCases(auth(r, "user", "parent"));
            case "POST user/cases": return createUserCase(r);
            case "GET user/cases/*": return userCaseDetail(r);
            case "POST user/cases/*": return userReply(r);
            case "PUT user/cases/*/title": return userTitle(r);
            // admins
            case "GET admin/message": return obj("message", school(auth(r, "admin")).message);
            case "PUT admin/message": return updateSchoolMessage(r);
            case "GET stats/dashboard": return stats(r, "dashboard");
            case "GET stats/dashboard/cases": return stats(r, "cases");
            case "GET stats/dashboard/incidents": return stats(r, "incidents");
            // mentors
            case "GET mentor/cases": return mentorList(auth(r, "mentor"), false);
            case "GET mentor/incidents": return mentorList(auth(r, "mentor"), true);
            case "POST mentor/cases": return messageStudent(r);
            case "POST mentor/incidents": return createIncident(r);
            case "GET mentor/incidents/mentors": return mentors(auth(r, "mentor"), null);
            case "GET mentor/cases/*": return mentorCaseDetail(r);
            case "POST mentor/cases/*": return mentorReply(r);
            case "GET mentor/cases/*/mentors": return mentors(auth(r, "mentor"), mentorCase(r).assigned);
            case "GET mentor/cases/*/involvement": return involvement(mentorCase(r));
            case "PUT mentor/cases/*/involvement": return setInvolvement(r);
            case "DELETE mentor/cases/*/involvement/victims":
            case "DELETE mentor/cases/*/involvement/aggressors":
            case "DELETE mentor/cases/*/involvement/participants": return clearInvolvement(r, segments[4]);
            case "PUT mentor/cases/*/assign": return assign(r);
            case "PUT mentor/cases/*/reassign": return reassign(r);
            case "PUT mentor/cases/*/link-mentors": return linkMentors(r);
            case "POST mentor/cases/*/escalate": return escalate(r);
            case "GET mentor/cases/*/reveal": return reveal(r);
            case "PUT mentor/cases/*/resolve": return resolve(r);
            case "POST mentor/cases/*/remind": return remind(r);
            case "PUT mentor/cases/*/title": return mentorTitle(r);
            case "PUT mentor/cases/*/location": return setLocation(r);
            case "GET mentor/categories": return GSON.toJsonTree(school(auth(r, "mentor")).categories);
            case "GET mentor/locations": return GSON.toJsonTree(school(auth(r, "mentor")).locations);
            case "GET mentor/user-fields": return GSON.toJsonTree(school(auth(r, "mentor")).userFields);
            case "GET mentor/users": return students(auth(r, "mentor"));
            case "POST mentor/add-a-person": return addPerson(r);
            default: throw new ApiError(404, "No such endpoint: " + r.method + " " + r.path);
        }
    }

    // ---------------------------------------------------------------- helpers

    /** A JSON object from name/value pairs; values go through Gson (null becomes JSON null). */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v instanceof JsonElement ? (JsonElement) v : v == null ? JsonNull.INSTANCE : GSON.toJsonTree(v));
        }
        return o;
    }

    private static JsonObject ok() { return obj("success", true); }

    private static <T> JsonArray array(List<T> items, java.util.function.Function<T, JsonElement> f) {
        JsonArray a = new JsonArray();
        for (T t : items) a.add(f.apply(t));
        return a;
    }

    private static String required(String value, String message) {
        if (value == null || value.trim().isEmpty()) throw new ApiError(422, message);
        return value;
    }

    private static Integer toInt(String s) {
        try {
            return s == null || s.isEmpty() ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(422, "Not a number: " + s);
        }
    }

    /** The signed-in user of the request's X-Auth-Token / X-Auth-ClientId, with one of the roles when any are named. */
    private User auth(Req r, String... roles) {
        State.Session s = state.sessions.get(String.valueOf(r.header("X-Auth-Token")));
        if (s == null || !s.clientId.equals(r.header("X-Auth-ClientId"))) throw new ApiError(401, "Not signed in");
        User u = user(s.userId);
        if (roles.length > 0 && !Arrays.asList(roles).contains(u.permission)) throw new ApiError(403, "Not allowed for " + u.permission);
        r.session = s;
        return u;
    }

    private User user(int id) {
        return state.users.stream().filter(u -> u.id == id).findFirst().orElse(null);
    }

    private List<User> users(int school, Predicate<User> p) {
        return state.users.stream().filter(u -> u.school == school && p.test(u)).collect(Collectors.toList());
    }

    private User member(User me, Integer id, String permission, String what) {
        User u = id == null ? null : user(id);
        if (u == null || u.school != me.school || !u.permission.equals(permission)) throw new ApiError(422, "Unknown " + what + ": " + id);
        return u;
    }

    private School school(User u) { return school(u.school); }

    private School school(int id) {
        return state.schools.stream().filter(s -> s.id == id).findFirst().orElse(null);
    }

    private State.Location location(School s, Integer id) {
        return s.locations.stream().filter(l -> Objects.equals(l.locationId, id)).findFirst().orElse(null);
    }

    private State.Category category(School s, Integer id) {
        return s.categories.stream().filter(c -> Objects.equals(c.categoryId, id)).findFirst().orElse(null);
    }

    private Case findCase(int id) {
        return state.cases.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    private Case newCase(int school, int author, boolean incident) {
        Case c = new Case();
        c.id = state.cases.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        c.school = school;
        c.author = author;
        c.incident = incident;
        c.createdAt = c.datetime = State.now();
        state.cases.add(c);
        return c;
    }

    private void addReply(Case c, int author, boolean note, String message, Multipart.Part file) {
        Reply r = new Reply();
        r.author = author;
        r.note = note;
        r.message = message == null ? "" : message;
        r.createdAt = State.now();
        if (file != null) {
            State.Attachment a = new State.Attachment();
            a.contentType = file.contentType == null ? "application/octet-stream" : file.contentType;
            a.data = file.data;
            r.attachment = state.attachments.size() + 1;
            state.attachments.put(r.attachment, a);
        }
        c.replies.add(r);
    }

    private String attachmentUrl(Reply r) {
        return r.attachment == null ? null : url() + "/1.0/attachments/" + r.attachment;
    }

    private static Reply last(Case c, boolean withNotes) {
        for (int i = c.replies.size() - 1; i >= 0; i--) if (withNotes || !c.replies.get(i).note) return c.replies.get(i);
        return null;
    }

    private static String lastUpdated(Case c) {
        Reply last = last(c, true);
        return last == null ? c.createdAt : last.createdAt;
    }

    private static Comparator<Case> newestFirst() {
        return Comparator.comparing(ApiServer::lastUpdated).reversed();
    }

    // ---------------------------------------------------------------- set-up and access

    private static int[] version(String v) {
        String[] parts = (v == null ? "0" : v.trim()).split("\\D+");
        int[] n = new int[parts.length];
        for (int i = 0; i < parts.length; i++) n[i] = parts[i].isEmpty() ? 0 : Integer.parseInt(parts[i]);
        return n;
    }

    static int compareVersions(String a, String b) {
        int[] x = version(a), y = version(b);
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? x[i] : 0, i < y.length ? y[i] : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private JsonElement checkForUpdate(Req r) {
        if (state.maintenance) throw new ApiError(MAINTENANCE, "The service is down for maintenance");
        String app = r.header("X-Update");
        String status = compareVersions(app, state.versions.minimum) < 0 ? "required"
                : compareVersions(app, state.versions.current) < 0 ? "suggested" : "up-to-date";
        return obj("status", status);
    }

    private static JsonObject tenant(School s) {
        return obj("id", String.valueOf(s.id), "name", s.name, "subdomain", s.subdomain, "city", s.city, "alarm", s.alarm,
                "parents", s.parents, "sandboxed", s.sandboxed, "longitude", s.longitude, "latitude", s.latitude,
                "add_a_person", s.addAPerson);
    }

    private JsonElement tenants(Req r) {
        String type = r.q("type");
        return array(state.schools.stream().filter(s -> type == null || type.equals(s.type)).collect(Collectors.toList()), ApiServer::tenant);
    }

    private JsonElement requestSchool(Req r) {
        JsonObject request = new JsonObject();
        for (String k : new String[]{"name", "email", "age", "organisation", "city"}) {
            request.addProperty(k, required(r.str(k), "Every field is required"));
        }
        request.addProperty("created_at", State.now());
        state.tenantRequests.add(request);
        return ok();
    }

    private JsonElement login(Req r) {
        String tenant = r.str("tenant"), login = r.str("login"), password = r.str("password");
        User u = state.users.stream().filter(x -> x.login != null && x.login.equals(login)
                && String.valueOf(x.school).equals(tenant) && Objects.equals(x.password, password)).findFirst().orElse(null);
        if (u == null) throw new ApiError(401, "Incorrect username or password");
        State.Session s = new State.Session();
        s.userId = u.id;
        s.clientId = UUID.randomUUID().toString();
        s.device = r.str("device_model");
        String token = UUID.randomUUID().toString().replace("-", "");
        state.sessions.put(token, s);
        u.lastLogin = State.now();
        r.out.add("X-Auth-Token", token);
        r.out.add("X-Auth-ClientId", s.clientId);
        return obj("success", "true", "reset_password", u.resetPassword);
    }

    private JsonElement signup(Req r) {
        School s = school(Objects.requireNonNullElse(toInt(r.str("tenant_id")), -1));
        if (s == null) throw new ApiError(422, "Unknown school");
        if (!s.parents) throw new ApiError(403, "This school does not take parent registrations");
        for (String k : new String[]{"name", "username", "childs_name", "childs_teacher", "email", "password", "confirm_password"}) {
            required(r.str(k), "Every field is required");
        }
        if (!r.str("password").equals(r.str("confirm_password"))) throw new ApiError(422, "The passwords do not match");
        String login = r.str("username").trim();
        if (!users(s.id, u -> login.equalsIgnoreCase(u.login)).isEmpty()) throw new ApiError(409, "That username is taken");
        User p = new User();
        p.id = state.users.stream().mapToInt(u -> u.id).max().orElse(0) + 1;
        p.school = s.id;
        p.login = login;
        p.password = r.str("password");
        p.name = r.str("name");
        p.email = r.str("email");
        p.permission = "parent";
        p.tag = "Parent of " + r.str("childs_name");
        p.createdAt = State.now();
        p.details.put("childs_name", r.str("childs_name"));
        p.details.put("childs_teacher", r.str("childs_teacher"));
        state.users.add(p);
        return obj("success", "true", "message", "Account created for " + login);
    }

    private JsonElement resetPassword(Req r) {
        User u = auth(r);
        String password = r.str("new_password");
        if (password == null || password.length() <= 6) throw new ApiError(422, "The password must be longer than six characters");
        if (!password.equals(r.str("confirm_new_password"))) throw new ApiError(422, "The passwords do not match");
        u.password = password;
        u.resetPassword = false;
        return ok();
    }

    private JsonElement details(Req r) {
        User u = auth(r);
        School s = school(u);
        return obj("tenant", tenant(s),
                "user", obj("id", u.id, "name", u.name, "email", u.email == null ? "" : u.email, "tag", u.tag,
                        "last_login", u.lastLogin, "intercom", s.subdomain + "-" + u.id, "created_at", u.createdAt),
                "permission", obj("permission", u.permission, "head_mentor", u.headMentor,
                        "show_cases", u.showCases, "show_incidents", u.showIncidents),
                "intercom", obj("encryption_key", null, "custom_keys", obj("school", s.name, "permission", u.permission,
                        "type", s.type, "platform", "android", "dfe", s.dfe)),
                "keys", GSON.toJsonTree(s.keys),
                "session_id", r.session.clientId);
    }

    private List<State.NotificationType> notificationTypes(User u) {
        return state.notificationTypes.stream().filter(t -> t.roles.contains(u.permission)).collect(Collectors.toList());
    }

    private JsonElement profile(User u) {
        return obj("email", u.email == null ? "" : u.email, "mobile", u.mobile == null ? "" : u.mobile,
                "notifications", array(notificationTypes(u), t -> obj("type", t.type, "name", t.name,
                        "description", t.description, "status", u.notifications.getOrDefault(t.type, true))));
    }

    private JsonElement updateProfile(Req r) {
        User u = auth(r);
        if (r.str("email") != null) u.email = r.str("email");
        if (r.str("mobile") != null) u.mobile = r.str("mobile");
        for (State.NotificationType t : notificationTypes(u)) {
            if (r.str(t.type) != null) u.notifications.put(t.type, Boolean.parseBoolean(r.str(t.type)));
        }
        return new JsonPrimitive("Profile updated");
    }

    private JsonElement registerPush(Req r) {
        User u = auth(r);
        State.Push p = new State.Push();
        p.userId = u.id;
        p.deviceToken = required(r.str("device_token"), "device_token is required");
        state.pushRegistrations.put(required(r.str("device_id"), "device_id is required"), p);
        return ok();
    }

    private JsonElement unregisterPush(Req r) {
        auth(r);
        if (state.pushRegistrations.remove(required(r.str("device_id"), "device_id is required")) == null) {
            throw new ApiError(404, "That device is not registered");
        }
        return ok();
    }

    private Object page(String name) {
        State.Page p = state.pages.get(name);
        if (p == null) throw new ApiError(404, "No such page");
        String html = "<html><head><title>" + p.title + "</title></head><body><h1>" + p.title + "</h1><p>" + p.body + "</p></body></html>";
        return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private Object attachment(int id) {
        State.Attachment a = state.attachments.get(id);
        if (a == null) throw new ApiError(404, "No such attachment");
        return new Raw(a.contentType, a.data);
    }

    // ---------------------------------------------------------------- students and parents

    /** The asking student's or parent's own case (not an incident). */
    private Case userCase(Req r, User u) {
        Case c = findCase(r.id());
        if (c == null || c.incident || c.author != u.id) throw new ApiError(404, "No such case");
        return c;
    }

    private JsonElement userCases(User u) {
        List<Case> mine = state.cases.stream().filter(c -> !c.incident && c.author == u.id)
                .sorted(newestFirst()).collect(Collectors.toList());
        return array(mine, c -> {
            Reply last = last(c, false);
            return obj("id", c.id, "title", c.title, "created_at", c.createdAt, "resolved", c.resolved,
                    "latest_message", last == null ? "" : last.message,
                    "awaiting_reply", !c.resolved && last != null && last.author != c.author);
        });
    }

    private JsonElement createUserCase(Req r) {
        User u = auth(r, "user", "parent");
        Multipart m = r.multipart();
        Multipart.Part file = m.file("attachment");
        String message = m.text("message");
        if ((message == null || message.trim().isEmpty()) && file == null) throw new ApiError(422, "A message is required");
        Case c = newCase(u.school, u.id, false);
        addReply(c, u.id, false, message, file);
        return obj("success", true, "case_id", String.valueOf(c.id));
    }

    private JsonElement userCaseDetail(Req r) {
        User u = auth(r, "user", "parent");
        Case c = userCase(r, u);
        List<Reply> visible = c.replies.stream().filter(x -> !x.note).collect(Collectors.toList());
        return obj("title", c.title.isEmpty() ? null : c.title,
                "replies", array(visible, x -> obj("attachment", x.attachment != null,
                        "author", x.author == u.id ? "you" : user(x.author).name, "created_at", x.createdAt,
                        "message", x.message, "attachment_url", attachmentUrl(x))));
    }

    private JsonElement userReply(Req r) {
        User u = auth(r, "user", "parent");
        Case c = userCase(r, u);
        Multipart m = r.multipart();
        Multipart.Part file = m.file("attachment");
        String message = m.text("message");
        if ((message == null || message.trim().isEmpty()) && file == null) throw new ApiError(422, "A message is required");
        addReply(c, u.id, false, message, file);
        return ok();
    }

    private JsonElement userTitle(Req r) {
        Case c = userCase(r, auth(r, "user", "parent"));
        c.title = r.str("title") == null ? "" : r.str("title");
        return new JsonPrimitive(c.title);
    }

    // ---------------------------------------------------------------- admins

    private JsonElement updateSchoolMessage(Req r) {
        School s = school(auth(r, "admin"));
        String message = r.str("message");
        if (message == null) throw new ApiError(422, "message is required");
        s.message = message;
        return obj("message", s.message);
    }

    private static Date day(String text, String name) {
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
        f.setLenient(false);
        try {
            return f.parse(required(text, name + " is required").trim());
        } catch (ParseException e) {
            throw new ApiError(400, name + " must be dd/MM/yyyy: " + text);
        }
    }

    private static Date parseDateTime(String text) {
        try {
            return new SimpleDateFormat(State.DATE_TIME).parse(text);
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject header(String title, String url) {
        return obj("type", "header", "title", title, "url", url, "values", new JsonArray());
    }

    /** A "values" field from label/count pairs. */
    private static JsonObject values(Map<String, Long> counts) {
        JsonArray a = new JsonArray();
        counts.forEach((label, n) -> a.add(obj("cases", n, "category", label)));
        return obj("type", "values", "title", "", "url", "", "values", a);
    }

    private static long count(List<Case> cases, Predicate<Case> p) {
        return cases.stream().filter(p).count();
    }

    private JsonElement stats(Req r, String group) {
        User admin = auth(r, "admin");
        School s = school(admin);
        Date from = day(r.q("start_date"), "start_date");
        Date to = new Date(day(r.q("end_date"), "end_date").getTime() + 24 * 3600_000L);
        List<Case> inRange = state.cases.stream().filter(c -> c.school == s.id).filter(c -> {
            Date d = parseDateTime(c.createdAt);
            return !d.before(from) && d.before(to);
        }).collect(Collectors.toList());
        List<Case> cases = inRange.stream().filter(c -> !c.incident).collect(Collectors.toList());
        List<Case> incidents = inRange.stream().filter(c -> c.incident).collect(Collectors.toList());
        JsonArray out = new JsonArray();
        if (group.equals("dashboard")) {
            out.add(header("Cases", "/stats/dashboard/cases"));
            out.add(values(states(cases, true)));
            out.add(header("Incidents", "/stats/dashboard/incidents"));
            out.add(values(states(incidents, false)));
            Map<String, Long> people = new LinkedHashMap<>();
            people.put("Students", (long) users(s.id, u -> u.permission.equals("user")).size());
            people.put("Parents", (long) users(s.id, u -> u.permission.equals("parent")).size());
            people.put("Mentors", (long) users(s.id, u -> u.permission.equals("mentor")).size());
            out.add(header("People", ""));
            out.add(values(people));
        } else {
            List<Case> list = group.equals("cases") ? cases : incidents;
            if (group.equals("cases")) {
                Map<String, Long> origin = new LinkedHashMap<>();
                origin.put("Students", count(list, c -> "user".equals(origin(c))));
                origin.put("Parents", count(list, c -> "parent".equals(origin(c))));
                out.add(header("By origin", ""));
                out.add(values(origin));
            }
            Map<String, Long> byLocation = new LinkedHashMap<>();
            for (State.Location l : s.locations) byLocation.put(l.name, count(list, c -> Objects.equals(c.location, l.locationId)));
            byLocation.put("No location", count(list, c -> c.location == null));
            out.add(header("By location", ""));
            out.add(values(byLocation));
            Map<String, Long> byOutcome = new LinkedHashMap<>();
            for (State.Category k : s.categories) byOutcome.put(k.name, count(list, c -> c.resolved && Objects.equals(c.category, k.categoryId)));
            out.add(header("By outcome", ""));
            out.add(values(byOutcome));
        }
        return out;
    }

    private static Map<String, Long> states(List<Case> list, boolean withUnassigned) {
        Map<String, Long> m = new LinkedHashMap<>();
        m.put("Total", (long) list.size());
        m.put("Open", count(list, c -> !c.resolved));
        m.put("Resolved", count(list, c -> c.resolved));
        if (withUnassigned) m.put("Unassigned", count(list, c -> !c.resolved && c.assigned == null));
        return m;
    }

    // ---------------------------------------------------------------- mentors

    /** A case or incident of the asking mentor's school. */
    private Case mentorCase(Req r) {
        User me = auth(r, "mentor");
        Case c = findCase(r.id());
        if (c == null || c.school != me.school) throw new ApiError(404, "No such case");
        return c;
    }

    private String origin(Case c) {
        return c.incident ? "incident" : user(c.author).permission;
    }

    private static String status(Case c, User me) {
        return c.assigned == null ? "unassigned" : c.assigned == me.id ? "assigned" : "assigned_to_others";
    }

    /** A reply written by the student or parent whose case it is (shown to mentors as author "user"). */
    private static boolean fromReporter(Case c, Reply r) {
        return !c.incident && r.author == c.author;
    }

    private static boolean awaitingMentor(Case c) {
        Reply last = last(c, false);
        return !c.resolved && last != null && fromReporter(c, last);
    }

    private JsonObject assignedMentor(Integer id) {
        return id == null ? null : obj("mentor_id", id, "fullname", user(id).name);
    }

    /** A mentor, student or person as the app's SimpleUser / StudentResponse read it. */
    private static JsonObject person(User u) {
        return obj("id", u.id, "fullname", u.name, "tag", u.tag == null ? "" : u.tag);
    }

    private JsonElement mentorList(User me, boolean incidents) {
        List<Case> list = state.cases.stream().filter(c -> c.school == me.school && c.incident == incidents && !c.resolved)
                .sorted(newestFirst()).collect(Collectors.toList());
        return array(list, c -> {
            Reply last = last(c, true);
            State.Location l = location(school(c.school), c.location);
            return obj("id", c.id, "title", c.title, "origin", origin(c), "author_id", c.author, "created_at", c.createdAt,
                    "last_updated", lastUpdated(c), "latest_message", last == null ? "" : last.message,
                    "linked_mentors", c.linked.size(), "assigned_mentor", assignedMentor(c.assigned),
                    "location", l == null ? "" : l.name, "awaiting_reply", awaitingMentor(c),
                    "linked", c.linked.contains(me.id), "status", status(c, me));
        });
    }

    private JsonElement mentorCaseDetail(Req r) {
        User me = auth(r, "mentor");
        Case c = mentorCase(r);
        State.Location l = location(school(me), c.location);
        JsonObject assigned = assignedMentor(c.assigned);
        return obj("case_id", c.id, "title", c.title, "created_at", c.createdAt, "incident", c.incident,
                "replies", array(c.replies, x -> {
                    User a = user(x.author);
                    return obj("note", x.note, "attachment", x.attachment != null, "created_at", x.createdAt, "message", x.message,
                            "author", obj("name", fromReporter(c, x) ? "user" : a.name, "id", a.id, "tag", a.tag == null ? "" : a.tag),
                            "attachment_url", attachmentUrl(x));
                }),
                "closing_comment", c.closingComment,
                "linked_mentors", array(c.linked, id -> person(user(id))),
                "assigned_mentor", assigned == null ? obj("mentor_id", 0, "fullname", "Unassigned") : assigned,
                "location", l == null ? null : GSON.toJsonTree(l),
                "assigned", c.assigned != null, "linked", c.linked.contains(me.id),
                "awaiting_reply", awaitingMentor(c), "escalation_status", c.escalation, "status", status(c, me));
    }

    private JsonElement mentorReply(Req r) {
        User me = auth(r, "mentor");
        Case c = mentorCase(r);
        Multipart m = r.multipart();
        Multipart.Part file = m.file("attachment");
        String message = m.text("message");
        if ((message == null || message.trim().isEmpty()) && file == null) throw new ApiError(422, "A message is required");
        boolean note = "1".equals(m.text("note"));
        boolean autoAssigned = !note && c.assigned == null;
        if (autoAssigned) c.assigned = me.id;
        addReply(c, me.id, note, message, file);
        return obj("success", true, "auto_assigned", autoAssigned);
    }

    private JsonElement mentors(User me, Integer except) {
        return array(users(me.school, u -> u.permission.equals("mentor") && !Objects.equals(u.id, except)), ApiServer::person);
    }

    private JsonElement students(User me) {
        return array(users(me.school, u -> u.permission.equals("user")), ApiServer::person);
    }

    private JsonElement messageStudent(Req r) {
        User me = auth(r, "mentor");
        User student = member(me, toInt(r.str("user_id")), "user", "student");
        String message = required(r.str("message"), "A message is required");
        Case c = newCase(me.school, student.id, false);
        c.assigned = me.id;
        addReply(c, me.id, false, message, null);
        return obj("success", true, "case_id", String.valueOf(c.id));
    }

    private List<Integer> queryIds(Req r, String name) {
        return r.query.getOrDefault(name, List.of()).stream().map(ApiServer::toInt).filter(Objects::nonNull).collect(Collectors.toList());
    }

    private JsonElement createIncident(Req r) {
        User me = auth(r, "mentor");
        School s = school(me);
        String title = required(r.q("title"), "An incident needs a title");
        String details = required(r.q("details"), "An incident needs details");
        boolean resolved = "1".equals(r.q("resolved"));
        Multipart.Part evidence = r.multipart().file("attachment");
        Integer categoryId = toInt(r.q("category_id")), locationId = toInt(r.q("location_id"));
        if (resolved && categoryId == null) throw new ApiError(422, "Choose an outcome to resolve the incident");
        if (categoryId != null && category(s, categoryId) == null) throw new ApiError(422, "Unknown category: " + categoryId);
        if (locationId != null && location(s, locationId) == null) throw new ApiError(422, "Unknown location: " + locationId);
        User assignee = r.q("assign") == null ? me : member(me, toInt(r.q("assign")), "mentor", "mentor");
        List<Integer> linked = queryIds(r, "linked_mentors[]");
        for (Integer id : linked) member(me, id, "mentor", "mentor");
        List<Involvement> people = new ArrayList<>();
        for (String role : new String[]{"victim", "aggressor", "participant"}) {
            for (Integer id : queryIds(r, role + "s[]")) {
                member(me, id, "user", "student");
                Involvement i = new Involvement();
                i.user = id;
                i.role = role;
                people.add(i);
            }
        }
        Case c = newCase(s.id, me.id, true);
        c.title = title;
        if (r.q("datetime") != null) c.datetime = r.q("datetime");
        c.assigned = assignee.id;
        c.linked.addAll(linked.stream().filter(id -> id != assignee.id).distinct().collect(Collectors.toList()));
        c.location = locationId;
        c.category = categoryId;
        c.resolved = resolved;
        if (resolved) c.resolvedAt = State.now();
        c.involvement.addAll(people);
        addReply(c, me.id, true, details, evidence);
        return ok();
    }

    private JsonElement involvement(Case c) {
        return array(c.involvement, i -> {
            User u = user(i.user);
            return obj("id", u.id, "name", u.name, "tag", u.tag == null ? "" : u.tag, "role", i.role);
        });
    }

    private JsonElement setInvolvement(Req r) {
        User me = auth(r, "mentor");
        Case c = mentorCase(r);
        JsonElement users = r.json().get("users");
        if (users == null || !users.isJsonArray()) throw new ApiError(422, "users is required");
        List<Involvement> given = new ArrayList<>();
        for (JsonElement e : users.getAsJsonArray()) {
            Involvement i = new Involvement();
            i.user = member(me, e.getAsJsonObject().get("user_id").getAsInt(), "user", "student").id;
            i.role = e.getAsJsonObject().get("role").getAsString();
            if (!List.of("victim", "aggressor", "participant").contains(i.role)) throw new ApiError(422, "Unknown role: " + i.role);
            given.add(i);
        }
        // the roles named in the request are replaced by the people given for them
        c.involvement.removeIf(old -> given.stream().anyMatch(i -> i.role.equals(old.role)));
        for (Involvement i : given) {
            if (c.involvement.stream().noneMatch(o -> o.user == i.user && o.role.equals(i.role))) c.involvement.add(i);
        }
        return ok();
    }

    private JsonElement clearInvolvement(Req r, String roles) {
        Case c = mentorCase(r);
        String role = roles.substring(0, roles.length() - 1);
        c.involvement.removeIf(i -> i.role.equals(role));
        return ok();
    }

    private JsonElement assign(Req r) {
        User me = auth(r, "mentor");
        Case c = mentorCase(r);
        c.assigned = me.id;
        c.linked.remove(Integer.valueOf(me.id));
        return ok();
    }

    private JsonElement reassign(Req r) {
        User me = auth(r, "mentor");
        Case c = mentorCase(r);
        User to = member(me, toInt(r.str("mentor_id")), "mentor", "mentor");
        c.assigned = to.id;
        c.linked.remove(Integer.valueOf(to.id));
        String note = r.str("note");
        if (note != null && !note.trim().isEmpty()) addReply(c, me.id, true, note, null);
        return ok();
    }

    private JsonElement linkMentors(Req r) {
        User me = auth(r, "mentor");
        Case c = mentorCase(r);
        JsonElement mentors = r.json().get("mentors");
        if (mentors == null || !mentors.isJsonArray()) throw new ApiError(422, "mentors is required");
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : mentors.getAsJsonArray()) {
            int id = member(me, e.getAsInt(), "mentor", "mentor").id;
            if (!ids.contains(id) && !Objects.equals(c.assigned, id)) ids.add(id);
        }
        c.linked = ids;
        return ok();
    }

    private JsonElement escalate(Req r) {
        Case c = mentorCase(r);
        if (!c.escalation.isEmpty()) throw new ApiError(409, "This case is already escalated");
        c.escalation = "pending";
        c.escalationReason = required(r.str("reason"), "A reason is required");
        return ok();
    }

    private JsonElement reveal(Req r) {
        Case c = mentorCase(r);
        if (!"approved".equals(c.escalation)) throw new ApiError(403, "The escalation has not been approved");
        return obj("user", user(c.author).name);
    }

    private JsonElement resolve(Req r) {
        User me = auth(r, "mentor");
        Case c = mentorCase(r);
        Integer categoryId = toInt(r.str("category_id"));
        if (category(school(me), categoryId) == null) throw new ApiError(422, "Unknown category: " + categoryId);
        c.category = categoryId;
        c.closingComment = r.str("closing_comment") == null ? "" : r.str("closing_comment");
        c.resolved = true;
        c.resolvedAt = State.now();
        return ok();
    }

    private JsonElement remind(Req r) {
        User me = auth(r, "mentor");
        Case c = mentorCase(r);
        State.Reminder m = new State.Reminder();
        m.mentor = me.id;
        m.note = required(r.str("note"), "A note is required");
        m.date = required(r.str("date"), "A date is required");
        m.createdAt = State.now();
        c.reminders.add(m);
        return ok();
    }

    private JsonElement mentorTitle(Req r) {
        Case c = mentorCase(r);
        c.title = r.str("title") == null ? "" : r.str("title");
        return ok();
    }

    private JsonElement setLocation(Req r) {
        User me = auth(r, "mentor");
        Case c = mentorCase(r);
        Integer id = toInt(r.str("location_id"));
        if (location(school(me), id) == null) throw new ApiError(422, "Unknown location: " + id);
        c.location = id;
        return ok();
    }

    private JsonElement addPerson(Req r) {
        User me = auth(r, "mentor");
        School s = school(me);
        if (!s.addAPerson) throw new ApiError(403, "This school does not allow adding people");
        User p = new User();
        p.name = required(r.str("fullname"), "Please fill in every field");
        List<String> tags = new ArrayList<>();
        for (State.Field f : s.userFields) {
            String answer = required(r.str(f.label), "Please fill in every field");
            if (!f.type.equals("date") && !f.values.contains(answer)) throw new ApiError(422, "Not a choice for " + f.label + ": " + answer);
            if (!f.type.equals("date")) tags.add(answer);
            p.details.put(f.label, answer);
        }
        p.id = state.users.stream().mapToInt(u -> u.id).max().orElse(0) + 1;
        p.school = s.id;
        p.permission = "user";
        p.tag = String.join(", ", tags);
        p.createdAt = State.now();
        state.users.add(p);
        return person(p);
    }
}
