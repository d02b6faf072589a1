/*
 * Static helpers for an Android game: random numbers, date fields from the device clock or from a
 * remote time service, bitmap loading from assets in four container layouts, internal-storage file
 * read, write and delete, big-endian packing of short, int and long values into save byte arrays,
 * array filling, lookups in `$`-labelled strings held by GameInfo, and a digit encoding of a phone
 * number. The shared state is the time-seeded `random` and the static `assetManager`, which
 * pngimage_Load, image_Load_JPG and text_Load need set beforehand. MJIImageLoad and image_Load use
 * the main activity's assets instead, and the file helpers use GameInfo.context. image_Load_JPG
 * reads its marker table through this class's own getInt.
 */
package MyFramework;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Random;

import kr.co.zenderex.tilebreaker.GameInfo;

public class Utils {
	/**
	 * Seeded once with the current milliseconds and shared by getRandomInt, rand_Int and
	 * getRecommendedNumsToSecret.
	 */
	static Random random = new Random(System.currentTimeMillis());	
	/**
	 * If this is unset, open throws inside the try blocks of pngimage_Load, image_Load_JPG and
	 * text_Load, and each of them returns null.
	 */
	public static AssetManager assetManager;
	
	
	/** 난수 생성 **/
	public static int getRandomInt(int limit)
	{
		// Result is in 0..limit-1, and limit must be positive or nextInt throws
		// IllegalArgumentException.
		return random.nextInt(limit);
	}
	
	public static int rand_Int(int a, int b){
		// The unsigned shift gives a non-negative value, so the modulo lands in 0..b-a-1 and the
		// result in a..b-1, with b excluded. For example, a=3, b=7 and a shifted value of 10 give
		// 10%4=2, then 5. When b equals a, the modulo divides by zero and throws
		// ArithmeticException.
		return ((random.nextInt() >>> 1) % (b - a))+a;
	}

	/** 시스템 현재 (년, 월, 일, 시, 분, 초) 시간 구하기 **/
	public static int getYear()   {return Calendar.getInstance().get(Calendar.YEAR);}
	/**
	 * Calendar.MONTH counts from zero, so adding 1 gives 1..12.
	 */
	public static int getMonth()  {return Calendar.getInstance().get(Calendar.MONTH)+1;}
	/**
	 * Each getter builds its own Calendar, so combining several calls reads several instants.
	 */
	public static int getDate()   {return Calendar.getInstance().get(Calendar.DATE);}
	public static int getHour()   {return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);}
	public static int getMinute() {return Calendar.getInstance().get(Calendar.MINUTE);}
	public static int getSecond() {return Calendar.getInstance().get(Calendar.SECOND);}	
	public static int getDay()	  {return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);} //일요일 = 1

	/** 외부 서버 현재 (년, 월, 일, 시, 분, 초) 시간 구하기 **/
	public static int getRealYear()   {return getRealCalendar().get(Calendar.YEAR);}
	/**
	 * Each getReal* call runs its own HTTP request through getRealCalendar, so reading six fields
	 * makes six requests.
	 */
	public static int getRealMonth()  {return getRealCalendar().get(Calendar.MONTH)+1;}
	public static int getRealDate()   {return getRealCalendar().get(Calendar.DATE);}
	public static int getRealHour()   {return getRealCalendar().get(Calendar.HOUR_OF_DAY);}
	public static int getRealMinute() {return getRealCalendar().get(Calendar.MINUTE);}
	public static int getRealSecond() {return getRealCalendar().get(Calendar.SECOND);}
	public static int getRealDay()	  {return getRealCalendar().get(Calendar.DAY_OF_WEEK);} //일요일 = 1
	/**
	 * Adds addDate days, which may be negative, to the server time and returns epoch milliseconds.
	 * Calendar.add rolls the month and year over, so 7 gives the same clock time a week later.
	 */
	public static long getAddDateMS(int addDate) {
		Calendar cal = getRealCalendar(); 
		cal.add(Calendar.DATE,addDate); 		 
		return cal.getTimeInMillis();
	}
	
	/**
	 * Posts a fixed form body and expects a reply whose characters 0-3, 5-6, 8-9, 11-12, 14-15 and
	 * 17-18 hold year, month, day, hour, minute and second. Any exception, whether from the
	 * network, a short reply or non-digits, falls back to the device clock.
	 */
	public static Calendar getRealCalendar() {
		HttpURLConnection urlConnection = null;
		
		try{
			URL url = new URL("http://push.time-server.example/TIME_CHECK.ASP");
		    urlConnection = (HttpURLConnection) url.openConnection();
		    urlConnection.setUseCaches(false);
		    // Output must be enabled before getOutputStream can carry the POST body.
		    urlConnection.setDoOutput(true);
		    
			// REQUEST (Method : POST)
		    urlConnection.setRequestMethod("POST");
			// A chunk length of 0 selects the default chunk size, so the body is sent without a
			// Content-Length.
			urlConnection.setChunkedStreamingMode(0);
			String sendData = "lorveren=123";
			
			// WRITE PARAMETER
			PrintWriter pw = new PrintWriter(new OutputStreamWriter(urlConnection.getOutputStream()));
			pw.write(sendData);
			// The flush pushes the buffered body onto the connection before getInputStream asks
			// for the response.
			pw.flush();
			
			// RESPONSE
			String line;
			BufferedReader bf = new BufferedReader( new InputStreamReader(urlConnection.getInputStream()));
			StringBuilder buff = new StringBuilder();
			// readLine drops line terminators, so a multi-line reply is joined with no separator
			// and the fixed offsets count from the first line.
			while( (line = bf.readLine()) != null){ 
				buff.append(line); 
			}
			
			String tempString = buff.toString();			
			// Characters at positions 4, 7, 10, 13 and 16 are skipped without being checked. A
			// reply shorter than 19 characters throws StringIndexOutOfBoundsException, which leads
			// to the local-time fallback.
			int Year  = Integer.valueOf(tempString.substring(0, 4));
			int Mon   = Integer.valueOf(tempString.substring(5, 7));
			int Day   = Integer.valueOf(tempString.substring(8, 10));
			int Hour  = Integer.valueOf(tempString.substring(11, 13));
			int Min   = Integer.valueOf(tempString.substring(14, 16));
			int Sec   = Integer.valueOf(tempString.substring(17, 19));
			
			// The new calendar uses the default time zone, and set leaves the current instant's
			// milliseconds in place.
			Calendar cal = new GregorianCalendar();	
			// Mon-1 turns the one-based month from the reply into Calendar's zero-based month.
			cal.set(Year, Mon-1, Day, Hour, Min, Sec);
			return cal;
		} catch(Exception e){
			return Calendar.getInstance();
		} finally{
			urlConnection.disconnect();
		}
	}

		
	/** 비트맵 이미지 생성 **/
	public static Bitmap pngimage_Load(String imgName)//절대이름으로 불러들인다(.png를 붙여야한다)
	  {
		// imgName is a full asset path including its extension. Any failure is swallowed and
		// leaves null.
		Bitmap tmpImg=null;
		InputStream is   = null;
		try{
				is = assetManager.open(imgName,AssetManager.ACCESS_BUFFER);
				tmpImg = BitmapFactory.decodeStream(is);
		}catch(Exception e){}finally{
				try{
					if(is != null) is.close();				  
				}catch(Exception e){}
			}
			return tmpImg;
		}		
	
	/**
	 * The .dat layout is: byte 0 holds a count N, then N big-endian 4-byte offsets, then the image
	 * bytes starting at 4N+1. Each offset is relative to that start, and the byte it points at is
	 * overwritten with 0xd8 before decoding. With N=2, the image starts at 9, and an offset of 1
	 * patches buf[10].
	 */
	public static Bitmap image_Load_JPG(String imgName)//절대이름으로 불러들인다(.dat는 자동으로 붙는다)
	  {
			Bitmap tmpImg = null;
			InputStream is = null;
			try{
				String ntmp = imgName+".dat";
				is = assetManager.open(ntmp, AssetManager.ACCESS_BUFFER);
				byte[] buf = new byte[is.available()];
				is.read(buf, 0, is.available());
				int offset = 0;				
				//마커 위치는 4byte int형이고 BigEndian
				int markerSize = buf[offset++];//몇개의 마커가 있다.
				int markerTable = markerSize*4+1;
				int[] markerOffset = new int[markerSize];
				for(int i=0;i<markerSize;i++){
					markerOffset[i] = getInt(buf, offset)+markerTable;
					offset += 4;
					buf[markerOffset[i]] = (byte)0xd8;
				}
				// Only the bytes from markerTable to the end go to the decoder, leaving out the
				// count and the offset table.
				tmpImg = BitmapFactory.decodeByteArray(buf, markerTable, buf.length-markerTable);
			}
			catch(Exception e){
			}
			finally{
				try{
					if(is != null)is.close();
				}
				catch(IOException e){
					e.printStackTrace();
				}
			}
			return tmpImg;
	  }
	
	//마스터 
	public static int get_Country_Num(String country){
		// 240 is the not-found result, one past the last index searched.
		int return_Vlu    = 240;
		int gap=0;
		for(int i=0;i<240;i++){
			if(i>99){gap=4;} else if(i>9){gap=3;} else{gap=2;}//지우므로써 한개씩 밀리므로 gap의 크기를 키워서 마지막번호 잘라버림
			String temp_Str = GameInfo.country_Name.substring(GameInfo.country_Name.indexOf(i+"$")+gap, GameInfo.country_Name.indexOf((i+1)+"$")).trim();
			if(country.equals(temp_Str)){
				return_Vlu = i;
				break;
			}
		}		
		return return_Vlu;
	}
	public static String get_Terms_String(int i, String country){
		int gap=0;
		if(i>99){gap=4;} else if(i>9){gap=3;} else{gap=2;}//지우므로써 한개씩 밀리므로 gap의 크기를 키워서 마지막번호 잘라버림
		// Slices GameInfo.terms_Str the same way, so entry i needs a following "(i+1)$" label.
		return GameInfo.terms_Str.substring(GameInfo.terms_Str.indexOf(i+"$")+gap, GameInfo.terms_Str.indexOf((i+1)+"$")).trim();
	}
	
	/** 새로은 이미지 Load **/	
	public static Bitmap MJIImageLoad(String filename)//절대이름으로 불러들인다
	  {
		Bitmap tmpImg = null;
		InputStream is = null;
		// Uses the main activity's AssetManager rather than the static assetManager field.
		AssetManager mngr = GameInfo.mainActivity.getResources().getAssets();
		try{
			String ntmp = filename+".mji";
			is = mngr.open(ntmp,AssetManager.ACCESS_BUFFER);
			byte[] buf = new byte[is.available()];
			is.read(buf, 0, is.available());
			int offset = 0;
			// Writes the JPEG start-of-image and quantization-table markers (FF D8 FF DB) over the
			// first four bytes and end-of-image (FF D9) over the last two, then decodes the whole
			// buffer.
			buf[offset++] = (byte)0xff;
			buf[offset++] = (byte)0xd8;
			buf[offset++] = (byte)0xff;
			buf[offset++] = (byte)0xdb;
			offset = buf.length - 2;
			buf[offset++] = (byte)0xff;
			buf[offset] = (byte)0xd9;
			tmpImg = BitmapFactory.decodeByteArray(buf, 0, buf.length);
		}
		catch(Exception e){
		}
		finally{
			try{				
				if(is != null)is.close();
			}
			catch(IOException e){
				e.printStackTrace();
			}
		}
		return tmpImg;
	  }	
		
		/**
		 * The .mpi layout is a 4-byte key followed by a PNG in which the 8-byte signature, the
		 * IHDR length and the 4-byte type of each chunk have had the key added. Later chunk
		 * lengths, chunk data and CRCs are stored unchanged. The code subtracts the key chunk by
		 * chunk, then decodes from byte 4 onward.
		 */
		public static Bitmap image_Load(String filename)//절대이름으로 불러들인다
		  {
			InputStream is = null;
			BufferedInputStream bis = null;
			ByteArrayOutputStream baos= null;
			Bitmap bmp = null;
			AssetManager mngr = GameInfo.mainActivity.getResources().getAssets();
			    
		    BitmapFactory.Options option = new BitmapFactory.Options();
		    option.inDither = true;
		    // Requests 16-bit RGB_565 output with dithering.
		    option.inPreferredConfig = Bitmap.Config.RGB_565;
			try{			
				filename = filename + ".mpi";//파일포맷
				is = mngr.open(filename,AssetManager.ACCESS_BUFFER);
				bis = new BufferedInputStream(is);//버퍼		
				baos = new ByteArrayOutputStream();
				
				int len = bis.available();
				byte[] buf = new byte[len];				
				bis.read(buf, 0, buf.length);
				
				int offset = 0;
				int tmpIPhone = ByteOrder.getInt4(buf, offset);offset+=4;//각 바이트에서 빼서 원래 값으로 되돌리는 값
				int size=0;
				
				//PNG파일인지 따져본다
				for(int i=0;i<12;i++)//시그니처와 IHDR 길이 12바이트를 되돌린다
				{
					// Compound subtraction on a byte keeps only the key's low 8 bits, matching the
					// (byte) casts in the type comparisons below.
					buf[offset++] -= tmpIPhone;
				}
				// Reads the IHDR length through ByteOrder.getInt4. The +4 covers the CRC, so
				// offset+=size later skips both data and CRC.
				size = ByteOrder.getInt4(buf, offset-4)+4;//여기서 사이즈 다시한번 정의
				/////////////////////////////////////////////////////
				
				if((buf[offset]==(byte)(tmpIPhone+0x49) && buf[offset+1]==(byte)(tmpIPhone+0x48) && buf[offset+2]==(byte)(tmpIPhone+0x44) && buf[offset+3]==(byte)(tmpIPhone+0x52/*IHDR*/)))
				{
					offset++;buf[offset-1] -= tmpIPhone;//I
					offset++;buf[offset-1] -= tmpIPhone;//H
					offset++;buf[offset-1] -= tmpIPhone;//D
					offset++;buf[offset-1] -= tmpIPhone;//R
					
					offset+=size;
					//PLTE 처리
					while(offset<len){
						// The length is read as stored, and the +4 again covers the CRC that
						// follows the chunk data.
						size = ByteOrder.getInt4(buf, offset)+4;offset+=4;						
						if((buf[offset]==(byte)(tmpIPhone+0x50) && buf[offset+1]==(byte)(tmpIPhone+0x4c) && buf[offset+2]==(byte)(tmpIPhone+0x54) && buf[offset+3]==(byte)(tmpIPhone+0x45/*PLTE*/)))
						{
							offset++;buf[offset-1] -= tmpIPhone;
							offset++;buf[offset-1] -= tmpIPhone;
							offset++;buf[offset-1] -= tmpIPhone;
							offset++;buf[offset-1] -= tmpIPhone;
							offset+=size;
						}
						else if((buf[offset]==(byte)(tmpIPhone+0x74) && buf[offset+1]==(byte)(tmpIPhone+0x52) && buf[offset+2]==(byte)(tmpIPhone+0x4E) && buf[offset+3]==(byte)(tmpIPhone+0x53/*tRNS*/)))
						{
							offset++;buf[offset-1] -= tmpIPhone;
							offset++;buf[offset-1] -= tmpIPhone;
							offset++;buf[offset-1] -= tmpIPhone;
							offset++;buf[offset-1] -= tmpIPhone;
							offset+=size;
						}
						else if((buf[offset]==(byte)(tmpIPhone+0x49) && buf[offset+1]==(byte)(tmpIPhone+0x44) && buf[offset+2]==(byte)(tmpIPhone+0x41) && buf[offset+3]==(byte)(tmpIPhone+0x54/*IDAT*/)))
						{
							offset++;buf[offset-1] -= tmpIPhone;
							offset++;buf[offset-1] -= tmpIPhone;
							offset++;buf[offset-1] -= tmpIPhone;
							offset++;buf[offset-1] -= tmpIPhone;
							offset+=size;
						}
						else{
							// Any chunk type other than PLTE, tRNS, IDAT or IEND makes the method
							// return null. IEND ends the loop, as does running past len.
							if((buf[offset]==(byte)(tmpIPhone+0x49) && buf[offset+1]==(byte)(tmpIPhone+0x45) && buf[offset+2]==(byte)(tmpIPhone+0x4E) && buf[offset+3]==(byte)(tmpIPhone+0x44/*IEND*/))){
								offset++;buf[offset-1] -= tmpIPhone;
								offset++;buf[offset-1] -= tmpIPhone;
								offset++;buf[offset-1] -= tmpIPhone;
								offset++;buf[offset-1] -= tmpIPhone;
							}
							else{return null;}//PNG파일은 아니다
							break;
						}
					}
				}else{return null;}//PNG파일은 아니다
				
				// Copies from index 4 on, so the decoder starts at the restored PNG signature with
				// the key bytes left out.
				baos.write(buf, 4, buf.length-4 );
				// Setting is and baos to null after closing keeps the finally block from closing
				// them again.
				is.close();//파일닫기
				is = null;
				bmp = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size(),option);

				
				baos.close();//메모리 할당 해제
				baos = null;

			}catch(Exception e){
			}finally{
				try {
					if(bis != null) bis.close();				
					if(is != null) is.close();
					if(baos != null) baos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}				
			}			
			return bmp;
		}
	
	/**
	 * Reads from the app's internal storage through openFileInput, not from assets. The name must
	 * include its extension, and any failure returns null.
	 */
	public static Bitmap byte_image_Load(String imgName)//절대이름으로 불러들인다(.png를 붙여야한다)
	  {
		Bitmap tmpImg=null;
		InputStream is = null;
		try{				
				is= GameInfo.context.openFileInput(imgName);				
				tmpImg = BitmapFactory.decodeStream(is);
		}catch(Exception e){
			if(is != null) try{is.close();}catch(Exception ex1){}
			return null;		
		}finally{
			try{
				if(is != null) is.close();				  
			}catch(Exception e){}
		}
		return tmpImg;
	}

	public static void array_New(ShiledData[] array,int init_value)
	  {
	    // Puts a new ShiledData in each slot. The ShiledData overloads of array_Init call setValue
	    // on existing elements, so slots left null there throw NullPointerException.
	    for(int i=0;i<array.length;i++) {array[i]=new ShiledData(init_value);}
	  }

	public static void array_New(ShiledData[][] array,int init_value)
	  {
	    for(int i=0;i<array.length;i++) for(int j=0;j<array[i].length;j++) array[i][j]=new ShiledData(init_value);
	  }
	  // NULL값 생성

	public static void array_Init(Bitmap[] array)
	  {
	    // Only drops the references, and the bitmaps themselves are left to the garbage collector.
	    for(int i=0;i<array.length;i++) array[i]=null;
	  }
	

	// text을 LOAD한다...이때 text는 한개의 String으로 된것으로 가정한다. 
	public static String text_Load(String textName)//절대이름으로 불러들인다
	  {
		// Opens "file/<name>.txt" from assets and decodes it as UTF-8 with surrounding whitespace
		// trimmed. Any failure returns null.
		String text = "file/"+textName+".txt";		
		InputStream is = null;
		try{				
				is = assetManager.open(text,AssetManager.ACCESS_UNKNOWN);
				int len = is.available();
				byte[] rtn = new byte[len];
				is.read(rtn, 0, len);
				text = new String(rtn, "UTF-8").trim();
		}catch(Exception e){
			if(is != null) try{is.close();}catch(Exception ex1){}
			return null;
		}finally{
			try{
				if(is != null) is.close();				  
			}catch(Exception e){}
		}

		return text;
	  }	

	
	/** 파일 Read/Write/Delete 관련 ... flag를 이용한,,,   Save/Load는 byte형 배열로만 .... ***/
	public static boolean file_Write(byte[] data, String filename)//save할려는 파일사이즈, 쓰지 못하면 false
	{
		/*MODE_PRIVATE : 어플리케이션 내에서만 사용
		MODE_WORLD_READABLE : 다른 프로세스의 읽기를 허용
		MODE_WORLD_WRITEABLE : 다른 프로세스의 쓰기를 허용                                                                                                                                                         
		MODE_APPEND : 파일을 덮어 쓰지 않고 이어 쓴다.*/
		FileOutputStream fileOut = null;
		try {
			// MODE_PRIVATE replaces any existing contents. The method returns true only when the
			// write finishes without an exception, and a null data array ends up returning false.
			fileOut = GameInfo.context.openFileOutput(filename, Context.MODE_PRIVATE);
			fileOut.write(data, 0, data.length);
			return true;
		} catch (Exception e) {
			return false;
		} finally {
			try {
				if(fileOut != null) fileOut.close();
			} catch(Exception e) {}
		}
	}
		
	public static byte[] file_Read(String filename)//save할려는 파일사이즈
	{
		/*MODE_PRIVATE : 어플리케이션 내에서만 사용
		MODE_WORLD_READABLE : 다른 프로세스의 읽기를 허용
		MODE_WORLD_WRITEABLE : 다른 프로세스의 쓰기를 허용                                                                                                                                                         
		MODE_APPEND : 파일을 덮어 쓰지 않고 이어 쓴다.*/
			byte[] rtn;
			FileInputStream fileIn = null;
			try {
				// Returns null when the file is missing or cannot be read.
				fileIn = GameInfo.context.openFileInput(filename);
				int len = fileIn.available();
				rtn = new byte[len];
				fileIn.read(rtn, 0, len);
			} catch (Exception e) {
				rtn = null;
			} finally {
				try {
					if(fileIn != null) fileIn.close();
				} catch(Exception e) {}				
			}
			return rtn;
	}

	
	public static void file_Delete(String filename)//확인 필수!!!!!!!!!!!
	{
		// The boolean from deleteFile is discarded, so a file that does not exist gives no signal.
		GameInfo.context.deleteFile(filename);
	}
	
		
		//고차원 배열 계산법CAlCUOatTION
		public static void bigNumberPlus(int[] value1, int[] value2){
			// Holds numbers as base-10000 cells with the lowest cell first, adding value2 into
			// value1 in place and carrying each cell's quotient upward. The last cell within
			// value2's length keeps any overflow. value1 must be at least as long as value2. For
			// example, {9999,1} plus {2,0} becomes 10001, which carries to {1,2}, giving 20001 =
			// 19999 + 2. Negative cells never carry.
			for(int i=0;i<value2.length;i++){
				value1[i]+=value2[i];
				if(i<value2.length-1 && (value1[i]/10000)>0){
					value1[i+1]+=(value1[i]/10000);
					value1[i]  = value1[i]%10000;
				}
			}
		}
		
	/** 배열값 초기화 **/
	public static void array_Init(byte[] array,int init_value)
	  {
	    // The cast keeps the low 8 bits, so 300 is stored as 44.
	    for(int i=0;i<array.length;i++) array[i]=(byte)init_value;
	  }

	public static void array_Init(byte[][] array,int init_value)
	  {   
	    for(int i=0;i<array.length;i++) for(int j=0;j<array[i].length;j++) array[i][j]=(byte)init_value;
	  }

	public static void array_Init(short[] array,short init_value)
	  {
	    for(int i=0;i<array.length;i++) array[i]=init_value;
	  }
	
	public static void array_Init(int[] array,int init_value)
	  {
	    for(int i=0;i<array.length;i++) array[i]=init_value;
	  }
	
	public static void array_Init(ShiledData[] array,int init_value)
	  {
	    for(int i=0;i<array.length;i++) array[i].setValue(init_value);
	  }

	// 2차원 ShiledData형 배열 
	public static void array_Init(ShiledData[][] array,int init_value)
	  {
	    for(int i=0;i<array.length;i++) for(int j=0;j<array[i].length;j++) array[i][j].setValue(init_value);
	  }

	// 2차원 int형 배열 
	public static void array_Init(int[][] array,int init_value)
	  {
	    for(int i=0;i<array.length;i++) for(int j=0;j<array[i].length;j++) array[i][j]=init_value;
	  }
	
	// SaveData에 short형 input
		public static void setShort(byte[] saveData, int index, short resData) {
			// Stores the high byte first. getShort rebuilds the value, so the bytes FF FE read
			// back as -2.
			saveData[index] = (byte) (resData >> 8 & 0xff);
			saveData[index+1] = (byte) (resData & 0xff);
		}
		
		//SaveData에서 Short형 Output의 Up/Down을 계산해서 반환하는 것..
		public static short getShort(byte[] saveData, int index) {
			return (short) ((saveData[index] & 0xff) << 8 | (saveData[index+1] & 0xff));
		}
		
		// SaveData에 Int형을 세팅하는 .... 
		public static void setInt(byte[] saveData, int index, int resData) {
			// Stores big-endian, so 0x01020304 becomes the bytes 01 02 03 04. image_Load_JPG reads
			// its marker offsets back with getInt.
			saveData[index] = (byte) (resData >> 24 & 0xff);
			saveData[index + 1] = (byte) (resData >> 16 & 0xff);
			saveData[index + 2] = (byte) (resData >> 8 & 0xff);
			saveData[index + 3] = (byte) (resData & 0xff);
		}
		 

		// SaveData에서 Int형... 세이브 된 부분 Up/Down을 계산하고 데이터를 반환하는 .... 
		public static int getInt(byte[] saveData, int index) {
			// Masking with 0xff stops negative bytes from sign-extending before they are shifted
			// and ORed.
			return (saveData[index] & 0xff) << 24 | (saveData[index + 1] & 0xff) << 16 | (saveData[index + 2] & 0xff) << 8 | (saveData[index + 3] & 0xff);
		}
		
		public static void setLong(byte[] saveData, int index, long resData) {
			// Stores eight bytes, most significant first.
			saveData[index] = (byte) (resData >> 56 & 0xff);
			saveData[index + 1] = (byte) (resData >> 48 & 0xff);
			saveData[index + 2] = (byte) (resData >> 40 & 0xff);
			saveData[index + 3] = (byte) (resData >> 32 & 0xff);
			saveData[index + 4] = (byte) (resData >> 24 & 0xff);
			saveData[index + 5] = (byte) (resData >> 16 & 0xff);
			saveData[index + 6] = (byte) (resData >> 8 & 0xff);
			saveData[index + 7] = (byte) (resData & 0xff);
		}
		 
	
		public static long getLong(byte[] saveData, int index) {   // 8byte
			// Each byte is widened to long before the shift. An int shifted by 56 would use only
			// the low 5 bits of the distance and land at 24.
			return (long)(saveData[index + 0] & 0xff) << 0x38
					| (long)(saveData[index + 1] & 0xff) << 0x30
					| (long)(saveData[index + 2] & 0xff) << 0x28
					| (long)(saveData[index + 3] & 0xff) << 0x20
					| (long)(saveData[index + 4] & 0xff) << 0x18
					| (long)(saveData[index + 5] & 0xff) << 0x10
					| (long)(saveData[index + 6] & 0xff) << 0x08
					| (saveData[index + 7] & 0xff);
		}
		
		// input 넣은 형태로 바꿔주기 ~~~
		public static String toMoneyFormat(int num) {
			// Groups thousands with the default locale's separator, so 1234567 becomes "1,234,567"
			// where the separator is a comma.
			DecimalFormat df = new DecimalFormat("#,###");

			return df.format(num);
		}
		 	
		
		public static void setArrayIndex(byte[] array, byte findNum, byte addNum){
			// Replaces only the first match, and the array is left unchanged when findNum is
			// absent.
			for(int i=0;i<array.length;i++){
				if(array[i] == findNum) {array[i] = addNum;break;}
			}			
		}
		
		/**
		 * Sends a GET with a 10-second connect timeout and ignores both the response body and any
		 * errors.
		 */
		public static void Send_Html(String _url) {
		    HttpURLConnection con = null;
			try{
				URL url = new URL(_url);
			    con = (HttpURLConnection)url.openConnection();
			    con.setConnectTimeout(10000);
			    con.setUseCaches(false);
			    con.setDoOutput(true);
			    con.setRequestMethod("GET");
			    // openConnection does not connect by itself, and asking for the response code
			    // sends the request.
			    con.getResponseCode();
			}catch(Exception e){
			}finally{
				if(con != null) con.disconnect();
			}
		}

		//핸드폰번호와 추천/비추천 여부를 이용해서 암호화된값을 반환
	public static String getRecommendedNumsToSecret(String _number , int _type) {
		// number must parse as an int, or NumberFormatException propagates to the caller. The
		// digits of 1234567890 minus number are each shifted: even positions by 65 - r_code, odd
		// positions by 65 + r_code. Each digit therefore becomes a two-digit value between 56 and
		// 83. The r_code digit is prepended, and type 0 also adds a leading comma. For example,
		// number 1234567880 gives a difference of 10, and with r_code 3 the digits map to 63 and
		// 68, producing "36368" or ",36368". A number larger than ck_code gives a leading "-", and
		// parsing that character throws.
		String	number       = _number;
		// getRandomInt(9) gives 0..8, so r_code is a single digit from 1 to 9.
		int		r_code       = getRandomInt(9) + 1;		//r_code를 랜덤하게 설정.
		int		ck_code      = 1234567890;
		int		difference	 = ck_code - Integer.parseInt(number);
		int		leng		 = ("" +difference).length();
		int		r_plus		 = 0;
		String  pp 		 	 = "";
		String  CryptPhoneNum= "";
		
		for(int i=0;i<leng;i++){
			if(i%2==1) r_plus = r_code + 65;				    
			else       r_plus = 65 - r_code;				    
			pp = pp + (Integer.parseInt(("" +difference).substring(i,i+1)) + r_plus);
		}
		
		CryptPhoneNum = r_code+pp;
		
		// 비추천이면 "," 넣어주기 ....			
		if(_type == 0) CryptPhoneNum = "," + CryptPhoneNum;			
		
		return CryptPhoneNum;
	}
}
