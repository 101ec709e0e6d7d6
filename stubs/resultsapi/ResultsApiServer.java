// Stand-in for the results API (a server that can't be had here): a small HTTP server on 127.0.0.1
// that reads a draws data file on each request and answers GET with those draws in the API's JSON,
// grouped by state and lottery, newest draw first. JDK only, so it also starts by hand:
//     java stubs/resultsapi/ResultsApiServer.java 8080 stubs/resultsapi/draws.csv
package resultsapi;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;

public class ResultsApiServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("Results API stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /**
     * Serves drawsFile on 127.0.0.1 at port (0 takes a free one) until stop is called. A file that
     * can't be read or has a bad line gives HTTP 500.
     */
    public static HttpServer start(int port, Path drawsFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            int status = 200;
            String body;
            try {
                body = toJson(Files.readAllLines(drawsFile, StandardCharsets.UTF_8));
            } catch (IOException | RuntimeException e) {
                status = 500;
                body = "Draws can't be read: " + e;
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json" : "text/plain");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    /**
     * Lines are "state,lottery name,yyyy-MM-dd,six numbers,multiplier,cash value,jackpot"; blank
     * lines and lines starting with # are skipped.
     */
    static String toJson(List<String> lines) {
        Map<String, Map<String, Map<String, String>>> states = new LinkedHashMap<>();
        for (String line : lines) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] field = line.split(",");
            if (field.length != 12) {
                throw new IllegalArgumentException("Expected 12 fields: " + line);
            }
            StringJoiner numbers = new StringJoiner(",", "[", "]");
            for (int i = 3; i < 10; i++) {
                numbers.add(quote(field[i]));
            }
            String date = LocalDate.parse(field[2].trim()).toString();
            String draw = "{\"d\":" + quote(date) + ",\"n\":" + numbers
                    + ",\"c\":" + Integer.parseInt(field[10].trim())
                    + ",\"j\":" + Integer.parseInt(field[11].trim()) + "}";
            states.computeIfAbsent(field[0].trim(), state -> new LinkedHashMap<>())
                    .computeIfAbsent(field[1].trim(), name -> new TreeMap<>(Comparator.reverseOrder()))
                    .put(date, draw);
        }

        StringJoiner stateList = new StringJoiner(",", "{\"s\":[", "]}");
        for (Map.Entry<String, Map<String, Map<String, String>>> state : states.entrySet()) {
            StringJoiner lotteryList = new StringJoiner(",", "[", "]");
            for (Map.Entry<String, Map<String, String>> lottery : state.getValue().entrySet()) {
                lotteryList.add("{\"i\":{\"n\":" + quote(lottery.getKey()) + "},\"h\":["
                        + String.join(",", lottery.getValue().values()) + "]}");
            }
            stateList.add("{\"i\":{\"s\":" + quote(state.getKey()) + "},\"g\":" + lotteryList + "}");
        }
        return stateList.toString();
    }

    private static String quote(String text) {
        return "\"" + text.trim().replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
