/*
 * Displays the static usage-guidelines layout, and its back button finishes the activity.
 */
package com.weltaVo.module_home.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.weltaVo.module_home.R;

/**
 * Describe: 使用规范
 */
public class UsageGuidelinesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usage_guidelines);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
