package com.valtaza.picselect.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The picture picker. {@link #goPreview} opens the preview at a picture: mode 2 previews the
 * photos of the grid.
 */
public class PictureSelectActivity extends AppCompatActivity {
    public int previewMode;
    public int previewIndex = -1;

    public void goPreview(int mode, int index) {
        previewMode = mode;
        previewIndex = index;
    }
}
