package com.valtaza.more;

import androidx.appcompat.app.AppCompatActivity;

/** The "more" screen: a list of MoreItem rows, each with its own action. */
public class MoreInfoActivity extends AppCompatActivity {
}
