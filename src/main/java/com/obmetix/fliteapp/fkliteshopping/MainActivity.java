/*
 * When the activity is created, it inflates the main layout and attaches a CategoryPagerAdapter to
 * the layout's ViewPager, so the four category pages appear.
 */
package com.obmetix.fliteapp.fkliteshopping;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.shop.adapter.CategoryPagerAdapter;

/**
 * The launcher: a pager with one page for each category of sites.
 */
public final class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager viewPager = findViewById(R.id.viewPager);
        // Passing the support fragment manager makes the pager's category fragments belong to this
        // activity, so they follow its lifecycle.
        viewPager.setAdapter(new CategoryPagerAdapter(getSupportFragmentManager()));
    }
}
