/*
 * The launcher screen: goToMainActivity opens HomeActivity and then finishes itself, which keeps
 * the splash off the back stack.
 */
package flc.ast;

import android.content.Intent;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * The launcher: the splash goes on to the home screen.
 */
public class SplashActivity extends ADBaseSplashActivity {

    @Override
    public void goToMainActivity() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
