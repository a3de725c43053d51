/*
 * Stands in for the app's server and the two outside APIs (shipping cost, reverse geocoding): the
 * in-memory data, seeded from /stub-seed.json, and what each path the app calls does with its
 * input. Replies use the app's envelopes: {"value": ...} for reads, {"status","message"} for writes.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

final class Backend {

    /** Items per page of every offset list. */
    static final int PAGE = 10;
    /** Keyword (and category) the app sends to mean "all". */
    static final String ALL = "--";
    private static final String[] HARI = {"Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu", "Minggu"};
    private static final Pattern ORDER = Pattern.compile("(\\w+)(?:\\s+(asc|desc))?", Pattern.CASE_INSENSITIVE);

    /** A stored upload, served back under /uploads/{name}. */
    static final class Upload {
        final String name;
        final String type;
        final byte[] bytes;

        Upload(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    final Map<String, Upload> uploads = new HashMap<>();
    private final JsonObject seed;
    private final List<JsonObject> users, acara, news, videos, comments, newsComments, videoComments, products, events, polls,
            cities, places, locations = new ArrayList<>(), orders = new ArrayList<>(), confirmations = new ArrayList<>(),
            devices = new ArrayList<>(), answers = new ArrayList<>(), subscriptions = new ArrayList<>();

    Backend() {
        seed = JsonParser.parseString(new String(StubServer.read(Backend.class.getResourceAsStream("/stub-seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        users = list("users");
        acara = list("acara");
        news = list("news");
        videos = list("videos");
        comments = list("comments");
        newsComments = list("news_comments");
        videoComments = list("video_comments");
        products = list("products");
        events = list("events");
        polls = list("polls");
        cities = list("cities");
        places = list("places");
        LocalDate today = LocalDate.now();
        for (JsonObject a : acara) {
            LocalDate day = today.plusDays(a.remove("day").getAsInt());
            a.addProperty("date", day.toString());
            a.addProperty("hari", HARI[day.getDayOfWeek().ordinal()]);
        }
        for (JsonObject e : events) e.addProperty("tanggal", today.plusDays(e.remove("in_days").getAsInt()).toString());
        int id = 1;
        for (List<JsonObject> l : java.util.Arrays.asList(comments, newsComments, videoComments)) {
            for (JsonObject c : l) c.addProperty("id_comment", id++);
        }
    }

    JsonElement handle(Req r) {
        // main API: reads
        if (r.is("GET", "/api/config/new")) return value(seed.get("config"));
        if (r.is("GET", "/api/bank")) return value(seed.get("banks"));
        if (r.is("GET", "/api/radio")) return value(seed.get("radio"));
        if (r.is("GET", "/api/event")) return value(array(events));
        if (r.is("GET", "/api/kategori")) return value(seed.get("kategori"));
        if (r.is("GET", "/api/acara")) return acara(null);
        if (r.is("GET", "/api/acara/*")) return acara(r.seg[2]);
        if (r.is("GET", "/api/product/price/*")) return prices(r.seg[3]);
        if (r.is("GET", "/api/product/*/*/*")) return products(r.seg[2], r.seg[3], r.num(4));
        if (r.is("GET", "/api/file/*")) return value(array(filter(list("files"), r.seg[2], "nama", "deskripsi")));
        if (r.is("GET", "/api/news/comment/*")) return commentsOf(newsComments, "id_news", find(news, "id_news", r.num(3), "Berita"));
        if (r.is("GET", "/api/news/*/*")) return newsPage(r.num(2), r.seg[3]);
        if (r.is("GET", "/api/video/comment/*")) return commentsOf(videoComments, "id_video", find(videos, "id_video", r.num(3), "Video"));
        if (r.is("GET", "/api/video/search/*/*/*")) return videoPage(r.num(3), r.seg[4], r.seg[5]);
        if (r.is("GET", "/api/video/*/*")) return videoPage(r.num(2), r.seg[3], ALL);
        if (r.is("GET", "/api/comment")) return commentsOf(comments, null, null);
        if (r.is("GET", "/api/polling/*")) return polling(user(r.num(2)));
        if (r.is("GET", "/api/user/device/*")) return value(array(where(devices, "id_user", user(r.num(3)))));
        if (r.is("GET", "/api/location/*")) return value(array(where(locations, "id_user", user(r.num(2)))));
        if (r.is("GET", "/api/orders/user/*/*")) return value(array(page(sorted(where(orders, "id_user", user(r.num(3))), "id_order DESC"), r.num(4))));
        // main API: writes
        if (r.is("POST", "/api/user")) return saveUser(r.form());
        if (r.is("POST", "/api/user/login")) return login(r.json());
        if (r.is("POST", "/api/user/lost")) {
            byEmail(text(r.json(), "email"), true);
            return ok("Petunjuk reset password telah dikirim ke email Anda.");
        }
        if (r.is("POST", "/api/user/google")) return google(r.json());
        if (r.is("POST", "/api/user/password")) {
            JsonObject body = r.json();
            find(users, "id_user", num(body, "id_user"), "User").addProperty("password", password(body));
            return ok("Password berhasil diubah.");
        }
        if (r.is("POST", "/api/user/device")) return device(r.json(), r.header("User-Agent"));
        if (r.is("POST", "/api/user/payment/langganan")) {
            JsonObject s = new JsonObject();
            s.addProperty("id_user", user(num(r.json(), "id_user")));
            s.addProperty("date", now());
            subscriptions.add(s);
            return ok("Langganan tercatat.");
        }
        if (r.is("POST", "/api/news")) return view(r.json(), news, "id_news", "Berita");
        if (r.is("POST", "/api/video")) return view(r.json(), videos, "id_video", "Video");
        if (r.is("POST", "/api/video/like")) return like(r.json(), 1);
        if (r.is("POST", "/api/video/dislike")) return like(r.json(), -1);
        if (r.is("POST", "/api/comment")) return comment(r.json(), comments, null, null, null);
        if (r.is("POST", "/api/news/comment")) return comment(r.json(), newsComments, "id_news", news, "Berita");
        if (r.is("POST", "/api/video/comment")) return comment(r.json(), videoComments, "id_video", videos, "Video");
        if (r.is("POST", "/api/polling")) return answer(r.json());
        if (r.is("POST", "/api/location")) return location(r.json());
        if (r.is("POST", "/api/orders")) return order(r.json());
        if (r.is("POST", "/api/orders/details")) return orderDetails(r.json());
        if (r.is("POST", "/api/konfirmasi")) return confirm(r.form());
        // second endpoint: shipping cost and reverse geocoding
        if (r.is("GET", "/starter/city")) {
            key(r);
            JsonArray results = new JsonArray();
            for (JsonObject c : cities) {
                JsonObject out = c.deepCopy();
                out.remove("lat");
                out.remove("lng");
                results.add(out);
            }
            return ongkir(results);
        }
        if (r.is("POST", "/starter/cost")) return cost(r);
        if (r.is("GET", "/maps/api/geocode/json")) return geocode(r.query.get("latlng"));
        throw new Fail(404, "Path tidak dikenal: " + r.method + " /" + String.join("/", r.seg));
    }

    // ---- users

    private JsonElement saveUser(Req r) {
        Map<String, String> f = r.fields;
        JsonObject u;
        if (f.containsKey("id_user")) {
            u = find(users, "id_user", parse(f.get("id_user")), "User");
            String email = f.get("email");
            if (email != null && !email.equalsIgnoreCase(str(u, "email")) && byEmail(email, false) != null) {
                throw new Fail(409, "Email sudah terdaftar.");
            }
        } else {
            if (blank(f.get("email")) || blank(f.get("nama"))) throw new Fail(400, "Email dan nama wajib diisi.");
            if (byEmail(f.get("email"), false) != null) throw new Fail(409, "Email sudah terdaftar.");
            if (blank(f.get("password")) || f.get("password").length() < 6) throw new Fail(400, "Password minimal 6 karakter.");
            u = new JsonObject();
            u.addProperty("id_user", nextId(users, "id_user"));
            u.addProperty("photo", "{base}/img/user.png");
            u.addProperty("status", "1");
            u.addProperty("flag", "0");
            users.add(u);
        }
        for (String k : new String[]{"email", "password", "nama", "nomer_telepon", "type", "cabang", "tingkat", "tempat_lahir",
                "tanggal_lahir", "jenis_kelamin"}) {
            if (f.containsKey(k)) u.addProperty(k, f.get(k));
        }
        if (!r.files.isEmpty()) u.addProperty("photo", store(r.files.values().iterator().next(), "user" + str(u, "id_user")));
        return value(pub(u));
    }

    private JsonElement login(JsonObject body) {
        JsonObject u = byEmail(text(body, "email"), true);
        if (!text(body, "password").equals(str(u, "password"))) throw new Fail(401, "Password salah.");
        return value(pub(u));
    }

    private JsonElement google(JsonObject body) {
        JsonObject u = byEmail(text(body, "email"), false);
        if (u == null) {
            u = new JsonObject();
            u.addProperty("id_user", nextId(users, "id_user"));
            u.addProperty("email", text(body, "email"));
            u.addProperty("nama", str(body, "nama"));
            u.addProperty("type", "google");
            u.addProperty("photo", str(body, "photo"));
            u.addProperty("status", "1");
            u.addProperty("flag", "0");
            users.add(u);
        }
        return value(pub(u));
    }

    private JsonElement device(JsonObject body, String agent) {
        int id = user(num(body, "id_user"));
        String token = text(body, "gcm_id");
        devices.removeIf(d -> str(d, "gcm_id").equals(token));
        JsonObject d = new JsonObject();
        d.addProperty("id_user", id);
        d.addProperty("device", str(body, "device"));
        d.addProperty("gcm_id", token);
        d.addProperty("agent", agent);
        devices.add(d);
        return ok("Perangkat terdaftar.");
    }

    private int user(int id) {
        find(users, "id_user", id, "User");
        return id;
    }

    private JsonObject byEmail(String email, boolean required) {
        for (JsonObject u : users) if (str(u, "email").equalsIgnoreCase(email.trim())) return u;
        if (required) throw new Fail(404, "Email tidak terdaftar.");
        return null;
    }

    private static String password(JsonObject body) {
        String p = text(body, "password");
        if (p.length() < 6) throw new Fail(400, "Password minimal 6 karakter.");
        return p;
    }

    private static JsonObject pub(JsonObject u) {
        JsonObject out = u.deepCopy();
        out.remove("password");
        return out;
    }

    // ---- lists

    private JsonElement acara(String channel) {
        String today = LocalDate.now().toString(), tomorrow = LocalDate.now().plusDays(1).toString();
        List<JsonObject> t = new ArrayList<>(), m = new ArrayList<>();
        for (JsonObject a : sorted(acara, "jam ASC")) {
            if (channel != null && !str(a, "type").equalsIgnoreCase(channel.trim())) continue;
            if (str(a, "date").equals(today)) t.add(a);
            if (str(a, "date").equals(tomorrow)) m.add(a);
        }
        JsonObject info = new JsonObject();
        info.add("today", array(t));
        info.add("tomorrow", array(m));
        return value(info);
    }

    private JsonElement products(String keyword, String category, int offset) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : filter(products, keyword, "nama", "description")) {
            if (blank(category) || category.equals(ALL) || str(p, "category").equalsIgnoreCase(category.trim())) found.add(p);
        }
        JsonArray out = new JsonArray();
        for (JsonObject p : page(sorted(found, "date DESC"), offset)) {
            JsonObject info = new JsonObject();
            info.add("data", p);
            info.add("user", pub(find(users, "id_user", num(p, "id_user"), "User")));
            out.add(info);
        }
        return value(out);
    }

    private JsonElement prices(String ids) {
        JsonArray out = new JsonArray();
        for (String id : ids.split(",")) {
            if (blank(id)) continue;
            for (JsonObject p : products) if (num(p, "id_product") == parse(id)) out.add(p);
        }
        return value(out);
    }

    private JsonElement newsPage(int offset, String order) {
        JsonObject info = new JsonObject();
        info.add("slider", array(withCounts(sorted(news, "date DESC").subList(0, Math.min(3, news.size())), newsComments, "id_news")));
        info.add("news", array(withCounts(page(sorted(news, order), offset), newsComments, "id_news")));
        return value(info);
    }

    private JsonElement videoPage(int offset, String order, String keyword) {
        return value(array(withCounts(page(sorted(filter(videos, keyword, "title", "description"), order), offset), videoComments, "id_video")));
    }

    private static List<JsonObject> withCounts(List<JsonObject> items, List<JsonObject> commentList, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : items) {
            JsonObject o = item.deepCopy();
            o.addProperty("countComment", String.valueOf(where(commentList, key, num(item, key)).size()));
            out.add(o);
        }
        return out;
    }

    private JsonElement commentsOf(List<JsonObject> list, String key, JsonObject target) {
        JsonArray out = new JsonArray();
        for (JsonObject c : list) {
            if (key != null && num(c, key) != num(target, key)) continue;
            JsonObject u = find(users, "id_user", num(c, "id_user"), "User");
            JsonObject o = new JsonObject();
            o.addProperty("id_comment", num(c, "id_comment"));
            o.addProperty("id_user", num(c, "id_user"));
            o.addProperty("image", str(u, "photo"));
            o.addProperty("name", str(u, "nama"));
            o.addProperty("comment", str(c, "comment"));
            o.addProperty("date", str(c, "date"));
            o.addProperty("status", "1");
            out.add(o);
        }
        return value(out);
    }

    private JsonElement polling(int idUser) {
        JsonObject info = new JsonObject();
        for (JsonObject p : polls) {
            int id = num(p.getAsJsonObject("pertanyaan"), "id");
            if (!answered(idUser, id)) {
                info.add("pertanyaan", p.get("pertanyaan"));
                info.add("jawaban", p.get("jawaban"));
                break;
            }
        }
        return value(info);
    }

    private boolean answered(int idUser, int idPolling) {
        for (JsonObject a : answers) if (num(a, "id_user") == idUser && num(a, "id_polling") == idPolling) return true;
        return false;
    }

    // ---- writes

    private JsonElement view(JsonObject body, List<JsonObject> list, String key, String what) {
        JsonObject item = find(list, key, num(body, key), what);
        int views = num(body, "views");
        if (views < 1) throw new Fail(400, "views harus positif.");
        item.addProperty("views", num(item, "views") + views);
        return ok("Dilihat " + num(item, "views") + " kali.");
    }

    private JsonElement like(JsonObject body, int delta) {
        JsonObject v = find(videos, "id_video", num(body, "id_video"), "Video");
        v.addProperty("countLike", String.valueOf(Math.max(0, parse(str(v, "countLike")) + delta)));
        return ok("Suka: " + str(v, "countLike"));
    }

    private JsonElement comment(JsonObject body, List<JsonObject> list, String key, List<JsonObject> targets, String what) {
        JsonObject c = new JsonObject();
        if (key != null) c.addProperty(key, num(find(targets, key, num(body, key), what), key));
        c.addProperty("id_user", user(num(body, "id_user")));
        c.addProperty("comment", text(body, "comment"));
        c.addProperty("date", now());
        c.addProperty("id_comment", comments.size() + newsComments.size() + videoComments.size() + 1);
        list.add(c);
        return ok("Komentar terkirim.");
    }

    private JsonElement answer(JsonObject body) {
        int idUser = user(num(body, "id_user")), idPolling = num(body, "id_polling"), idAnswer = num(body, "id_polling_answer");
        JsonObject poll = null;
        for (JsonObject p : polls) if (num(p.getAsJsonObject("pertanyaan"), "id") == idPolling) poll = p;
        if (poll == null) throw new Fail(404, "Polling tidak ditemukan.");
        boolean known = false;
        for (JsonElement j : poll.getAsJsonArray("jawaban")) known |= num(j.getAsJsonObject(), "id") == idAnswer;
        if (!known) throw new Fail(400, "Jawaban bukan milik polling ini.");
        if (answered(idUser, idPolling)) throw new Fail(409, "Polling sudah dijawab.");
        JsonObject a = new JsonObject();
        a.addProperty("id_user", idUser);
        a.addProperty("id_polling", idPolling);
        a.addProperty("id_polling_answer", idAnswer);
        answers.add(a);
        return ok("Terima kasih atas jawaban Anda.");
    }

    private JsonElement location(JsonObject body) {
        int idUser = user(num(body, "id_user"));
        JsonObject loc;
        if (body.has("id") && num(body, "id") > 0) {
            loc = find(locations, "id", num(body, "id"), "Lokasi");
            if (num(loc, "id_user") != idUser) throw new Fail(404, "Lokasi tidak ditemukan.");
        } else {
            loc = new JsonObject();
            loc.addProperty("id", nextId(locations, "id"));
            loc.addProperty("id_user", idUser);
            locations.add(loc);
        }
        loc.addProperty("latitude", body.get("latitude").getAsDouble());
        loc.addProperty("longitude", body.get("longitude").getAsDouble());
        loc.addProperty("nama", text(body, "nama"));
        loc.addProperty("place", text(body, "place"));
        return ok("Lokasi tersimpan.");
    }

    private JsonElement order(JsonObject body) {
        int idUser = user(num(body, "id_user")), items = num(body, "total_item"), price = num(body, "total_price");
        if (items < 1 || price < 0) throw new Fail(400, "Pesanan kosong.");
        int voucher = 0;
        for (JsonElement v : seed.getAsJsonArray("vouchers")) {
            if (str(v.getAsJsonObject(), "code").equalsIgnoreCase(str(body, "voucher").trim())) voucher = num(v.getAsJsonObject(), "amount");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id_order", nextId(orders, "id_order"));
        o.addProperty("id_user", idUser);
        o.addProperty("total_item", items);
        o.addProperty("total_price", Math.max(0, price - voucher));
        o.addProperty("metode_pembayaran", "Transfer Bank");
        o.addProperty("lokasi_pengiriman", text(body, "lokasi_pengiriman"));
        o.addProperty("date", now());
        o.addProperty("type", "pembayaran");
        o.add("details", new JsonArray());
        orders.add(o);
        JsonObject out = new JsonObject();
        out.addProperty("value", num(o, "id_order"));
        out.addProperty("voucher", voucher);
        return out;
    }

    private JsonElement orderDetails(JsonObject body) {
        JsonObject o = ownOrder(num(body, "id_orders"), num(body, "id_user"));
        JsonArray ids = body.getAsJsonArray("id_product"), qlt = body.getAsJsonArray("qlt"), total = body.getAsJsonArray("total_price");
        if (ids == null || qlt == null || total == null || ids.size() != qlt.size() || ids.size() != total.size()) {
            throw new Fail(400, "Daftar produk, jumlah dan harga harus sama panjang.");
        }
        for (int i = 0; i < ids.size(); i++) {
            JsonObject d = new JsonObject();
            d.addProperty("id_product", num(find(products, "id_product", ids.get(i).getAsInt(), "Produk"), "id_product"));
            d.addProperty("qlt", qlt.get(i).getAsInt());
            d.addProperty("total_price", total.get(i).getAsInt());
            o.getAsJsonArray("details").add(d);
        }
        return ok("Detail pesanan tersimpan.");
    }

    private JsonElement confirm(Req r) {
        Map<String, String> f = r.fields;
        JsonObject o = ownOrder(parse(f.get("id_orders")), parse(f.get("id_user")));
        find(list("banks"), "id_bank", parse(f.get("id_bank")), "Bank");
        if (blank(f.get("nama")) || blank(f.get("bank"))) throw new Fail(400, "Nama dan bank wajib diisi.");
        JsonObject c = new JsonObject();
        for (String k : new String[]{"id_user", "id_orders", "id_bank", "nama", "bank", "total"}) c.addProperty(k, f.get(k));
        if (!r.files.isEmpty()) c.addProperty("photo", store(r.files.values().iterator().next(), "bukti" + num(o, "id_order")));
        confirmations.add(c);
        o.addProperty("type", "konfirmasi");
        return ok("Konfirmasi diterima.");
    }

    private JsonObject ownOrder(int idOrder, int idUser) {
        JsonObject o = find(orders, "id_order", idOrder, "Pesanan");
        if (num(o, "id_user") != idUser) throw new Fail(404, "Pesanan tidak ditemukan.");
        return o;
    }

    private String store(Upload u, String prefix) {
        String name = prefix + "-" + (uploads.size() + 1) + "-" + u.name.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, new Upload(name, u.type, u.bytes));
        return "{base}/uploads/" + name;
    }

    // ---- shipping cost and geocoding

    private static void key(Req r) {
        // Any non-blank key header is accepted here, unlike the real shipping-cost service, which
        // checks the key against an account and refuses unknown ones.
        if (blank(r.header("key"))) throw new Fail(400, "Header key wajib diisi.");
    }

    private JsonElement cost(Req r) {
        key(r);
        Map<String, String> f = r.form().fields;
        JsonObject from = find(cities, "city_id", parse(f.get("origin")), "Kota asal");
        JsonObject to = find(cities, "city_id", parse(f.get("destination")), "Kota tujuan");
        int weight = parse(f.get("weight"));
        String code = String.valueOf(f.get("courier")).toLowerCase();
        JsonObject courier = seed.getAsJsonObject("couriers").getAsJsonObject(code);
        if (weight < 1 || courier == null) throw new Fail(400, "Berat atau kurir tidak valid.");
        // Costs come from a formula rather than from courier tariffs as the real service returns
        // them. Grams round up to whole kilograms and great-circle distance rounds up to 100 km
        // steps, so 1500 g over 250 km costs 2 × (base + per_100km × 3) for each service. The
        // reply also leaves out the origin, destination and query details the real service sends
        // beside its results.
        int kg = (weight + 999) / 1000;
        double km = km(from, to);
        JsonArray costs = new JsonArray();
        for (JsonElement e : courier.getAsJsonArray("services")) {
            JsonObject s = e.getAsJsonObject();
            int value = kg * (num(s, "base") + num(s, "per_100km") * (int) Math.ceil(km / 100));
            JsonObject c = new JsonObject();
            c.addProperty("value", value);
            c.addProperty("etd", str(s, "etd"));
            c.addProperty("note", "");
            JsonArray one = new JsonArray();
            one.add(c);
            JsonObject details = new JsonObject();
            details.addProperty("service", str(s, "service"));
            details.addProperty("description", str(s, "description"));
            details.add("cost", one);
            costs.add(details);
        }
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("name", str(courier, "name"));
        result.add("costs", costs);
        JsonArray results = new JsonArray();
        results.add(result);
        return ongkir(results);
    }

    private static JsonElement ongkir(JsonArray results) {
        JsonObject status = new JsonObject();
        status.addProperty("code", 200);
        status.addProperty("description", "OK");
        JsonObject body = new JsonObject();
        body.add("status", status);
        body.add("results", results);
        JsonObject out = new JsonObject();
        out.add("rajaongkir", body);
        return out;
    }

    private JsonElement geocode(String latlng) {
        // Unlike the Google Geocoding API, this reads no key and always gives one result: the
        // seeded place nearest by great-circle distance, with only address_components and
        // formatted_address. The real API can give several results with geometry, place_id and
        // types, and it reports bad input through a status such as INVALID_REQUEST; here
        // unparsable latlng fails with a 400.
        String[] p = String.valueOf(latlng).split(",");
        JsonObject here = new JsonObject();
        try {
            here.addProperty("lat", Double.parseDouble(p[0].trim()));
            here.addProperty("lng", Double.parseDouble(p[1].trim()));
        } catch (RuntimeException e) {
            throw new Fail(400, "latlng tidak valid: " + latlng);
        }
        JsonObject best = null;
        for (JsonObject place : places) if (best == null || km(here, place) < km(here, best)) best = place;
        JsonObject result = new JsonObject();
        result.add("address_components", best.get("address_components"));
        result.add("formatted_address", best.get("formatted_address"));
        JsonArray results = new JsonArray();
        results.add(result);
        JsonObject out = new JsonObject();
        out.add("results", results);
        out.addProperty("status", "OK");
        return out;
    }

    /** Great-circle distance between two objects with lat/lng, in km. */
    private static double km(JsonObject a, JsonObject b) {
        double la1 = Math.toRadians(a.get("lat").getAsDouble()), la2 = Math.toRadians(b.get("lat").getAsDouble());
        double dLa = la2 - la1, dLo = Math.toRadians(b.get("lng").getAsDouble() - a.get("lng").getAsDouble());
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    // ---- helpers

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    /** Items whose given fields contain the keyword (any case); a blank keyword or ALL keeps all. */
    private static List<JsonObject> filter(List<JsonObject> items, String keyword, String... fields) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            boolean hit = blank(keyword) || keyword.equals(ALL);
            for (String f : fields) hit |= str(o, f).toLowerCase().contains(keyword.trim().toLowerCase());
            if (hit) out.add(o);
        }
        return out;
    }

    /** Sorted copy by an order such as "views DESC" or "date ASC"; numbers compare as numbers. */
    private static List<JsonObject> sorted(List<JsonObject> items, String order) {
        Matcher m = ORDER.matcher(order.trim());
        if (!m.matches() || (!items.isEmpty() && !items.get(0).has(m.group(1)))) throw new Fail(400, "Urutan tidak dikenal: " + order);
        String field = m.group(1);
        Comparator<JsonObject> c = (a, b) -> {
            String x = str(a, field), y = str(b, field);
            try {
                return Double.compare(Double.parseDouble(x), Double.parseDouble(y));
            } catch (NumberFormatException e) {
                return x.compareTo(y);
            }
        };
        List<JsonObject> out = new ArrayList<>(items);
        out.sort("desc".equalsIgnoreCase(m.group(2)) ? c.reversed() : c);
        return out;
    }

    private static List<JsonObject> page(List<JsonObject> items, int offset) {
        if (offset < 0) throw new Fail(400, "Offset negatif.");
        return items.subList(Math.min(offset, items.size()), Math.min(offset + PAGE, items.size()));
    }

    private static List<JsonObject> where(List<JsonObject> items, String key, int id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) if (num(o, key) == id) out.add(o);
        return out;
    }

    private static JsonObject find(List<JsonObject> items, String key, int id, String what) {
        for (JsonObject o : items) if (num(o, key) == id) return o;
        throw new Fail(404, what + " " + id + " tidak ditemukan.");
    }

    private static int nextId(List<JsonObject> items, String key) {
        int max = 0;
        for (JsonObject o : items) max = Math.max(max, num(o, key));
        return max + 1;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    private static JsonObject value(JsonElement v) {
        JsonObject out = new JsonObject();
        out.add("value", v == null ? JsonNull.INSTANCE : v);
        return out;
    }

    private static JsonObject ok(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        out.addProperty("message", message);
        return out;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A required non-blank text field of a request body. */
    private static String text(JsonObject body, String key) {
        String s = str(body, key);
        if (blank(s)) throw new Fail(400, key + " wajib diisi.");
        return s;
    }

    private static int num(JsonObject o, String key) {
        return parse(str(o, key));
    }

    private static int parse(String s) {
        try {
            return (int) Double.parseDouble(String.valueOf(s).trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "Bukan angka: " + s);
        }
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
