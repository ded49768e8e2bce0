/*
 * Single shared instance with two jobs. init copies the bundled audio under assets
 * draromex/music/1 to 15 into the matching folders of the app's files directory, skipping files
 * already there. playNote builds a SoundPool on its first call, loads the 24 piano samples from C4
 * to B5 under names like "C#5", and plays the one asked for; release frees the pool and the name
 * map so the next playNote builds both again.
 */
package manager;

import android.content.Context;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.zcwl.yyds.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 资源管理：启动时拷贝内置打击点音频，钢琴音符的SoundPool
 */
public class ResourceManager {

    /**
     * Index i % 12 names sample NOTE_RAWS[i] within its octave.
     */
    private static final String[] NOTE_NAMES = {"C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B"};
    // C4..B5，顺序与音名一致
    private static final int[] NOTE_RAWS = {
            R.raw.piano_c4, R.raw.piano_cs4, R.raw.piano_d4, R.raw.piano_ds4, R.raw.piano_e4, R.raw.piano_f4,
            R.raw.piano_fs4, R.raw.piano_g4, R.raw.piano_gs4, R.raw.piano_a4, R.raw.piano_as4, R.raw.piano_b4,
            R.raw.piano_c5, R.raw.piano_cs5, R.raw.piano_d5, R.raw.piano_ds5, R.raw.piano_e5, R.raw.piano_f5,
            R.raw.piano_fs5, R.raw.piano_g5, R.raw.piano_gs5, R.raw.piano_a5, R.raw.piano_as5, R.raw.piano_b5};

    private static ResourceManager instance;

    private SoundPool soundPool;
    // 音名 -> SoundPool中的声音id
    private final Map<String, Integer> noteIds = new HashMap<>();

    public static synchronized ResourceManager getInstance() {
        if (instance == null) {
            instance = new ResourceManager();
        }
        return instance;
    }

    // 把assets/draromex/music/1..15下的音频拷到filesDir/draromex/music/1..15，已有的不再拷贝
    public void init(Context context) {
        AssetManager assets = context.getAssets();
        for (int n = 1; n <= 15; n++) {
            String dir = "draromex/music/" + n;
            // The target folder mirrors the asset path under filesDir.
            File outDir = new File(context.getFilesDir(), dir);
            try {
                for (String name : assets.list(dir)) {
                    File out = new File(outDir, name);
                    // Files already present are left as they are, so running init on every start
                    // copies only new names.
                    if (out.exists()) {
                        continue;
                    }
                    // Created only when there is something to copy; does nothing if the folder
                    // exists.
                    outDir.mkdirs();
                    // Both streams are closed even when the copy throws.
                    try (InputStream in = assets.open(dir + "/" + name); OutputStream os = new FileOutputStream(out)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        // read returns -1 at the end of the stream; data moves in 8 KB chunks.
                        while ((len = in.read(buffer)) > 0) {
                            os.write(buffer, 0, len);
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 按音名播放一个钢琴音，如"C4"、"F#5"
    public void playNote(Context context, String note) {
        if (soundPool == null) {
            // At most 10 notes sound at once, with audio attributes for game use.
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(10)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_GAME)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build())
                    .build();
            for (int i = 0; i < NOTE_RAWS.length; i++) {
                // i = 13 gives NOTE_NAMES[1] and octave 4 + 1, so "C#5", the same form as the key
                // tags and track tokens.
                String name = NOTE_NAMES[i % 12] + (4 + i / 12);
                // The application context keeps the pool from holding an activity. load is
                // asynchronous, so a note played before its sample has loaded makes no sound.
                noteIds.put(name, soundPool.load(context.getApplicationContext(), NOTE_RAWS[i], 1));
            }
        }
        Integer id = noteIds.get(note);
        // Names outside C4 to B5, or spelled another way, are ignored.
        if (id != null) {
            // Full volume on both channels, priority 1, no loop, normal speed.
            soundPool.play(id, 1, 1, 1, 0, 1.0f);
        }
    }

    // 释放SoundPool，下次播放时重新加载
    public void release() {
        if (soundPool != null) {
            soundPool.release();
            // Nulling makes the next playNote rebuild the pool; the old ids belong to the released
            // pool, so the map is emptied too.
            soundPool = null;
            noteIds.clear();
        }
    }
}
