/*
 * Lays out a bare FrameLayout as the whole screen, creates the shared ad manager once per process
 * and hands the container to a splash loader. Subclasses decide where to go next.
 */
package stark.common.core.splash;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ad.AdHolder;
import app.ad.PangleAdManager;
import app.ad.SplashAdLoader;
import app.core.MultiTypeHolder;

import stark.common.core.appconfig.AppConfigManager;

/**
 * The splash screen: it starts the ad sdk and asks for a splash ad; when the ad ends, or there is
 * none, it goes on to the main screen.
 */
public abstract class ADBaseSplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        // AdHolder.instance is process-wide, so a second splash start reuses the first manager
        // instead of initialising it again.
        if (AdHolder.instance == null) {
            AdHolder.instance = new PangleAdManager();
            AdHolder.instance.init(getApplicationContext(), new AppConfigManager.ADConfig());
        }
        // No splash id is configured.
        new SplashAdLoader().loadSplash(this, container, "", new MultiTypeHolder(this, 3));
    }

    /**
     * Each concrete splash screen supplies its own navigation here.
     */
    public abstract void goToMainActivity();
}
