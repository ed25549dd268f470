/*
 * Builds a one-step, one-action report named smoke, turns it into JSON and posts it to endpoints
 * under the first argument, then uploads the file named by the second.
 */
import groovy.json.JsonOutput;
import io.restassured.RestAssured;
import mhe.qa.automation.json.Action;
import mhe.qa.automation.json.Step;
import mhe.qa.automation.json.Test;
import mhe.qa.automation.utilities.HttpCall;

// Arguments: the base address, a file to upload.
public class Example {

    public static void main(String[] args) {
        Action action = new Action();
        action.name = "open page";
        Step step = new Step();
        step.name = "login";
        step.actions.add(action);
        Test test = new Test();
        test.name = "smoke";
        test.steps.add(step);
        String json = JsonOutput.toJson(test);

        HttpCall.PostRequest(args[0] + "/report", json);
        HttpCall.PostRequests(args[0] + "/a," + args[0] + "/b", json);
        // FileUpload takes no address, so its target comes from this base URI, which must be set
        // before the call.
        RestAssured.baseURI = args[0];
        HttpCall.FileUpload(args[1]);
    }
}
