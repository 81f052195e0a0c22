/*
 * Stand-in (not Algolia's code): one index of the Algolia stub server, read from a data file
 * {"settings": {"searchableAttributes": [...], "customRanking": [...]}, "records": [...]}.
 */
package stubs.algolia;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The index answers a search the way Algolia does for the parameters the app sends: every query
 * word must match a searchable attribute (word prefix, or substring for words of 3+ characters,
 * ignoring case and accents), {@code restrictSearchableAttributes} narrows those attributes,
 * {@code numericFilters} (a JSON array: AND of elements, OR inside a nested array;
 * {@code < <= = != >= >}) drop records, and hits come ranked (exact words, then attribute order,
 * then the custom ranking) and paged by {@code hitsPerPage} and {@code page}. A value "{day+N}"
 * (or "{day-N}") in a record stands for the yyyyMMdd number of the day N days from today, resolved
 * on each search, so dated records keep their distance from today as the API stand-in's day
 * offsets do.
 */
final class SearchIndex {
    static final int DEFAULT_HITS_PER_PAGE = 20;

    private static final Pattern COMPARISON = Pattern.compile("^\\s*(.+?)\\s*(>=|<=|!=|=|>|<)\\s*(-?[0-9]+(?:\\.[0-9]+)?)\\s*$");
    private static final Pattern RANKING = Pattern.compile("^(asc|desc)\\((.+)\\)$");
    private static final Pattern DAY = Pattern.compile("^\\{day([+-][0-9]+)\\}$");

    private final List<String> searchableAttributes;
    /** The index's customRanking rules, as an order of matches. */
    private final Comparator<Match> customOrder;
    private final List<JsonObject> records;

    private SearchIndex(List<String> searchableAttributes, List<String> customRanking, List<JsonObject> records) {
        this.searchableAttributes = searchableAttributes;
        this.customOrder = customOrder(customRanking);
        this.records = records;
    }

    static SearchIndex load(Path file) throws IOException {
        JsonObject root;
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader).getAsJsonObject();
        }
        JsonObject settings = root.getAsJsonObject("settings");
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement element : root.getAsJsonArray("records")) {
            records.add(element.getAsJsonObject());
        }
        return new SearchIndex(strings(settings.get("searchableAttributes")), strings(settings.get("customRanking")), records);
    }

    /** Thrown for a parameter Algolia would answer with 400. */
    static final class BadRequest extends Exception {
        private static final long serialVersionUID = 1L;

        BadRequest(String message) {
            super(message);
        }
    }

    /** A record that passed the query and filters, with what it is ranked by. */
    static final class Match {
        final JsonObject record;
        final int exactWords;
        final int firstAttribute;
        final int order;
        double distance;

        Match(JsonObject record, int exactWords, int firstAttribute, int order) {
            this.record = record;
            this.exactWords = exactWords;
            this.firstAttribute = firstAttribute;
            this.order = order;
        }
    }

    /**
     * Runs the text query, restrictSearchableAttributes and numericFilters and returns the matches in
     * Algolia's order (before paging).
     */
    List<Match> match(Map<String, String> params) throws BadRequest {
        List<String> attributes = new ArrayList<>(searchableAttributes);
        String restrict = params.get("restrictSearchableAttributes");
        if (restrict != null && !restrict.trim().isEmpty()) {
            List<String> wanted = listParam(restrict, "restrictSearchableAttributes");
            attributes.retainAll(wanted);
        }
        List<List<NumericCondition>> filters = numericFilters(params.get("numericFilters"));
        List<String> words = words(params.getOrDefault("query", ""));

        LocalDate today = LocalDate.now();
        List<Match> matches = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            JsonObject record = asOf(records.get(i), today);
            if (!passes(record, filters)) {
                continue;
            }
            Match match = matchText(record, i, words, attributes);
            if (match != null) {
                matches.add(match);
            }
        }
        // Algolia's default ranking also weighs typos, geo distance, proximity and filters. Here
        // only exact words, first attribute and custom ranking count, with file order as the last
        // tie-break.
        matches.sort(textOrder().thenComparing(customOrder).thenComparingInt(m -> m.order));
        return matches;
    }

    /** The record with each "{day+N}" value turned into that day's yyyyMMdd number. */
    static JsonObject asOf(JsonObject record, LocalDate today) {
        // The "{day+N}" placeholder belongs to this stub only. Algolia stores and returns values
        // as given.
        JsonObject dated = record;
        for (Map.Entry<String, JsonElement> entry : record.entrySet()) {
            JsonElement value = entry.getValue();
            Matcher m = DAY.matcher(value.isJsonPrimitive() ? value.getAsString() : "");
            if (m.matches()) {
                if (dated == record) {
                    dated = record.deepCopy();
                }
                dated.addProperty(entry.getKey(), Long.parseLong(today.plusDays(Long.parseLong(m.group(1))).format(DateTimeFormatter.BASIC_ISO_DATE)));
            }
        }
        return dated;
    }

    Comparator<Match> textOrder() {
        return Comparator.<Match>comparingInt(m -> -m.exactWords).thenComparingInt(m -> m.firstAttribute);
    }

    private static Comparator<Match> customOrder(List<String> customRanking) {
        Comparator<Match> order = (a, b) -> 0;
        for (String rule : customRanking) {
            Matcher m = RANKING.matcher(rule.trim());
            if (!m.matches()) {
                continue;
            }
            String attribute = m.group(2);
            boolean desc = m.group(1).equals("desc");
            Comparator<Match> byAttribute = (a, b) -> {
                Double x = firstNumber(a.record.get(attribute));
                Double y = firstNumber(b.record.get(attribute));
                // Records without the attribute come last either way, as in Algolia.
                if (x == null || y == null) {
                    return x == null ? (y == null ? 0 : 1) : -1;
                }
                return desc ? Double.compare(y, x) : Double.compare(x, y);
            };
            order = order.thenComparing(byAttribute);
        }
        return order;
    }

    /**
     * Every query word must match at least one of the attributes; an empty query matches all.
     */
    static Match matchText(JsonObject record, int order, List<String> words, List<String> attributes) {
        if (words.isEmpty()) {
            return new Match(record, 0, 0, order);
        }
        List<List<String>> attributeWords = new ArrayList<>();
        List<String> attributeTexts = new ArrayList<>();
        for (String attribute : attributes) {
            List<String> texts = new ArrayList<>();
            collectStrings(record.get(attribute), texts);
            String text = normalize(String.join(" ", texts));
            attributeTexts.add(text);
            attributeWords.add(text.isEmpty() ? Collections.emptyList() : Arrays.asList(text.split(" ")));
        }
        int exact = 0;
        int firstAttribute = Integer.MAX_VALUE;
        // Unlike Algolia: there is no typo tolerance, every word may match as a prefix (not only
        // the last), and words of 3+ characters also match inside words, which Algolia does not
        // do.
        for (String word : words) {
            int best = 0; // 3 exact word, 2 word prefix, 1 substring
            int bestAttribute = Integer.MAX_VALUE;
            for (int a = 0; a < attributeWords.size(); a++) {
                int level = 0;
                for (String w : attributeWords.get(a)) {
                    if (w.equals(word)) {
                        level = 3;
                        break;
                    } else if (w.startsWith(word)) {
                        level = Math.max(level, 2);
                    }
                }
                if (level == 0 && word.length() >= 3 && attributeTexts.get(a).contains(word)) {
                    level = 1;
                }
                if (level > best) {
                    best = level;
                    bestAttribute = a;
                }
            }
            if (best == 0) {
                return null;
            }
            if (best == 3) {
                exact++;
            }
            firstAttribute = Math.min(firstAttribute, bestAttribute);
        }
        return new Match(record, exact, firstAttribute, order);
    }

    // ---- numeric filters ----

    static final class NumericCondition {
        final String attribute;
        final String operator;
        final double value;

        NumericCondition(String attribute, String operator, double value) {
            this.attribute = attribute;
            this.operator = operator;
            this.value = value;
        }

        boolean test(JsonObject record) {
            List<Double> values = new ArrayList<>();
            collectNumbers(record.get(attribute), values);
            for (double v : values) {
                boolean ok;
                switch (operator) {
                    case "<": ok = v < value; break;
                    case "<=": ok = v <= value; break;
                    case "=": ok = v == value; break;
                    case "!=": ok = v != value; break;
                    case ">=": ok = v >= value; break;
                    default: ok = v > value; break; // ">"
                }
                if (ok) {
                    return true;
                }
            }
            // "!=" also keeps records that lack the attribute, as Algolia does.
            return values.isEmpty() && operator.equals("!=");
        }
    }

    static boolean passes(JsonObject record, List<List<NumericCondition>> filters) {
        for (List<NumericCondition> anyOf : filters) {
            boolean ok = false;
            for (NumericCondition condition : anyOf) {
                if (condition.test(record)) {
                    ok = true;
                    break;
                }
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    /**
     * Parses numericFilters as the app's client sends them: a JSON array (strings are ANDed, a
     * nested array is an OR group).
     */
    static List<List<NumericCondition>> numericFilters(String raw) throws BadRequest {
        // Algolia also accepts a comma-separated string and "attr:low TO high" ranges. Here only a
        // JSON array of comparisons works, and anything else gives 400.
        List<List<NumericCondition>> filters = new ArrayList<>();
        if (raw == null || raw.trim().isEmpty()) {
            return filters;
        }
        JsonArray array;
        try {
            array = JsonParser.parseString(raw.trim()).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new BadRequest("numericFilters: invalid JSON array");
        }
        for (JsonElement element : array) {
            List<NumericCondition> group = new ArrayList<>();
            if (element.isJsonArray()) {
                for (JsonElement inner : element.getAsJsonArray()) {
                    group.add(condition(inner.getAsString()));
                }
            } else {
                group.add(condition(element.getAsString()));
            }
            filters.add(group);
        }
        return filters;
    }

    private static NumericCondition condition(String text) throws BadRequest {
        Matcher m = COMPARISON.matcher(text);
        if (!m.matches()) {
            throw new BadRequest("Invalid syntax for numeric condition: " + text.trim());
        }
        return new NumericCondition(m.group(1), m.group(2), Double.parseDouble(m.group(3)));
    }

    // ---- helpers ----

    /** A list parameter: a JSON array string or a comma-separated list. */
    static List<String> listParam(String raw, String name) throws BadRequest {
        String text = raw.trim();
        if (text.startsWith("[")) {
            try {
                return strings(JsonParser.parseString(text));
            } catch (RuntimeException e) {
                throw new BadRequest(name + ": invalid JSON array");
            }
        }
        List<String> list = new ArrayList<>();
        for (String part : text.split(",")) {
            if (!part.trim().isEmpty()) {
                list.add(part.trim());
            }
        }
        return list;
    }

    static List<String> strings(JsonElement element) {
        List<String> list = new ArrayList<>();
        if (element != null && element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) {
                list.add(e.getAsString());
            }
        }
        return list;
    }

    /** Lower case, accents and apostrophes removed, other punctuation turned into spaces. */
    static String normalize(String text) {
        String s = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
        s = s.toLowerCase(Locale.ROOT).replaceAll("['\u2019]", "");
        return s.replaceAll("[^\\p{L}\\p{N}]+", " ").trim();
    }

    static List<String> words(String query) {
        String normalized = normalize(query);
        return normalized.isEmpty() ? Collections.emptyList() : Arrays.asList(normalized.split(" "));
    }

    static void collectStrings(JsonElement element, List<String> out) {
        if (element == null || element.isJsonNull()) {
            return;
        }
        if (element.isJsonPrimitive()) {
            out.add(element.getAsString());
        } else if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) {
                collectStrings(e, out);
            }
        } else {
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                collectStrings(e.getValue(), out);
            }
        }
    }

    static void collectNumbers(JsonElement element, List<Double> out) {
        if (element == null || element.isJsonNull()) {
            return;
        }
        if (element.isJsonPrimitive()) {
            JsonPrimitive p = element.getAsJsonPrimitive();
            if (p.isNumber()) {
                out.add(p.getAsDouble());
            }
        } else if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) {
                collectNumbers(e, out);
            }
        }
    }

    static Double firstNumber(JsonElement element) {
        List<Double> values = new ArrayList<>();
        collectNumbers(element, values);
        return values.isEmpty() ? null : values.get(0);
    }

    static int intParam(Map<String, String> params, String name, int fallback) throws BadRequest {
        String value = params.get(name);
        if (value == null || value.trim().isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new BadRequest("Invalid value for \"" + name + "\" parameter, expected integer");
        }
    }
}
