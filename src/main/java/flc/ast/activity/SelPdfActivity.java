/*
 * Shows the activity_sel_pdf layout; it holds no state and handles no input.
 */
package flc.ast.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import flc.ast.R;

public class SelPdfActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_pdf);
    }
}
