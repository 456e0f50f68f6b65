package com.lansania.fenestamcrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lansania.utility.ServerComm1;
import com.lansania.utility.ServerCommTurnkey;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The server call helpers: the method each request goes out with, and the body's encoding. */
@RunWith(RobolectricTestRunner.class)
public class ServerCallsTest {

    @Test
    public void getWithoutArgumentsIsAGetAndPostBodiesKeepNonLatinText() throws Exception {
        List<String> received = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = "{\"cargo\":\"1\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try {
            assertEquals("{\"cargo\":\"1\"}", ServerComm1.serverCommunication(base + "MBItem_all", null, "GET"));
            assertTrue(received.contains("GET /MBItem_all "));
            ServerCommTurnkey.serverCommunication(base + "GetAllDetailsFromItemRowID", null, "GET");
            assertTrue(received.contains("GET /GetAllDetailsFromItemRowID "));
            ServerComm1.serverCommunication(base + "MBFilling_Save", "{\"Location\":\"पुल संख्या 4\"}", "POST");
            assertTrue(received.contains("POST /MBFilling_Save {\"Location\":\"पुल संख्या 4\"}"));
        } finally {
            server.stop(0);
        }
    }
}
