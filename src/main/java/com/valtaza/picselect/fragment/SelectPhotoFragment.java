package com.valtaza.picselect.fragment;

import androidx.fragment.app.Fragment;

/**
 * The picker's grid of photos.
 */
public class SelectPhotoFragment extends Fragment {
}
