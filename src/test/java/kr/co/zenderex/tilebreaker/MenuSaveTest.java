/*
 * Exercises SaveData directly, without starting the game; setUp only sets the context and the
 * SaveData instance and clears isHack and isDataDownLoading. One test saves and reloads the
 * mission file, then stores yesterday's date and checks that the next load zeroes the counters and
 * info_Chk[3], stamps today and writes that reset back. The other overwrites the play file with
 * junk and checks that loadPlayData falls back to defaults and saves them.
 */
package kr.co.zenderex.tilebreaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import MyFramework.Utils;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The saved state's rules: the day change of the daily missions, a corrupted play file. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the menu tests' sandbox
public class MenuSaveTest {

	@Before
	public void setUp() {
		GameInfo.context = RuntimeEnvironment.getApplication();
		GameInfo.saveData = SaveData.getInstance();
		GameInfo.isHack = false;
		GameInfo.isDataDownLoading = false;
	}

	@Test
	public void missionsKeepTheirDayAndResetOnANewOne() {
		Calendar c = Calendar.getInstance();
		// The date as an integer of year*10000 + month*100 + day; Calendar.MONTH counts from 0,
		// hence the +1.
		int today = c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DATE);
		GameInfo.saveData.load_Mission_Data();
		GameInfo.mission_Data[2][1].setValue(30);
		GameInfo.mission_Data[0][2].setValue(2);
		GameInfo.info_Chk[3] = 1;
		// Saved and reloaded on the same day, the counters keep their values.
		GameInfo.saveData.save_Mission_Data();
		GameInfo.saveData.load_Mission_Data();
		assertEquals(30, GameInfo.mission_Data[2][1].getValue());
		assertEquals(2, GameInfo.mission_Data[0][2].getValue());

		// A stored date one day back no longer equals today, which the next load treats as a new
		// day.
		c.add(Calendar.DATE, -1); // another day
		GameInfo.mission_Date.setValue(c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DATE));
		GameInfo.saveData.save_Mission_Data();
		GameInfo.saveData.load_Mission_Data();
		assertEquals(0, GameInfo.mission_Data[2][1].getValue());
		assertEquals(0, GameInfo.mission_Data[0][2].getValue());
		assertEquals(0, GameInfo.info_Chk[3]);
		assertEquals(today, GameInfo.mission_Date.getValue());
		byte[] file = Utils.file_Read("save_mission_data");
		// The offsets follow the file's layout: the date starts at 8 missions × 3 ints × 4 bytes =
		// 96, plus 10, so 106; mission_Data[2][1] is at (2*3+1)*4 = 28.
		assertEquals("the reset is saved", today, MyFramework.ByteOrder.getInt4(file, 8 * 3 * 4 + 10));
		assertEquals(0, MyFramework.ByteOrder.getInt4(file, (2 * 3 + 1) * 4));
	}

	@Test
	public void aCorruptedPlayFileStartsFromTheDefaultsAndIsWrittenAgain() {
		GameInfo.medal.setValue(777);
		GameInfo.sound_Vol = 1;
		GameInfo.league.setValue(7);
		// Bytes that cannot pass as a play file.
		Utils.file_Write("a corrupted file!".getBytes(), "save_play_data");
		GameInfo.saveData.loadPlayData();
		// The defaults: 100 coins, sound volume 5, tutorial 2, and the junk does not raise isHack.
		assertEquals(100, GameInfo.medal.getValue());
		assertEquals(5, GameInfo.sound_Vol);
		assertEquals(2, GameInfo.tutorial);
		assertFalse(GameInfo.isHack);
		// Zeroed in memory so the next load must take them from the file, not from what is left in
		// the statics.
		GameInfo.medal.setValue(0);
		GameInfo.league.setValue(0);
		GameInfo.saveData.loadPlayData(); // the defaults, with the rest as it stood, were written back
		assertEquals(100, GameInfo.medal.getValue());
		assertEquals(7, GameInfo.league.getValue());
		assertFalse(GameInfo.isHack);
	}
}
