package com.valtaza.more;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The "more" screen; its entries open other screens.
 */
public class MoreInfoActivity extends AppCompatActivity {
}
