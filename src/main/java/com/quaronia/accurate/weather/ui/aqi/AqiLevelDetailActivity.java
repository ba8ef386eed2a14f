/*
 * Shows the AQI scale as a fixed list of six rows in a RecyclerView. The static arrays are
 * parallel tables indexed by level 0 to 5, and the adapter uses the row position directly as that
 * index, so row n always shows the n-th entry of every table. The row count comes from LEVEL_FROM,
 * and each row's range label is derived from it by rangeText. The adapter holds no data of its
 * own, so nothing here changes after the list is created.
 */
package com.quaronia.accurate.weather.ui.aqi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.databinding.ActivityAqiLevelDetailBinding;
import com.quaronia.accurate.weather.databinding.ItemAqiLevelBinding;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.weather.channel.accurate.widget.R;

import java.util.Locale;

/**
 * The AQI scale: one row per level (colour, range, level name, health implications, cautionary
 * statement), opened from the AQI card's info button and the daily detail page.
 */
public class AqiLevelDetailActivity extends BaseActivity {

    // Lower bound of each level; a level runs up to the next bound minus one, the last one is open.
    private static final int[] LEVEL_FROM = {0, 51, 101, 151, 201, 301};

    /**
     * Level backgrounds. This table and the four after it must keep the same length as LEVEL_FROM
     * and the same order, because onBindViewHolder indexes all of them with a position that runs
     * up to LEVEL_FROM.length - 1.
     */
    private static final int[] LEVEL_COLORS = {
            R.drawable.bg_aqi_1, R.drawable.bg_aqi_2, R.drawable.bg_aqi_3,
            R.drawable.bg_aqi_4, R.drawable.bg_aqi_5, R.drawable.bg_aqi_6};

    private static final int[] LEVEL_EMOJIS = {
            R.drawable.ic_aqi_level_1, R.drawable.ic_aqi_level_2, R.drawable.ic_aqi_level_3,
            R.drawable.ic_aqi_level_4, R.drawable.ic_aqi_level_5, R.drawable.ic_aqi_level_6};

    private static final int[] LEVEL_NAMES = {
            R.string.aqi_0_50_level, R.string.aqi_51_100_level, R.string.aqi_101_150_level,
            R.string.aqi_151_200_level, R.string.aqi_201_300_level, R.string.aqi_301_level};

    private static final int[] LEVEL_IMPLICATIONS = {
            R.string.aqi_0_50_implications, R.string.aqi_51_100_implications,
            R.string.aqi_101_150_implications, R.string.aqi_151_200_implications,
            R.string.aqi_201_300_implications, R.string.aqi_301_implications};

    private static final int[] LEVEL_CAUTIONARY = {
            R.string.aqi_0_50_cautionary, R.string.aqi_51_100_cautionary,
            R.string.aqi_101_150_cautionary, R.string.aqi_151_200_cautionary,
            R.string.aqi_201_300_cautionary, R.string.aqi_301_cautionary};

    private ActivityAqiLevelDetailBinding binding;

    /**
     * A null context is ignored. NEW_TASK is added only when the context is not an Activity,
     * because Android requires that flag to start an activity from outside one.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AqiLevelDetailActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aqi_level_detail);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The adapter is built once here and never receives a list; its rows come only from the
        // static tables.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new LevelAdapter());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow just closes this screen, going back to whichever page opened it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Formats the range of a level from its lower bound and the next one. For example, level 1
     * gives 51 to 101 - 1, so "51-100". The last level has no next bound, so level 5 gives "301+".
     * Levels outside 0..5 index past the table and throw. Numbers are formatted with the default
     * locale's digits.
     */
    static String rangeText(int level) {
        if (level + 1 < LEVEL_FROM.length) {
            return String.format(Locale.getDefault(), "%d-%d", LEVEL_FROM[level], LEVEL_FROM[level + 1] - 1);
        }
        return String.format(Locale.getDefault(), "%d+", LEVEL_FROM[level]);
    }

    private static class LevelHolder extends RecyclerView.ViewHolder {
        final ItemAqiLevelBinding binding;

        LevelHolder(ItemAqiLevelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The row count is fixed at LEVEL_FROM.length, which is six.
     */
    private static class LevelAdapter extends RecyclerView.Adapter<LevelHolder> {

        @NonNull
        @Override
        public LevelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemAqiLevelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_aqi_level, parent, false);
            return new LevelHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull LevelHolder holder, int position) {
            ItemAqiLevelBinding b = holder.binding;
            b.imgAqiColor.setImageResource(LEVEL_COLORS[position]);
            b.imgAqiEmoji.setImageResource(LEVEL_EMOJIS[position]);
            b.tvAqiRange.setText(rangeText(position));
            b.tvAqiLevel.setText(LEVEL_NAMES[position]);
            b.tvAqiImplications.setText(LEVEL_IMPLICATIONS[position]);
            b.tvAqiCautionary.setText(LEVEL_CAUTIONARY[position]);
            // Applies the binding now, so a recycled row shows the new level at once instead of on
            // the next frame.
            b.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return LEVEL_FROM.length;
        }
    }
}
