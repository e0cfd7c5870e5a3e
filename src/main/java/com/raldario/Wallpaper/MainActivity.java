package com.raldario.Wallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.GridView;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.d.a.a;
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
        new Drawer((ViewGroup) grid.getParent(), new DrawerItemClickListener(this, this),
                new a(1, "Wallpapers"), new a(2, "Favorites"), new a(3, "Rate"), new a(4, "More apps"));
    }

    @Override
    public void onResume() {
        super.onResume();
        grid.setOnScrollListener(new PauseOnScrollListener(imageLoader, pauseOnScroll, pauseOnFling));
    }

    void openImage(int position) {
        startActivity(new Intent(this, ImagePagerActivity.class)
                .putExtra("images", images)
                .putExtra("position", position)
                .putExtra("config", config));
    }
}
