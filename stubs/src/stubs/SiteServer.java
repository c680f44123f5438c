package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the web sites the app scrapes and for its config server, none of which can be
 * reached here. It serves, by host and path, the files under a folder (the setting stubs.sites,
 * by default stubs/sites): FOLDER/HOST/PATH, with index.html for a path that ends in "/". Pages
 * and the config JSON go out as text/html (Jsoup takes nothing else), .png files as images, and
 * anything else is a 404. HTTP on port 80, HTTPS on 443 with the certificate in the keystore that
 * the setting stubs.keystore names. The JVM settings jdk.net.hosts.file=stubs/hosts and
 * javax.net.ssl.trustStore point the app's host names here; the app keeps its URLs.
 */
public final class SiteServer {
    private static final String PASSWORD = "stubsites";

    private SiteServer() {
    }

    /** Starts both servers once for the whole JVM; later calls do nothing. */
    public static synchronized void start() throws Exception {
        if (System.getProperty("stubs.running") != null) return;
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 80), 0);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("stubs.keystore", "target/sites.p12"))) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keys.init(keyStore, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(keys.getKeyManagers(), null, null);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        for (HttpServer server : new HttpServer[]{http, https}) {
            server.createContext("/", SiteServer::serve);
            server.start();
        }
        System.setProperty("stubs.running", "true");
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        String path = exchange.getRequestURI().getPath();
        if (path.endsWith("/")) path += "index.html";
        File site = new File(System.getProperty("stubs.sites", "stubs/sites"), host).getCanonicalFile();
        File file = new File(site, path).getCanonicalFile();
        boolean found = file.isFile() && file.getPath().startsWith(site.getPath() + File.separator);
        byte[] body = found ? Files.readAllBytes(file.toPath()) : "not found".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "text/html; charset=utf-8");
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
