package com.valtaza.picselect.fragment;

import androidx.fragment.app.Fragment;

/** The picker's photo grid page, hosted by PictureSelectActivity. */
public class SelectPhotoFragment extends Fragment {
}
