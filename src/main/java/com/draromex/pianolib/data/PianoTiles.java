/*
 * Holds one song for the game screen; the fields are set once in the constructor and read through
 * getters, and Serializable lets the object travel as an Intent extra.
 */
package com.draromex.pianolib.data;

import java.io.Serializable;

/**
 * 一首钢琴块曲子：标题、每分钟拍数、调性和各条轨道
 * 每条轨道是空格分隔的记号，一个记号一拍，音名如"C4"、"F#4"，"0"为休止
 */
public class PianoTiles implements Serializable {
    private final String title;
    private final int bpm;
    private final String tonality;
    private final String[] tracks;

    public PianoTiles(String title, int bpm, String tonality, String[] tracks) {
        this.title = title;
        this.bpm = bpm;
        this.tonality = tonality;
        this.tracks = tracks;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Tempo; the game moves the tiles bpm / 60 beats each second.
     */
    public int getBpm() {
        return bpm;
    }

    public String getTonality() {
        return tonality;
    }

    public String[] getTracks() {
        return tracks;
    }
}
