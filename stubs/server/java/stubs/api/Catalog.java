/*
 * Part of the stand-in for the app's API server (see ApiStubServer): the data files and every answer
 * computed from them. Dates in the data are day offsets from "today", resolved on each request.
 */
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The data of stubs/server/data/api and the answer of each API call, built as Gson trees in the
 * shapes of the API CONTRACT in ApiInterface.
 */
final class Catalog {

    static final DateTimeFormatter DAY_KEY = DateTimeFormatter.ofPattern("uuuuMMdd", Locale.US).withResolverStyle(ResolverStyle.STRICT);
    private static final DateTimeFormatter FORMATTED = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US);
    private static final DateTimeFormatter SHORT_DOW = DateTimeFormatter.ofPattern("EEE", Locale.US);
    private static final DateTimeFormatter LONG_DOW = DateTimeFormatter.ofPattern("EEEE", Locale.US);
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MMM", Locale.US);
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("h:mm a", Locale.US);
    private static final DateTimeFormatter RAW_TIME = DateTimeFormatter.ofPattern("HH:mm:ss", Locale.US);
    /** The zone the app reads time_raw in (DateUtil's fixed GMT-8). */
    private static final ZoneOffset APP_ZONE = ZoneOffset.ofHours(-8);
    private static final double EARTH_RADIUS_MILES = 3958.8;

    /** Date presets of the config, first = default: key, label. Their ranges are in {@link #presetRange}. */
    private static final String[][] DATE_PRESETS = {
            {"upcoming", "All Upcoming"}, {"today", "Today"}, {"tomorrow", "Tomorrow"},
            {"this-weekend", "This Weekend"}, {"next-7-days", "Next 7 Days"},
            {"next-30-days", "Next 30 Days"}, {"custom", "Custom Dates"}};

    /** What one request knows: the server's address, the day and time, the signed-in user (or null). */
    static final class Ctx {
        final String base;
        final LocalDate today;
        final LocalDateTime now;
        final Accounts.User user;

        Ctx(String base, LocalDateTime now, Accounts.User user) {
            this.base = base;
            this.now = now;
            this.today = now.toLocalDate();
            this.user = user;
        }
    }

    // Data file records, filled by Gson from the field names.
    static final class Metro { long id; String name, image; double lat, lng; }
    static final class Venue { long ID; String name, street, address_text, city, region; double latitude, longitude; }
    static final class Band { long ID; String name, image; List<String> genres = new ArrayList<>(); }
    static final class Group { String heading; List<Long> bands = new ArrayList<>(); }
    static final class Event {
        long ID, venue;
        String type = "show", title, description, image, warning, time = "20:00:00";
        int day, days = 1;
        boolean featured;
        List<Long> bands;
        List<Group> lineup;
        JsonArray tickets;
        /** {@link #time}, parsed once at load. */
        transient LocalTime startTime;

        LocalDate start(LocalDate today) {
            return today.plusDays(day);
        }

        LocalDate end(LocalDate today) {
            return today.plusDays(day + days - 1);
        }
    }
    static final class Article { long ID; String title, excerpt, body, image; List<Long> bands = new ArrayList<>(); int day, minutes; boolean featured; }
    static final class Stream {
        long ID;
        String title, description, image, price, platform, buy, time = "20:00:00";
        List<Long> bands = new ArrayList<>();
        int day, minutes = 60;
        boolean featured, prerecorded;
        /** {@link #time}, parsed once at load. */
        transient LocalTime startTime;
    }
    static final class Config {
        List<Integer> radius_filter_options, alert_radius;
        int metro_radius = 60;
        String search_placeholder;
        JsonObject site_links, link_to_share, pages;
    }

    final Config config;
    final List<Metro> metros;
    final Map<Long, Venue> venues = new LinkedHashMap<>();
    final Map<Long, Band> bands = new LinkedHashMap<>();
    final Map<Long, Event> events = new LinkedHashMap<>();
    final Map<Long, Article> articles = new LinkedHashMap<>();
    final Map<Long, Stream> streams = new LinkedHashMap<>();
    final JsonArray users;

    Catalog(Path dir) throws IOException {
        Gson gson = new Gson();
        config = gson.fromJson(read(dir, "config.json"), Config.class);
        metros = list(gson, dir, "metros.json", "metros", Metro.class);
        list(gson, dir, "venues.json", "venues", Venue.class).forEach(v -> venues.put(v.ID, v));
        list(gson, dir, "bands.json", "bands", Band.class).forEach(b -> bands.put(b.ID, b));
        list(gson, dir, "events.json", "events", Event.class).forEach(e -> events.put(e.ID, e));
        list(gson, dir, "festivals.json", "festivals", Event.class).forEach(e -> events.put(e.ID, e));
        list(gson, dir, "articles.json", "articles", Article.class).forEach(a -> articles.put(a.ID, a));
        list(gson, dir, "livestreams.json", "livestreams", Stream.class).forEach(s -> streams.put(s.ID, s));
        users = read(dir, "users.json").getAsJsonArray("users");
        for (Event e : events.values()) {
            // A show lists its bands; a festival its lineup groups. Either gives the other.
            if (e.lineup == null) {
                Group g = new Group();
                g.bands = e.bands;
                e.lineup = List.of(g);
            }
            e.bands = e.lineup.stream().flatMap(g -> g.bands.stream()).collect(Collectors.toList());
            check(venues.containsKey(e.venue) && !e.bands.isEmpty() && bands.keySet().containsAll(e.bands), "event " + e.ID);
            check(!bands.containsKey(e.ID), "event " + e.ID + " shares its ID with a band (follow could not tell them apart)");
            e.startTime = LocalTime.parse(e.time);
        }
        articles.values().forEach(a -> check(bands.keySet().containsAll(a.bands), "article " + a.ID));
        for (Stream s : streams.values()) {
            check(bands.keySet().containsAll(s.bands), "livestream " + s.ID);
            s.startTime = LocalTime.parse(s.time);
        }
        check(config.radius_filter_options.size() >= 5, "config: at least five radius_filter_options");
    }

    private static JsonObject read(Path dir, String name) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve(name), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static <T> List<T> list(Gson gson, Path dir, String file, String key, Class<T> type) throws IOException {
        return gson.fromJson(read(dir, file).get(key), TypeToken.getParameterized(List.class, type).getType());
    }

    private static void check(boolean ok, String what) {
        if (!ok) throw new IllegalStateException("Bad API stub data: " + what);
    }

    // ---- 1 config ----

    JsonObject config(Ctx c) {
        JsonArray dates = new JsonArray();
        for (String[] p : DATE_PRESETS) {
            JsonObject label = obj("label", p[1]);
            if (p[0].equals("custom")) {
                // A ready range for the calendar picker: the coming week.
                label.addProperty("first", c.today.format(DAY_KEY));
                label.addProperty("last", c.today.plusDays(6).format(DAY_KEY));
            }
            dates.add(obj("key", p[0], "value", label));
        }
        JsonArray radiusOptions = new JsonArray();
        config.radius_filter_options.forEach(r -> radiusOptions.add(obj("key", String.valueOf(r), "value", obj("label", r + " miles"))));
        JsonObject radius = new JsonObject();
        config.alert_radius.forEach(r -> radius.add(String.valueOf(r), obj("label", "Within " + r + " miles")));
        JsonArray metroList = new JsonArray();
        metros.forEach(m -> metroList.add(obj("id", m.id, "name", m.name, "image", url(c, m.image), "lat", m.lat, "lng", m.lng)));
        return obj("options", obj("date_filter_options", dates, "radius_filter_options", radiusOptions, "radius", radius,
                        "radius_keys_sort", config.alert_radius.stream().map(String::valueOf).collect(Collectors.toList())),
                "top_metros", metroList,
                "settings", obj("search_placeholder", config.search_placeholder),
                "site_links", obj("general", withBase(c, config.site_links)),
                "link_to_share", withBase(c, config.link_to_share));
    }

    private static JsonObject withBase(Ctx c, JsonObject o) {
        return JsonParser.parseString(o.toString().replace("{base}", c.base)).getAsJsonObject();
    }

    // ---- 5 sections ----

    JsonObject sections(Ctx c, Map<String, String> q) {
        double lat = number(q, "lat", null), lng = number(q, "lng", null);
        double radius = number(q, "radius", (double) config.metro_radius);
        JsonArray list = new JsonArray();
        switch (q.getOrDefault("view", "")) {
            case "": {
                List<JsonObject> featured = new ArrayList<>();
                upcoming(c, e -> e.featured).forEach(e -> featured.add(eventItem(c, e)));
                streams.values().stream().filter(s -> s.featured && !streamEnd(c, s).isBefore(c.now)).forEach(s -> featured.add(streamItem(c, s)));
                published(a -> a.featured).forEach(a -> featured.add(articleItem(c, a)));
                JsonObject ticker = section("", "featured", "ticker", false, null, single(null, featured));
                ticker.addProperty("ticker_delay", 5);
                list.add(ticker);

                List<Event> near = upcoming(c, e -> !e.start(c.today).isAfter(c.today.plusDays(29))
                        && miles(lat, lng, venues.get(e.venue)) <= radius);
                String none = near.isEmpty() ? "No concerts within " + fmt(radius) + " miles in the next 30 days" : null;
                list.add(section("Concerts Near You", "concerts", "list", true,
                        more("See All Concerts", "jambase://concerts/all", "Concerts"),
                        single(none, near.stream().limit(5).map(e -> eventItem(c, e)).collect(Collectors.toList()))));

                if (c.user != null) {
                    List<Event> mine = upcoming(c, e -> e.bands.stream().anyMatch(c.user.following::contains));
                    list.add(section("Your Artists On Tour", "concerts", "list", false,
                            more("See All", "jambase://concerts/my", "My Artists"),
                            single(mine.isEmpty() ? "Follow artists to see their shows here" : null,
                                    mine.stream().limit(5).map(e -> eventItem(c, e)).collect(Collectors.toList()))));
                }
                list.add(section("Festivals", "festivals", "tiles-horizontal", false,
                        more("See All", "jambase://concerts/festivals", "Festivals"),
                        single(null, upcoming(c, e -> e.type.equals("festival")).stream().map(e -> eventItem(c, e)).collect(Collectors.toList()))));
                list.add(section("Live Streams", "livestreams", "tiles-horizontal", false,
                        more("See All", "jambase://home?view=livestreams", "Live Streams"),
                        single(null, liveStreams(c, s -> true).stream().map(s -> streamItem(c, s)).collect(Collectors.toList()))));
                list.add(section("Latest News", "articles", "list", false,
                        more("More News", "jambase://home?view=news", "News"),
                        single(null, published(a -> true).stream().limit(4).map(a -> articleItem(c, a)).collect(Collectors.toList()))));
                break;
            }
            case "livestreams": {
                List<Stream> onAir = liveStreams(c, s -> isOnAir(c, s));
                list.add(section("On Air Now", "livestreams", "list", false, null,
                        single(onAir.isEmpty() ? "Nothing on air right now" : null,
                                onAir.stream().map(s -> streamItem(c, s)).collect(Collectors.toList()))));
                // Coming up, one chunk per day.
                list.add(section("Coming Up", "livestreams", "list", false, null,
                        dayChunks(c, liveStreams(c, s -> !isOnAir(c, s)), s -> c.today.plusDays(s.day), s -> streamItem(c, s))));
                break;
            }
            case "news": {
                if (c.user != null) {
                    List<Article> mine = published(a -> a.bands.stream().anyMatch(c.user.following::contains));
                    if (!mine.isEmpty()) {
                        list.add(section("Your Artists In The News", "articles", "list", false, null,
                                single(null, mine.stream().map(a -> articleItem(c, a)).collect(Collectors.toList()))));
                    }
                }
                JsonObject all = section("All News", "articles", "tiles-vertical", false, null,
                        single(null, published(a -> true).stream().map(a -> articleItem(c, a)).collect(Collectors.toList())));
                all.addProperty("columns", 2);
                list.add(all);
                break;
            }
            default:
                // A view the server does not know has no sections.
                break;
        }
        return obj("sections", list);
    }

    private static JsonObject section(String title, String type, String layout, boolean picker, JsonObject more, JsonObject response) {
        return obj("section_title", title, "section_type", type, "section_layout", layout,
                "section_has_location_picker", picker, "section_more_link", more, "section_response", response);
    }

    private static JsonObject more(String text, String path, String title) {
        return obj("more_link_text", text, "more_link_path", path, "view_title", title);
    }

    /** A section response with one chunk; a non-null note becomes its heading (e.g. why it is empty). */
    private static JsonObject single(String note, List<JsonObject> items) {
        JsonObject heading = note == null ? new JsonObject() : obj("note", note);
        JsonObject chunks = new JsonObject();
        chunks.add("items", chunk(heading, items));
        return obj("chunks_sort", list("items"), "chunks", chunks);
    }

    private static JsonObject chunk(JsonObject headingParts, List<JsonObject> items) {
        return obj("heading_parts", headingParts, "heading_parts_sort", new ArrayList<>(headingParts.keySet()), "items", items);
    }

    // ---- 6 concerts, 7 calendar ----

    JsonObject concerts(Ctx c, Map<String, String> q) {
        double lat = number(q, "lat", null), lng = number(q, "lng", null);
        double radius = number(q, "radius", (double) config.metro_radius);
        if (radius <= 0) throw new ApiStubServer.ApiError(400, "radius must be positive");
        LocalDate[] range = dateRange(c, q);
        String type = q.get("type");
        if (type != null && !type.equals("show") && !type.equals("festival")) {
            throw new ApiStubServer.ApiError(400, "type must be show or festival");
        }
        String bandFilter = q.get("band-filter");
        if (bandFilter != null && !bandFilter.equals("mybands")) throw new ApiStubServer.ApiError(400, "band-filter must be mybands");
        // Followed bands only: signed out, that is nobody's bands.
        Predicate<Event> mine = e -> bandFilter == null || (c.user != null && e.bands.stream().anyMatch(c.user.following::contains));
        List<Event> found = events.values().stream()
                .filter(e -> !e.end(c.today).isBefore(range[0]) && !e.start(c.today).isAfter(range[1]))
                .filter(e -> type == null || e.type.equals(type))
                .filter(mine)
                .filter(e -> miles(lat, lng, venues.get(e.venue)) <= radius)
                .collect(Collectors.toList());
        return paged(c, found, range[0], q);
    }

    JsonObject calendar(Ctx c, Map<String, String> q) {
        List<Event> going = c.user.going.stream().map(events::get)
                .filter(e -> e != null && !e.end(c.today).isBefore(c.today)).collect(Collectors.toList());
        return paged(c, going, c.today, q);
    }

    /** Sorts by the first day on or after {@code from}, cuts out page "paged" and groups it into day chunks. */
    private JsonObject paged(Ctx c, List<Event> found, LocalDate from, Map<String, String> q) {
        int page = (int) number(q, "paged", 1.0), perPage = (int) number(q, "items-per-page", 30.0);
        if (page < 1 || perPage < 1 || perPage > 100) throw new ApiStubServer.ApiError(400, "paged >= 1 and items-per-page 1..100");
        found.sort(Comparator.comparing((Event e) -> max(e.start(c.today), from)).thenComparing(e -> e.time).thenComparingLong(e -> e.ID));
        int totalPages = Math.max(1, (found.size() + perPage - 1) / perPage);
        if (page > totalPages) throw new ApiStubServer.ApiError(400, "paged " + page + " is past the last page, " + totalPages);
        JsonObject response = dayChunks(c, found.subList((page - 1) * perPage, Math.min(found.size(), page * perPage)), from);
        response.add("pagination", obj("curr_page", page, "total_pages", totalPages));
        return response;
    }

    /** Events that started before "from" are listed under "from". */
    private JsonObject dayChunks(Ctx c, List<Event> sorted, LocalDate from) {
        return dayChunks(c, sorted, e -> max(e.start(c.today), from), e -> eventItem(c, e));
    }

    /** Sorted events or streams in one chunk per day, each under its day's heading. */
    private static <T> JsonObject dayChunks(Ctx c, List<T> sorted, Function<T, LocalDate> dayOf, Function<T, JsonObject> item) {
        JsonArray sort = new JsonArray();
        JsonObject chunks = new JsonObject();
        for (T t : sorted) {
            LocalDate day = dayOf.apply(t);
            String key = day.format(DAY_KEY);
            if (!chunks.has(key)) {
                sort.add(key);
                chunks.add(key, chunk(dayHeading(c, day), new ArrayList<>()));
            }
            chunks.getAsJsonObject(key).getAsJsonArray("items").add(item.apply(t));
        }
        return obj("chunks_sort", sort, "chunks", chunks);
    }

    private static JsonObject dayHeading(Ctx c, LocalDate day) {
        String weekday = day.equals(c.today) ? "Today" : day.equals(c.today.plusDays(1)) ? "Tomorrow" : day.format(LONG_DOW);
        return obj("weekday", weekday, "date", day.format(FORMATTED));
    }

    /** The [first, last] days asked for: date-preset, or date-first / date-last (yyyyMMdd), else the default preset. */
    private static LocalDate[] dateRange(Ctx c, Map<String, String> q) {
        String preset = q.get("date-preset");
        if (preset == null && (q.containsKey("date-first") || q.containsKey("date-last"))) {
            LocalDate first = day(q.getOrDefault("date-first", q.get("date-last")));
            LocalDate last = day(q.getOrDefault("date-last", q.get("date-first")));
            if (last.isBefore(first)) throw new ApiStubServer.ApiError(400, "date-last is before date-first");
            return new LocalDate[] {first, last};
        }
        return presetRange(c.today, preset == null ? DATE_PRESETS[0][0] : preset);
    }

    private static LocalDate[] presetRange(LocalDate today, String key) {
        switch (key) {
            case "upcoming": return new LocalDate[] {today, today.plusYears(1)};
            case "today": return new LocalDate[] {today, today};
            case "tomorrow": return new LocalDate[] {today.plusDays(1), today.plusDays(1)};
            case "this-weekend": {
                // Friday to Sunday of this week; on Saturday or Sunday, from today.
                LocalDate sunday = today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
                return new LocalDate[] {max(today, sunday.minusDays(2)), sunday};
            }
            case "next-7-days": return new LocalDate[] {today, today.plusDays(6)};
            case "next-30-days": return new LocalDate[] {today, today.plusDays(29)};
            case "custom": throw new ApiStubServer.ApiError(400, "the custom preset is sent as date-first / date-last");
            default: throw new ApiStubServer.ApiError(400, "unknown date-preset " + key);
        }
    }

    private static LocalDate day(String yyyyMMdd) {
        try {
            return LocalDate.parse(yyyyMMdd, DAY_KEY);
        } catch (DateTimeParseException e) {
            throw new ApiStubServer.ApiError(400, "dates are yyyyMMdd, not " + yyyyMMdd);
        }
    }

    // ---- 8 events, 9 venues, 10 bands, 11 articles, 13 favorites, 14 livestreams ----

    JsonObject event(Ctx c, long id) {
        Event e = found(events.get(id), "event", id);
        JsonObject item = eventItem(c, e);
        item.add("time", obj("formatted", e.startTime.format(CLOCK).toLowerCase(Locale.US)));
        item.addProperty("user_is_going", c.user != null && c.user.going.contains(e.ID));
        item.add("lineup", lineup(c, e.lineup));
        if (e.tickets != null && e.tickets.size() > 0) {
            item.addProperty("ticketing_button", "Get Tickets");
            JsonArray links = new JsonArray();
            for (JsonElement t : e.tickets) {
                JsonObject link = t.getAsJsonObject().deepCopy();
                String vendor = link.get("vendor").getAsString();
                link.addProperty("url", c.base + "pages/tickets/" + e.ID + "?vendor=" + vendor.replace(' ', '+'));
                link.addProperty("price_range", "$" + link.get("price_min").getAsString() + " - $" + link.get("price_max").getAsString());
                link.add("images", obj("large", url(c, "images/vendors/" + vendor.toLowerCase(Locale.US).replace(' ', '-') + ".png")));
                links.add(link);
            }
            item.add("ticketing_links", links);
        }
        if (e.days > 1) {
            item.add("date_range_parts", obj("range", range(e.start(c.today), e.end(c.today)), "total_days_labelled", e.days + " days"));
        }
        item.add("stay22", obj("embed", c.base + "pages/stays/" + e.venue));
        return item;
    }

    JsonObject venue(Ctx c, long id) {
        found(venues.get(id), "venue", id);
        List<Event> at = upcoming(c, e -> e.venue == id);
        JsonObject response = dayChunks(c, at, c.today);
        response.add("pagination", obj("curr_page", 1, "total_pages", 1));
        return obj("events", response);
    }

    JsonObject band(Ctx c, long id) {
        found(bands.get(id), "band", id);
        JsonObject artist = artist(c, id);
        JsonArray performances = new JsonArray();
        for (Event e : upcoming(c, e -> e.bands.contains(id))) {
            Venue v = venues.get(e.venue);
            // The app groups these by header in text order, so the header is the year.
            performances.add(obj("event_id", e.ID, "title", title(e), "header", String.valueOf(e.start(c.today).getYear()),
                    "date", date(e.start(c.today)), "bands", names(e.bands), "description", v.name,
                    "location", v.city + ", " + v.region,
                    "date_range", e.days > 1 ? range(e.start(c.today), e.end(c.today)) : null, "warning", e.warning));
        }
        artist.add("performances", performances);
        return artist;
    }

    JsonObject bandArticles(Ctx c, Map<String, String> q) {
        if (!q.containsKey("band-id")) throw new ApiStubServer.ApiError(400, "band-id is required");
        long id = (long) number(q, "band-id", null);
        found(bands.get(id), "band", id);
        return single(null, published(a -> a.bands.contains(id)).stream().map(a -> articleItem(c, a)).collect(Collectors.toList()));
    }

    JsonObject favorites(Ctx c) {
        TreeMap<String, JsonArray> groups = new TreeMap<>();
        c.user.following.stream().map(bands::get).sorted(Comparator.comparing(b -> b.name.toLowerCase(Locale.US)))
                .forEach(b -> groups.computeIfAbsent(header(b.name), h -> new JsonArray()).add(artist(c, b.ID)));
        JsonObject chunks = new JsonObject();
        groups.forEach((h, items) -> chunks.add(h, obj("items", items)));
        return obj("chunks_sort", new ArrayList<>(groups.keySet()), "chunks", chunks);
    }

    JsonObject liveStream(Ctx c, long id) {
        Stream s = found(streams.get(id), "livestream", id);
        Group g = new Group();
        g.heading = "Performing";
        g.bands = s.bands;
        JsonObject item = streamItem(c, s);
        item.add("lineup", lineup(c, List.of(g)));
        JsonArray sections = new JsonArray();
        List<JsonObject> others = liveStreams(c, o -> o.ID != id).stream().map(o -> streamItem(c, o)).collect(Collectors.toList());
        if (!others.isEmpty()) {
            sections.add(section("More Live Streams", "livestreams", "list", false,
                    more("See All", "jambase://home?view=livestreams", "Live Streams"), single(null, others)));
        }
        return obj("item", item, "sections", sections);
    }

    // ---- 12 follow ----

    /** Band ID: follow / unfollow; event ID: going / not going. "warning" when nothing changed. */
    String follow(Accounts.User user, long id, String action) {
        boolean add;
        if ("add".equals(action)) add = true;
        else if ("trash".equals(action)) add = false;
        else throw new ApiStubServer.ApiError(400, "action must be add or trash");
        Collection<Long> set;
        if (bands.containsKey(id)) set = user.following;
        else if (events.containsKey(id)) set = user.going;
        else throw new ApiStubServer.ApiError(404, "no band or event " + id);
        boolean changed = add ? set.add(id) : set.remove(id);
        return changed ? "success" : "warning";
    }

    // ---- web pages that the links point at ----

    /**
     * A small HTML page for pages/NAME[/ID]: an article's text, else the config's page NAME, titled
     * with the event, band or stream named by ID; null when there is no such page.
     */
    String page(List<String> path) {
        JsonObject p = path.isEmpty() ? null : config.pages.getAsJsonObject(path.get(0));
        long id = -1;
        try {
            id = path.size() > 1 ? Long.parseLong(path.get(1)) : -1;
        } catch (NumberFormatException e) {
            // not an ID: the page keeps its own title
        }
        String title, body;
        if (!path.isEmpty() && path.get(0).equals("articles")) {
            Article a = articles.get(id);
            if (a == null) return null;
            title = a.title;
            body = a.body;
        } else if (p != null) {
            title = p.get("title").getAsString();
            body = p.get("body").getAsString();
            if (path.get(0).equals("events") && events.containsKey(id)) title = title(events.get(id));
            if (path.get(0).equals("bands") && bands.containsKey(id)) title = bands.get(id).name;
            if ((path.get(0).equals("livestreams") || path.get(0).equals("streams")) && streams.containsKey(id)) title = streams.get(id).title;
        } else {
            return null;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
                + escape(title) + "</h1><p>" + escape(body) + "</p></body></html>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- items ----

    private JsonObject eventItem(Ctx c, Event e) {
        Venue v = venues.get(e.venue);
        LocalDate start = e.start(c.today), end = e.end(c.today);
        String location = v.city + ", " + v.region;
        String image = e.image != null ? e.image : bands.get(e.bands.get(0)).image;
        String when = e.days > 1 ? range(start, end)
                : start.format(SHORT_DOW) + ", " + start.format(FORMATTED) + " \u00b7 " + e.startTime.format(CLOCK).toLowerCase(Locale.US);
        return obj("type", e.type, "ID", e.ID, "title", title(e),
                "description", e.description != null ? e.description : "Live at " + v.name + " in " + location + ".",
                "images", obj("large", url(c, image)), "is_featured", e.featured, "is_enhanced", e.featured,
                "status", "publish", "price", new JsonObject(), "venue", venueEntity(v),
                "start_date", date(start), "end_date", date(end),
                "meta_parts", obj("venue", v.name, "location", location), "meta_parts_sort", list("venue", "location"),
                "location", location, "venue_name", v.name, "when", when, "bands", names(e.bands),
                "permalink", c.base + "pages/events/" + e.ID, "date", appDate(start.atTime(e.startTime)),
                "time_raw", appTime(start.atTime(e.startTime)));
    }

    private JsonObject streamItem(Ctx c, Stream s) {
        LocalDateTime start = streamStart(c, s);
        boolean onAir = isOnAir(c, s);
        JsonObject links = new JsonObject();
        links.add("watch", obj("text", "Watch on " + s.platform, "url", c.base + "pages/streams/" + s.ID));
        return obj("type", "livestream", "ID", s.ID, "title", s.title, "description", s.description,
                "images", obj("large", url(c, s.image)), "is_featured", s.featured, "is_enhanced", false,
                "status", "publish", "price", new JsonObject(), "is_on_air", onAir,
                "status_flag", onAir ? "On Air" : streamEnd(c, s).isBefore(c.now) ? "Ended" : "Upcoming",
                "buy_button", s.buy, "date", appDate(start), "time_raw", appTime(start),
                "start_date", date(start.toLocalDate()), "end_date", date(streamEnd(c, s).toLocalDate()),
                "stream_links", links, "stream_links_sort", list("watch"),
                "meta_parts", obj("price", s.price, "platform", s.platform), "meta_parts_sort", list("price", "platform"),
                "live_or_prerecorded", s.prerecorded ? "prerecorded" : "live",
                "when", onAir ? "On air now" : start.toLocalDate().format(SHORT_DOW) + ", " + start.format(FORMATTED) + " \u00b7 " + start.format(CLOCK).toLowerCase(Locale.US),
                "info_link", obj("text", "Stream info", "url", c.base + "pages/livestreams/" + s.ID),
                "bands", names(s.bands), "permalink", c.base + "pages/livestreams/" + s.ID);
    }

    private JsonObject articleItem(Ctx c, Article a) {
        LocalDate published = c.today.plusDays(a.day);
        long ago = ChronoUnit.DAYS.between(published, c.today);
        String when = ago == 0 ? "Today" : ago == 1 ? "Yesterday" : ago + " days ago";
        return obj("type", "article", "ID", a.ID, "title", a.title, "description", a.excerpt, "excerpt", a.excerpt,
                "images", obj("large", url(c, a.image)), "is_featured", a.featured, "date", date(published), "when", when,
                "meta_parts", obj("date", published.format(FORMATTED), "read", a.minutes + " min read"),
                "meta_parts_sort", list("date", "read"),
                "_yoast_wpseo_estimated_reading_time_minutes", String.valueOf(a.minutes),
                "bands", names(a.bands), "permalink", c.base + "pages/articles/" + a.ID);
    }

    private JsonObject artist(Ctx c, long id) {
        Band b = bands.get(id);
        return obj("ID", b.ID, "name", b.name, "images", obj("large", url(c, b.image)), "header", header(b.name),
                "meta_data", String.join(" \u00b7 ", b.genres), "user_tracking", c.user != null && c.user.following.contains(id));
    }

    private JsonArray lineup(Ctx c, List<Group> groups) {
        JsonArray out = new JsonArray();
        for (Group g : groups) {
            out.add(obj("heading", g.heading, "performances", g.bands.stream().map(b -> artist(c, b)).collect(Collectors.toList())));
        }
        return out;
    }

    private static JsonObject venueEntity(Venue v) {
        return obj("ID", v.ID, "name", v.name, "address", obj("street", v.street, "address_text", v.address_text,
                "latitude", v.latitude, "longitude", v.longitude));
    }

    /*
     * "date" and "time_raw" together give an item's start as a wall time in GMT-8: the app reads
     * time_raw in that zone (DateUtil) and shows it in the device's zone, and its reminders parse
     * date + time_raw the same way. The data's times are local times in the server's zone.
     */
    private static JsonObject appDate(LocalDateTime localStart) {
        return date(localStart.atZone(ZoneId.systemDefault()).withZoneSameInstant(APP_ZONE).toLocalDate());
    }

    private static String appTime(LocalDateTime localStart) {
        return localStart.atZone(ZoneId.systemDefault()).withZoneSameInstant(APP_ZONE).toLocalTime().format(RAW_TIME);
    }

    private static JsonObject date(LocalDate d) {
        return obj("formatted_date", d.format(FORMATTED), "day_of_week", d.format(SHORT_DOW), "day_num", d.getDayOfMonth(), "month", d.format(MONTH));
    }

    /** "Jun 6 - 8", or "Jun 30 - Jul 2" across months. */
    private static String range(LocalDate a, LocalDate b) {
        String first = a.format(MONTH) + " " + a.getDayOfMonth();
        return first + " - " + (a.getMonth() == b.getMonth() ? "" : b.format(MONTH) + " ") + b.getDayOfMonth();
    }

    // ---- queries over the data ----

    /** Events not yet over, by start date and time. */
    private List<Event> upcoming(Ctx c, Predicate<Event> filter) {
        return events.values().stream().filter(e -> !e.end(c.today).isBefore(c.today)).filter(filter)
                .sorted(Comparator.comparing((Event e) -> e.start(c.today)).thenComparing(e -> e.time).thenComparingLong(e -> e.ID))
                .collect(Collectors.toList());
    }

    /** Articles published by today, newest first. */
    private List<Article> published(Predicate<Article> filter) {
        return articles.values().stream().filter(a -> a.day <= 0).filter(filter)
                .sorted(Comparator.comparingInt((Article a) -> -a.day).thenComparingLong(a -> -a.ID)).collect(Collectors.toList());
    }

    /** Streams on air or still to come, by start. */
    private List<Stream> liveStreams(Ctx c, Predicate<Stream> filter) {
        return streams.values().stream().filter(s -> streamEnd(c, s).isAfter(c.now)).filter(filter)
                .sorted(Comparator.comparing((Stream s) -> streamStart(c, s))).collect(Collectors.toList());
    }

    private static LocalDateTime streamStart(Ctx c, Stream s) {
        return c.today.plusDays(s.day).atTime(s.startTime);
    }

    private static LocalDateTime streamEnd(Ctx c, Stream s) {
        return streamStart(c, s).plusMinutes(s.minutes);
    }

    private static boolean isOnAir(Ctx c, Stream s) {
        return !c.now.isBefore(streamStart(c, s)) && c.now.isBefore(streamEnd(c, s));
    }

    String title(Event e) {
        return e.title != null ? e.title : bands.get(e.bands.get(0)).name + " at " + venues.get(e.venue).name;
    }

    private List<String> names(List<Long> ids) {
        return ids.stream().map(id -> bands.get(id).name).collect(Collectors.toList());
    }

    /** Favourites header: the name's first letter, "#" for anything else. */
    private static String header(String name) {
        char first = Character.toUpperCase(name.charAt(0));
        return Character.isLetter(first) ? String.valueOf(first) : "#";
    }

    /** Great-circle distance in miles (haversine). */
    static double miles(double lat, double lng, Venue v) {
        double dLat = Math.toRadians(v.latitude - lat), dLng = Math.toRadians(v.longitude - lng);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(v.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_MILES * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    String url(Ctx c, String path) {
        return path == null || path.startsWith("http") ? path : c.base + path;
    }

    private static LocalDate max(LocalDate a, LocalDate b) {
        return a.isAfter(b) ? a : b;
    }

    private static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    static <T> T found(T item, String kind, long id) {
        if (item == null) throw new ApiStubServer.ApiError(404, "no " + kind + " " + id);
        return item;
    }

    /** A query number; {@code fallback} when absent, 400 when absent without one or not a number. */
    static double number(Map<String, String> q, String key, Double fallback) {
        String v = q.get(key);
        if (v == null || v.isEmpty()) {
            if (fallback == null) throw new ApiStubServer.ApiError(400, key + " is required");
            return fallback;
        }
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiStubServer.ApiError(400, key + " is not a number: " + v);
        }
    }

    // ---- JSON helpers ----

    /** A JSON object from key, value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }

    static JsonArray list(Object... items) {
        return (JsonArray) json(List.of(items));
    }

    private static JsonElement json(Object v) {
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            ((Collection<?>) v).forEach(x -> a.add(json(x)));
            return a;
        }
        throw new IllegalArgumentException("no JSON form for " + v.getClass());
    }
}
