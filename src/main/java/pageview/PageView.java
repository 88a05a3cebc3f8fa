/*
 * Implementations expose the Controller that drives them through getControl.
 */
package pageview;

import control.Controller;

/**
 * A page/sheet view of the office engine.
 */
public interface PageView {
    Controller getControl();
}
