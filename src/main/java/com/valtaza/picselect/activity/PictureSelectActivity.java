package com.valtaza.picselect.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The picture picker screen. The app picks pictures in its own screen and never opens this one. */
public class PictureSelectActivity extends AppCompatActivity {

    /** Opens the preview of the picture at index; the picker has no preview page here. */
    public void goPreview(int mode, int index) {
    }
}
