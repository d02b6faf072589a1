/*
 * Keeps one lazily created wrapper around the system vibrator service and vibrates for a given
 * number of milliseconds on request.
 */
package MyFramework;

import android.content.Context;
import android.os.Vibrator;

/**
 * 진동을 담당하는 class
 *
 */
public class VibratorManager {
    private static VibratorManager vibratorManager = null;
    private Vibrator vibrator = null;
    
    private VibratorManager(Context mContext) {
        vibrator = (Vibrator)mContext.getSystemService(Context.VIBRATOR_SERVICE);
    }
    
    public static VibratorManager getInstance(Context mContext) {
        if (vibratorManager == null) {
            vibratorManager = new VibratorManager(mContext);
        }
        
        return vibratorManager;
    }
    
    /**
     * Vibrates for _mSeconds milliseconds unless _vibrator is 1, so 1 acts as an off switch and
     * any other value turns vibration on.
     */
    public void playVibrator(int _vibrator, long _mSeconds) {
        if (_vibrator != 1) {
            vibrator.vibrate(_mSeconds);
        }
    }
}
