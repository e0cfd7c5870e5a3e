/*
 * Shows the config's wallpaper URLs in a grid with a four-entry drawer; both click listeners get
 * this activity, and openImage forwards the images array, a position and the unchanged config to
 * ImagePagerActivity.
 */
package com.raldario.Wallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.GridView;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

public class MainActivity extends PauseStateActivity {

    AppConfig config;
    String[] images;
    ImageGridAdapter adapter;
    GridView grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        config = (AppConfig) getIntent().getSerializableExtra("config");
        images = config.items;
        adapter = new ImageGridAdapter(imageLoader, images);
        grid = (GridView) findViewById(R.id.grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new MainItemClickListener(this));
        // The drawer attaches to the grid's parent, so the grid must sit inside a ViewGroup;
        // identifiers run 1 to 4 in list order.
        new Drawer((ViewGroup) grid.getParent(), new DrawerItemClickListener(this, this),
                new PrimaryDrawerItem().withIdentifier(1).withName("Wallpapers"),
                new PrimaryDrawerItem().withIdentifier(2).withName("Favorites"),
                new PrimaryDrawerItem().withIdentifier(3).withName("Rate"),
                new PrimaryDrawerItem().withIdentifier(4).withName("More apps"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on each resume because the listener copies pauseOnScroll and pauseOnFling when
        // made, so changes to them apply only from here.
        grid.setOnScrollListener(new PauseOnScrollListener(imageLoader, pauseOnScroll, pauseOnFling));
    }

    void openImage(int position) {
        startActivity(new Intent(this, ImagePagerActivity.class)
                .putExtra("images", images)
                .putExtra("position", position)
                .putExtra("config", config));
    }
}
