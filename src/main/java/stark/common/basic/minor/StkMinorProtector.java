/*
 * A single static click handler that ignores both its protector and its view argument.
 */
package stark.common.basic.minor;

import android.view.View;

/**
 * Minor (teen) protection. It is not rebuilt: no protection screen is shown, so nothing of it
 * takes clicks.
 */
public class StkMinorProtector {

    public static void handleClick(StkMinorProtector protector, View view) {
    }
}
