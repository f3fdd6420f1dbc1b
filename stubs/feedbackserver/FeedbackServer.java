// Stand-in for the app's feedback server (feedback-host.example and feedback.example, which cannot be had
// here): a small HTTP server on this machine that takes the POSTs of FeedbackManager
// (/mathgen/userFeedback/post_feedback.php) and TutorialFeedbackStore
// (/mathgen/userFeedback/post_tutorial_feedback.php) and appends each body, after its path, as one line to the file
// it names. Start: java -cp target/classes feedbackserver.FeedbackServer PORT FILE; the app posts to it when run
// with -Dmathgen.feedbackUrl=http://127.0.0.1:PORT (README, "Stand-ins").
package feedbackserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class FeedbackServer {
    private FeedbackServer() { }

    /** Starts the server on 127.0.0.1 (port 0: a free one, see getAddress()) writing to the given file. */
    public static HttpServer start(int port, File file) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        for (String path : new String[] {"/mathgen/userFeedback/post_feedback.php",
                "/mathgen/userFeedback/post_tutorial_feedback.php"}) {
            server.createContext(path, exchange -> receive(exchange, path, file));
        }
        server.start();
        return server;
    }

    private static void receive(HttpExchange exchange, String path, File file) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        synchronized (FeedbackServer.class) {
            try (OutputStream out = new FileOutputStream(file, true)) {
                out.write((path + " ").getBytes(StandardCharsets.UTF_8));
                out.write(body);
                out.write('\n');
            }
        }
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Feedback server on http://127.0.0.1:" + server.getAddress().getPort() + ", writing to " + args[1]);
    }
}
