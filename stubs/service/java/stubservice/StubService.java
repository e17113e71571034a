/*
 * Stub service: a small working stand-in for the company's web service MyService.asmx, for the tests and for running
 * the app on this machine. Plain JDK HTTP server on 127.0.0.1 over H2 in-memory databases.
 *
 * - The app reaches it through the JVM settings http.proxyHost=127.0.0.1 / http.proxyPort=<port>: each request keeps its
 *   URL http://<any host>/Android/MyService.asmx/<Method> and is dispatched on <Method> (the last path segment) alone.
 * - <Method> is answered by the SQL file sql/<Method>.sql (statements separated by ';'). A named parameter :Name is bound
 *   (never pasted) from the form field of that name, matched without regard to case; a missing field binds NULL.
 *   Each SELECT's rows become "Table", "Table1", ... (or the names of a "-- tables: A, B" line) with the column labels
 *   as keys; dates come out as "yyyy-MM-ddTHH:mm:ss" (the app cuts them at 'T'). A "-- answer: list" line answers the
 *   bare array of the first SELECT's rows; "-- answer: boolean" answers true when the update counts add up to > 0.
 *   Comments in these files are "--" lines.
 * - The form field constr is an SQL-Server-style connection string; its "Initial Catalog" (or "Database") names the
 *   database: H2 in-memory database of that name, made on first use from schema.sql, the seed data/<name>.sql, then derived.sql.
 *   A name with no seed file, or an unknown method, is refused with HTTP 500 and a short text.
 *   H2 runs with MODE=MSSQLServer, and identifiers keep their case as written but match without regard to it.
 * - Folder of schema.sql, sql/ and data/: system property stub.dir, default stubs/service (from the project root).
 *
 * Run alone (from the project root; port default 8089):
 *   java -cp ~/.m2/repository/com/h2database/h2/2.2.224/h2-2.2.224.jar stubs/service/java/stubservice/StubService.java [port]
 */
package stubservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.h2.tools.RunScript;

import java.io.*;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.sql.*;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.Temporal;
import java.util.*;
import java.util.regex.*;

public class StubService {

    private static final DateTimeFormatter DATE_OUT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Pattern CATALOG = Pattern.compile("(?i)(?:Initial Catalog|Database)\\s*=\\s*([^;]*)");

    private static HttpServer server;
    private static final Map<String, Connection> databases = new HashMap<>();

    /** Starts the service on 127.0.0.1 (port 0 = a free one) unless it runs already; returns its port. */
    public static synchronized int start(int port) {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.createContext("/", StubService::handle);
            server.start();
        }
        return server.getAddress().getPort();
    }

    /** Stops the service and drops its databases, so the next start begins from the seed data again. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        for (Connection c : databases.values()) {
            try {
                c.createStatement().execute("SHUTDOWN");
            } catch (SQLException ignored) {
                // already closed
            }
        }
        databases.clear();
    }

    public static void main(String[] a) {
        System.out.println("Stub service listening on 127.0.0.1:" + start(a.length > 0 ? Integer.parseInt(a[0]) : 8089));
    }

    private static void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String body;
        try {
            String path = ex.getRequestURI().getPath();
            body = serve(path.substring(path.lastIndexOf('/') + 1), form(ex.getRequestBody()));
        } catch (Exception e) {
            status = 500;
            body = e.getMessage() != null ? e.getMessage() : e.toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", (status == 200 ? "application/json" : "text/plain") + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    /** The form fields of an application/x-www-form-urlencoded body, keyed by lower-case name. */
    private static Map<String, String> form(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(buf.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            form.put(name.toLowerCase(), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }

    private static synchronized String serve(String method, Map<String, String> form) throws Exception {
        Path file = base().resolve("sql").resolve(method + ".sql");
        if (!method.matches("\\w+") || !Files.exists(file)) throw new IllegalArgumentException("Unknown web method " + method);
        String sql = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        String answer = header(sql, "answer"), tables = header(sql, "tables");
        List<String> names = tables == null ? Collections.<String>emptyList() : Arrays.asList(tables.split("\\s*,\\s*"));
        Connection c = database(form.get("constr"));
        StringBuilder out = new StringBuilder();
        String first = null;
        int updates = 0, count = 0;
        for (Statement st : parse(sql)) {
            try (PreparedStatement ps = c.prepareStatement(st.text)) {
                for (int i = 0; i < st.params.size(); i++) ps.setString(i + 1, form.get(st.params.get(i).toLowerCase()));
                if (ps.execute()) {
                    String rows = rows(ps.getResultSet());
                    if (first == null) first = rows;
                    String name = count < names.size() ? names.get(count) : count == 0 ? "Table" : "Table" + count;
                    out.append(count++ == 0 ? "{" : ",").append(quote(name)).append(':').append(rows);
                } else {
                    updates += Math.max(ps.getUpdateCount(), 0);
                }
            }
        }
        if ("list".equals(answer)) return first == null ? "[]" : first;
        if ("boolean".equals(answer)) return String.valueOf(updates > 0);
        return count == 0 ? "{}" : out.append('}').toString();
    }

    /** The database named by the connection string, made from its seed on first use. */
    private static Connection database(String constr) throws Exception {
        Matcher m = CATALOG.matcher(constr == null ? "" : constr);
        String name = m.find() ? m.group(1).trim() : "";
        Path seed = base().resolve("data").resolve(name + ".sql");
        if (!name.matches("\\w+") || !Files.exists(seed)) {
            throw new IllegalArgumentException("Cannot open database \"" + name + "\" requested by the login. The login failed.");
        }
        Connection c = databases.get(name);
        if (c == null) {
            // the driver itself, not DriverManager: under a test runner's class loaders DriverManager may not see H2
            c = new org.h2.Driver().connect("jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1;MODE=MSSQLServer"
                    + ";DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE", new Properties());
            for (Path p : Arrays.asList(base().resolve("schema.sql"), seed, base().resolve("derived.sql"))) {
                try (Reader r = Files.newBufferedReader(p, StandardCharsets.UTF_8)) {
                    RunScript.execute(c, r);
                }
            }
            databases.put(name, c);
        }
        return c;
    }

    private static Path base() {
        return Paths.get(System.getProperty("stub.dir", "stubs/service"));
    }

    private static String header(String sql, String key) {
        Matcher m = Pattern.compile("(?m)^--\\s*" + key + ":\\s*(.*?)\\s*$").matcher(sql);
        return m.find() ? m.group(1) : null;
    }

    private static final class Statement {
        final String text;
        final List<String> params;

        Statement(String text, List<String> params) {
            this.text = text;
            this.params = params;
        }
    }

    /** Splits the SQL at ';', drops comments, and turns each :Name outside literals into a '?' parameter. */
    private static List<Statement> parse(String sql) {
        List<Statement> list = new ArrayList<>();
        StringBuilder st = new StringBuilder();
        List<String> params = new ArrayList<>();
        int n = sql.length();
        for (int i = 0; i < n; i++) {
            char ch = sql.charAt(i);
            if (ch == '\'' || ch == '"') {
                int end = sql.indexOf(ch, i + 1);
                end = end < 0 ? n - 1 : end;
                st.append(sql, i, end + 1);
                i = end;
            } else if (sql.startsWith("--", i)) {
                int end = sql.indexOf('\n', i);
                i = end < 0 ? n : end - 1;
            } else if (ch == ':' && i + 1 < n && Character.isLetter(sql.charAt(i + 1))) {
                int end = i + 1;
                while (end < n && (Character.isLetterOrDigit(sql.charAt(end)) || sql.charAt(end) == '_')) end++;
                params.add(sql.substring(i + 1, end));
                st.append('?');
                i = end - 1;
            } else if (ch == ';') {
                add(list, st, params);
                st = new StringBuilder();
                params = new ArrayList<>();
            } else {
                st.append(ch);
            }
        }
        add(list, st, params);
        return list;
    }

    private static void add(List<Statement> list, StringBuilder st, List<String> params) {
        if (st.toString().trim().length() > 0) list.add(new Statement(st.toString(), params));
    }

    /** The rows as a JSON array of objects keyed by column label. */
    private static String rows(ResultSet rs) throws SQLException {
        ResultSetMetaData md = rs.getMetaData();
        StringBuilder b = new StringBuilder("[");
        while (rs.next()) {
            b.append(b.length() > 1 ? ",{" : "{");
            for (int i = 1; i <= md.getColumnCount(); i++) {
                Object v = rs.getObject(i);
                String json = v == null || v instanceof Boolean ? String.valueOf(v)
                        : v instanceof Number ? new BigDecimal(v.toString()).toPlainString()
                        : v instanceof java.util.Date || v instanceof Temporal ? quote(rs.getObject(i, LocalDateTime.class).format(DATE_OUT))
                        : quote(v.toString());
                b.append(i > 1 ? "," : "").append(quote(md.getColumnLabel(i))).append(':').append(json);
            }
            b.append('}');
        }
        return b.append(']').toString();
    }

    private static String quote(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char ch : s.toCharArray()) {
            if (ch == '"' || ch == '\\') b.append('\\').append(ch);
            else if (ch < ' ') b.append(String.format("\\u%04x", (int) ch));
            else b.append(ch);
        }
        return b.append('"').toString();
    }
}
