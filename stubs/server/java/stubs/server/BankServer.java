/*
 * The bank server stand-in (stubs/server): a small HTTP server on 127.0.0.1 that does the work of
 * the bank's services the app calls, on the state in Bank. The app reaches it through the setting
 * ApiConfig.SERVER_URL_SETTING (system property mellenex.server.url). Requests are POSTed to
 * /api, sealed and opened with the app's own ApiConfig.seal/open (the key the native library
 * supplies), as JSON maps whose RequestBuilder.ACTION_KEY names the service; replies take the
 * shape of Reply. The port comes from the property mellenex.server.port (0, the default, picks a
 * free one); the seed users from stubs/server/seed.txt (or the property mellenex.server.seed).
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import org.json.simple.JSONObject;
import unnamed.ApiConfig;
import unnamed.JsonParser;

public class BankServer {
    /** Prefix of the services chosen by a field of a request that names no action. */
    public static final String BY_FIELD = "field:";
    public final Bank bank = new Bank();
    final Map<String, BiFunction<Bank, JSONObject, Reply>> services = new LinkedHashMap<>();
    final Map<String, BiFunction<Bank, Uploads.Upload, JSONObject>> uploads = new LinkedHashMap<>();
    private HttpServer http;

    public BankServer() {
        LoginServices.register(services);
        ForgotPinServices.register(services);
        FirstLoginServices.register(services);
        RegistrationServices.register(services);
        AgentServices.register(services);
        AccountServices.register(services);
        PreLoginServices.register(services);
        TransferServices.register(services);
        DistributorServices.register(services);
        BankRegistrationServices.register(services);
        SettingsServices.register(services);
        ProfileServices.register(services);
        StatementServices.register(services);
        CustomerServiceServices.register(services);
        PartnerServices.register(services);
        PaymentServices.register(services);
        AgentMoreServices.register(services);
        DistributorMoreServices.register(services);
        DeviceServices.register(services);
        CustomerTransferServices.register(services);
        LocateServices.register(services);
        DrawerServices.register(services);
        AgentRegistrationServices.register(services);
        LinkServices.register(services);
        GatewayServices.register(services);
        RewardServices.register(services);
        // Last: the merchants' services serve merchants and leave other users to the services before them.
        MerchantServices.register(services);
        Uploads.register(uploads);
        Uploads.registerFollowUps(services);
    }

    /** Starts a server with the seed users and points the app's server setting at it. */
    public static BankServer start() throws IOException {
        BankServer server = new BankServer();
        server.bank.seed(Paths.get(System.getProperty("mellenex.server.seed", "stubs/server/seed.txt")));
        server.listen(Integer.getInteger("mellenex.server.port", 0));
        System.setProperty(ApiConfig.SERVER_URL_SETTING, server.url());
        return server;
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/" + ApiConfig.SERVICE_PATH, this::serve);
        http.createContext("/", this::upload);
        http.createContext("/" + ApiConfig.TERMS_PATH, exchange -> send(exchange, 200, "text/html",
                "<html><body><h1>Terms and conditions</h1><p>Use of this service is subject to the bank's terms.</p></body></html>"));
        http.createContext("/" + StatementServices.FILE_PATH, StatementServices::file);
        http.createContext("/" + PartnerServices.PAGE_PATH, PartnerServices::page);
        http.createContext("/" + LocateServices.PAGE_PATH, LocateServices::page);
        http.createContext("/" + GatewayServices.PAGE_PATH, exchange -> GatewayServices.page(bank, exchange));
        http.createContext("/" + PreLoginServices.FAQ_PATH, exchange -> send(exchange, 200, "text/html", PreLoginServices.FAQ_PAGE));
        for (String[] page : PreLoginServices.PAGES) {
            http.createContext("/" + page[0], exchange -> send(exchange, 200, "text/html", page[1]));
        }
        http.createContext("/" + PreLoginServices.LEGAL_PATH, exchange -> send(exchange, 200, "text/html", PreLoginServices.LEGAL_PAGE));
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    void serve(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "text/plain", "");
            return;
        }
        String reply;
        try {
            reply = ApiConfig.seal(handle(ApiConfig.open(read(exchange.getRequestBody()))));
        } catch (Exception e) {
            send(exchange, 400, "text/plain", "");
            return;
        }
        send(exchange, 200, "text/plain", reply);
    }

    void upload(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().toString().split("\\?")[0].replaceAll("/+", "/").replaceAll("^/|/$", "");
        BiFunction<Bank, Uploads.Upload, JSONObject> service = uploads.get(path);
        if (path.isEmpty() && "GET".equals(exchange.getRequestMethod())) {
            // The FAQ page the app opens at the server's base address (PreLoginMain's FAQ row, the registration help icon).
            send(exchange, 200, "text/html", PreLoginServices.FAQ_PAGE);
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod()) || service == null) {
            send(exchange, 404, "text/plain", "This service is not available.");
            return;
        }
        byte[] body = bytes(exchange.getRequestBody());
        send(exchange, 200, "application/json", JSONObject.toJSONString(service.apply(bank,
                Uploads.parse(exchange.getRequestHeaders().getFirst("Content-Type"), body))));
    }

    /** One request's JSON text in, the reply's JSON text out. */
    public String handle(String request) throws Exception {
        JSONObject params = (JSONObject) new JsonParser().parseString(request);
        BiFunction<Bank, JSONObject, Reply> service = services.get(String.valueOf(params.get(unnamed.RequestBuilder.ACTION_KEY)));
        for (Object key : params.keySet()) {
            service = service != null || params.containsKey(unnamed.RequestBuilder.ACTION_KEY) ? service : services.get(BY_FIELD + key);
        }
        if (service == null) {
            return Reply.error("E404", "This service is not available.").toJson();
        }
        return service.apply(bank, params).toJson();
    }

    static String read(InputStream in) throws IOException {
        return new String(bytes(in), StandardCharsets.UTF_8);
    }

    static byte[] bytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        BankServer server = start();
        System.out.println("Bank server stand-in at " + server.url());
    }
}
