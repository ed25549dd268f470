/*
 * Plain holder for one action's name, description, success flag and message.
 */
package mhe.qa.automation.json;

public class Action {

    public Action() {

    }

    public String name;
    public String description;
    public boolean success;
    public String message;
}
