/*
 * Tests HttpCall against a loopback echo server that answers with the request line and body, by
 * capturing System.out and checking what HttpCall prints. Each test gets a fresh server and
 * capture. Afterwards stdout, the server and RestAssured's global settings are restored, so one
 * test's baseURI cannot leak into the next.
 */
import com.sun.net.httpserver.HttpServer;
import groovy.json.JsonOutput;
import io.restassured.RestAssured;
import mhe.qa.automation.json.Action;
import mhe.qa.automation.json.Step;
import mhe.qa.automation.utilities.HttpCall;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.Assert.*;

public class HttpCallTest {

    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private HttpServer server;
    private String url;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system choose a free port, which the next line reads back.
        server = EchoServer.start(0);
        url = "http://localhost:" + server.getAddress().getPort();
        // Autoflush pushes each print into the buffer before the assertions read it.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void stop() {
        System.setOut(stdout);
        server.stop(0);
        RestAssured.reset();
    }

    @Test
    public void postRequestSendsTheReport() {
        mhe.qa.automation.json.Test report = new mhe.qa.automation.json.Test();
        for (String name : new String[] {"login", "logout"}) {
            Step step = new Step();
            step.name = name;
            step.actions.add(new Action());
            step.actions.get(0).name = name + " click";
            report.steps.add(step);
        }
        HttpCall.PostRequest(url + "/report", JsonOutput.toJson(report));
        for (String part : new String[] {"POST /report\n", "\"login\"", "\"login click\"", "\"logout\"", "\"logout click\""}) {
            assertTrue(out.toString(), out.toString().contains(part));
        }
    }

    @Test
    public void postRequestsGoesOnPastAFailingUrl() {
        // The first URL is meant to fail, and the expected output holds only /a and /b. The space
        // after the second comma checks that entries are trimmed.
        HttpCall.PostRequests("http://localhost:1/x," + url + "/a, " + url + "/b", "note");
        assertEquals("POST /a\nnote\nPOST /b\nnote\n", out.toString());
    }

    @Test
    public void fileUploadPrintsTheAnswerOnceAndSkipsAMissingFile() throws Exception {
        Path file = Files.writeString(Path.of("target/upload.txt"), "file content");
        RestAssured.baseURI = url;
        HttpCall.FileUpload(file.toString());
        String printed = out.toString();
        assertTrue(printed, printed.startsWith("POST /\n--") && printed.contains("filename=\"" + file.getFileName() + "\""));
        // A limit of -1 keeps trailing empty strings, so exactly two pieces means the file content
        // was printed once.
        assertEquals(printed, 2, printed.split("file content", -1).length);

        out.reset();
        HttpCall.FileUpload(file + ".missing");
        assertEquals("", out.toString());
    }
}
