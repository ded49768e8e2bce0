/*
 * Shows fifteen grids of buttons, each filled from one numbered folder of sound files in the app's
 * internal storage, and plays the tapped file on a loop until it is tapped again or another file
 * in the same grid is tapped. Each grid has its own adapter and its own MediaPlayer, so at most
 * one sound per grid plays, while several grids can play at once. A click goes from the adapter to
 * onGroupNSelected and then to playGroupN, which releases that grid's old player and prepares a
 * new one in the background; the shared preparedListener starts it. onCreate must build every
 * adapter before init fills them, and onDestroy releases every player.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draromex.utillib.activity.BaseActivity;
import com.zcwl.yyds.R;
import com.zcwl.yyds.databinding.DajidianActivityBinding;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import ad.AdManager;

public class DajidianActivity extends BaseActivity
{

    /**
     * One adapter per grid. Adapter N keeps the selection for grid N and receives the file paths
     * of folder N from init.
     */
    private GroupButtonAdapter group1Adapter;
    private GroupButtonAdapter group2Adapter;
    private GroupButtonAdapter group3Adapter;
    private GroupButtonAdapter group4Adapter;
    private GroupButtonAdapter group5Adapter;
    private GroupButtonAdapter group6Adapter;
    private GroupButtonAdapter group7Adapter;
    private GroupButtonAdapter group8Adapter;
    private GroupButtonAdapter group9Adapter;
    private GroupButtonAdapter group10Adapter;
    private GroupButtonAdapter group11Adapter;
    private GroupButtonAdapter group12Adapter;
    private GroupButtonAdapter group13Adapter;
    private GroupButtonAdapter group14Adapter;
    private GroupButtonAdapter group15Adapter;
    /**
     * Player for grid N. It stays null until the first selection in that grid, is replaced on each
     * new selection, and is released in onDestroy. Keeping a separate player per grid is what lets
     * sounds from different grids mix.
     */
    private MediaPlayer group1Player;
    private MediaPlayer group2Player;
    private MediaPlayer group3Player;
    private MediaPlayer group4Player;
    private MediaPlayer group5Player;
    private MediaPlayer group6Player;
    private MediaPlayer group7Player;
    private MediaPlayer group8Player;
    private MediaPlayer group9Player;
    private MediaPlayer group10Player;
    private MediaPlayer group11Player;
    private MediaPlayer group12Player;
    private MediaPlayer group13Player;
    private MediaPlayer group14Player;
    private MediaPlayer group15Player;
    /**
     * View binding for the layout. It is set in onCreate before any view is used.
     */
    private DajidianActivityBinding binding;

    /**
     * Convenience starter. The intent carries no extras, since all content is read from the files
     * directory.
     */
    public static void launch(Context context)
    {
        Intent intent = new Intent(context, DajidianActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        // The layout is inflated through the binding, and its root must be set as the content view
        // before the toolbar and grids are set up.
        binding = DajidianActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fitToolbar(binding.toolbar);

        setSupportActionBar(binding.toolbar);
        // The toolbar's navigation icon behaves like the back key.
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClicked);

        // Each grid gets its normal and checked button images and a method reference that sends a
        // selection to that grid's own player. With 7 columns, a folder of 10 files fills one row
        // of 7 and a second row of 3.
        group1Adapter = new GroupButtonAdapter(R.mipmap.dajidian_item_btn_1, R.mipmap.dajidian_item_btn_checked_1, this::onGroup1Selected);
        binding.recyclerView1.setAdapter(group1Adapter);
        binding.recyclerView1.setLayoutManager(new GridLayoutManager(this, 7));
        group2Adapter = new GroupButtonAdapter(R.mipmap.dajidian_item_btn_2, R.mipmap.dajidian_item_btn_checked_2, this::onGroup2Selected);
        binding.recyclerView2.setAdapter(group2Adapter);
        binding.recyclerView2.setLayoutManager(new GridLayoutManager(this, 7));
        group3Adapter = new GroupButtonAdapter(R.mipmap.dajidian_item_btn_3, R.mipmap.dajidian_item_btn_checked_3, this::onGroup3Selected);
        binding.recyclerView3.setAdapter(group3Adapter);
        binding.recyclerView3.setLayoutManager(new GridLayoutManager(this, 7));
        group4Adapter = new GroupButtonAdapter(R.mipmap.dajidian_item_btn_4, R.mipmap.dajidian_item_btn_checked_4, this::onGroup4Selected);
        binding.recyclerView4.setAdapter(group4Adapter);
        binding.recyclerView4.setLayoutManager(new GridLayoutManager(this, 7));
        group5Adapter = new GroupButtonAdapter(R.mipmap.dajidian_item_btn_5, R.mipmap.dajidian_item_btn_checked_5, this::onGroup5Selected);
        binding.recyclerView5.setAdapter(group5Adapter);
        binding.recyclerView5.setLayoutManager(new GridLayoutManager(this, 7));
        group6Adapter = new GroupButtonAdapter(R.mipmap.dajidian_item_btn_6, R.mipmap.dajidian_item_btn_checked_6, this::onGroup6Selected);
        binding.recyclerView6.setAdapter(group6Adapter);
        binding.recyclerView6.setLayoutManager(new GridLayoutManager(this, 7));
        group7Adapter = new GroupButtonAdapter(R.mipmap.dajidian_item_btn_7, R.mipmap.dajidian_item_btn_checked_7, this::onGroup7Selected);
        binding.recyclerView7.setAdapter(group7Adapter);
        binding.recyclerView7.setLayoutManager(new GridLayoutManager(this, 7));
        group8Adapter = new GroupButtonAdapter(R.mipmap.dajidian_item_btn_8, R.mipmap.dajidian_item_btn_checked_8, this::onGroup8Selected);
        binding.recyclerView8.setAdapter(group8Adapter);
        binding.recyclerView8.setLayoutManager(new GridLayoutManager(this, 7));
        // Grids 9 to 15 reuse the images of grids 1 to 7, so grid 9 looks like grid 1 and grid 15
        // like grid 7.
        group9Adapter = new GroupButtonAdapter(R.mipmap.dajidian_item_btn_1, R.mipmap.dajidian_item_btn_checked_1, this::onGroup9Selected);
        binding.recyclerView9.setAdapter(group9Adapter);
        binding.recyclerView9.setLayoutManager(new GridLayoutManager(this, 7));
        group10Adapter = new GroupButtonAdapter(R.mipmap.dajidian_item_btn_2, R.mipmap.dajidian_item_btn_checked_2, this::onGroup10Selected);
        binding.recyclerView10.setAdapter(group10Adapter);
        binding.recyclerView10.setLayoutManager(new GridLayoutManager(this, 7));
        group11Adapter = new GroupButtonAdapter(R.mipmap.dajidian_item_btn_3, R.mipmap.dajidian_item_btn_checked_3, this::onGroup11Selected);
        binding.recyclerView11.setAdapter(group11Adapter);
        binding.recyclerView11.setLayoutManager(new GridLayoutManager(this, 7));
        group12Adapter = new GroupButtonAdapter(R.mipmap.dajidian_item_btn_4, R.mipmap.dajidian_item_btn_checked_4, this::onGroup12Selected);
        binding.recyclerView12.setAdapter(group12Adapter);
        binding.recyclerView12.setLayoutManager(new GridLayoutManager(this, 7));
        group13Adapter = new GroupButtonAdapter(R.mipmap.dajidian_item_btn_5, R.mipmap.dajidian_item_btn_checked_5, this::onGroup13Selected);
        binding.recyclerView13.setAdapter(group13Adapter);
        binding.recyclerView13.setLayoutManager(new GridLayoutManager(this, 7));
        group14Adapter = new GroupButtonAdapter(R.mipmap.dajidian_item_btn_6, R.mipmap.dajidian_item_btn_checked_6, this::onGroup14Selected);
        binding.recyclerView14.setAdapter(group14Adapter);
        binding.recyclerView14.setLayoutManager(new GridLayoutManager(this, 7));
        group15Adapter = new GroupButtonAdapter(R.mipmap.dajidian_item_btn_7, R.mipmap.dajidian_item_btn_checked_7, this::onGroup15Selected);
        binding.recyclerView15.setAdapter(group15Adapter);
        binding.recyclerView15.setLayoutManager(new GridLayoutManager(this, 7));

        // init calls setList on every adapter, so it has to run after all fifteen adapters are
        // created above. It reads the folders on the main thread.
        init();
        // The ad request is made after the grids are filled, so the page content is already built
        // when the ad call is made.
        showInterstitialAd();
    }

    /**
     * Back navigation finishes the activity in the usual way, and onDestroy then releases the
     * players.
     */
    private void onNavigationClicked(View v)
    {
        onBackPressed();
    }

    /**
     * Receives a file path from adapter 1, or an empty string when its selected button is tapped
     * again. These per-grid methods exist so that each adapter has a distinct callback bound to
     * its own player.
     */
    private void onGroup1Selected(String path)
    {
        playGroup1(path);
    }

    /**
     * Routes grid 2 selections to playGroup2.
     */
    private void onGroup2Selected(String path)
    {
        playGroup2(path);
    }

    /**
     * Routes grid 3 selections to playGroup3.
     */
    private void onGroup3Selected(String path)
    {
        playGroup3(path);
    }

    /**
     * Routes grid 4 selections to playGroup4.
     */
    private void onGroup4Selected(String path)
    {
        playGroup4(path);
    }

    /**
     * Routes grid 5 selections to playGroup5.
     */
    private void onGroup5Selected(String path)
    {
        playGroup5(path);
    }

    /**
     * Routes grid 6 selections to playGroup6.
     */
    private void onGroup6Selected(String path)
    {
        playGroup6(path);
    }

    /**
     * Routes grid 7 selections to playGroup7.
     */
    private void onGroup7Selected(String path)
    {
        playGroup7(path);
    }

    /**
     * Routes grid 8 selections to playGroup8.
     */
    private void onGroup8Selected(String path)
    {
        playGroup8(path);
    }

    /**
     * Routes grid 9 selections to playGroup9.
     */
    private void onGroup9Selected(String path)
    {
        playGroup9(path);
    }

    /**
     * Routes grid 10 selections to playGroup10.
     */
    private void onGroup10Selected(String path)
    {
        playGroup10(path);
    }

    /**
     * Routes grid 11 selections to playGroup11.
     */
    private void onGroup11Selected(String path)
    {
        playGroup11(path);
    }

    /**
     * Routes grid 12 selections to playGroup12.
     */
    private void onGroup12Selected(String path)
    {
        playGroup12(path);
    }

    /**
     * Routes grid 13 selections to playGroup13.
     */
    private void onGroup13Selected(String path)
    {
        playGroup13(path);
    }

    /**
     * Routes grid 14 selections to playGroup14.
     */
    private void onGroup14Selected(String path)
    {
        playGroup14(path);
    }

    /**
     * Routes grid 15 selections to playGroup15.
     */
    private void onGroup15Selected(String path)
    {
        playGroup15(path);
    }

    /**
     * Stops whatever grid 1 is playing and, for a non-empty path, starts the new file. Releasing
     * first means a new tap replaces the sound instead of layering a second one on top. An empty
     * path, which the adapter sends on deselect, only stops the sound and creates no new player.
     */
    private void playGroup1(String path)
    {
        if (group1Player != null)
            group1Player.release();
        if (!TextUtils.isEmpty(path))
        {
            group1Player = new MediaPlayer();
            // Looping keeps the sound going until the grid is deselected, another button in it is
            // tapped, or the activity is destroyed.
            group1Player.setLooping(true);
            // Playback cannot start here, because prepareAsync returns before the file is ready.
            // The shared listener starts the player once preparation finishes.
            group1Player.setOnPreparedListener(preparedListener);
            try
            {
                // setDataSource can throw IOException for an unreadable path. In that case
                // prepareAsync is skipped, the player never becomes prepared, and nothing plays;
                // the error is only printed.
                group1Player.setDataSource(path);
                group1Player.prepareAsync();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as playGroup1, applied to grid 2's player.
     */
    private void playGroup2(String path)
    {
        if (group2Player != null)
            group2Player.release();
        if (!TextUtils.isEmpty(path))
        {
            group2Player = new MediaPlayer();
            group2Player.setLooping(true);
            group2Player.setOnPreparedListener(preparedListener);
            try
            {
                group2Player.setDataSource(path);
                group2Player.prepareAsync();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as playGroup1, applied to grid 3's player.
     */
    private void playGroup3(String path)
    {
        if (group3Player != null)
            group3Player.release();
        if (!TextUtils.isEmpty(path))
        {
            group3Player = new MediaPlayer();
            group3Player.setLooping(true);
            group3Player.setOnPreparedListener(preparedListener);
            try
            {
                group3Player.setDataSource(path);
                group3Player.prepareAsync();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as playGroup1, applied to grid 4's player.
     */
    private void playGroup4(String path)
    {
        if (group4Player != null)
            group4Player.release();
        if (!TextUtils.isEmpty(path))
        {
            group4Player = new MediaPlayer();
            group4Player.setLooping(true);
            group4Player.setOnPreparedListener(preparedListener);
            try
            {
                group4Player.setDataSource(path);
                group4Player.prepareAsync();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills each adapter with the absolute paths of the entries in its folder, grid N taking
     * folder N. Every folder from 1 to 15 has to exist as a directory: listFiles returns null
     * otherwise, and reading its length would then throw.
     */
    private void init()
    {
        // Folder N under the app's internal files directory at draromex/music feeds group N. The
        // button at position i plays paths[i]. listFiles gives no guaranteed order, so which file
        // sits on which button follows the order it returns.
        File[] files = new File(getFilesDir().getAbsolutePath() + "/draromex/music/1").listFiles();
        // listFiles returns every entry, subfolders included, and each entry becomes a button. An
        // empty folder gives a zero-length array and an empty grid.
        String[] paths = new String[files.length];
        for (int i = 0; i < paths.length; i++)
        {
            paths[i] = files[i].getAbsolutePath();
        }
        // The adapter keeps these strings as its items, and its click handler casts an item back
        // to String to get the path to play.
        group1Adapter.setList(Arrays.asList(paths));

        // Same conversion for folder 2 and grid 2; the files and paths variables are reused for
        // each folder.
        files = new File(getFilesDir().getAbsolutePath() + "/draromex/music/2").listFiles();
        paths = new String[files.length];
        for (int i = 0; i < paths.length; i++)
        {
            paths[i] = files[i].getAbsolutePath();
        }
        group2Adapter.setList(Arrays.asList(paths));

        files = new File(getFilesDir().getAbsolutePath() + "/draromex/music/3").listFiles();
        paths = new String[files.length];
        for (int i = 0; i < paths.length; i++)
        {
            paths[i] = files[i].getAbsolutePath();
        }
        group3Adapter.setList(Arrays.asList(paths));

        files = new File(getFilesDir().getAbsolutePath() + "/draromex/music/4").listFiles();
        paths = new String[files.length];
        for (int i = 0; i < paths.length; i++)
        {
            paths[i] = files[i].getAbsolutePath();
        }
        group4Adapter.setList(Arrays.asList(paths));

        files = new File(getFilesDir().getAbsolutePath() + "/draromex/music/5").listFiles();
        paths = new String[files.length];
        for (int i = 0; i < paths.length; i++)
        {
            paths[i] = files[i].getAbsolutePath();
        }
        group5Adapter.setList(Arrays.asList(paths));

        files = new File(getFilesDir().getAbsolutePath() + "/draromex/music/6").listFiles();
        paths = new String[files.length];
        for (int i = 0; i < paths.length; i++)
        {
            paths[i] = files[i].getAbsolutePath();
        }
        group6Adapter.setList(Arrays.asList(paths));

        files = new File(getFilesDir().getAbsolutePath() + "/draromex/music/7").listFiles();
        paths = new String[files.length];
        for (int i = 0; i < paths.length; i++)
        {
            paths[i] = files[i].getAbsolutePath();
        }
        group7Adapter.setList(Arrays.asList(paths));

        files = new File(getFilesDir().getAbsolutePath() + "/draromex/music/8").listFiles();
        paths = new String[files.length];
        for (int i = 0; i < paths.length; i++)
        {
            paths[i] = files[i].getAbsolutePath();
        }
        group8Adapter.setList(Arrays.asList(paths));

        files = new File(getFilesDir().getAbsolutePath() + "/draromex/music/9").listFiles();
        paths = new String[files.length];
        for (int i = 0; i < paths.length; i++)
        {
            paths[i] = files[i].getAbsolutePath();
        }
        group9Adapter.setList(Arrays.asList(paths));

        // Folder 10 feeds grid 10. Grids 9 to 15 look like grids 1 to 7, but their contents come
        // from their own folders.
        files = new File(getFilesDir().getAbsolutePath() + "/draromex/music/10").listFiles();
        paths = new String[files.length];
        for (int i = 0; i < paths.length; i++)
        {
            paths[i] = files[i].getAbsolutePath();
        }
        group10Adapter.setList(Arrays.asList(paths));

        files = new File(getFilesDir().getAbsolutePath() + "/draromex/music/11").listFiles();
        paths = new String[files.length];
        for (int i = 0; i < paths.length; i++)
        {
            paths[i] = files[i].getAbsolutePath();
        }
        group11Adapter.setList(Arrays.asList(paths));

        files = new File(getFilesDir().getAbsolutePath() + "/draromex/music/12").listFiles();
        paths = new String[files.length];
        for (int i = 0; i < paths.length; i++)
        {
            paths[i] = files[i].getAbsolutePath();
        }
        group12Adapter.setList(Arrays.asList(paths));

        files = new File(getFilesDir().getAbsolutePath() + "/draromex/music/13").listFiles();
        paths = new String[files.length];
        for (int i = 0; i < paths.length; i++)
        {
            paths[i] = files[i].getAbsolutePath();
        }
        group13Adapter.setList(Arrays.asList(paths));

        files = new File(getFilesDir().getAbsolutePath() + "/draromex/music/14").listFiles();
        paths = new String[files.length];
        for (int i = 0; i < paths.length; i++)
        {
            paths[i] = files[i].getAbsolutePath();
        }
        group14Adapter.setList(Arrays.asList(paths));

        // The last folder fills grid 15, after which all fifteen grids have their data.
        files = new File(getFilesDir().getAbsolutePath() + "/draromex/music/15").listFiles();
        paths = new String[files.length];
        for (int i = 0; i < paths.length; i++)
        {
            paths[i] = files[i].getAbsolutePath();
        }
        group15Adapter.setList(Arrays.asList(paths));
    }

    /**
     * Same steps as playGroup1, applied to grid 5's player.
     */
    private void playGroup5(String path)
    {
        if (group5Player != null)
            group5Player.release();
        if (!TextUtils.isEmpty(path))
        {
            group5Player = new MediaPlayer();
            group5Player.setLooping(true);
            group5Player.setOnPreparedListener(preparedListener);
            try
            {
                group5Player.setDataSource(path);
                group5Player.prepareAsync();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as playGroup1, applied to grid 6's player.
     */
    private void playGroup6(String path)
    {
        if (group6Player != null)
            group6Player.release();
        if (!TextUtils.isEmpty(path))
        {
            group6Player = new MediaPlayer();
            group6Player.setLooping(true);
            group6Player.setOnPreparedListener(preparedListener);
            try
            {
                group6Player.setDataSource(path);
                group6Player.prepareAsync();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as playGroup1, applied to grid 7's player.
     */
    private void playGroup7(String path)
    {
        if (group7Player != null)
            group7Player.release();
        if (!TextUtils.isEmpty(path))
        {
            group7Player = new MediaPlayer();
            group7Player.setLooping(true);
            group7Player.setOnPreparedListener(preparedListener);
            try
            {
                group7Player.setDataSource(path);
                group7Player.prepareAsync();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as playGroup1, applied to grid 8's player.
     */
    private void playGroup8(String path)
    {
        if (group8Player != null)
            group8Player.release();
        if (!TextUtils.isEmpty(path))
        {
            group8Player = new MediaPlayer();
            group8Player.setLooping(true);
            group8Player.setOnPreparedListener(preparedListener);
            try
            {
                group8Player.setDataSource(path);
                group8Player.prepareAsync();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as playGroup1, applied to grid 9's player.
     */
    private void playGroup9(String path)
    {
        if (group9Player != null)
            group9Player.release();
        if (!TextUtils.isEmpty(path))
        {
            group9Player = new MediaPlayer();
            group9Player.setLooping(true);
            group9Player.setOnPreparedListener(preparedListener);
            try
            {
                group9Player.setDataSource(path);
                group9Player.prepareAsync();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as playGroup1, applied to grid 10's player.
     */
    private void playGroup10(String path)
    {
        if (group10Player != null)
            group10Player.release();
        if (!TextUtils.isEmpty(path))
        {
            group10Player = new MediaPlayer();
            group10Player.setLooping(true);
            group10Player.setOnPreparedListener(preparedListener);
            try
            {
                group10Player.setDataSource(path);
                group10Player.prepareAsync();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as playGroup1, applied to grid 11's player.
     */
    private void playGroup11(String path)
    {
        if (group11Player != null)
            group11Player.release();
        if (!TextUtils.isEmpty(path))
        {
            group11Player = new MediaPlayer();
            group11Player.setLooping(true);
            group11Player.setOnPreparedListener(preparedListener);
            try
            {
                group11Player.setDataSource(path);
                group11Player.prepareAsync();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as playGroup1, applied to grid 12's player.
     */
    private void playGroup12(String path)
    {
        if (group12Player != null)
            group12Player.release();
        if (!TextUtils.isEmpty(path))
        {
            group12Player = new MediaPlayer();
            group12Player.setLooping(true);
            group12Player.setOnPreparedListener(preparedListener);
            try
            {
                group12Player.setDataSource(path);
                group12Player.prepareAsync();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as playGroup1, applied to grid 13's player.
     */
    private void playGroup13(String path)
    {
        if (group13Player != null)
            group13Player.release();
        if (!TextUtils.isEmpty(path))
        {
            group13Player = new MediaPlayer();
            group13Player.setLooping(true);
            group13Player.setOnPreparedListener(preparedListener);
            try
            {
                group13Player.setDataSource(path);
                group13Player.prepareAsync();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as playGroup1, applied to grid 14's player.
     */
    private void playGroup14(String path)
    {
        if (group14Player != null)
            group14Player.release();
        if (!TextUtils.isEmpty(path))
        {
            group14Player = new MediaPlayer();
            group14Player.setLooping(true);
            group14Player.setOnPreparedListener(preparedListener);
            try
            {
                group14Player.setDataSource(path);
                group14Player.prepareAsync();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as playGroup1, applied to grid 15's player.
     */
    private void playGroup15(String path)
    {
        if (group15Player != null)
            group15Player.release();
        if (!TextUtils.isEmpty(path))
        {
            group15Player = new MediaPlayer();
            group15Player.setLooping(true);
            group15Player.setOnPreparedListener(preparedListener);
            try
            {
                group15Player.setDataSource(path);
                group15Player.prepareAsync();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * One listener is shared by all fifteen players. The method reference calls start on whichever
     * player has finished preparing, so each player starts itself as soon as it is ready, without
     * the activity tracking which grid it belongs to.
     */
    private final MediaPlayer.OnPreparedListener preparedListener = MediaPlayer::start;

    /**
     * Releases every grid's player and clears its field before the base class tears down.
     * Otherwise, looping sounds would keep playing after the screen is gone.
     */
    @Override
    protected void onDestroy()
    {
        if (group1Player != null)
            group1Player.release();
        group1Player = null;

        if (group2Player != null)
            group2Player.release();
        group2Player = null;

        if (group3Player != null)
            group3Player.release();
        group3Player = null;

        if (group4Player != null)
            group4Player.release();
        group4Player = null;

        if (group5Player != null)
            group5Player.release();
        group5Player = null;

        if (group6Player != null)
            group6Player.release();
        group6Player = null;

        if (group7Player != null)
            group7Player.release();
        group7Player = null;

        if (group8Player != null)
            group8Player.release();
        group8Player = null;

        if (group9Player != null)
            group9Player.release();
        group9Player = null;

        if (group10Player != null)
            group10Player.release();
        group10Player = null;

        if (group11Player != null)
            group11Player.release();
        group11Player = null;

        if (group12Player != null)
            group12Player.release();
        group12Player = null;

        if (group13Player != null)
            group13Player.release();
        group13Player = null;

        if (group14Player != null)
            group14Player.release();
        group14Player = null;

        if (group15Player != null)
            group15Player.release();
        group15Player = null;

        // The base class call comes last, after all player resources have been handed back.
        super.onDestroy();
    }

    /**
     * Grid adapter whose items are file path strings. It tracks a single selected position and
     * reports each selection change to its listener. All buttons in one grid share the same normal
     * and checked image pair, so only the selection changes how a button looks.
     */
    private static class GroupButtonAdapter extends BaseQuickAdapter
    {

        private final SelectionListener selectionListener;
        private final int normalImageRes;
        private final int checkedImageRes;
        /**
         * The value -1 means nothing is selected, which is the state on creation and after a
         * deselect.
         */
        private int selectedPosition = -1;

        public GroupButtonAdapter(int normalImageRes, int checkedImageRes, SelectionListener selectionListener)
        {
            // Each item uses the dajidian_item layout, which must contain an ImageView with id
            // iv_image.
            super(R.layout.dajidian_item);
            this.normalImageRes = normalImageRes;
            this.checkedImageRes = checkedImageRes;
            this.selectionListener = selectionListener;
            // The click handler is registered once, here in the constructor, and passes the stored
            // listener on to onItemClicked.
            setOnItemClickListener((adapter, view, position) -> onItemClicked(selectionListener, adapter, view, position));
        }

        // Clicking the selected item again deselects it and reports an empty path
        private void onItemClicked(SelectionListener selectionListener, BaseQuickAdapter adapter, View view, int position)
        {
            // Example: with nothing selected, tapping position 2 selects it and reports item 2's
            // path. Tapping 2 again resets the selection to -1 and reports an empty string, which
            // playGroupN treats as stop. Tapping 4 while 2 is selected reports item 4, and the
            // player is swapped.
            if (selectedPosition == position)
            {
                selectedPosition = -1;
                selectionListener.onSelected("");
            }
            else
            {
                selectedPosition = position;
                String path = (String) getItem(position);
                selectionListener.onSelected(path);
            }
            // A full rebind is needed so that the previously checked button goes back to its
            // normal image as well as the new one switching to checked.
            notifyDataSetChanged();
        }

        /**
         * Chooses the image only by comparing the holder's position with selectedPosition; the
         * path argument plays no part in what is drawn.
         */
        protected void setItemImage(BaseViewHolder holder, String path)
        {
            if (selectedPosition == holder.getAdapterPosition())
            {
                // The selected button shows the checked image, so at most one button per grid
                // appears checked.
                holder.setImageResource(R.id.iv_image, checkedImageRes);
            }
            else
            {
                holder.setImageResource(R.id.iv_image, normalImageRes);
            }
        }

        /**
         * Called for each bound item; it casts the item to String and delegates to setItemImage.
         */
        @Override
        protected void convert(BaseViewHolder helper, Object item)
        {
            String path = (String) item;
            setItemImage(helper, path);
        }

        /**
         * Callback from a grid to its owning screen. It receives a file path, or an empty string
         * meaning the selection was cleared.
         */
        public interface SelectionListener
        {
            void onSelected(String path);
        }
    }

    /**
     * Asks the shared AdManager to show an interstitial for this activity, passing the argument 1
     * as given. Both callbacks are empty, so the page does nothing when the ad shows or closes.
     */
    private void showInterstitialAd()
    {
        AdManager.getInstance().showInterstitialAd(this, 1, new AdManager.InterstitialCallback()
        {
            @Override
            public void onAdShow()
            {

            }

            @Override
            public void onAdClose()
            {

            }
        });
    }
}
