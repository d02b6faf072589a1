/*
 * Plays the game's audio on Android: short effects through one SoundPool, background music and
 * speech through two separate MediaPlayer objects, all driven by one shared volume level.
 * getInstance hands out a single shared object; loadEffect must run before playEffect, and loadBGM
 * or loadSpeech before the matching play call. Effects stay silent until setSoundVolume sets a
 * non-zero volume. releaseSound frees all three players, after which they cannot be used.
 */
package MyFramework;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.io.IOException;

import kr.co.zenderex.tilebreaker.GameInfo;

/*
 * 사용자 소리를 관리하는 SoundManager
 */
public class SoundManager {
    /**
     * Created lazily by getInstance; contexts passed on later calls are ignored.
     */
    private static SoundManager soundManager;

    //효과음 파일 경로
    private String effectName[] = {"sound/fail_w.ogg", "sound/fail_m.ogg",
            "sound/bom.ogg", "sound/coin_eat.ogg", "sound/bot_3.ogg",
            "sound/bot_fail.ogg", "sound/bot_hit.ogg", "sound/bot_miss.ogg",
            "sound/char_0.ogg", "sound/char_1.ogg", "sound/char_2.ogg",
            "sound/char_3.ogg", "sound/button.ogg", "sound/hit_01.ogg",
            "sound/hit_02.ogg", "sound/fail_hit.ogg", "sound/fail_voice.ogg",
            "sound/fail_miss.ogg", "sound/helper.ogg", "sound/wow_1.ogg",
            "sound/wow_2.ogg", "sound/wow_3.ogg", "sound/best_Score.ogg", "sound/result.ogg"
    };

    /**
     * Effect volume derived by setSoundVolume; it stays 0, muting all effects, until that method
     * runs.
     */
    private float currentVolume;

    //실제로 소리를 담당하는 클래스
    private int[] effectID = new int[effectName.length];
    //효과음마다 마지막으로 재생한 stream id (SoundPool.stop은 load의 id가 아닌 play의 id를 받음)
    private int[] streamID = new int[effectName.length];
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private MediaPlayer speechMediaPlayer = new MediaPlayer();
    /**
     * At most five effect streams play at once; a further play call makes SoundPool stop an older
     * stream.
     */
    private SoundPool soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
    private AudioManager audioManager;

    /**
     * Stream id from the last play of the effect with ordinal 49, meant for stopEffect(int).
     */
    public int stop_Id;
    //context 받아서 audioManager(볼륨조절)에 데이터 넣어줌
    private SoundManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Not synchronized; the first caller's context is the one that supplies the AudioManager.
     */
    public static SoundManager getInstance(Context context){
        if(soundManager == null){
            soundManager = new SoundManager(context);
        }
        return soundManager;
    }

    //위에서 모든 파일과 이름을 연결함.
    public void loadEffect() {
        for (int i = 0; i < effectName.length; ++i) {
            // The descriptor is closed after load by try-with-resources; a missing asset leaves
            // that effectID at 0 and the loop carries on with the next file.
            try (AssetFileDescriptor afd = Utils.assetManager.openFd(effectName[i])) {
                effectID[i] = soundPool.load(afd, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //현재 볼륨으로 id에 해당하는 효과음을 재생, loop이면 무한 반복
    public void playEffect(Enum<GameInfo.SoundName> id, boolean loop) {
            if (currentVolume != 0) {
            int tempid = id.ordinal();
            // Priority 0, loop count -1 repeats until stopped while 0 plays once, rate 1.0 is
            // normal speed; the returned stream id is kept so stopEffect can stop this play later.
            int return_Id = soundPool.play(effectID[tempid], currentVolume, currentVolume, 0, loop ? -1 : 0, 1.0f);
            streamID[tempid] = return_Id;
            if (tempid == 49) {
                stop_Id = return_Id;
            }
            }
    }

    //int id를 받든 enum id를 받든 같은 기능을 함.
    public void playEffect(int id, boolean loop) {
        if (currentVolume != 0) {
            // Here id is an index into effectName and effectID, not a stream id.
            streamID[id] = soundPool.play(effectID[id], currentVolume, currentVolume, 0, loop ? -1 : 0, 1.0f);
        }
    }

    public void stopEffect(Enum<GameInfo.SoundName> id) {
        soundPool.stop(streamID[id.ordinal()]);
    }

    public void stopEffect(int id){
        // Unlike the enum overload, id goes straight to SoundPool as a stream id, such as stop_Id,
        // rather than as an effect index.
        soundPool.stop(id);
    }

    public void stopEffect() {
        for (int i = 0; i < effectName.length; ++i) {
            soundPool.stop(streamID[i]);
        }
    }

    public void loadBGM(String name) {
        // stopBGM resets the player to its idle state, which MediaPlayer requires before
        // setDataSource can take a new source.
        stopBGM();
        try (AssetFileDescriptor afd = Utils.assetManager.openFd(name)) {
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // prepare blocks until the file is ready; on failure the error is only printed and the
            // player is left with no playable source.
            mediaPlayer.prepare();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //로드된 BGM을 현재 볼륨으로 재생, loop이면 반복
    public void playBGM(boolean loop) {
        // Replaces the half volume set by setSoundVolume with the full effect volume.
        mediaPlayer.setVolume(currentVolume, currentVolume);
        mediaPlayer.setLooping(loop);

        startBGM();
    }

    public void startBGM() {
        mediaPlayer.start();
    }

    public boolean isPlayingBGM() {
        return mediaPlayer.isPlaying();
    }

    public void pauseBGM() {
        mediaPlayer.pause();
    }

    public void stopBGM() {
        if (mediaPlayer.isPlaying()) { mediaPlayer.stop(); }
        mediaPlayer.reset();
    }

    public void loadSpeech(String name) {
        stopSpeech();
        try (AssetFileDescriptor afd = Utils.assetManager.openFd(name)) {
            speechMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            speechMediaPlayer.prepare();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playSpeech(boolean loop) {
        if (speechMediaPlayer.isPlaying() == false) {
            // Speech runs 20 percent above the effect volume, so 0.5 becomes 0.6; a clip already
            // playing is left untouched.
            speechMediaPlayer.setVolume(currentVolume + (currentVolume / 5), currentVolume + (currentVolume / 5));
            speechMediaPlayer.setLooping(loop);

            startSpeech();
        }
    }

    public void startSpeech() {
        speechMediaPlayer.start();
    }

    public boolean isPlayingSpeech() {
        return speechMediaPlayer.isPlaying();
    }

    public void pauseSpeech() {
        speechMediaPlayer.pause();
    }

    public void stopSpeech() {
        if (speechMediaPlayer.isPlaying()) { speechMediaPlayer.stop(); }
        speechMediaPlayer.reset();
    }

    public void stopSound() {
        stopBGM();
        stopSpeech();
        for (int i = 0; i < effectName.length; ++i) {
            soundPool.stop(streamID[i]);
        }
    }

    public void releaseSound() {
        // Stops every sound first, then frees the native players; none of them may be used after
        // this.
        stopSound();
        mediaPlayer.release();
        speechMediaPlayer.release();
        soundPool.release();
    }

    public void setSoundVolume(float vol) {
        // Maps vol linearly so that 1 gives 0 and 5 gives 1.0; music and speech get half of that,
        // so vol 3 sets effects to 0.5 and both players to 0.25.
        currentVolume = (vol - 1) / 4.0f;
        mediaPlayer.setVolume(((vol - 1) / 4.0f) / 2.0f, ((vol - 1) / 4.0f) / 2.0f);
        speechMediaPlayer.setVolume(((vol - 1) / 4.0f) / 2.0f, ((vol - 1) / 4.0f) / 2.0f);
    }
    public void setMainSoundVolume(int key) {
        switch (key) {
            // Flag 1 is AudioManager.FLAG_SHOW_UI, so the system volume panel is shown; keys other
            // than 0 to 2 do nothing.
            case 0: audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 1); break;
            case 1: audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 1); break;
            case 2: audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, 1); break;
        }
    }
}
