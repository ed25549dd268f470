/*
 * Named step with a success flag and the actions under it, whose list starts empty.
 */
package mhe.qa.automation.json;

import java.util.ArrayList;
import java.util.List;

public class Step {

    public Step() {
        actions = new ArrayList<Action>();
    }

    public String name;
    public boolean success;
    public List<Action> actions;
}
