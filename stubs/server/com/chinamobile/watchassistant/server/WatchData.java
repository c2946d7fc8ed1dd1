// Stands in for the app's web server: the answers it computes from one watch's data (see ApiServer).
package com.chinamobile.watchassistant.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Health, heart-rate, sport and medal answers of one watch, computed from its entry in data.json.
 * Sample times are "day" (offset from today, 0 = today) plus "time" (HH:mm, local), so the data
 * stays current; all answer times are epoch seconds.
 */
class WatchData {
    private static final ZoneId ZONE = ZoneId.systemDefault();

    private final JsonObject watch;

    WatchData(JsonObject watch) {
        this.watch = watch;
    }

    static long dayStart(int day) {
        return LocalDate.now(ZONE).plusDays(day).atStartOfDay(ZONE).toEpochSecond();
    }

    static long epoch(JsonObject sample, String timeKey) {
        return LocalDate.now(ZONE).plusDays(sample.get("day").getAsInt())
                .atTime(LocalTime.parse(sample.get(timeKey).getAsString())).atZone(ZONE).toEpochSecond();
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        if (watch.has(key)) {
            for (JsonElement e : watch.getAsJsonArray(key)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** day start -> {steps, calorie, distance}, from the step samples. */
    private TreeMap<Long, double[]> stepDays() {
        TreeMap<Long, double[]> days = new TreeMap<>();
        for (JsonObject s : list("steps")) {
            double[] t = days.computeIfAbsent(dayStart(s.get("day").getAsInt()), k -> new double[3]);
            t[0] += s.get("steps").getAsInt();
            t[1] += s.get("calorie").getAsDouble();
            t[2] += s.get("distance").getAsDouble();
        }
        return days;
    }

    /** day start -> [[time, rate]...] in time order, from the heart-rate samples. */
    private TreeMap<Long, List<long[]>> heartDays() {
        TreeMap<Long, List<long[]>> days = new TreeMap<>();
        for (JsonObject s : list("heart_rates")) {
            days.computeIfAbsent(dayStart(s.get("day").getAsInt()), k -> new ArrayList<>())
                    .add(new long[]{epoch(s, "time"), s.get("rate").getAsInt()});
        }
        for (List<long[]> samples : days.values()) {
            samples.sort((a, b) -> Long.compare(a[0], b[0]));
        }
        return days;
    }

    /** Resting rate: mean of the lowest quarter of the samples (at least one). */
    private static int rest(List<long[]> samples) {
        if (samples == null || samples.isEmpty()) return 0;
        List<Long> rates = new ArrayList<>();
        for (long[] s : samples) rates.add(s[1]);
        Collections.sort(rates);
        int n = Math.max(1, rates.size() / 4);
        long sum = 0;
        for (int i = 0; i < n; i++) sum += rates.get(i);
        return Math.round((float) sum / n);
    }

    private static double round(double v, int places) {
        double f = Math.pow(10, places);
        return Math.round(v * f) / f;
    }

    private JsonObject todaySteps() {
        double[] t = stepDays().getOrDefault(dayStart(0), new double[3]);
        JsonObject o = new JsonObject();
        o.addProperty("steps", (int) t[0]);
        o.addProperty("step_target", watch.get("step_target").getAsInt());
        o.addProperty("calorie", round(t[1], 1));
        o.addProperty("distance", round(t[2], 2));
        return o;
    }

    /** today_health_data: today's totals and heart rates. */
    JsonObject today() {
        JsonObject o = todaySteps();
        List<long[]> rates = heartDays().get(dayStart(0));
        int max = 0, min = 0;
        if (rates != null) {
            max = Integer.MIN_VALUE;
            min = Integer.MAX_VALUE;
            for (long[] r : rates) {
                max = Math.max(max, (int) r[1]);
                min = Math.min(min, (int) r[1]);
            }
        }
        o.addProperty("max_heart_rate", max);
        o.addProperty("min_heart_rate", min);
        o.addProperty("rest_heart_rate", rest(rates));
        return o;
    }

    /** health_step: today's totals and one entry per day of the last year, oldest first. */
    JsonObject healthStep() {
        JsonArray year = new JsonArray();
        long from = dayStart(-365);
        for (Map.Entry<Long, double[]> e : stepDays().entrySet()) {
            if (e.getKey() < from) continue;
            JsonObject d = new JsonObject();
            d.addProperty("date", e.getKey());
            d.addProperty("steps", (int) e.getValue()[0]);
            d.addProperty("calorie", round(e.getValue()[1], 1));
            year.add(d);
        }
        JsonObject o = new JsonObject();
        o.add("today_health_step_data", todaySteps());
        o.add("year_health_step_data", year);
        return o;
    }

    /** heart_rate: latest rate, today's resting rate, and each day's samples as JSON text. */
    JsonObject heartRate() {
        TreeMap<Long, List<long[]>> days = heartDays();
        JsonArray list = new JsonArray();
        long latestTime = Long.MIN_VALUE;
        int latest = 0;
        for (Map.Entry<Long, List<long[]>> e : days.entrySet()) {
            JsonArray samples = new JsonArray();
            for (long[] s : e.getValue()) {
                JsonObject p = new JsonObject();
                p.addProperty("time", s[0]);
                p.addProperty("rate", s[1]);
                samples.add(p);
                if (s[0] > latestTime) {
                    latestTime = s[0];
                    latest = (int) s[1];
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("date", e.getKey());
            d.addProperty("rest_heart_rate", samples.toString());
            list.add(d);
        }
        JsonObject o = new JsonObject();
        o.addProperty("rate", latest);
        o.addProperty("today_rest_heart_rate", rest(days.get(dayStart(0))));
        o.add("heart_rate_data", list);
        return o;
    }

    JsonObject sport(int id) {
        for (JsonObject s : list("sports")) {
            if (s.get("s_id").getAsInt() == id) return sportDetail(s);
        }
        return null;
    }

    /** health_sport: the records of one mode, newest first, and the latest one's summary. */
    JsonObject sports(int type) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject s : list("sports")) {
            if (s.get("type").getAsInt() == type) records.add(sportDetail(s));
        }
        records.sort((a, b) -> Long.compare(b.get("start_time").getAsLong(), a.get("start_time").getAsLong()));
        String[] listKeys = {"s_id", "start_time", "end_time", "time_length", "steps", "calorie", "distance",
                "altitude_drop", "max_altitude", "min_altitude", "average_heart_rate"};
        JsonArray list = new JsonArray();
        for (JsonObject r : records) {
            JsonObject item = new JsonObject();
            for (String k : listKeys) item.add(k, r.get(k));
            list.add(item);
        }
        JsonObject o = new JsonObject();
        if (!records.isEmpty()) {
            JsonObject last = new JsonObject();
            for (String k : new String[]{"steps", "calorie", "distance", "time_length"}) {
                last.add(k, records.get(0).get(k));
            }
            o.add("last_sport", last);
        }
        o.add("sport_list", list);
        return o;
    }

    /**
     * One record as SportDetail reads it. Totals come from the last running-total row; pace rows
     * are the seconds each whole kilometre took; speed (km/h) is taken between rows.
     */
    private JsonObject sportDetail(JsonObject s) {
        long start = LocalDate.now(ZONE).plusDays(s.get("day").getAsInt())
                .atTime(LocalTime.parse(s.get("start").getAsString())).atZone(ZONE).toEpochSecond();
        JsonArray rows = s.getAsJsonArray("rows");
        JsonArray last = rows.get(rows.size() - 1).getAsJsonArray();
        int timeLength = last.get(0).getAsInt();
        int steps = last.get(1).getAsInt();
        double distance = last.get(2).getAsDouble();

        JsonArray stepPoints = new JsonArray(), speedPoints = new JsonArray(), pacePoints = new JsonArray();
        int km = 1;
        double kmTime = 0;
        for (int i = 0; i < rows.size(); i++) {
            JsonArray r = rows.get(i).getAsJsonArray();
            JsonObject p = new JsonObject();
            p.addProperty("time", start + r.get(0).getAsLong());
            p.addProperty("steps", r.get(1).getAsInt());
            p.addProperty("distance", r.get(2).getAsDouble());
            p.addProperty("cal", r.get(3).getAsDouble());
            stepPoints.add(p);
            if (i == 0) continue;
            JsonArray q = rows.get(i - 1).getAsJsonArray();
            double t0 = q.get(0).getAsDouble(), d0 = q.get(2).getAsDouble();
            double t1 = r.get(0).getAsDouble(), d1 = r.get(2).getAsDouble();
            JsonObject v = new JsonObject();
            v.addProperty("time", start + (long) t1);
            v.addProperty("speed", t1 > t0 ? round((d1 - d0) / (t1 - t0) * 3600, 2) : 0);
            speedPoints.add(v);
            while (d1 > d0 && d1 >= km) {
                double t = t0 + (km - d0) / (d1 - d0) * (t1 - t0);
                JsonObject pace = new JsonObject();
                pace.addProperty("km", km);
                pace.addProperty("useTime", Math.round(t - kmTime));
                pacePoints.add(pace);
                kmTime = t;
                km++;
            }
        }
        JsonArray heartPoints = new JsonArray();
        long heartSum = 0;
        for (JsonElement e : s.getAsJsonArray("heart_rate")) {
            JsonObject p = new JsonObject();
            p.addProperty("time", start + e.getAsJsonArray().get(0).getAsLong());
            p.addProperty("rate", e.getAsJsonArray().get(1).getAsInt());
            heartSum += e.getAsJsonArray().get(1).getAsInt();
            heartPoints.add(p);
        }
        JsonArray altitudePoints = new JsonArray();
        double maxAlt = -Double.MAX_VALUE, minAlt = Double.MAX_VALUE;
        for (JsonElement e : s.getAsJsonArray("altitude")) {
            double alti = e.getAsJsonArray().get(1).getAsDouble();
            JsonObject p = new JsonObject();
            p.addProperty("time", start + e.getAsJsonArray().get(0).getAsLong());
            p.addProperty("alti", alti);
            altitudePoints.add(p);
            maxAlt = Math.max(maxAlt, alti);
            minAlt = Math.min(minAlt, alti);
        }
        if (altitudePoints.size() == 0) maxAlt = minAlt = 0;
        JsonArray locus = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("track")) {
            JsonObject p = new JsonObject();
            p.addProperty("lat", e.getAsJsonArray().get(0).getAsDouble());
            p.addProperty("lng", e.getAsJsonArray().get(1).getAsDouble());
            locus.add(p);
        }

        JsonObject o = new JsonObject();
        o.addProperty("s_id", s.get("s_id").getAsInt());
        o.addProperty("start_time", start);
        o.addProperty("end_time", start + timeLength);
        o.addProperty("time_length", timeLength);
        o.addProperty("steps", steps);
        o.addProperty("calorie", last.get(3).getAsDouble());
        o.addProperty("distance", distance);
        o.addProperty("locus_points", locus.toString());
        o.addProperty("altitude_points", altitudePoints.toString());
        o.addProperty("altitude_drop", round(maxAlt - minAlt, 1));
        o.addProperty("max_altitude", maxAlt);
        o.addProperty("min_altitude", minAlt);
        o.addProperty("pace_points", pacePoints.toString());
        o.addProperty("speed_points", speedPoints.toString());
        o.addProperty("heart_rate_points", heartPoints.toString());
        o.addProperty("step_points", stepPoints.toString());
        o.addProperty("average_heart_rate", heartPoints.size() == 0 ? 0 : Math.round((float) heartSum / heartPoints.size()));
        o.addProperty("avg_step_frequency", timeLength == 0 ? 0 : Math.round(steps * 60f / timeLength));
        o.addProperty("avg_step_range", steps == 0 ? 0 : (int) Math.round(distance * 100000 / steps));
        o.addProperty("type", s.get("type").getAsInt());
        o.addProperty("watch_imei", watch.get("imei").getAsString());
        o.addProperty("is_delete", 0);
        return o;
    }

    /**
     * medal_list: the catalogue tree with parent ids and icons (lit when held, grey when not) and
     * the count of medals held.
     */
    static JsonObject medals(JsonArray catalogue, Set<Integer> held, String iconBase) {
        int[] total = {0};
        JsonArray list = medalLevel(catalogue, 0, held, iconBase, total);
        JsonObject o = new JsonObject();
        o.addProperty("medal_total", total[0]);
        o.add("list", list);
        return o;
    }

    private static JsonArray medalLevel(JsonArray level, int parent, Set<Integer> held, String iconBase, int[] total) {
        JsonArray out = new JsonArray();
        for (JsonElement e : level) {
            JsonObject m = e.getAsJsonObject();
            int id = m.get("m_id").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("m_id", id);
            o.addProperty("m_name", m.get("m_name").getAsString());
            o.addProperty("parent_id", parent);
            boolean leaf = !m.has("children");
            boolean lit = !leaf || held.contains(id);
            if (leaf && lit) total[0]++;
            o.addProperty("icon", iconBase + "medal/" + id + (lit ? ".png" : "_grey.png"));
            if (!leaf) o.add("children", medalLevel(m.getAsJsonArray("children"), id, held, iconBase, total));
            out.add(o);
        }
        return out;
    }
}
