// Stand-in for the parking app's backend API (account, search, favourites, vehicles, payment methods,
// promotions, reservations): in-memory state seeded from catalogue.json; answers computed per request.
package com.ralvenor.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * State and rules of the stand-in backend. Not thread-safe: the server calls it under one lock.
 * Times are local date-times of this JVM, as the app sends and reads them.
 */
class StandInBackend {
    static final DateTimeFormatter APP_DATE = DateTimeFormatter.ofPattern("M/d/yyyy hh:mm:ss a", Locale.US);
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final double SEARCH_MILES = 1.0;

    /** One answer: the envelope's success flag, message and data. */
    static final class Reply {
        final boolean success;
        final String message;
        final JsonElement data;

        Reply(boolean success, String message, JsonElement data) {
            this.success = success;
            this.message = message;
            this.data = data;
        }
    }

    static Reply ok(JsonElement data) { return new Reply(true, null, data); }

    static Reply ok(JsonElement data, String message) { return new Reply(true, message, data); }

    static Reply fail(String message) { return new Reply(false, message, null); }

    /** An account with everything it owns. */
    static final class User {
        int id;
        String email, password, apiPassword, firstName, lastName, phone, inviteCode, createDate, social;
        double balance;
        boolean sms = true;
        final Map<String, JsonObject> cards = new LinkedHashMap<>();
        final Map<Integer, JsonObject> vehicles = new LinkedHashMap<>();
        final Map<Integer, Integer> favorites = new LinkedHashMap<>();
        final Map<String, JsonObject> reservations = new LinkedHashMap<>();
        final Set<String> claimedCodes = new HashSet<>();
    }

    final JsonObject cat;
    final String base;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, JsonObject> devices = new HashMap<>();
    final Map<String, JsonObject> reviews = new HashMap<>();
    final List<JsonObject> notifications = new ArrayList<>();
    final Random random = new Random();
    int nextId = 1;

    /** Loads the catalogue ({base} = this server's root URL) and seeds its users, relative to now. */
    StandInBackend(String catalogueText, String base) {
        this.base = base;
        this.cat = new Gson().fromJson(catalogueText.replace("{base}", base), JsonObject.class);
        LocalDateTime hour = now().truncatedTo(ChronoUnit.HOURS);
        for (JsonElement e : cat.getAsJsonArray("users")) {
            JsonObject s = e.getAsJsonObject();
            User u = newUser(str(s, "email"), str(s, "password"), str(s, "firstName"), str(s, "lastName"), str(s, "phone"));
            u.balance = number(s, "creditBalance");
            u.inviteCode = str(s, "inviteCode");
            for (JsonElement v : s.getAsJsonArray("vehicles")) {
                saveVehicle(u, v.getAsJsonObject(), null);
            }
            for (JsonElement f : s.getAsJsonArray("favorites")) {
                u.favorites.put(nextId++, f.getAsInt());
            }
            for (JsonElement r : s.getAsJsonArray("reservations")) {
                JsonObject o = r.getAsJsonObject();
                // "repeat": that many stays, each one day before the previous
                for (int day = 0; day < integer(o, "repeat", 1); day++) {
                    JsonObject loc = location(integer(o, "location", 0));
                    LocalDateTime start = hour.plusHours(integer(o, "startInHours", 0) - 24L * day), end = start.plusHours(integer(o, "hours", 1));
                    JsonObject vehicle = bool(o, "vehicle") && !u.vehicles.isEmpty() ? u.vehicles.values().iterator().next() : null;
                    double amount = price(loc, start, end, false);
                    JsonObject res = newReservation(u, loc, start, end, false, vehicle, amount, amount, 0, null, 0);
                    if (bool(o, "reviewed")) {
                        reviews.put(str(res, "confirmation"), obj("rating", 5, "review", "Easy in and out."));
                    }
                }
            }
        }
    }

    // ---------------------------------------------------------------- helpers

    static LocalDateTime now() { return LocalDateTime.now().withNano(0); }

    static JsonElement get(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e;
    }

    static String str(JsonObject o, String key) { return get(o, key) == null ? null : get(o, key).getAsString(); }

    static boolean bool(JsonObject o, String key) { return get(o, key) != null && get(o, key).getAsBoolean(); }

    static int integer(JsonObject o, String key, int otherwise) { return get(o, key) == null ? otherwise : get(o, key).getAsInt(); }

    static double number(JsonObject o, String key) { return get(o, key) == null ? 0 : get(o, key).getAsDouble(); }

    static boolean empty(String s) { return s == null || s.trim().isEmpty(); }

    static double round(double d) { return Math.round(d * 100) / 100.0; }

    static String money(double d) { return String.format(Locale.US, "$%.2f", d); }

    static String appDate(LocalDateTime t) { return t.format(APP_DATE); }

    static String pretty(LocalDateTime t) { return t.format(DateTimeFormatter.ofPattern("EEE, MMM d h:mm a", Locale.US)); }

    /** A JSON object from key, value pairs (strings, numbers, booleans, JSON, null). */
    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            o.add((String) keyValues[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static JsonArray array(Iterable<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) {
            a.add(o);
        }
        return a;
    }

    static LocalDateTime parseApp(String s) {
        try {
            return LocalDateTime.parse(s.trim().toUpperCase(Locale.US), APP_DATE);
        } catch (Exception e) {
            return null;
        }
    }

    /** ["Thu", "6/15", "2:30", "PM"], shown by the app as "Thu 6/15, 2:30 PM". */
    static JsonArray parts(LocalDateTime t) {
        JsonArray a = new JsonArray();
        for (String p : t.format(DateTimeFormatter.ofPattern("EEE M/d h:mm a", Locale.US)).split(" ")) {
            a.add(p);
        }
        return a;
    }

    static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double[] latLng(String s) {
        if (s == null || !s.trim().matches("-?\\d+(\\.\\d+)?\\s*,\\s*-?\\d+(\\.\\d+)?")) {
            return null;
        }
        String[] p = s.split(",");
        return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
    }

    String token(int length) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) {
            b.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
        }
        return b.toString();
    }

    /** The catalogue entry of the list whose key equals the value (ignoring case). */
    JsonObject find(String list, String key, String value) {
        for (JsonElement e : cat.getAsJsonArray(list)) {
            if (value != null && value.trim().equalsIgnoreCase(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject location(int id) { return find("locations", "id", Integer.toString(id)); }

    JsonObject event(int id) { return find("events", "id", Integer.toString(id)); }

    // ---------------------------------------------------------------- places and search

    static String describe(JsonObject place) { return str(place, "name") + ", " + str(place, "city") + ", " + str(place, "state"); }

    /** Gazetteer entries whose description contains the text, or whose name the text contains. */
    List<JsonObject> places(String text) {
        List<JsonObject> found = new ArrayList<>();
        String t = text == null ? "" : text.trim().toLowerCase(Locale.US);
        for (JsonElement e : t.isEmpty() ? new JsonArray() : cat.getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            if (describe(p).toLowerCase(Locale.US).contains(t) || t.contains(str(p, "name").toLowerCase(Locale.US))) {
                found.add(p);
            }
        }
        return found;
    }

    /** The Places autocomplete answer for the typed input. */
    JsonObject predictions(String input) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : places(input)) {
            list.add(obj("description", describe(p), "place_id", str(p, "placeId")));
        }
        // As in Google Places Autocomplete, the reply has status and predictions, and the status
        // is ZERO_RESULTS when nothing matches. Unlike Google, each prediction here has only
        // description and place_id, with no terms, types or structured_formatting. Matches also
        // come from a substring test over the catalogue's places, not from Google's ranked search.
        return obj("predictions", array(list), "status", list.isEmpty() ? "ZERO_RESULTS" : "OK");
    }

    /** Now rounded up to the half hour. */
    static LocalDateTime searchDefaultStart() {
        LocalDateTime t = now().truncatedTo(ChronoUnit.HOURS);
        return t.isBefore(now()) ? (t.plusMinutes(30).isBefore(now()) ? t.plusHours(1) : t.plusMinutes(30)) : t;
    }

    static LocalDateTime searchTime(String date, String time, LocalDateTime otherwise) {
        try {
            return LocalDate.parse(date).atTime(LocalTime.parse(time == null ? "0000" : time, DateTimeFormatter.ofPattern("HHmm")));
        } catch (Exception e) {
            return otherwise;
        }
    }

    /** Hourly: the rate per started hour, each day capped at the daily maximum. Monthly: the monthly rate. Booking fee included. */
    static double price(JsonObject loc, LocalDateTime start, LocalDateTime end, boolean monthly) {
        if (monthly) {
            return round(number(loc, "monthly") + number(loc, "fee"));
        }
        long hours = Math.max(1, (Duration.between(start, end).toMinutes() + 59) / 60);
        double rate = number(loc, "hourly"), max = number(loc, "dailyMax");
        return round((hours / 24) * max + Math.min((hours % 24) * rate, max) + number(loc, "fee"));
    }

    /** An event some days from today; its search window runs from 2 h before to 1 h after. */
    JsonObject eventJson(JsonObject e) {
        LocalDateTime start = now().toLocalDate().plusDays(integer(e, "inDays", 1)).atTime(integer(e, "hour", 19), 0);
        return obj("id", integer(e, "id", 0), "description", str(e, "description"), "date", start.format(ISO),
                "searchStartDate", start.minusHours(2).format(ISO), "searchEndDate", start.plusHours(integer(e, "hours", 3) + 1).format(ISO));
    }

    /** The full Location the app reads, priced for the window and measured from the centre. */
    JsonObject locationJson(JsonObject loc, LocalDateTime start, LocalDateTime end, boolean monthly, double distance) {
        int id = integer(loc, "id", 0);
        double fee = number(loc, "fee");
        String csp = str(loc, "city") + ", " + str(loc, "state") + " " + str(loc, "postal");
        JsonObject o = obj("id", id, "displayName", str(loc, "name"), "address1", str(loc, "address1"), "city", str(loc, "city"),
                "state", str(loc, "state"), "postal", str(loc, "postal"), "cityStateAndPostal", csp,
                "displayAddress", str(loc, "address1"), "description", str(loc, "description"),
                "instructions", str(loc, "instructions"), "latitude", number(loc, "lat"), "longitude", number(loc, "lng"),
                "distance", round(distance), "distanceString", String.format(Locale.US, "%.1f mi", distance),
                "price", price(loc, start, end, monthly), "currency", 0, "isSuggested", false, "isCheapest", false,
                "isMonthly", monthly, "isWebSpecial", bool(loc, "webSpecial"), "isOpen247", bool(loc, "open247"),
                "requiresLicensePlate", bool(loc, "plate"), "requiresVehicleDescription", bool(loc, "vehicle"),
                "showConvenienceFee", fee > 0, "convenienceFee", fee, "label", get(loc, "label"),
                "cancellationPolicy", bool(loc, "nonRefundable") ? "Non-refundable." : "Cancel before the start time for a refund.",
                "upsells", loc.has("upsells") ? loc.get("upsells") : new JsonArray(),
                "startDateAndTime", appDate(start), "endDateAndTime", appDate(end),
                "startDateAndTimeFormatted", pretty(start), "endDateAndTimeFormatted", pretty(end),
                "arriveParts", parts(start), "departParts", parts(end));
        List<JsonObject> images = new ArrayList<>(), amenities = new ArrayList<>(), hours = new ArrayList<>(), info = new ArrayList<>();
        for (int n = 1; n <= integer(loc, "images", 1); n++) {
            String path = base + "/static/locations/" + id + "_" + n;
            images.add(obj("imagePath", path + ".png", "imagePathMedium", path + "_m.png", "imagePathSmall", path + "_s.png"));
        }
        for (JsonElement a : loc.getAsJsonArray("amenities")) {
            amenities.add(obj("value", a.getAsInt(), "description", str(cat.getAsJsonObject("amenityNames"), a.getAsString())));
        }
        JsonArray openClose = loc.has("hours") ? loc.getAsJsonArray("hours") : null;
        for (int day = 0; day < 7; day++) {
            hours.add(obj("dayOfWeek", day, "isOpen", !(loc.has("closed") && loc.getAsJsonArray("closed").contains(new JsonPrimitive(day))),
                    "timeOfDayOpen", openClose == null ? "12:00 AM" : openClose.get(0).getAsString(),
                    "timeOfDayClose", openClose == null ? "11:59 PM" : openClose.get(1).getAsString()));
        }
        for (JsonElement i : loc.getAsJsonArray("info")) {
            info.add(obj("text", i.getAsString(), "iconUrl", base + "/static/icons/info.png"));
        }
        o.add("images", array(images));
        o.add("amenities", array(amenities));
        o.add("hoursOfOperation", array(hours));
        o.add("importantInformation", array(info));
        return o;
    }

    /**
     * L1: the centre is searchCenter, else "lat,lng" typed as search, else the gazetteer place of
     * googlePlacesId or of the search text, else the location at the text's street address.
     * Locations within reach (SEARCH_MILES, or miles), priced for the requested window, nearest
     * first and suggested. A venue place adds its events and, without idEvent, hides the locations
     * (the app's event mode).
     */
    Reply search(Map<String, String> q) {
        String text = q.get("search");
        JsonObject place = find("places", "placeId", q.get("googlePlacesId"));
        if (place == null && latLng(text) == null && !places(text).isEmpty()) {
            place = places(text).get(0);
        }
        double[] centre = latLng(q.get("searchCenter")) != null ? latLng(q.get("searchCenter")) : latLng(text);
        if (centre == null && place != null) {
            centre = new double[]{number(place, "lat"), number(place, "lng")};
        }
        // As a geocoder would, a catalogue location's street address ("450 Post St, ...") is found too.
        JsonObject street = text == null ? null : find("locations", "address1", text.split(",")[0]);
        if (centre == null && street != null) {
            centre = new double[]{number(street, "lat"), number(street, "lng")};
        }
        if (centre == null) {
            return fail("Location not found");
        }
        boolean monthly = "true".equals(q.get("monthly"));
        LocalDateTime start = searchTime(q.get("startdate"), q.get("startTime"), searchDefaultStart());
        LocalDateTime end = monthly ? start.plusMonths(1) : searchTime(q.get("enddate"), q.get("endTime"), start.plusHours(3));
        JsonObject venue = null;
        if (place != null && bool(place, "venue") && !"false".equals(q.get("includeEvents"))) {
            List<JsonObject> events = new ArrayList<>();
            for (JsonElement e : cat.getAsJsonArray("events")) {
                if (str(place, "placeId").equals(str(e.getAsJsonObject(), "venue"))) {
                    events.add(eventJson(e.getAsJsonObject()));
                }
            }
            venue = obj("name", str(place, "name"), "events", array(events));
        }
        JsonObject event = q.get("idEvent") == null ? null : event(Integer.parseInt(q.get("idEvent")));
        if (event != null && q.get("startdate") == null) {
            start = LocalDateTime.parse(str(eventJson(event), "searchStartDate"), ISO);
            end = LocalDateTime.parse(str(eventJson(event), "searchEndDate"), ISO);
        }
        if (!end.isAfter(start)) {
            return fail("The end time must be after the start time.");
        }
        double reach = q.get("miles") == null ? SEARCH_MILES : Double.parseDouble(q.get("miles"));
        boolean eventMode = venue != null && event == null && !"false".equals(q.get("excludeLocationsIfEventsExist"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : eventMode ? new JsonArray() : cat.getAsJsonArray("locations")) {
            JsonObject loc = e.getAsJsonObject();
            double d = miles(centre[0], centre[1], number(loc, "lat"), number(loc, "lng"));
            if (d <= reach && (!monthly || loc.has("monthly"))) {
                found.add(locationJson(loc, start, end, monthly, d));
            }
        }
        found.sort(Comparator.comparingDouble(o -> number(o, "distance")));
        if (!found.isEmpty()) {
            found.get(0).addProperty("isSuggested", true);
            found.stream().min(Comparator.comparingDouble(o -> number(o, "price"))).get().addProperty("isCheapest", true);
        }
        JsonObject search = obj("query", text, "latitude", place != null ? number(place, "lat") : centre[0],
                "longitude", place != null ? number(place, "lng") : centre[1]);
        for (String k : place == null ? new String[0] : new String[]{"address1", "city", "state", "postal"}) {
            search.addProperty(k, str(place, k));
        }
        JsonObject data = obj("isLive", false, "venue", venue, "locations", array(found), "promotions", new JsonArray(),
                "resultsCount", found.size(), "hasLiveLocations", false, "search", search, "showSoldOutModal", false);
        return ok(data, found.isEmpty() && !eventMode ? "No parking found for these times." : null);
    }

    // ---------------------------------------------------------------- users and devices

    User newUser(String email, String password, String first, String last, String phone) {
        User u = new User();
        u.id = nextId++;
        u.email = email;
        u.password = password;
        u.apiPassword = token(24);
        u.firstName = first;
        u.lastName = last;
        u.phone = phone;
        u.inviteCode = token(6);
        u.createDate = appDate(now());
        users.put(u.id, u);
        return u;
    }

    User byEmail(String email) {
        for (User u : users.values()) {
            if (u.email != null && u.email.equalsIgnoreCase(email == null ? null : email.trim())) {
                return u;
            }
        }
        return null;
    }

    /**
     * The user of "Authorization: Basic base64(email:password)"; the password may also be the
     * apiPassword. With authType googleidtoken/facebook the password part is a token: the same token
     * always signs in the same account, made on first use.
     */
    User authenticate(String header, String authType) {
        String pair;
        try {
            pair = new String(Base64.getDecoder().decode(header.substring("Basic ".length()).trim()), "UTF-8");
        } catch (Exception e) {
            return null;
        }
        String name = pair.replaceAll(":.*", ""), secret = pair.contains(":") ? pair.substring(pair.indexOf(':') + 1) : "";
        if ("googleidtoken".equals(authType) || "facebook".equals(authType)) {
            for (User u : users.values()) {
                if ((authType + ":" + secret).equals(u.social)) {
                    return u;
                }
            }
            String kind = authType.equals("facebook") ? "Facebook" : "Google";
            User u = secret.isEmpty() ? null : newUser(kind.toLowerCase(Locale.US) + ".user" + nextId + "@example.com", null, kind, "User", null);
            if (u != null) {
                u.social = authType + ":" + secret;
            }
            return u;
        }
        User u = byEmail(name);
        return u != null && (secret.equals(u.password) || secret.equals(u.apiPassword)) ? u : null;
    }

    JsonObject userJson(User u, boolean withCards) {
        return obj("id", u.id, "email", u.email, "firstName", u.firstName, "lastName", u.lastName, "phone", u.phone,
                "apiPassword", u.apiPassword, "apiPasswordCreateDate", u.createDate, "createDate", u.createDate,
                "braintreeClientToken", str(cat.getAsJsonObject("settings"), "clientToken"), "creditBalance", round(u.balance),
                "creditCards", array(withCards ? u.cards.values() : new ArrayList<JsonObject>()), "hasNeverSetPassword", u.password == null,
                "inviteCode", u.inviteCode, "inviteCreditAmount", 5.0, "locationCount", 0, "mustChangePassword", false,
                "promotionOptIns", new JsonArray(), "receiveEmail", true, "receiveSmsNotifications", u.sms);
    }

    static String passwordError(String password) {
        return empty(password) || password.length() < 6 ? "Please choose a password of at least 6 characters." : null;
    }

    /** U2: a new account from UserPostRequest; a matching invite code credits both sides $5. */
    Reply signUp(JsonObject b) {
        String email = str(b, "email"), invite = str(b, "invitationCodeForSignup");
        User inviter = null;
        for (User u : users.values()) {
            inviter = !empty(invite) && invite.trim().equalsIgnoreCase(u.inviteCode) ? u : inviter;
        }
        String error = empty(email) || !email.contains("@") ? "Please enter a valid e-mail address."
                : passwordError(str(b, "password")) != null ? passwordError(str(b, "password"))
                : byEmail(email) != null ? "An account with this e-mail already exists."
                : !empty(invite) && inviter == null ? "That invitation code is not valid." : null;
        if (error != null) {
            return fail(error);
        }
        User u = newUser(email.trim(), str(b, "password"), str(b, "firstName"), str(b, "lastName"), str(b, "phone"));
        u.sms = !b.has("receiveSmsNotifications") || bool(b, "receiveSmsNotifications");
        if (inviter != null) {
            u.balance += 5.0;
            inviter.balance += 5.0;
        }
        return ok(userJson(u, true), "Welcome, your account is ready.");
    }

    /** U3: the fields present replace the stored ones; a password present changes the password. */
    Reply updateUser(User u, JsonObject b) {
        String email = str(b, "email");
        String error = !empty(email) && byEmail(email) != null && byEmail(email) != u ? "An account with this e-mail already exists."
                : b.has("password") ? passwordError(str(b, "password")) : null;
        if (error != null) {
            return fail(error);
        }
        u.email = empty(email) ? u.email : email.trim();
        u.password = b.has("password") ? str(b, "password") : u.password;
        u.firstName = b.has("firstName") ? str(b, "firstName") : u.firstName;
        u.lastName = b.has("lastName") ? str(b, "lastName") : u.lastName;
        u.phone = b.has("phone") ? str(b, "phone") : u.phone;
        u.sms = b.has("receiveSmsNotifications") ? bool(b, "receiveSmsNotifications") : u.sms;
        return ok(userJson(u, true), b.has("password") ? "Your password was changed." : "Your account was updated.");
    }

    /** D1: upsert by the device key. */
    Reply syncDevice(String device, JsonObject b) {
        String key = empty(device) ? "unknown-device" : device;
        JsonObject d = b.deepCopy();
        d.addProperty("deviceIdentifier", key);
        d.addProperty("createDate", devices.containsKey(key) ? str(devices.get(key), "createDate") : appDate(now()));
        d.addProperty("lastUpdateDate", appDate(now()));
        d.addProperty("type", 1);
        devices.put(key, d);
        return ok(d);
    }

    /** A3: queued messages, drained on read. */
    Reply notifications() {
        JsonArray a = array(notifications);
        notifications.clear();
        return ok(a);
    }

    // ---------------------------------------------------------------- favourites

    JsonObject favoriteJson(int favoriteId, int locationId) {
        LocalDateTime start = searchDefaultStart();
        return obj("id", favoriteId, "locationId", locationId, "location", locationJson(location(locationId), start, start.plusHours(3), false, 0));
    }

    Reply favorites(User u) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> f : u.favorites.entrySet()) {
            list.add(favoriteJson(f.getKey(), f.getValue()));
        }
        return ok(array(list));
    }

    /** F2: idempotent. */
    Reply addFavorite(User u, int locationId) {
        for (Map.Entry<Integer, Integer> f : u.favorites.entrySet()) {
            if (f.getValue() == locationId) {
                return ok(favoriteJson(f.getKey(), locationId));
            }
        }
        if (location(locationId) == null) {
            return fail("Unknown parking location.");
        }
        u.favorites.put(nextId, locationId);
        return ok(favoriteJson(nextId++, locationId), "Added to your favourites.");
    }

    Reply deleteFavorite(User u, int favoriteId) {
        Integer locationId = u.favorites.remove(favoriteId);
        return locationId == null ? fail("That favourite does not exist.") : ok(favoriteJson(favoriteId, locationId), "Removed from your favourites.");
    }

    // ---------------------------------------------------------------- vehicles

    /** V9/V10: the body replaces the vehicle; type and sub-type are resolved from their ids when the objects are absent. */
    Reply saveVehicle(User u, JsonObject b, Integer id) {
        JsonObject old = id == null ? null : u.vehicles.get(id);
        int typeId = get(b, "vehicleType") != null ? integer(b.getAsJsonObject("vehicleType"), "id", -1) : integer(b, "vehicleTypeId", -1);
        int subTypeId = get(b, "subType") != null ? integer(b.getAsJsonObject("subType"), "id", -1) : integer(b, "vehicleSubTypeId", -1);
        JsonObject type = find("vehicleTypes", "id", Integer.toString(typeId)), subType = null;
        JsonElement subTypes = cat.getAsJsonObject("subTypes").get(Integer.toString(typeId));
        for (JsonElement s : subTypes == null ? new JsonArray() : subTypes.getAsJsonArray()) {
            subType = integer(s.getAsJsonObject(), "id", 0) == subTypeId ? s.getAsJsonObject() : subType;
        }
        int requirements = type == null ? 0 : integer(type, "requirements", 0);
        String error = id != null && old == null ? "That vehicle does not exist."
                : type == null ? "Please choose a vehicle type."
                : requirements == 1 && subType == null ? "Please choose the kind of " + str(type, "name") + "."
                : requirements == 3 && (empty(str(b, "make")) || empty(str(b, "model"))) ? "Please choose the make and model." : null;
        if (error != null) {
            return fail(error);
        }
        boolean isDefault = bool(b, "isDefault") || u.vehicles.isEmpty() || (old != null && u.vehicles.size() == 1);
        JsonObject v = obj("id", id == null ? nextId++ : id, "vehicleType", type, "vehicleTypeId", typeId, "subType", subType,
                "vehicleSubTypeId", subType == null ? null : subTypeId, "isDefault", isDefault,
                "createDate", old == null ? appDate(now()) : str(old, "createDate"), "updateDate", appDate(now()));
        for (String k : new String[]{"make", "model", "year", "colorName", "colorHex", "licensePlate", "licenseState", "licenseCountry", "label", "vehicleOtherType"}) {
            if (get(b, k) != null) {
                v.add(k, b.get(k));
            }
        }
        for (JsonObject other : isDefault ? u.vehicles.values() : new ArrayList<JsonObject>()) {
            other.addProperty("isDefault", false);
        }
        u.vehicles.put(integer(v, "id", 0), v);
        return ok(v, old == null ? "Vehicle added." : "Vehicle updated.");
    }

    Reply vehicles(User u) { return ok(array(u.vehicles.values())); }

    Reply deleteVehicle(User u, int id) {
        JsonObject v = u.vehicles.remove(id);
        if (v != null && bool(v, "isDefault") && !u.vehicles.isEmpty()) {
            u.vehicles.values().iterator().next().addProperty("isDefault", true);
        }
        return v == null ? fail("That vehicle does not exist.") : ok(v, "Vehicle deleted.");
    }

    /** "2019 Toyota Camry (7ABC123)", "RV - Class A", or the free text of type Other. */
    static String vehicleText(JsonObject v) {
        int requirements = integer(v.getAsJsonObject("vehicleType"), "requirements", 0);
        String type = str(v.getAsJsonObject("vehicleType"), "name");
        String text = requirements == 3 ? (get(v, "year") != null ? str(v, "year") + " " : "") + str(v, "make") + " " + str(v, "model")
                : requirements == 1 ? type + " - " + str(v.getAsJsonObject("subType"), "name")
                : empty(str(v, "vehicleOtherType")) ? type : str(v, "vehicleOtherType");
        return empty(str(v, "licensePlate")) ? text : text + " (" + str(v, "licensePlate") + ")";
    }

    // ---------------------------------------------------------------- payment methods, credits, promotions

    Reply cards(User u) { return ok(array(u.cards.values())); }

    static void makeDefault(User u, JsonObject card) {
        for (JsonObject c : u.cards.values()) {
            c.addProperty("isDefault", c == card);
        }
    }

    static void setExpiration(JsonObject card, String expiration) {
        String[] p = expiration.split("/");
        card.addProperty("expirationDate", expiration);
        card.addProperty("expirationMonth", p.length == 2 ? p[0] : "");
        card.addProperty("expirationYear", p.length == 2 ? p[1] : "");
    }

    /** P2: a card only from a nonce the payment stand-in hands out (the catalogue's "nonces"). */
    Reply addCard(User u, JsonObject b) {
        String nonce = str(b, "nonce");
        JsonObject known = find("nonces", "nonce", nonce);
        if (known == null) {
            return fail(empty(nonce) ? "No payment method was received. Please try again." : "The payment method could not be verified.");
        }
        int type = bool(b, "isGoogleWallet") ? 2 : integer(b, "paymentType", integer(known, "paymentType", 7));
        String holder = empty(str(b, "cardholderName")) ? str(known, "cardholderName") : str(b, "cardholderName");
        String last4 = str(known, "last4");
        JsonObject card = obj("token", "tok_" + token(10).toLowerCase(Locale.US), "paymentType", type, "cardType", str(known, "cardType"),
                "cardholderName", holder, "displayText", str(known, "cardType") + (type == 8 || type == 9 ? " " + holder : " ending in " + last4),
                "maskedNumber", empty(last4) ? "" : "************" + last4, "isGoogleWallet", type == 2, "paymentPromoId", 0, "isDefault", false,
                "billingPostal", empty(str(b, "billingPostal")) ? str(known, "billingPostal") : str(b, "billingPostal"));
        setExpiration(card, str(known, "expirationDate"));
        u.cards.put(str(card, "token"), card);
        if (bool(b, "makeDefault") || u.cards.size() == 1) {
            makeDefault(u, card);
        }
        return ok(card, "Payment method added.");
    }

    Reply updateCard(User u, String token, JsonObject b) {
        JsonObject card = u.cards.get(token);
        String expiration = str(b, "expirationDate");
        if (card == null || (!empty(expiration) && !expiration.matches("\\d{2}/\\d{4}"))) {
            return fail(card == null ? "That payment method does not exist." : "Please enter the expiry as MM/YYYY.");
        }
        setExpiration(card, empty(expiration) ? str(card, "expirationDate") : expiration);
        for (String k : new String[]{"billingPostal", "cardholderName"}) {
            card.addProperty(k, empty(str(b, k)) ? str(card, k) : str(b, k));
        }
        if (bool(b, "makeDefault")) {
            makeDefault(u, card);
        }
        return ok(card, "Payment method updated.");
    }

    Reply deleteCard(User u, String token) {
        JsonObject card = u.cards.remove(token);
        if (card != null && bool(card, "isDefault") && !u.cards.isEmpty()) {
            makeDefault(u, u.cards.values().iterator().next());
        }
        return card == null ? fail("That payment method does not exist.") : ok(null, "Payment method removed.");
    }

    /** P6: a credit code adds its amount to the balance, once per account. */
    Reply claimCredit(User u, JsonObject b) {
        JsonObject promo = find("promos", "code", str(b, "code"));
        String error = promo == null ? "That promotion code is not valid."
                : !"credit".equals(str(promo, "type")) ? "That code is a discount: enter it when you reserve."
                : u.claimedCodes.contains(str(promo, "code")) ? "You have already used this code." : null;
        if (error != null) {
            return fail(error);
        }
        u.claimedCodes.add(str(promo, "code"));
        u.balance = round(u.balance + number(promo, "amount"));
        return ok(obj("code", str(promo, "code"), "Id", nextId++, "type", "promotion", "amount", number(promo, "amount"),
                "balance", u.balance, "claimedDate", appDate(now()), "information", str(promo, "description")),
                money(number(promo, "amount")) + " in credits were added to your account.");
    }

    /** The total before discount: the location's price for the window plus the chosen upsells; null for an unknown upsell. */
    static Double subtotal(JsonObject loc, LocalDateTime start, LocalDateTime end, boolean monthly, JsonElement upsellIds) {
        double total = price(loc, start, end, monthly);
        for (JsonElement id : upsellIds == null || upsellIds.isJsonNull() ? new JsonArray() : upsellIds.getAsJsonArray()) {
            Double upsell = null;
            for (JsonElement up : loc.has("upsells") ? loc.getAsJsonArray("upsells") : new JsonArray()) {
                upsell = integer(up.getAsJsonObject(), "id", 0) == id.getAsInt() ? Double.valueOf(number(up.getAsJsonObject(), "price")) : upsell;
            }
            if (upsell == null) {
                return null;
            }
            total += upsell;
        }
        return round(total);
    }

    /** P7: checks the code for the reservation described (a discount never exceeds its total); a bad code is success with isValid false. */
    Reply validatePromotion(User u, JsonObject b) {
        JsonObject promo = find("promos", "code", str(b, "code"));
        if (promo == null || ("credit".equals(str(promo, "type")) && u.claimedCodes.contains(str(promo, "code")))) {
            return ok(obj("code", str(b, "code"), "isValid", false,
                    "invalidReason", promo == null ? "That promotion code is not valid." : "You have already used this code."));
        }
        boolean credit = "credit".equals(str(promo, "type"));
        double discount = number(promo, "amount");
        DateTimeFormatter f = DateTimeFormatter.ofPattern("EEEE, MMMM dd, yyyy hh:mm:ss a", Locale.US);
        try {
            Double subtotal = subtotal(location(integer(b, "idLocation", 0)), LocalDateTime.parse(str(b, "startDate") + " " + str(b, "startTime"), f),
                    LocalDateTime.parse(str(b, "endDate") + " " + str(b, "endTime"), f), "monthly".equals(str(b, "parkingOption")), b.get("upsellIds"));
            discount = Math.min(discount, subtotal == null ? discount : subtotal);
        } catch (Exception ignored) {
            // without a readable location and window the plain amount applies
        }
        return ok(obj("code", str(promo, "code"), "isValid", true, "promotionType", credit ? 1 : 0, "amount", discount,
                "discount", credit ? 0 : discount, "discountName", str(promo, "name"), "discountDescription", str(promo, "description")));
    }

    // ---------------------------------------------------------------- reservations

    JsonObject newReservation(User u, JsonObject loc, LocalDateTime start, LocalDateTime end, boolean monthly, JsonObject vehicle,
                              double amount, double credit, double discount, JsonObject card, int eventId) {
        String confirmation = "RN" + token(6);
        JsonObject r = obj("confirmation", confirmation, "idLocation", integer(loc, "id", 0), "parkingOption", monthly ? "monthly" : "hourly",
                "startDateAndTime", appDate(start), "endDateAndTime", appDate(end), "arriveParts", parts(start), "departParts", parts(end),
                "location", locationJson(loc, start, end, monthly, 0), "idVehicle", vehicle == null ? -1 : integer(vehicle, "id", -1),
                "vehicleDescription", vehicle == null ? null : vehicleText(vehicle), "amount", round(amount), "creditAmount", round(credit),
                "discountAmount", round(discount), "currency", 0, "paymentMaskedCardInfo", card == null ? null : str(card, "displayText"),
                "barcode", confirmation, "barcodeType", 0, "qrCodeUrl", base + "/static/qr/" + confirmation + ".png",
                "purchaseDate", appDate(now()), "confirmationDisplayText", "Confirmation #" + confirmation,
                "parkingTypeDisplayText", monthly ? "Monthly parking" : "Hourly parking", "isNonRefundable", bool(loc, "nonRefundable"),
                "isRefunded", false, "isIntegrationPending", false, "event", event(eventId) == null ? null : eventJson(event(eventId)));
        u.reservations.put(confirmation, r);
        return r;
    }

    /** The stored reservation with the flags that depend on the clock and on reviews. */
    JsonObject reservationJson(JsonObject stored) {
        JsonObject r = stored.deepCopy();
        LocalDateTime start = parseApp(str(r, "startDateAndTime")), end = parseApp(str(r, "endDateAndTime"));
        boolean refunded = bool(r, "isRefunded"), reviewed = reviews.containsKey(str(r, "confirmation"));
        boolean cancellable = !refunded && !bool(r, "isNonRefundable") && start.isAfter(now());
        r.addProperty("canBeCancelledForMoney", cancellable);
        r.addProperty("canBeCancelledForCredits", cancellable);
        r.addProperty("canChangeVehicleDescription", !refunded && end.isAfter(now()));
        r.addProperty("canBeReviewed", !refunded && !reviewed && end.isBefore(now()));
        r.addProperty("isReviewed", reviewed);
        r.addProperty("hasBeenReviewed", reviewed);
        return r;
    }

    /** T2/T3/T4: upcoming = not yet ended (soonest first), past = ended (latest first), null = all. */
    Reply reservations(User u, Boolean upcoming) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : u.reservations.values()) {
            if (upcoming == null || upcoming != parseApp(str(r, "endDateAndTime")).isBefore(now())) {
                list.add(reservationJson(r));
            }
        }
        Comparator<JsonObject> byStart = Comparator.comparing(r -> parseApp(str(r, "startDateAndTime")));
        list.sort(Boolean.FALSE.equals(upcoming) ? byStart.reversed() : byStart);
        return ok(array(list));
    }

    Reply reservation(User u, String confirmation) {
        JsonObject r = u.reservations.get(confirmation);
        return r == null ? fail("Reservation " + confirmation + " was not found.") : ok(reservationJson(r));
    }

    /** T1: prices the request, takes off the promotion, then credits, then charges the card; refuses a changed price. */
    Reply createReservation(User u, JsonObject b) {
        JsonObject loc = location(integer(b, "idLocation", 0));
        boolean monthly = "monthly".equals(str(b, "parkingOption"));
        LocalDateTime start = parseApp(String.valueOf(str(b, "startDateAndTime")));
        LocalDateTime end = monthly && start != null ? start.plusMonths(1) : parseApp(String.valueOf(str(b, "endDateAndTime")));
        JsonObject vehicle = u.vehicles.get(integer(b, "idVehicle", -1));
        JsonObject promo = empty(str(b, "code")) ? null : find("promos", "code", str(b, "code"));
        Double subtotal = loc == null || start == null || end == null ? null : subtotal(loc, start, end, monthly, b.get("upsellIds"));
        String error = loc == null ? "This parking location is not available."
                : start == null || end == null || !end.isAfter(start) ? "Please choose a valid start and end time."
                : monthly && !loc.has("monthly") ? "This location has no monthly parking."
                : !end.isAfter(now()) ? "These times are already over."
                : integer(b, "idVehicle", -1) > 0 && vehicle == null ? "That vehicle does not exist."
                : (bool(loc, "vehicle") || bool(loc, "plate")) && vehicle == null ? "This location needs your vehicle's details."
                : bool(loc, "plate") && empty(str(vehicle, "licensePlate")) ? "This location needs your licence plate."
                : subtotal == null ? "An extra you chose is not offered here."
                : !empty(str(b, "code")) && (promo == null || !"discount".equals(str(promo, "type"))) ? "That promotion code is not valid." : null;
        if (error != null) {
            return fail(error);
        }
        double discount = promo == null ? 0 : Math.min(number(promo, "amount"), subtotal);
        double total = round(subtotal - discount);
        double credit = bool(b, "saveCreditsForLater") ? 0 : round(Math.min(u.balance, total));
        double remainder = round(total - credit);
        JsonObject card = remainder > 0 ? u.cards.get(String.valueOf(str(b, "paymentMethodToken"))) : null;
        if (remainder > 0 && card == null) {
            return fail("Please choose a payment method.");
        }
        if (get(b, "expectedAmount") != null && Math.abs(number(b, "expectedAmount") - remainder) > 0.01) {
            return fail("Price changed: the amount due is now " + money(remainder) + ".");
        }
        u.balance = round(u.balance - credit);
        JsonObject r = newReservation(u, loc, start, end, monthly, vehicle, total, credit, discount, card, integer(b, "eventId", 0));
        JsonArray list = new JsonArray();
        list.add(reservationJson(r));
        return ok(list, "You're all set! Confirmation " + str(r, "confirmation") + ".");
    }

    /** T6: vehicleId > 0 sets one of the user's vehicles, -1 clears it. */
    Reply changeVehicle(User u, String confirmation, int vehicleId) {
        JsonObject r = u.reservations.get(confirmation), v = u.vehicles.get(vehicleId);
        if (r == null || (vehicleId > 0 && v == null)) {
            return fail(r == null ? "Reservation " + confirmation + " was not found." : "That vehicle does not exist.");
        }
        r.addProperty("idVehicle", v == null ? -1 : vehicleId);
        r.add("vehicleDescription", v == null ? JsonNull.INSTANCE : new JsonPrimitive(vehicleText(v)));
        return ok(reservationJson(r), "Vehicle updated.");
    }

    /** T7: to credits refunds the whole amount as credit; to the card returns the card part and restores used credits. */
    Reply refund(User u, String confirmation, JsonObject b) {
        JsonObject r = u.reservations.get(confirmation);
        String type = String.valueOf(str(b, "refundType"));
        boolean toCredits = type.equals("pandaCredits") || type.equals("1");
        String error = r == null ? "Reservation " + confirmation + " was not found."
                : !toCredits && !type.matches("creditCard|creditCardAndCredits|0|2") ? "Please choose how to be refunded."
                : bool(r, "isRefunded") ? "This reservation was already cancelled."
                : !bool(reservationJson(r), "canBeCancelledForMoney") ? "This reservation can no longer be cancelled." : null;
        if (error != null) {
            return fail(error);
        }
        r.addProperty("isRefunded", true);
        double amount = number(r, "amount"), credit = number(r, "creditAmount");
        u.balance = round(u.balance + (toCredits ? amount : credit));
        return ok(null, toCredits ? money(amount) + " in credits were added to your account."
                : "Your reservation was cancelled. " + money(amount - credit) + " goes back to your payment method"
                + (credit > 0 ? " and " + money(credit) + " to your credits." : "."));
    }

    /** T8: stores the review (rating 1-5) of a reservation. */
    Reply review(User u, String confirmation, JsonObject b) {
        int rating = integer(b, "rating", 0);
        if (!u.reservations.containsKey(confirmation) || rating < 1 || rating > 5) {
            return fail(u.reservations.containsKey(confirmation) ? "Please choose a rating from 1 to 5 stars." : "Reservation " + confirmation + " was not found.");
        }
        JsonObject review = obj("rating", rating, "review", str(b, "review"), "categoryIds", get(b, "categoryIds") == null ? new JsonArray() : b.get("categoryIds"));
        reviews.put(confirmation, review);
        return ok(review, "Thanks for your feedback!");
    }

    /** T9: the stored reservation of a user, or null. */
    JsonObject receipt(int userId, String confirmation) {
        User u = users.get(userId);
        return u == null ? null : u.reservations.get(confirmation);
    }
}
