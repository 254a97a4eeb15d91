/*
 * Stands in for the two title databases the SDK asks (their hosts are settings: PurpleSDK.tmdbBaseUrl and
 * PurpleSDK.omdbBaseUrl), answering from the movies and series in stubs/data:
 *  - TMDB under /tmdb/3/: movie/{tmdb_id}, tv/{tmdb_id} (overview, credits.cast, images, videos),
 *    search/movie|tv?query= and search/person?query= (people from the cast lists); api_key checked;
 *  - OMDb under /omdb/: ?apikey=&t=title[&type=MOVIE] or &season=&episode= for an episode; apikey checked.
 * Keys: stubs/data/media_info.json.
 */
package stubs;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.CodeLoginEndpoints.json;
import static stubs.CodeLoginEndpoints.list;
import static stubs.CodeLoginEndpoints.map;
import static stubs.CodeLoginEndpoints.obj;
import static stubs.CodeLoginEndpoints.str;

final class MediaInfoEndpoints {
    private MediaInfoEndpoints() {}

    static ProviderServer.Reply handle(String path, Map<String, String> p, Path dataDir) throws Exception {
        Map<String, Object> keys = map(read(dataDir, "media_info.json"));
        List<Object> movies = list(read(dataDir, "movies.json")), series = list(read(dataDir, "series.json"));
        if (path.startsWith("/omdb/")) {
            if (!str(keys, "omdb_api_key").equals(p.get("apikey")))
                return new ProviderServer.Reply(401, ProviderServer.Json.write(obj("Response", "False", "Error", "Invalid API key!")), "application/json");
            return json(omdb(p, movies, series));
        }
        if (!str(keys, "tmdb_api_key").equals(p.get("api_key")))
            return new ProviderServer.Reply(401, ProviderServer.Json.write(obj("status_code", 7,
                    "status_message", "Invalid API key: You must be granted a valid key.", "success", false)), "application/json");
        String[] seg = path.substring(8).split("/");
        String query = p.getOrDefault("query", "").toLowerCase();
        if (seg.length == 2 && seg[0].equals("search")) {
            List<Object> results = new ArrayList<>();
            if (seg[1].equals("person")) {
                Map<String, List<Object>> people = new LinkedHashMap<>();
                for (Object o : concat(movies, series))
                    for (String name : str(map(o), "cast").split(",\\s*"))
                        if (!name.isEmpty() && name.toLowerCase().contains(query))
                            people.computeIfAbsent(name, k -> new ArrayList<>()).add(obj("id", num(map(o)), "title", str(map(o), "name")));
                // Person ids are numbered from 1 on each request in this stub, so one actor can
                // get another id in another search, while TMDB person ids stay fixed.
                int id = 1;
                for (Map.Entry<String, List<Object>> e : people.entrySet())
                    results.add(obj("id", id++, "name", e.getKey(), "known_for_department", "Acting", "known_for", e.getValue()));
            } else {
                for (Object o : seg[1].equals("tv") ? series : movies)
                    if (str(map(o), "name").toLowerCase().contains(query)) results.add(summary(map(o), seg[1].equals("tv")));
            }
            // Every match comes back on page 1 with total_pages 1 in this stub, whereas TMDB
            // splits search results into pages of twenty and honours a page parameter.
            return json(obj("page", 1, "results", results, "total_pages", 1, "total_results", results.size()));
        }
        if (seg.length == 2 && (seg[0].equals("movie") || seg[0].equals("tv"))) {
            boolean tv = seg[0].equals("tv");
            for (Object o : tv ? series : movies)
                if (str(map(o), "tmdb_id").equals(seg[1])) {
                    Map<String, Object> m = summary(map(o), tv);
                    List<Object> cast = new ArrayList<>();
                    for (String name : str(map(o), "cast").split(",\\s*")) cast.add(obj("name", name, "profile_path", null));
                    // Credits, images and videos are always attached here, whatever
                    // append_to_response asks, and the image and video lists are always empty;
                    // TMDB adds them only when append_to_response names them.
                    m.put("genres", List.of(obj("name", str(map(o), "genre"))));
                    m.put("credits", obj("cast", cast, "crew", List.of(obj("name", str(map(o), "director"), "job", "Director"))));
                    m.put("images", obj("logos", List.of(), "backdrops", List.of(), "posters", List.of()));
                    m.put("videos", obj("results", List.of()));
                    return json(m);
                }
        }
        return new ProviderServer.Reply(404, ProviderServer.Json.write(obj("status_code", 34,
                "status_message", "The resource you requested could not be found.", "success", false)), "application/json");
    }

    private static Map<String, Object> summary(Map<String, Object> item, boolean tv) {
        Map<String, Object> m = obj("id", num(item), tv ? "name" : "title", str(item, "name"), "overview", str(item, "plot"),
                "vote_average", Double.parseDouble(str(item, "rating")));
        m.put(tv ? "first_air_date" : "release_date", str(item, tv ? "releaseDate" : "releasedate"));
        return m;
    }

    /** A title by name; for a series with season and episode, that episode. */
    private static Map<String, Object> omdb(Map<String, String> p, List<Object> movies, List<Object> series) {
        boolean episode = p.containsKey("season");
        for (Object o : episode ? series : movies) {
            Map<String, Object> t = map(o);
            if (!str(t, "name").equalsIgnoreCase(p.getOrDefault("t", ""))) continue;
            String title = str(t, "name"), plot = str(t, "plot"), runtime = episode ? str(t, "episode_run_time") : "";
            if (!episode) runtime = String.valueOf(Long.parseLong(str(t, "duration_secs")) / 60);
            else {
                Map<String, Object> ep = null;
                for (Object so : list(t.get("seasons")))
                    if (str(map(so), "season_number").equals(p.get("season"))) {
                        List<Object> eps = list(map(so).get("episodes"));
                        int n = parse(p.get("episode"));
                        if (n >= 1 && n <= eps.size()) ep = map(eps.get(n - 1));
                    }
                if (ep == null) break;
                title = str(ep, "title");
                plot = str(ep, "plot");
                runtime = String.valueOf(Long.parseLong(str(ep, "duration_secs")) / 60);
            }
            // Rated, Writer, Country and Awards are fixed at N/A and Language at English in this
            // stub, where OMDb gives each title's own values.
            return obj("Title", title, "Year", str(t, "year"), "Rated", "N/A", "Runtime", runtime + " min",
                    "Genre", str(t, "genre"), "Director", str(t, "director"), "Writer", "N/A", "Actors", str(t, "cast"),
                    "Plot", plot, "Language", "English", "Country", "N/A", "Awards", "N/A",
                    "Poster", str(t, episode ? "cover" : "stream_icon").isEmpty() ? "N/A" : str(t, episode ? "cover" : "stream_icon"),
                    "imdbRating", str(t, "rating"), "Type", episode ? "episode" : "movie", "Response", "True");
        }
        return obj("Response", "False", "Error", episode ? "Series or episode not found!" : "Movie not found!");
    }

    private static long num(Map<String, Object> item) {
        return Long.parseLong(str(item, "tmdb_id"));
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return -1;
        }
    }

    private static List<Object> concat(List<Object> a, List<Object> b) {
        List<Object> out = new ArrayList<>(a);
        out.addAll(b);
        return out;
    }

    private static Object read(Path dataDir, String name) throws Exception {
        return ProviderServer.Json.parse(Files.readString(dataDir.resolve(name)));
    }
}
