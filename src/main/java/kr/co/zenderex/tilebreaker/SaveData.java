/*
 * Saves and loads game data as files through Utils.file_Write and Utils.file_Read: image names,
 * URLs and image bytes by slot number, mission and achievement progress as fixed arrays of 4-byte
 * ints, and the player profile as an 81-byte record ending in a CRC32 and encrypted with
 * GameInfo.USER_KEY. Each load reads fields at the same offsets its save wrote, so the two must
 * change together. When a progress or profile file cannot be read, the load sets defaults where it
 * has them and saves at once to create it. One shared instance from getInstance owns the CRC32
 * used for the profile.
 */
package kr.co.zenderex.tilebreaker;

import MyFramework.AES;
import MyFramework.ByteOrder;
import MyFramework.Utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.zip.CRC32;

public class SaveData {

	/**
	 * Shared by savePlayData and loadPlayData; each resets it before use so an earlier checksum
	 * does not carry over.
	 */
	private CRC32 crc32;

	private static SaveData saveData;

	private final int CHECKSUM_LENGTH = 8;
	// 정수 17개 + 바이트 5개 + 체크섬 8바이트
	private int save_play_data_length = 81;
	/**
	 * Seven rows of three 4-byte values: 7 × 3 × 4 = 84 bytes, with no checksum.
	 */
	private int save_achieve_data_length = 4 * 21;
	// 정수 24개 + 바이트 10개 + 날짜 정수 1개
	private int save_mission_data_length = 110;

	/**
	 * Created on the first call; later calls return the same object, and with it the same CRC32.
	 */
	public static SaveData getInstance() {
		if (saveData == null) {
			saveData = new SaveData();
		}
		return saveData;
	}

	SaveData() {
		crc32 = new CRC32();
	}

	public void img_NAME_Save(int num) {
		try {
			// Writes the name's UTF-8 bytes as file "name" plus num; every Java platform must
			// support UTF-8, so the empty catch is not reached for that reason.
			int data_Length = GameInfo.imgName[num].getBytes("UTF-8").length;
			byte[] save_data = new byte[data_Length];
			System.arraycopy(GameInfo.imgName[num].getBytes("UTF-8"), 0,
					save_data, 0, data_Length);
			Utils.file_Write(save_data,
					"name" + num
					);
		} catch (UnsupportedEncodingException e) {
		}
	}

	public void img_NAME_Load(int num) {
		byte[] save_data = Utils.file_Read("name" + num);

		// With no file, GameInfo.imgName[num] keeps its value; text that is read is trimmed of
		// surrounding whitespace.
		if (save_data != null) {
			try {
				GameInfo.imgName[num] = new String(save_data, 0, save_data.length, "UTF-8");
				GameInfo.imgName[num] = GameInfo.imgName[num].trim();
			} catch (UnsupportedEncodingException e) {
			}
		}
	}

	public void img_URL_Save(int num) {
		try {
			int data_Length = GameInfo.imgURL[num].getBytes("UTF-8").length;
			byte[] save_data = new byte[data_Length];
			System.arraycopy(GameInfo.imgURL[num].getBytes("UTF-8"), 0,
					save_data, 0, data_Length);
			Utils.file_Write(save_data, "url" + num
					);
		} catch (UnsupportedEncodingException e) {
		}
	}

	public void img_URL_Load(int num) {
		byte[] save_data = Utils.file_Read("url" + num);

		// As with the name load, a missing file leaves imgURL[num] untouched.
		if (save_data != null) {
			try {
				GameInfo.imgURL[num] = new String(save_data, 0, save_data.length,
						"UTF-8");
				GameInfo.imgURL[num] = GameInfo.imgURL[num].trim();
			} catch (UnsupportedEncodingException e) {
			}
		}
	}

	public Bitmap byte_image_Load(int num) {
		Bitmap tmpImg = null;

		byte[] save_data = Utils.file_Read("img" + num
				);

		// Returns null when the file is missing or its bytes do not decode as an image, since
		// decodeByteArray returns null then.
		if (save_data != null) {
			try {
				tmpImg = BitmapFactory.decodeByteArray(save_data, 0,
						save_data.length);
			} catch (Exception e) {
			}
		}

		return tmpImg;
	}

	public void byte_image_Delete(int num) {
		byte[] save_data = Utils.file_Read("img" + num
						);

		// The read only tests that the file exists; its contents are discarded before deleteFile.
		if (save_data != null) {
			try {
				GameInfo.context.deleteFile("img" + num
						);
			} catch (Exception e) {
			}
		}
	}

	public void byte_image_Save(byte[] img, int num) {
		// The old file is removed first and write errors are swallowed, so a failed write leaves
		// the slot with no image and byte_image_Load returns null.
		byte_image_Delete(num);

		try {
			Utils.file_Write(img, "img" + num
					);
		} catch (Exception e) {
		}
	}

	/* ------------------------미션데이터 저장, 불러오기------------------------- */

	public void save_Mission_Data() {
		// Layout: eight rows of three ints at bytes 0 to 95, ten info_Chk bytes at 96 to 105, the
		// date int at 106 to 109; each long is cast to int, keeping its low 32 bits.
		int idx = 0;
		byte[] save_data = new byte[save_mission_data_length];

		for (int i = 0; i < 8; i++) {
			ByteOrder.setInt4(save_data, idx,
					(int) (GameInfo.mission_Data[i][0].getValue()));
			idx += 4;
			ByteOrder.setInt4(save_data, idx,
					(int) (GameInfo.mission_Data[i][1].getValue()));
			idx += 4;
			ByteOrder.setInt4(save_data, idx,
					(int) (GameInfo.mission_Data[i][2].getValue()));
			idx += 4;
		}

		for (int i = 0; i < 10; i++) {
			save_data[idx] = GameInfo.info_Chk[i];
			idx++;
		}

		ByteOrder.setInt4(save_data, idx,
				(int) (GameInfo.mission_Date.getValue()));
		idx += 4;

		Utils.file_Write(save_data, "save_mission_data"
				);
	}

	public void load_Mission_Data() {

		int idx = 0;
		Calendar Cal = Calendar.getInstance();
		// The date as yyyymmdd, so the same day of another month is another day; this is the value
		// mission_Date stores.
		int day = Cal.get(Calendar.YEAR) * 10000 + (Cal.get(Calendar.MONTH) + 1) * 100 + Cal.get(Calendar.DATE);

		byte[] save_data = Utils.file_Read("save_mission_data"
				);

		Utils.array_New(GameInfo.mission_Data, 0);

		if (save_data != null) {
			// Fields are read in the same order save_Mission_Data wrote them.
			for (int i = 0; i < 8; i++) {
				GameInfo.mission_Data[i][0]
						.setValue(ByteOrder.getInt4(save_data, idx));
				idx += 4;
				GameInfo.mission_Data[i][1]
						.setValue(ByteOrder.getInt4(save_data, idx));
				idx += 4;
				GameInfo.mission_Data[i][2]
						.setValue(ByteOrder.getInt4(save_data, idx));
				idx += 4;
			}

			for (int i = 0; i < 10; i++) {
				GameInfo.info_Chk[i] = save_data[idx];
				idx++;
			}

			GameInfo.mission_Date.setValue(ByteOrder.getInt4(save_data, idx));
			idx += 4;

		} else {
			// First run: stamp today and write the file, so the date check below finds no change.
			GameInfo.mission_Date.setValue(day);
			save_Mission_Data();
		}

		// 날짜가 바뀌면 미션 데이터 초기화
		if (GameInfo.mission_Date.getDisplayValue() != day) {
			// Any difference counts, earlier or later, so the ten checks and all 24 counters go
			// back to zero and the reset is saved at once.
			Utils.array_Init(GameInfo.info_Chk, 0);
			GameInfo.mission_Date.setValue(day);

			for (int i = 0; i < 8; i++) {
				GameInfo.mission_Data[i][0].setValue(0L);
				GameInfo.mission_Data[i][1].setValue(0L);
				GameInfo.mission_Data[i][2].setValue(0L);

			}

			save_Mission_Data();
		}

	}

	/* ------------------------업적데이터 저장, 불러오기------------------------- */

	public void save_Achieve_Data() {
		// Seven rows of three ints in the order load_Achieve_Data reads them; unlike the play data
		// this file is neither checksummed nor encrypted.
		int idx = 0;
		byte[] save_data = new byte[save_achieve_data_length];

		for (int i = 0; i < 7; i++) {
			ByteOrder.setInt4(save_data, idx,
					(int) (GameInfo.achieve_Data[i][0].getValue()));
			idx += 4;
			ByteOrder.setInt4(save_data, idx,
					(int) (GameInfo.achieve_Data[i][1].getValue()));
			idx += 4;
			ByteOrder.setInt4(save_data, idx,
					(int) (GameInfo.achieve_Data[i][2].getValue()));
			idx += 4;
		}

		Utils.file_Write(save_data, "save_achieve_data"
				);
	}

	public void load_Achieve_Data() {

		int idx = 0;

		byte[] save_data = Utils.file_Read("save_achieve_data"
				);

		Utils.array_New(GameInfo.achieve_Data, 0);

		// Without a file, the current achieve_Data is written out so a file exists for the next
		// load.
		if (save_data != null) {
			for (int i = 0; i < 7; i++) {

				GameInfo.achieve_Data[i][0]
						.setValue(ByteOrder.getInt4(save_data, idx));
				idx += 4;
				GameInfo.achieve_Data[i][1]
						.setValue(ByteOrder.getInt4(save_data, idx));
				idx += 4;
				GameInfo.achieve_Data[i][2]
						.setValue(ByteOrder.getInt4(save_data, idx));
				idx += 4;
			}
		} else
			save_Achieve_Data();
	}

	/* ------------------------유저정보 저장, 불러오기------------------------ */

	public void savePlayData() {
		int offset = 0;
		byte[] save_data = new byte[save_play_data_length];

		// Layout: ten profile ints at 0 to 39, seven pet ints at 40 to 67, five setting bytes at
		// 68 to 72, then the checksum at 73 to 80; loadPlayData reads the same offsets.
		ByteOrder.setInt4(save_data, offset, (int) GameInfo.league.getValue());
		offset += 4;
		ByteOrder.setInt4(save_data, offset, (int) GameInfo.agree.getValue());
		offset += 4;
		ByteOrder.setInt4(save_data, offset,
				(int) GameInfo.best_Score.getValue());
		offset += 4;
		ByteOrder.setInt4(save_data, offset, (int) GameInfo.medal.getValue());
		offset += 4;
		ByteOrder.setInt4(save_data, offset,
				(int) GameInfo.challenge_Suc.getValue());
		offset += 4;
		ByteOrder.setInt4(save_data, offset,
				(int) GameInfo.multi_Win.getValue());
		offset += 4;
		ByteOrder.setInt4(save_data, offset,
				(int) GameInfo.multi_Lose.getValue());
		offset += 4;
		ByteOrder.setInt4(save_data, offset,
				(int) GameInfo.stage_Play.getValue());
		offset += 4;
		ByteOrder.setInt4(save_data, offset, (int) GameInfo.my_Char.getValue());
		offset += 4;
		ByteOrder.setInt4(save_data, offset,
				(int) GameInfo.country_Code.getValue());
		offset += 4;

		ByteOrder.setInt4(save_data, offset,
				(int) GameInfo.pet_Data[0].getValue());
		offset += 4;
		ByteOrder.setInt4(save_data, offset,
				(int) GameInfo.pet_Data[1].getValue());
		offset += 4;
		ByteOrder.setInt4(save_data, offset,
				(int) GameInfo.pet_Data[2].getValue());
		offset += 4;
		ByteOrder.setInt4(save_data, offset,
				(int) GameInfo.pet_Data[3].getValue());
		offset += 4;
		ByteOrder.setInt4(save_data, offset,
				(int) GameInfo.pet_Data[4].getValue());
		offset += 4;
		ByteOrder.setInt4(save_data, offset,
				(int) GameInfo.pet_Data[5].getValue());
		offset += 4;
		ByteOrder.setInt4(save_data, offset,
				(int) GameInfo.pet_Data[6].getValue());
		offset += 4;

		save_data[offset] = GameInfo.sound_Vol;
		offset += 1;
		save_data[offset] = GameInfo.vibe;
		offset += 1;
		save_data[offset] = GameInfo.tutorial;
		offset += 1;

		save_data[offset] = GameInfo.bAppRunned;
		offset += 1;
		save_data[offset] = GameInfo.review;
		offset += 1;

		// Checksum CRC
		crc32.reset();
		// The CRC covers the first 73 bytes (81 − 8), everything but the checksum slot, and the
		// record is encrypted only afterwards, so the checksum is over the plain bytes.
		crc32.update(save_data, 0, save_play_data_length - CHECKSUM_LENGTH);
		ByteOrder.setInt8(save_data,
				save_play_data_length - CHECKSUM_LENGTH, crc32.getValue());

		// Save
		Utils.file_Write(
				AES.dataEncryption(save_data, GameInfo.USER_KEY),
				"save_play_data"
				);

	}// end of function

	public void loadPlayData() {
		int offset = 0;

		byte[] save_data = AES.dataDecryption(
				Utils.file_Read("save_play_data"
						), GameInfo.USER_KEY);

		Utils.array_New(GameInfo.pet_Data, 0);

		// No readable record: sets first-run defaults, leaves other fields as they are, and
		// savePlayData writes them so the file exists next time.
		if (save_data == null) {
			GameInfo.sound_Vol = 5;
			GameInfo.vibe = 0;
			GameInfo.medal.setValue(100L);
			GameInfo.tutorial = 2;
			GameInfo.bAppRunned = 0;

			savePlayData();
		} else {
			GameInfo.league
					.setValue(ByteOrder.getInt4(save_data, offset));
			offset += 4;
			GameInfo.agree
					.setValue(ByteOrder.getInt4(save_data, offset));
			offset += 4;
			GameInfo.best_Score
					.setValue(ByteOrder.getInt4(save_data, offset));
			offset += 4;
			GameInfo.medal
					.setValue(ByteOrder.getInt4(save_data, offset));
			offset += 4;
			GameInfo.challenge_Suc
					.setValue(ByteOrder.getInt4(save_data, offset));
			offset += 4;
			GameInfo.multi_Win
					.setValue(ByteOrder.getInt4(save_data, offset));
			offset += 4;
			GameInfo.multi_Lose
					.setValue(ByteOrder.getInt4(save_data, offset));
			offset += 4;
			GameInfo.stage_Play
					.setValue(ByteOrder.getInt4(save_data, offset));
			offset += 4;

			GameInfo.my_Char
					.setValue(ByteOrder.getInt4(save_data, offset));
			offset += 4;
			GameInfo.country_Code
					.setValue(ByteOrder.getInt4(save_data, offset));
			offset += 4;

			GameInfo.pet_Data[0]
					.setValue(ByteOrder.getInt4(save_data, offset));
			offset += 4;
			GameInfo.pet_Data[1]
					.setValue(ByteOrder.getInt4(save_data, offset));
			offset += 4;
			GameInfo.pet_Data[2]
					.setValue(ByteOrder.getInt4(save_data, offset));
			offset += 4;
			GameInfo.pet_Data[3]
					.setValue(ByteOrder.getInt4(save_data, offset));
			offset += 4;
			GameInfo.pet_Data[4]
					.setValue(ByteOrder.getInt4(save_data, offset));
			offset += 4;
			GameInfo.pet_Data[5]
					.setValue(ByteOrder.getInt4(save_data, offset));
			offset += 4;
			GameInfo.pet_Data[6]
					.setValue(ByteOrder.getInt4(save_data, offset));
			offset += 4;

			// The five settings are single bytes, so they come back as Java's signed byte.
			GameInfo.sound_Vol = save_data[offset];
			offset += 1;
			GameInfo.vibe = save_data[offset];
			offset += 1;
			GameInfo.tutorial = save_data[offset];
			offset += 1;
			GameInfo.bAppRunned = save_data[offset];
			offset += 1;
			GameInfo.review = save_data[offset];
			offset += 1;

			// Check Checksum Value
			crc32.reset();
			// Recomputes the CRC over the same 73 bytes to compare with the eight stored after
			// them.
			crc32.update(save_data, 0, save_play_data_length - CHECKSUM_LENGTH);
			long temp = ByteOrder.getLong(save_data, save_play_data_length
					- CHECKSUM_LENGTH);
			// Every field above is already assigned, so a mismatch does not undo the load; it only
			// sets GameInfo.isHack, and not while GameInfo.isDataDownLoading is true.
			if (crc32.getValue() != temp && !GameInfo.isDataDownLoading) {
				GameInfo.isHack = true;
			}
		}
	}// end of function

}
