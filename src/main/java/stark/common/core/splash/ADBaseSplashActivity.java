package stark.common.core.splash;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The splash screen. No splash ad is shown, so it goes on to the main screen at once.
 */
public abstract class ADBaseSplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        goToMainActivity();
    }

    public abstract void goToMainActivity();
}
