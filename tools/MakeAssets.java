// MakeAssets: placeholder art/sound/text generator for the tile-breaker game.
// Run from the project root:  java tools/MakeAssets.java
// It (re)writes plain placeholders under src/main/assets:
//  - every image the code loads with Utils.image_Load(p), as p + ".mpi": 4 zero bytes (shift K = 0)
//    followed by a PNG holding only IHDR, IDAT and IEND, plus the plain PNGs image/more/more_1..4.png;
//  - sound/*.ogg: 0.2 s of silence, encoded by calling `oggenc` (Debian package vorbis-tools);
//  - file/terms.txt, privacy.txt, agree1.txt, agree2.txt in the "i$ line" marker format.
// Each image is one solid shape with a short word; sizes follow how the code draws it.
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.file.*;
import java.util.zip.*;

/**
 * Every output path is resolved under ROOT. main writes all images first, then the sounds, then
 * the texts, so a failure in sounds() leaves the images already written.
 */
public class MakeAssets {
    /**
     * The path is relative, so it resolves against the working directory; run from elsewhere and
     * the assets land in a different tree.
     */
    static final Path ROOT = Paths.get("src/main/assets");
    /**
     * write() adds one only for paths under "image/", so this counts the .mpi files and the four
     * more_N.png files but no sounds or texts.
     */
    static int count;

    // One image group per line: path (# = index, @ = index + 1), index range or -, width, height,
    // shape (R rounded rect, O oval, F full rect, H see-through highlight), colours (one per index,
    // cycled), word (- none; ";" one per index; "~" new line; "a|b" left and right; "_"/"^" small
    // at the bottom/top).
    static final String TABLE = """
        title/back_# 0-1 800 480 F 9fd3ff,bfe8a8 _BACKGROUND #
        title/title_# 0-2 520 200 R ff9a3c,ffb347,ff7f50 TILE BREAKER~KO;TILE BREAKER~EN;TILE BREAKER~JA
        title/wego - 400 200 R 2e8b57 WEGO
        menu/logo - 400 200 R 1f3a93 LOGO
        menu/hero_# 0-1 58 55 R e67e22,95a5a6 HERO~SWAP;ROBOT~SWAP
        char/char_0_# 0-3 170 190 O 8e44ad,9b59b6,a569bd,bb8fce HELPER 1~POSE #
        char/char_1_# 0-3 170 190 O 117a65,138d75,16a085,48c9b0 HELPER 2~POSE #
        char/char_2_# 0-3 170 190 O 9a7d0a,b7950b,d4ac0d,f1c40f HELPER 3~POSE #
        char/char_3_# 0-3 170 190 O 922b21,a93226,cb4335,e6b0aa HELPER 4~POSE #
        menu/i_connecting_# 0-4 120 120 O 3498db,2ecc71,f1c40f,e67e22,e74c3c LOADING~@/5
        menu/attend_0 - 120 120 R e74c3c GIFT~TAP
        menu/attend_1 - 164 150 R f1c40f REWARD
        menu/attend_2 - 320 60 R e67e22 ATTENDANCE
        menu/attend_3 - 220 40 R fdebd0 TAP THE BOX
        menu/attend_4 - 300 50 R f9e79f DAILY BONUS
        menu/shop_0 - 250 150 R fdf2e9 _COIN PACK
        menu/shop_1 - 800 64 F 3b2420 -
        menu/shop_3 - 100 50 R 7f8c8d SHOP
        menu/shop_4 - 214 40 R 5d4037 -
        menu/shop_5 - 230 310 R e5e7e9 _NOT OWNED
        menu/shop_6 - 230 310 R fff3c4 _OWNED
        menu/shop_10 - 190 50 R ffcc80 -
        menu/pet_# 0-6 90 90 O e74c3c,e67e22,f1c40f,2ecc71,1abc9c,3498db,9b59b6 PET @
        menu/skill_# 0-6 80 80 R c0392b,d35400,b7950b,239b56,148f77,2874a6,7d3c98 SKILL~@
        menu/coin_# 0-5 100 80 O f7dc6f,f5b041,f39c12,e59866,dc7633,ba4a00 COINS~@
        game/coin_# 0-3 40 40 O f1c40f,f4d03f,f7dc6f,f9e79f $
        game/block_0_# 0-5 130 70 R 6e2c00,873600,a04000,ba4a00,d35400,e59866 BOARD~@
        game/block_1_# 0-5 130 70 R 424949,515a5a,616a6b,707b7c,7f8c8d,aab7b8 STONE~@
        game/effect_# 0-2 120 120 O ffeb3b,ffc107,ff9800 BAM
        menu/tutorial_0 - 560 150 R e8f8f5 TAP TO BREAK THE BOARD
        menu/tutorial_1 - 400 70 R 16a085 HOW TO PLAY
        menu/tuto_jp - 400 70 R 1abc9c HOW TO PLAY~JP
        menu/tutorial_2 - 560 150 R fef9e7 BREAK IT BEFORE TIME RUNS OUT
        game/multi_0 - 540 80 R 2c3e50 -
        game/multi_1 - 506 62 F 2980b9 -
        game/multi_2 - 512 62 F c0392b -
        game/multi_3 - 80 40 R ecf0f1 RIVAL
        game/multi_4 - 80 40 R ecf0f1 ME
        game/multi_5 - 100 50 R 95a5a6 MULTI
        game/multi_6 - 40 50 R f1c40f VS
        game/multi_7 - 40 50 R e67e22 VS
        game/multi_8 - 300 80 R e74c3c HURRY!
        game/multi_9 - 80 70 O ff5252 HIT!
        game/multi_0_# 0-1 70 60 R 5dade2,1b4f72 CHAR 1;OUCH 1
        game/multi_1_# 0-1 70 60 R bfc9ca,4d5656 CHAR 2;OUCH 2
        game/start_01 - 300 100 R 27ae60 READY
        game/start_02 - 300 100 R e74c3c GO!
        menu/box_0 - 350 410 R 1c2833 -
        menu/exit - 60 60 O c0392b CLOSE
        menu/box_2 - 556 425 R 4a2c20 -
        menu/box_1 - 520 340 R 3d1f4d -
        game/fail - 120 70 O ffffff MISS
        menu/button_0 - 299 85 R e67e22 -
        menu/button_1 - 299 85 R 2e86c1 -
        menu/button_2 - 200 70 R d35400 -
        menu/button_3 - 200 70 R 28b463 -
        menu/button_4 - 200 70 R 7f8c8d BUTTON 4
        menu/button_5 - 130 50 R 28b463 -
        menu/button_6 - 200 70 R 7f8c8d BUTTON 6
        menu/button_7 - 240 50 R 2e86c1 -
        menu/button_8 - 188 115 R 2e86c1 -
        menu/button_9 - 188 115 R e67e22 -
        menu/menu_0 - 60 235 R 16a085 GIFT~QUEST~MISSION~PET
        menu/menu_1 - 64 58 H ffff00 -
        menu/menu_2 - 60 46 H ffff00 -
        menu/menu_3 - 200 70 R 27ae60 LOGIN
        menu/menu_4 - 200 70 R 7f8c8d LOGOUT
        menu/menu_5 - 60 60 R 95a5a6 MENU 5
        menu/menu_6 - 220 40 R db4437 GOOGLE
        menu/menu_7 - 506 72 R fbeee6 -
        menu/menu_8 - 60 170 R 16a085 OPTION~SHARE~GOOGLE
        menu/menu_9 - 60 60 R 95a5a6 MENU 9
        menu/menu_10 - 50 50 O e74c3c GIFT
        menu/menu_11 - 260 45 R 1c2833 COIN|+
        menu/menu_12 - 24 24 O e74c3c !
        menu/menu_13 - 24 24 O e74c3c N
        menu/menu_14 - 58 55 R f7dc6f KAKAO
        menu/menu_15 - 58 55 R 16a085 COUPON
        menu/menu_16 - 360 45 R 1c2833 WIN / LOSE|
        menu/menu_17 - 58 55 R 8e44ad FACE~BOOK
        menu/menu_18 - 54 54 R ffffff PHOTO
        menu/quest_0 - 506 100 R fbeee6 -
        menu/quest_1 - 60 30 O e74c3c GET!
        menu/quest_2 - 242 22 R 4d5656 -
        menu/quest_3 - 242 22 R 2ecc71 -
        menu/quest_4 - 30 30 O f1c40f $
        menu/quest_5 - 158 75 R d35400 -
        menu/quest_6 - 60 60 R f7dc6f INVITE
        menu/quest_7 - 60 60 R 5dade2 VIDEO
        menu/option_# 0-6 80 36 R 27ae60,95a5a6,27ae60,95a5a6,27ae60,95a5a6,f39c12 ON;OFF;ON;OFF;ON;OFF;GO
        game/continueCoin_# 0-8 90 32 R f5b041 50 COINS;100 COINS;200 COINS;300 COINS;400 COINS;500 COINS;600 COINS;700 COINS;800 COINS
        game/score_# 0-9 70 100 R fdfefe #
        game/score_10 - 70 100 R fdfefe +
        game/result_0 - 120 120 O f1c40f GOLD
        game/result_1 - 120 120 O bdc3c7 SILVER
        game/result_4 - 300 100 R 27ae60 WIN
        game/result_5 - 300 100 R 7f8c8d LOSE
        game/result_# 6-7 520 320 O f9e79f,fad7a0 VICTORY
        menu/more_0 - 780 460 R 1b2631 ^MORE GAMES|CLOSE
        game/blood_kr - 800 480 O 4d5656 OUCH
        game/blood_global - 800 480 O 922b21 OUCH
        game/bom_# 0-2 60 60 O 34495e,5d6d7e,212f3c BOMB~@
        game/bonus_0 - 240 80 R 8e44ad BONUS TIME
        game/challenge_1 - 200 50 R 17202a -
        game/challenge_2 - 200 50 R 4d3b00 COIN|
        stage/post_0 - 120 60 R deb887 _CLEAR
        stage/post_# 1-5 40 40 O ecf0f1,d5dbdb,bfc9ca,aab7b8,95a5a6 #
        stage/stage_0 - 250 60 R 58d68d _STAGE
        stage/stage_1 - 24 20 R fdfefe HIT
        stage/stage_3 - 120 70 R e74c3c _NOW
        stage/gold_# 1-4 60 60 O f1c40f,f4d03f,f5b041,f8c471 GOLD~#
        stage/silver_# 1-4 60 60 O bdc3c7,cacfd2,d7dbdd,e5e7e9 SILVER~#
        stage/coin - 40 40 O f1c40f $
        stage/king - 251 150 R 6c3483 KING
        stage/cloud_0 - 160 80 O ffffff CLOUD
        stage/cloud_1 - 120 60 O f8f9f9 CLOUD
        stage/cloud_2 - 90 45 O f2f3f4 CLOUD
        stage/cloud_3 - 200 90 O fdfefe CLOUD
        stage/effect_# 0-3 30 30 O ffff00,fff59d,ffee58,fdd835 *
        stage/char_0_# 0-6 60 80 R 2e86c1 ME~#
        stage/char_1_# 0-6 60 80 R 909497 ME~#
        menu/noti - 800 50 F 2c3e50 HIDE TODAY|NEXT
        menu/noti_Chk - 40 40 O 27ae60 V
        menu/faceBook_0 - 220 40 R 3b5998 FACEBOOK
        menu/faceBook_1 - 200 70 R 4267b2 LOGIN
        menu/faceBook_2 - 200 70 R 7f8c8d LOGOUT
        menu/faceBook_3 - 280 70 R d6eaf8 SCORE SYNC
        menu/terms_0 - 740 30 R 212f3d TERMS|PRIVACY
        menu/terms_1 - 300 40 R 5dade2 TERMS OF SERVICE
        menu/terms_2 - 200 45 R aab7b8 TERMS
        menu/agree1 - 300 40 R 5dade2 AGREEMENT
        menu/agree2 - 200 45 R aab7b8 AGREEMENTS
        mychar/char_0_# 0-7 190 200 R 1f618d,2471a3,2980b9,5499c7,7fb3d5,1a5276,21618c,2e86c1 HERO~#
        mychar/char_1_# 0-7 190 200 R 616a6b,707b7c,7f8c8d,909497,a6acaf,515a5a,566573,839192 ROBOT~#
        game/effect_hit_0@ 0-5 120 120 O fff9c4,fff59d,fff176,ffee58,ffeb3b,fdd835 HIT @
        game/eft_Laser_# 0-6 120 120 R 00e5ff,18ffff,64ffda,00b8d4,00acc1,0097a7,26c6da LASER~#
        """;

    // Labels in each image/font/font_XX folder: word:width:height.
    static final String[] FONT = ("GIFT:220:40 EXIT:220:40 OPTION:220:40 TUTORIAL:150:36 SOUND:150:36"
        + " VIBRATE:150:36 MAIN_MENU:150:36 START:140:44 VS:140:44 ACHIEVEMENT:220:40 MISSION:220:40"
        + " COIN:150:36 PET:150:36 ACCEPT:100:30 START:150:36 MULTI:220:40 FREE_COIN:150:40 OFFERS:150:40"
        + " DONE:120:36 DONE:120:36 OK:100:40 LABEL:100:36 MORE:58:55 ALL:120:30 STAGE:120:36"
        + " LEADERBOARD:200:36 ACHIEVEMENTS:200:36 PLAY_TOGETHER:200:34 INVITATIONS:150:36 SCORE:150:40"
        + " BEST:150:40 MEDAL:150:40").split(" ");
    /**
     * Index i gives k_Font_i, so the order matters: NO_CHARGE is k_Font_0 and NEXT is k_Font_7.
     * k_Font_8 is drawn separately in main.
     */
    static final String[] K_FONT = "NO_CHARGE FREE CONTINUE EXIT MORE_GAMES MENU RETRY NEXT".split(" ");

    /**
     * Per language, the font_N index is the position in FONT. START at 7 and 14, and DONE at 18
     * and 19, each still yield separate files.
     */
    public static void main(String[] args) throws Exception {
        // Set before the first AWT drawing, so BufferedImage, Graphics2D and font metrics work
        // without a display.
        System.setProperty("java.awt.headless", "true");
        // trim drops the text block's indentation, and the limit of 7 keeps the word column whole
        // with its spaces; "title/wego - 400 200 R 2e8b57 WEGO" splits into path, range, width,
        // height, shape, colours and word.
        for (String line : TABLE.strip().split("\n")) table(line.trim().split(" ", 7));
        // The language codes name the folders font_ko … font_en, and index l picks the matching
        // pill colour below.
        String[] langs = {"ko", "jp", "fr", "de", "es", "en"};
        int[] pill = {0xfff3b0, 0xffd6e0, 0xd6e4ff, 0xe0e0e0, 0xffe0b2, 0xd8f5d0};
        // Each of the 6 languages writes 32 labels, 9 k_Font images and, for ko and en only, 2
        // event images.
        for (int l = 0; l < 6; l++) {
            String dir = "font/font_" + langs[l] + "/";
            for (int i = 0; i < FONT.length; i++) {
                String[] f = FONT[i].split(":");
                // Underscores become spaces, so MAIN_MENU is drawn as "MAIN MENU" on a rounded
                // pill of the listed size.
                BufferedImage im = shape(Integer.parseInt(f[1]), Integer.parseInt(f[2]), 'R', pill[l], f[0].replace('_', ' '));
                if (i == 27) { // the code covers the first 50 px of this label with k_Font_8
                    // Index 27 is PLAY_TOGETHER (200x34). The canvas is 50 + 200 = 250 px wide: a
                    // 48x34 oval sits at x 0 and the label at x 50.
                    BufferedImage w = new BufferedImage(250, 34, BufferedImage.TYPE_INT_ARGB);
                    w.createGraphics().drawImage(shape(48, 34, 'O', 0x3b5998, "f"), 0, 0, null);
                    w.createGraphics().drawImage(im, 50, 0, null);
                    im = w;
                }
                // For example, this gives image/font/font_ko/font_27.mpi.
                mpi(dir + "font_" + i, im);
            }
            // All eight are 140x40 pills in the language's colour, taking their words from K_FONT
            // by the same index.
            for (int i = 0; i < 8; i++) mpi(dir + "k_Font_" + i, shape(140, 40, 'R', pill[l], K_FONT[i].replace('_', ' ')));
            mpi(dir + "k_Font_8", shape(50, 49, 'O', 0x3b5998, "f"));
            // l 0 is ko and l 5 is en, so only those two folders get event_0 and event_1.
            if (l == 0 || l == 5) {
                mpi(dir + "event_0", shape(400, 50, 'R', pill[l], "FREE PET!"));
                mpi(dir + "event_1", shape(400, 30, 'R', pill[l], "THESE PETS ARE YOURS"));
            }
        }
        // Digit strips: drawNUMBER cuts ten equal cells, draw_Number 22x29 cells and a comma at x 220.
        mpi("menu/shop_2", strip(22, 29, "0123456789,", 0xf9e79f));
        // Same layout as shop_2: 10 digit cells of 22 px plus a 12 px comma cell gives a 232 px
        // strip, with the comma at x 220.
        mpi("menu/shop_7", strip(22, 29, "0123456789,", 0x5d4037));
        // No comma here, so the strip is exactly 5 × 19 = 95 px wide.
        mpi("menu/shop_8", strip(19, 22, "12345", 0xf1c40f));
        mpi("stage/stage_2", strip(16, 20, "0123456789", 0x4a2c20));
        mpi("game/challenge_0", strip(24, 32, "0123456789", 0x00bcd4));
        mpi("game/result_2", strip(40, 56, "0123456789", 0xf1c40f));
        mpi("game/result_3", strip(34, 46, "0123456789", 0xecf0f1));
        BufferedImage icons = new BufferedImage(64, 50, BufferedImage.TYPE_INT_ARGB); // shop_9 cells
        Graphics2D g = icons.createGraphics();
        // Each entry is {x, y, width, height, colour}. All five lie inside the 64x50 sheet, for
        // example 35 + 29 = 64 and 22 + 27 = 49, and they are drawn without words.
        int[][] cells = {{0, 0, 34, 21, 0xe74c3c}, {35, 0, 29, 28, 0x3498db}, {47, 35, 13, 8, 0x2ecc71},
            {0, 22, 21, 27, 0x9b59b6}, {25, 29, 21, 20, 0xf39c12}};
        for (int[] c : cells) g.drawImage(shape(c[2], c[3], 'R', c[4], null), c[0], c[1], null);
        mpi("menu/shop_9", icons);
        for (int s = 0; s < 4; s++) { // flag sheets: 6 columns x 10 rows of 30x22 cells, 60 countries each
            BufferedImage im = new BufferedImage(180, 220, BufferedImage.TYPE_INT_ARGB);
            g = im.createGraphics();
            for (int k = 0; k < 60; k++)
                g.drawImage(shape(30, 22, 'F', Color.HSBtoRGB((s * 60 + k) * 0.137f % 1, 0.55f, 0.95f), "" + (s * 60 + k)), k % 6 * 30, k / 6 * 22, null);
            mpi("game/country_" + s, im);
        }
        int[] more = {0xe74c3c, 0x3498db, 0x27ae60, 0x8e44ad};
        // These four are written as plain PNGs without the 4-byte .mpi prefix, but they still
        // count as images because their path starts with image/.
        for (int i = 1; i <= 4; i++) write("image/more/more_" + i + ".png", png(shape(190, 180, 'R', more[i - 1], "MORE GAME " + i)));
        System.out.println(count + " image files");
        // Sounds come after the image count is printed; texts are written only if sounds()
        // succeeds.
        sounds();
        texts();
    }

    /**
     * f holds the seven columns from main. A "-" range leaves from = to = 0, so exactly one image
     * is drawn with index 0.
     */
    static void table(String[] f) throws IOException {
        int from = 0, to = 0;
        // "6-7" gives from 6 and to 7. Without a "-" inside, the second split index is missing and
        // parsing throws.
        if (!f[1].equals("-")) { from = Integer.parseInt(f[1].split("-")[0]); to = Integer.parseInt(f[1].split("-")[1]); }
        String[] colours = f[5].split(","), words = f[6].split(";");
        for (int i = from; i <= to; i++) {
            // With ";" the word list needs one entry per index, taken at i - from; a single word
            // is shared by the whole range.
            String word = words.length > 1 ? words[i - from] : words[0];
            // "#" becomes i and "@" becomes i + 1 in both word and path. For example,
            // game/effect_hit_0@ at i 0 becomes effect_hit_01 with the word "HIT 1", and
            // "LOADING~@/5" at i 4 becomes "LOADING~5/5".
            word = word.equals("-") ? null : word.replace("#", "" + i).replace("@", "" + (i + 1));
            // Colours cycle by offset, so a one-colour group such as continueCoin_# 0-8 paints all
            // nine images f5b041.
            int rgb = Integer.parseInt(colours[(i - from) % colours.length], 16);
            mpi(f[0].replace("#", "" + i).replace("@", "" + (i + 1)),
                shape(Integer.parseInt(f[2]), Integer.parseInt(f[3]), f[4].charAt(0), rgb, word));
        }
    }

    /**
     * Any kind other than O, F or H is drawn as a rounded rect. H is filled translucent and
     * outlined in the full colour; the others are outlined in a darker shade.
     */
    static BufferedImage shape(int w, int h, char kind, int rgb, String word) {
        BufferedImage im = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = im.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        Color c = new Color(rgb);
        // The corner is a third of the shorter side, capped at 40: 400x200 gives 40, and 58x55
        // gives 18.
        int r = Math.min(Math.min(w, h) / 3, 40);
        // Alpha 0x70 is 112 of 255, so an H fill is a bit under half opaque and the image below
        // shows through.
        g.setColor(kind == 'H' ? new Color(rgb & 0xffffff | 0x70000000, true) : c);
        if (kind == 'O') g.fillOval(0, 0, w, h);
        else if (kind == 'F') g.fillRect(0, 0, w, h);
        else g.fillRoundRect(0, 0, w, h, r, r);
        g.setColor(kind == 'H' ? c : c.darker());
        g.setStroke(new BasicStroke(2));
        // The 2 px stroke is inset by 1 with size w-3, so it is not clipped at the image edge.
        if (kind == 'O') g.drawOval(1, 1, w - 3, h - 3);
        else if (kind == 'F') g.drawRect(0, 0, w - 1, h - 1);
        else g.drawRoundRect(1, 1, w - 3, h - 3, r, r);
        // Bright fills get black text, the rest white. f1c40f has luma 188 and gets black; 2e8b57
        // has luma 105 and gets white.
        if (word != null) text(g, w, h, word, luma(rgb) > 140 ? Color.BLACK : Color.WHITE);
        g.dispose();
        return im;
    }

    /**
     * Weights 299/587/114 per thousand give integer brightness from 0 to 255, with the division
     * truncating.
     */
    static int luma(int rgb) { return ((rgb >> 16 & 255) * 299 + (rgb >> 8 & 255) * 587 + (rgb & 255) * 114) / 1000; }

    /**
     * A leading "_" or "^" confines the text to a band at the bottom or top. "~" splits lines, and
     * "|" splits a line into left- and right-aligned parts.
     */
    static void text(Graphics2D g, int w, int h, String s, Color col) {
        g.setColor(col);
        int top = 0, bh = h;
        // The band is at most 26 px high, 4 px from the edge. For stage/post_0 (120x60, "_CLEAR"),
        // bh = min(30, 26) = 26 and top = 60 - 26 - 4 = 30.
        if (s.startsWith("_") || s.startsWith("^")) { bh = Math.min(h / 2, 26); top = s.startsWith("_") ? h - bh - 4 : 4; s = s.substring(1); }
        String[] lines = s.split("~");
        // The start size is 6/10 of a line's height. "HELPER 1~POSE 2" on 170x190 gives lh 95 and
        // size 57 before shrinking.
        int lh = bh / lines.length, size = Math.max(7, lh * 6 / 10);
        for (String line : lines) // one font size for all lines, shrunk until the widest fits
            while (size > 7 && g.getFontMetrics(new Font("DejaVu Sans", Font.BOLD, size)).stringWidth(line.replace("|", "    ")) > w * 9 / 10) size--;
        g.setFont(new Font("DejaVu Sans", Font.BOLD, size));
        FontMetrics fm = g.getFontMetrics();
        for (int i = 0; i < lines.length; i++) {
            // The -1 limit keeps an empty right part, so "WIN / LOSE|" draws the left text and
            // nothing at the right.
            String[] p = lines[i].split("\\|", -1);
            // The baseline centres the glyphs in line i. With lh 40, ascent 30 and descent 8, y =
            // top + 40i + 31.
            int y = top + lh * i + (lh + fm.getAscent() - fm.getDescent()) / 2;
            if (p.length == 1) g.drawString(p[0], (w - fm.stringWidth(p[0])) / 2, y);
            else { g.drawString(p[0], w / 20, y); g.drawString(p[1], w - w / 20 - fm.stringWidth(p[1]), y); }
        }
    }

    // A strip of equal cells, one glyph each; a 12 px comma cell is appended for draw_Number strips.
    static BufferedImage strip(int cw, int ch, String glyphs, int rgb) {
        int digits = glyphs.replace(",", "").length();
        BufferedImage im = new BufferedImage(cw * digits + (glyphs.contains(",") ? 12 : 0), ch, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = im.createGraphics();
        // Each cell is drawn 2 px narrower and shifted by 1, leaving a 1 px gap on both sides
        // within its cw slot.
        for (int i = 0; i < digits; i++) g.drawImage(shape(cw - 2, ch, 'R', rgb, glyphs.substring(i, i + 1)), i * cw + 1, 0, null);
        if (glyphs.contains(",")) g.drawImage(shape(12, ch, 'R', rgb, ","), cw * digits, 0, null);
        return im;
    }

    /**
     * The new array starts zeroed, so copying the PNG in at offset 4 leaves the first four bytes
     * 0.
     */
    static void mpi(String path, BufferedImage im) throws IOException {
        byte[] png = png(im), out = new byte[png.length + 4]; // K = 0: nothing is shifted
        System.arraycopy(png, 0, out, 4, png.length);
        write("image/" + path + ".mpi", out);
    }

    /**
     * The PNG holds one IDAT of unfiltered RGBA rows and uses no other encoder.
     */
    static byte[] png(BufferedImage im) throws IOException {
        int w = im.getWidth(), h = im.getHeight();
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0); // filter: none
            for (int x = 0; x < w; x++) {
                int p = im.getRGB(x, y);
                // getRGB gives ARGB, and write(int) keeps only the low byte, so the shifts emit R,
                // G, B, then A as PNG colour type 6 expects.
                raw.write(p >> 16); raw.write(p >> 8); raw.write(p); raw.write(p >>> 24);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        // DeflaterOutputStream writes the zlib format PNG needs; closing it here finishes the
        // stream before z is read.
        try (DeflaterOutputStream d = new DeflaterOutputStream(z, new Deflater(9))) { raw.writeTo(d); }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        // The three bytes after depth and colour type stay 0 from allocate(13): deflate
        // compression, filter method 0 and no interlace.
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 6).array()); // RGBA 8-bit
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return bytes.toByteArray();
    }

    static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        // The CRC covers type and data but not the length, as PNG defines. The chunk names are
        // ASCII, so getBytes gives the same four bytes in common charsets.
        crc.update(type.getBytes());
        crc.update(data);
        // DataOutputStream writes both the length and the CRC big-endian.
        out.writeInt(data.length);
        out.write(type.getBytes());
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    static void write(String path, byte[] data) throws IOException {
        Path p = ROOT.resolve(path);
        // Missing folders are created, and an existing file is overwritten, so rerunning refreshes
        // everything.
        Files.createDirectories(p.getParent());
        Files.write(p, data);
        if (path.startsWith("image/")) count++;
    }

    // The 24 effects of SoundManager.effectName and the background music, all silent.
    static void sounds() throws Exception {
        // 25 names; one silent clip is encoded once and copied to each.
        String names = "fail_w fail_m bom coin_eat bot_3 bot_fail bot_hit bot_miss char_0 char_1 char_2 char_3"
            + " button hit_01 hit_02 fail_hit fail_voice fail_miss helper wow_1 wow_2 wow_3 best_Score result intro";
        Path tmp = Files.createTempFile("silence", ".ogg");
        // -r reads raw PCM from stdin ("-"), described by -B 16 bits, -C 1 channel and -R 22050
        // Hz. inheritIO shows oggenc's output, while stdin is switched back to a pipe for the
        // samples.
        Process p = new ProcessBuilder("oggenc", "-Q", "-r", "-B", "16", "-C", "1", "-R", "22050", "-s", "1",
            "-o", tmp.toString(), "-").inheritIO().redirectInput(ProcessBuilder.Redirect.PIPE).start();
        // 22050 / 5 = 4410 samples × 2 bytes = 8820 zero bytes. Closing the stream ends oggenc's
        // input before waitFor.
        try (OutputStream in = p.getOutputStream()) { in.write(new byte[22050 / 5 * 2]); } // 0.2 s of 16-bit zeros
        // A nonzero exit stops the run here, after all images are written and before any sound or
        // text.
        if (p.waitFor() != 0) throw new IOException("oggenc failed (install vorbis-tools)");
        byte[] ogg = Files.readAllBytes(tmp);
        Files.delete(tmp);
        for (String n : names.split(" ")) write("sound/" + n + ".ogg", ogg);
        System.out.println(names.split(" ").length + " sound files");
    }

    // Lines 0..n-1 as "i$text", then the closing marker "n$" so that the last line can be cut out.
    static void texts() throws IOException {
        // Each entry is file name, line count and the text repeated on each line.
        String[][] docs = {{"terms", "1279", "Terms of service"}, {"privacy", "347", "Privacy policy"},
            {"agree1", "373", "Terms agreement (Korea)"}, {"agree2", "209", "Privacy agreement (Korea)"}};
        for (String[] d : docs) {
            StringBuilder sb = new StringBuilder();
            int n = Integer.parseInt(d[1]);
            for (int i = 0; i < n; i++) sb.append(i).append('$').append(d[2]).append(", line ").append(i).append(".\n");
            // The text is written as UTF-8 under file/, and it is not counted as an image.
            write("file/" + d[0] + ".txt", sb.append(n).append("$\n").toString().getBytes("UTF-8"));
        }
        System.out.println(docs.length + " text files");
    }
}
