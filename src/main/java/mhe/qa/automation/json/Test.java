/*
 * Named test with a success flag and its steps, whose list starts empty when constructed.
 */
package mhe.qa.automation.json;

import java.util.ArrayList;
import java.util.List;

public class Test {

    public Test() {
        steps = new ArrayList<Step>();
    }

    public String name;
    public boolean success;
    public List<Step> steps;
}
