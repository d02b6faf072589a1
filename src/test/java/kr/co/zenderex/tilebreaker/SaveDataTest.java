/*
 * Checks that SaveData writes and reads the play-data file under Robolectric. The tests cover
 * three cases: the first load writes default values, a save followed by a load restores changed
 * values, and a file edited outside the game sets GameInfo.isHack on load. setUp gives GameInfo
 * the app context and clears isHack, because both are static.
 */
package kr.co.zenderex.tilebreaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import MyFramework.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SaveDataTest {

	@Before
	public void setUp() {
		GameInfo.context = RuntimeEnvironment.getApplication();
		GameInfo.isHack = false;
	}

	@Test
	public void firstRunWritesTheDefaults() {
		SaveData.getInstance().loadPlayData();
		assertEquals(100, GameInfo.medal.getDisplayValue());
		assertEquals(5, GameInfo.sound_Vol);
		assertEquals(2, GameInfo.tutorial);
		// The first load has written the save file, not only filled in the defaults.
		assertTrue(Utils.file_Read("save_play_data").length > 81);
	}

	@Test
	public void playDataSurvivesASaveAndAReset() {
		SaveData.getInstance().loadPlayData();
		GameInfo.medal.setValue(4321);
		GameInfo.league.setValue(17);
		GameInfo.pet_Data[6].setValue(3);
		GameInfo.vibe = 1;
		SaveData.getInstance().savePlayData();

		GameInfo.medal.setValue(0);
		GameInfo.league.setValue(0);
		GameInfo.vibe = 0;
		SaveData.getInstance().loadPlayData();
		assertEquals(4321, GameInfo.medal.getValue());
		assertEquals(17, GameInfo.league.getValue());
		assertEquals(3, GameInfo.pet_Data[6].getValue());
		assertEquals(1, GameInfo.vibe);
		// An unchanged file loads without setting isHack.
		assertEquals(false, GameInfo.isHack);
	}

	@Test
	public void aChangedFileIsFlaggedAsHacked() {
		SaveData.getInstance().loadPlayData();
		GameInfo.medal.setValue(50);
		SaveData.getInstance().savePlayData();
		// Decrypted and encrypted again with the same key, so the file still reads but no longer
		// matches its checksum.
		byte[] plain = MyFramework.AES.dataDecryption(Utils.file_Read("save_play_data"), GameInfo.USER_KEY);
		plain[15] = 99; // medal's low byte, the checksum left as it was
		Utils.file_Write(MyFramework.AES.dataEncryption(plain, GameInfo.USER_KEY), "save_play_data");
		SaveData.getInstance().loadPlayData();
		assertTrue(GameInfo.isHack);
	}
}
