/*
 * Declares one action, perform, which takes no arguments and returns nothing.
 */
package app.search;

public interface ActionCallback {
    void perform();
}
