package com.valtaza.more.about;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;

/** The about screen: the app's name and version under a back button. */
public class DefAboutActivity extends AppCompatActivity {
    private ImageView mIvBack;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mIvBack = new ImageView(this);
        mIvBack.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        mIvBack.setOnClickListener(v -> handleClick(this, v));
        root.addView(mIvBack);
        TextView tvInfo = new TextView(this);
        tvInfo.setText(AppUtils.getAppName() + " " + AppUtils.getAppVersionName());
        root.addView(tvInfo);
        setContentView(root);
    }

    public static void handleClick(DefAboutActivity activity, View view) {
        if (view == activity.mIvBack) {
            activity.onBackPressed();
        }
    }
}
