/*
 * Speaks a money amount by turning it into a string of Chinese numeral and unit characters and
 * playing one raw audio clip per character, where each clip's completion starts the next. One
 * shared instance is created lazily through with() or getInstance(). playSound works on its own
 * thread. If a sequence is already sounding, it backs off and then waits under the class lock
 * until IsPlaying clears. IsPlaying is set when a sequence starts and cleared after its last clip,
 * while playCount and sleepTotal shape the back-off delay and are shared by every calling thread.
 */
package com.galtazo.smartpos.common.utils;

import android.content.Context;
import android.media.MediaPlayer;

import com.blankj.utilcode.utils.Utils;
import com.melvetix.utils.DebugUtils;
import com.galtazo.smartpos.R;

import java.io.IOException;

/**
 * @Description:语音播放工具类
 */
public class VoiceUtils {
    /**
     * Player for the clip now sounding; each clip gets a new one from createSound, and its
     * completion listener releases it.
     */
    MediaPlayer mediaPlayer = null;// 创建多媒体对象
    //播放状态-是 播放 或 停止
    public volatile boolean IsPlaying;

    /**
     * Holds the application context taken in the constructor, so the long-lived singleton keeps no
     * reference to the caller's own component.
     */
    private Context context;

    /**
     * Back-off counter: GetIsPlay raises it each time playback is busy and lowers it toward zero
     * when idle; a waiting request sleeps playCount × 100 ms.
     */
    private int playCount = 0;

    /**
     * Sum of back-off delays still outstanding; the immediate-play path needs it at zero or below,
     * and every clip completion subtracts its sequence's delay.
     */
    private int sleepTotal = 0;

    private static volatile VoiceUtils instance = null;

    public VoiceUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Returns the shared instance, building it from the app-wide context on first use.
     */
    public static VoiceUtils getInstance() {
        if(instance == null)
            with(Utils.getContext());
        return instance;
    }

    public  void playSound(final String amountText,final boolean isCashout){
        new Thread(){
            @Override
            public void run() {
                super.run();
                // When idle with nothing outstanding it plays at once; otherwise the first busy
                // check raises playCount from 0 to 1, so it sleeps 100 ms and then waits for the
                // current sequence.
                if(!VoiceUtils.with(Utils.getContext()).GetIsPlay() && sleepTotal<=0){
                    DebugUtils.printLogE("不冲突");
                    playCount = 0;
                    VoiceUtils.with(Utils.getContext()).Play(amountText,isCashout,0);
                }
                else{
                    try {
                        int random = playCount * 100;
                        DebugUtils.printLogE("正在播放语音 休眠"+ random + "毫秒");
                        sleepTotal +=random;
                        Thread.sleep(random);
                        // Only one waiting thread at a time polls IsPlaying and starts its
                        // sequence; Play returns right after the first clip starts, so the next
                        // waiter then polls until that sequence ends.
                        synchronized (VoiceUtils.class) {
                            while (IsPlaying) {
                                Thread.sleep(100);
                            }
                            VoiceUtils.with(Utils.getContext()).Play(amountText,isCashout,random);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }




    // 创建单例VoiceUtils
    public static VoiceUtils with(Context context) {
        // Double-checked creation on the volatile field and class lock builds a single instance
        // even when threads race; the context is used only on the first call.
        if (instance == null) {
            synchronized (VoiceUtils.class) {
                if (instance == null) {
                    instance = new VoiceUtils(context);
                }
            }
        }
        return instance;
    }

    public void SetIsPlay(boolean isplay){
        IsPlaying = isplay;
    }
    /**
     * Not a plain getter: each call also moves playCount up when playing or down toward zero when
     * idle, changing the next back-off delay.
     */
    public boolean GetIsPlay(){
        if(!IsPlaying){
            if(playCount>0){
                playCount--;
            }
        }else{
            playCount++;
        }
        return IsPlaying;
    }

    /**
     * Cash-out amounts must parse as a double (Double.valueOf throws NumberFormatException
     * otherwise) and get a leading "$" that selects the cash-out clip.
     */
    public void Play(String amountText,boolean isCashout,int sleepTime){
        String result = "";
        if(isCashout){
            result = "$" + PlaySound.capitalValueOfCashOut(Double.valueOf(amountText));
        }else{
            result = PlaySound.capitalValueOf(amountText);
        }
        DebugUtils.printLogE("金额的长度 " + result);
        // Index starts at 1 and the count is the string length, so each character is played once
        // in order.
        PlaySoundList(1, result, result.length(),sleepTime); //播放收款金额
    }

    /*
       播放一段金额数字的语音
    */
    public void PlaySoundList(int soundindex,final String  soundString,final int soundcount,final int sleepTime)
    {
        // Set before the first clip so concurrent playSound calls see playback as busy for the
        // whole sequence.
        instance.SetIsPlay(true);
        if (mediaPlayer == null)
        {
            mediaPlayer = null;
        }
        DebugUtils.printLogE("加载音频[" + soundindex + "]");
        mediaPlayer =  createSound(soundindex,soundString); // 创建新的播放对象
        DebugUtils.printLogE("加载音频成功[" + soundindex + "]");
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
                int nextIndex = soundindex;
                DebugUtils.printLogE("释放资源[" + soundindex + "]");
                // Chains clips: for a two-character string, clip 1 finishing starts clip 2, and
                // clip 2 finishing clears the flag because 2 is not below 2.
                if (soundindex < soundcount)
                {
                    nextIndex = soundindex + 1;
                    PlaySoundList(nextIndex, soundString, soundcount,sleepTime);
                }
                else
                {
                    instance.SetIsPlay(false);
                }
                sleepTotal -= sleepTime;
            }
        });
        try{
            mediaPlayer.prepare(); // 准备
            mediaPlayer.start(); // 播放
            DebugUtils.printLogE("播放音频[" + soundindex + "]");
        }catch (IllegalStateException e){
            e.printStackTrace();
        }catch (IOException e){
            e.printStackTrace();
        }
    }

    /**
     * Maps the 1-based character at soundIndex to its raw clip; every character must match a case,
     * otherwise mp stays null and stop() throws NullPointerException.
     */
    public MediaPlayer createSound(int soundIndex,String soundString){
        MediaPlayer mp = null;
        switch (soundString.substring(soundIndex-1, soundIndex))
        {
            case "零":
                mp = MediaPlayer.create(context,R.raw.sound0);
                break;
            case "壹":
                mp = MediaPlayer.create(context,R.raw.sound1);
                break;
            case "贰":
                mp = MediaPlayer.create(context,R.raw.sound2);
                break;
            case "叁":
                mp = MediaPlayer.create(context,R.raw.sound3);
                break;
            case "肆":
                mp = MediaPlayer.create(context,R.raw.sound4);
                break;
            case "伍":
                mp = MediaPlayer.create(context,R.raw.sound5);
                break;
            case "陆":
                mp =MediaPlayer.create(context,R.raw.sound6);
                break;
            case "柒":
                mp =MediaPlayer.create(context,R.raw.sound7);
                break;
            case "捌":
                mp = MediaPlayer.create(context,R.raw.sound8);
                break;
            case "玖":
                mp =MediaPlayer.create(context,R.raw.sound9);
                break;
            case "拾":
                mp =MediaPlayer.create(context,R.raw.soundshi);
                break;
            case "佰":
                mp =MediaPlayer.create(context,R.raw.soundbai);
                break;
            case "仟":
                mp =MediaPlayer.create(context,R.raw.soundqian);
                break;
            case "角":
                mp =MediaPlayer.create(context,R.raw.soundjiao);
                break;
            case "分":
                mp =MediaPlayer.create(context,R.raw.soundfen);
                break;
            case "元":
                mp =MediaPlayer.create(context,R.raw.soundyuan);
                break;
            case "整":
                mp =MediaPlayer.create(context,R.raw.soundzheng);
                break;
            case "万":
                mp =MediaPlayer.create(context,R.raw.soundwan);
                break;
            case ".":
                mp =MediaPlayer.create(context,R.raw.sounddot);
                break;
            case "$":
                mp =MediaPlayer.create(context,R.raw.soundcashout);
                break;
        }
        // MediaPlayer.create returns a prepared player; stopping it leaves it in the Stopped
        // state, which is why PlaySoundList calls prepare() before start().
        mp.stop();
        return mp;
    }








}
