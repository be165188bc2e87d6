/*
 * Holds the layout numbers and GPU textures for the menu, quit popup, daily panel, in-game, end
 * and reward screens. Every size and position is a design-pixel value multiplied by scale and
 * truncated to int while the object is constructed. Each Sprite built from such a size rounds it
 * up to a power-of-two texture area. loadBaseTextures must run before loadMenu, because it creates
 * the button, star, number, bonus-number and reward sprites that loadMenu then fills with
 * textures. Both methods issue GL10 calls, so they need the GL context current on the calling
 * thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;
import android.util.Log;

import com.bitrongames.tamagomonster.R;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

/**
 * Field initializers run top to bottom, so scale must stay declared before every field that reads
 * it. Changing scale later does not resize anything already built.
 */
public final class MenuSystem {
	/**
	 * Multiplier for every design-pixel value below. At 1.0 each (int)(n * scale) is just n; at
	 * 0.75 a value of 303 would become 227.25 and truncate to 227.
	 */
	float scale = 1.0f;
	
	/**
	 * Menu configuration class that holds the parameters
	 * of the main menu such as background, buttons, button images
	 * and button rectangles.
	 */
	public final class MenuConfig {
		// Background and background image id
		final int backgroundRes;		
		/**
		 * Covers the full 720x1200 design canvas; loadMenu gives it the texture named by
		 * backgroundRes.
		 */
		Sprite background;
		
		// number of buttons
		final int buttonCount;
		
		// Button image resources, images, positions and sizes.
		final int[] buttonRes;
		/**
		 * Slots stay null until loadBaseTextures sizes each one from the width and height in the
		 * matching buttonRects row.
		 */
		Sprite[] buttonSprites;
		final float[] pressScale;
		final float[] releaseScale;
		/**
		 * Each row is {x, y, width, height}, and loadBaseTextures reads entries 2 and 3 as the
		 * sprite size. Start and resume share one rectangle, as do music on and music off.
		 */
		final int[][] buttonRects;
		/**
		 * Parallel to buttonRes, so index i is the pressed flag of button i; every flag starts
		 * false.
		 */
		boolean[] buttonPressed;
		
		/**
		 * Default Menu configuration, contains the 
		 * required parameters for the main menu screen.
		 */
		public MenuConfig() {
			// set standard background
			backgroundRes = R.drawable.background_menu;
			// Reads the enclosing MenuSystem's scale, which is already 1.0 here because menuConfig
			// is initialized after scale.
			background = new Sprite((int)(720 * scale), (int)(1200 * scale));
			
			// set 6 buttons
			buttonCount = 6;
			
			// button image resources
			buttonRes = new int[] {
				// start
				R.drawable.button_start,
				R.drawable.button_resume,
				
				// more games
				R.drawable.button_moregames,
				
				// facebook
				R.drawable.button_facebook,
				
				// sound on and off
				R.drawable.button_musicon,
				R.drawable.button_musicoff
			};
			// allocate textures, positions and states
			buttonSprites = new Sprite[buttonCount];
			pressScale = new float[]{ 1.0f, 1.0f, 1.0f, 1.0f };
			releaseScale = new float[]{ 1.0f, 1.0f, 1.0f, 1.0f };		
			buttonRects = new int[][]{
					// rect start
					{ (int)(36 * scale), (int)(566 * scale), (int)(652 * scale), (int)(136 * scale) },
					// rect resume
					{ (int)(36 * scale), (int)(566 * scale), (int)(652 * scale), (int)(136 * scale) },	
					// rect more games
					{ (int)(303 * scale), (int)(1030 * scale), (int)(130 * scale), (int)(130 * scale) },					
					// rect facebook
					{ (int)(156 * scale), (int)(1030 * scale), (int)(130 * scale), (int)(130 * scale) },		
					// rect music on
					{ (int)(440 * scale), (int)(1030 * scale), (int)(130 * scale), (int)(130 * scale) },					
					// rect music off
					{ (int)(440 * scale), (int)(1030 * scale), (int)(130 * scale), (int)(130 * scale) }
			};
			buttonPressed = new boolean[]{
					// start
					false,	
					// resume
					false,
					// more
					false,
					// facebook
					false,
					// sound on
					false,
					// sound off
					false
			};
		}
	}
	
	// global menu configuration
	MenuConfig menuConfig = new MenuConfig();
	
	/**
	 * Sized like the menu background, but neither load method here gives it a texture.
	 */
	Sprite fullScreen = new Sprite((int)(720 * scale), (int)(1200 * scale));
	
	// Animation sprites
	Sprite[] starSprites = new Sprite[10];
	
	// Animation variables
	public float elapsed = 0.0f;
	public long lastTime = 0L;
	
	// Global menu state
	public int state = 0;
	
	// Star animation positions
	public int[][] positions = {
			{ (int)(84 * scale), (int)(10 * scale) }, { (int)(62 * scale), (int)(662 * scale) },
			{ (int)(396 * scale), (int)(564 * scale) }, { (int)(128 * scale), (int)(414 * scale) },
			{ (int)(322 * scale), (int)(254 * scale) } };
	
	// Black and white square sprites
	Sprite blackSquare = new Sprite(100, 100);
	/**
	 * Fixed at 100x100 and not multiplied by scale. Sprite rounds 100 up to 128, so these quads
	 * sample u and v only from 0 to 0.78125 (100/128) of their textures.
	 */
	Sprite whiteSquare = new Sprite(100, 100);
	boolean paused = false;
	
	long touchTime = 0L;
	
	// Exit popup
	Sprite quitButton = new Sprite((int)(304 * scale), (int)(90 * scale));
	Sprite cancelButton = new Sprite((int)(304 * scale), (int)(90 * scale));
	/**
	 * Like buttonRects rows, and the last two values equal the 304x90 size of the quit and cancel
	 * sprites. The two rectangles sit side by side at the same y of 479.
	 */
	final int[] quitRect = { (int)(78 * scale), (int)(479 * scale), (int)(304 * scale), (int)(90 * scale) };
	final int[] cancelRect = { (int)(363 * scale), (int)(479 * scale), (int)(304 * scale), (int)(90 * scale) };
	boolean quitPressed = false;
	boolean cancelPressed = false;
	/**
	 * Loaded in loadBaseTextures together with the quit and cancel buttons, not in loadMenu.
	 */
	Sprite frameQuit = new Sprite((int)(626 * scale), (int)(332 * scale));
	
	// Overlays
	Sprite frameDaily = new Sprite((int)(696 * scale), (int)(912 * scale));	
	Sprite tapjoyButton = new Sprite((int)(316 * scale), (int)(94 * scale));
	/**
	 * The last two values equal the 316x94 tapjoyButton size.
	 */
	final int[] tapjoyRect = { (int)(204 * scale), (int)(769 * scale), (int)(316 * scale), (int)(94 * scale) };
	final int[] backgroundRect = { (int)(17 * scale), (int)(112 * scale), (int)(316 * scale), (int)(94 * scale) };	
	boolean dailyPressed = false;	
	boolean tapjoyPressed = false;
	int selected = 0;
	Sprite dailyOk = new Sprite((int)(170 * scale), (int)(184 * scale));
	
	// Ingame elements
	Sprite gameBackground = new Sprite((int)(720 * scale), (int)(1200 * scale));
	
	/**
	 * All six in-game button sprites share the same 162x156 size.
	 */
	Sprite bombButton = new Sprite((int)(162 * scale), (int)(156 * scale));
	Sprite freeHitsButton = new Sprite((int)(162 * scale), (int)(156 * scale));
	Sprite hammerButton = new Sprite((int)(162 * scale), (int)(156 * scale));
	Sprite hiddenButton = new Sprite((int)(162 * scale), (int)(156 * scale));
	Sprite noAdsButton = new Sprite((int)(162 * scale), (int)(156 * scale));
	Sprite sunButton = new Sprite((int)(162 * scale), (int)(156 * scale));
	Sprite grassDetail = new Sprite((int)(720 * scale), (int)(564 * scale));
	Sprite leftKatica = new Sprite((int)(174 * scale), (int)(210 * scale));
	Sprite mainMenuDetail = new Sprite((int)(720 * scale), (int)(202 * scale));
	Sprite rightKatica = new Sprite((int)(170 * scale), (int)(210 * scale));
	Sprite breakEffect = new Sprite((int)(130 * scale), (int)(130 * scale));
	
	// Line quad
	TextureQuad breakLine = new TextureQuad((int)(100 * scale), (int)(688 * scale));
	
	// Egg ray
	Sprite eggraySideLeft = new Sprite((int)(552 * scale), (int)(472 * scale));
	Sprite eggraySideRight = new Sprite((int)(552 * scale), (int)(472 * scale));
	Sprite sunRay = new Sprite((int)(384 * scale), (int)(490 * scale));
	Sprite egg = new Sprite((int)(640 * scale), (int)(818 * scale));
	Sprite eggDestroyed = new Sprite((int)(720 * scale), (int)(776 * scale));
	
	// Panels
	Sprite framePatterns = new Sprite((int)(696 * scale), (int)(912 * scale));	
	Sprite dailyComboText = new Sprite((int)(188 * scale), (int)(106 * scale)); 
	Sprite hitMeText = new Sprite((int)(188 * scale), (int)(106 * scale));
	Sprite rateNowText = new Sprite((int)(188 * scale), (int)(106 * scale));
	
	/**
	 * eggRect and the four slot rectangles share y 904 and a 160x160 size. Sorted by x they read
	 * -10, 134, 278, 422, 566, each 144 apart, and the first starts partly left of the canvas.
	 */
	final int[] eggRect = { (int)(422 * scale), (int)(904 * scale), (int)(160 * scale), (int)(160 * scale) };
	final int[] slotRect2 = { -(int)(10 * scale), (int)(904 * scale), (int)(160 * scale), (int)(160 * scale) };
	final int[] slotRect3 = { (int)(134 * scale), (int)(904 * scale), (int)(160 * scale), (int)(160 * scale) };
	final int[] slotRect4 = { (int)(566 * scale), (int)(904 * scale), (int)(160 * scale), (int)(160 * scale) };
	final int[] slotRect5 = { (int)(278 * scale), (int)(904 * scale), (int)(160 * scale), (int)(160 * scale) };

	final int[] leftPos = { (int)(0 * scale), (int)(637 * scale) };
	/**
	 * Negating after the cast gives the same result as casting the negative product, since the int
	 * cast truncates toward zero.
	 */
	final int[] katicaPos = { -(int)(10 * scale), (int)(769 * scale) };
	final int[] bottomPos = { (int)(0 * scale), (int)(998 * scale) };
	
	final int[][] bottomRects = {
			{ (int)(0 * scale), (int)(998 * scale), (int)(174 * scale), (int)(1200 * scale) },
			{ (int)(550 * scale), (int)(998 * scale), (int)(720 * scale), (int)(1200 * scale) } };
	
	final int[] rightPos = { (int)(550 * scale), (int)(769 * scale) };	
	final int[][] eggPositions = {
			{ (int)(390 * scale), (int)(590 * scale) }, { (int)(136 * scale), (int)(640 * scale) },
			{ (int)(338 * scale), (int)(331 * scale) } };
	
	final int[] textPos = { (int)(290 * scale), (int)(282 * scale) };
	final int[] barPos = { -(int)(265 * scale), (int)(60 * scale) };
	final int[] sunPos = { (int)(410 * scale), (int)(137 * scale) };
	final int[] topPos = { (int)(336 * scale), -(int)(40 * scale) };
	final int[] panelRect = { (int)(39 * scale), (int)(238 * scale), (int)(640 * scale), (int)(818 * scale) };	
	final int[] titlePos = { (int)(0 * scale), (int)(138 * scale) };
	final int[] titleOffset = { (int)(17 * scale), (int)(112 * scale) };
	final int[] titleRect = { (int)(177 * scale), (int)(13 * scale), (int)(188 * scale), (int)(106 * scale) };
	
	// Booleans to render and hide
	boolean showMenu = false;
	boolean showGame = false;
	boolean showDaily = false;
	boolean showEnd = false;
	boolean showReward = false;
	boolean showQuit = false;
	
	// Stores the current card set page
	public int page = 0;
	
	public int topOffset = (int)(140 * scale);
	
	// Card positions in grid
	int[][] rowPositions = {
			{ (int)(64 * scale), (int)(356 * scale) }, { (int)(275 * scale), (int)(356 * scale) },
			{ (int)(480 * scale), (int)(356 * scale) }, { (int)(162 * scale), (int)(563 * scale) },
			{ (int)(395 * scale), (int)(563 * scale) } };
	/**
	 * Three columns at x 75, 277 and 480 by three rows at y 336, 530 and 722, listed row by row.
	 * rowPositions instead holds three cards at y 356 and two at y 563.
	 */
	int[][] gridPositions = {
			{ (int)(75 * scale), (int)(336 * scale) }, { (int)(277 * scale), (int)(336 * scale) },
			{ (int)(480 * scale), (int)(336 * scale) }, { (int)(75 * scale), (int)(530 * scale) },
			{ (int)(277 * scale), (int)(530 * scale) }, { (int)(480 * scale), (int)(530 * scale) },
			{ (int)(75 * scale), (int)(722 * scale) }, { (int)(277 * scale), (int)(722 * scale) },
			{ (int)(480 * scale), (int)(722 * scale) } };
	int[] offsetPos = { -(int)(6 * scale), -(int)(24 * scale) };	
	
	// Bonus number and number sprites
	Sprite[] bonusNumberSprites = new Sprite[3];
	/**
	 * loadMenu gives index d the texture numbers_d, so a digit value indexes this array directly.
	 */
	Sprite[] numberSprites = new Sprite[10];	
	/**
	 * One position for each of the three bonusNumberSprites.
	 */
	final int[][] bonusPositions = {
			{ (int)(224 * scale), (int)(980 * scale) }, { (int)(368 * scale), (int)(980 * scale) },
			{ (int)(511 * scale), (int)(980 * scale) } };
	
	Sprite goldenAra = new Sprite((int)(188 * scale), (int)(204 * scale));
	Sprite endScreen = new Sprite((int)(696 * scale), (int)(912 * scale));
	Sprite rewardSelector = new Sprite((int)(564 * scale), (int)(134 * scale));
	Sprite bonusText = new Sprite((int)(696 * scale), (int)(112 * scale));
	Sprite likeText = new Sprite((int)(184 * scale), (int)(102 * scale));
	Sprite backButton = new Sprite((int)(304 * scale), (int)(90 * scale));
	
	final int[] backPos = { (int)(521 * scale), -(int)(46 * scale) };
	final int[] backTextPos = { (int)(17 * scale), (int)(112 * scale) };
	final int[][] listRects = {
			{ (int)(79 * scale), (int)(246 * scale), (int)(644 * scale), (int)(380 * scale) },
			{ (int)(79 * scale), (int)(389 * scale), (int)(644 * scale), (int)(533 * scale) },
			{ (int)(79 * scale), (int)(535 * scale), (int)(644 * scale), (int)(670 * scale) },
			{ (int)(79 * scale), (int)(675 * scale), (int)(644 * scale), (int)(810 * scale) },
			{ (int)(79 * scale), (int)(820 * scale), (int)(644 * scale), (int)(954 * scale) } };
	
	final int[] scorePos = { (int)(12 * scale), (int)(268 * scale) };
	final int[] scoreRect = { (int)(372 * scale), (int)(13 * scale), (int)(710 * scale), (int)(115 * scale) };	
	
	boolean scoreVisible = false;	
	
	/**
	 * Starts at -1, which lies outside every array index.
	 */
	int selectedIndex = -1;
	int rewardIndex = 0;
	
	// Reward sprites
	Sprite[] rewardSprites = new Sprite[3];
	
	/**
	 * The last two values are the same 596 and 732 that loadBaseTextures uses to size each reward
	 * sprite.
	 */
	final int[] rewardRect = { (int)(66 * scale), (int)(228 * scale), (int)(596 * scale), (int)(732 * scale) };
	final int[] shareRect = { (int)(382 * scale), (int)(955 * scale), (int)(304 * scale), (int)(90 * scale) };
	
	boolean rewardShown = false;
	boolean rewardDone = false;

	/**
	 * Only allocates quads and loads the small always-needed textures; loadMenu depends on the
	 * arrays filled here.
	 */
	public final void loadBaseTextures(GL10 gl, Context context) {		
		// allocate the sprites
		
		// allocate texture buttons
		for(int i=0;i<menuConfig.buttonCount;i++) {
			// For the start button this builds a 652x136 quad. Sprite rounds that to 1024x256,
			// giving scaleU 652/1024 = 0.63671875 and scaleV 136/256 = 0.53125.
			menuConfig.buttonSprites[i] = new Sprite(menuConfig.buttonRects[i][2], menuConfig.buttonRects[i][3]);
		}
		
		for(int i=0;i<starSprites.length;i++) {
			// Fixed 64x64 is already a power of two, so these quads span the whole texture from 0
			// to 1.
			starSprites[i] = new Sprite(64, 64);
		}		
		
		for(int i=0;i<bonusNumberSprites.length;i++) {
			// 58x70 rounds up to 64x128, giving u up to 0.90625 and v up to 0.546875.
			bonusNumberSprites[i] = new Sprite(58, 70);
		}		
		
		for(int i=0;i<numberSprites.length;i++) {
			numberSprites[i] = new Sprite(66, 60);
		}				

		for(int i=0;i<rewardSprites.length;i++) {
			// Fixed at 596x732, the same numbers rewardRect multiplies by scale.
			rewardSprites[i] = new Sprite(596, 732);
		}						
		
		// load black and white square textures
		blackSquare.loadTexture(gl, context, R.drawable.black128);
		// Each loadTexture call generates a fresh GL texture name into the sprite's textureId slot
		// and uploads the decoded bitmap into it.
		whiteSquare.loadTexture(gl, context, R.drawable.white128);	
		
		// Load exit popup textures
		frameQuit.loadTexture(gl, context, R.drawable.frame_quit);
		quitButton.loadTexture(gl, context, R.drawable.button_quit);
		cancelButton.loadTexture(gl, context, R.drawable.button_cancel);
	}
	
	/*
	 * This loads all required textures for the main menu
	 * and the game screens.
	 */
	public final void loadMenu(GL10 gl, Context context, boolean resumed) {
		// Menu base textures
		Log.w("Space Shooter", "Menusystem LOAD called.");
		
		// Run through button sprites and init with resources
		for(int i=0;i<menuConfig.buttonCount;i++) {
			// Requires loadBaseTextures to have run first, or buttonSprites[i] is still null.
			// Sprite i receives image buttonRes[i], so both arrays must keep the same order.
			menuConfig.buttonSprites[i].loadTexture(gl, context, menuConfig.buttonRes[i]);
		}
		
		menuConfig.background.loadTexture(gl, context, menuConfig.backgroundRes);
		backButton.loadTexture(gl, context, R.drawable.button_back);
		
		// Star index i gets shining_star_(i + 1), from 01 through 10.
		starSprites[0].loadTexture(gl, context, R.drawable.shining_star_01);
		starSprites[1].loadTexture(gl, context, R.drawable.shining_star_02);
		starSprites[2].loadTexture(gl, context, R.drawable.shining_star_03);	
		starSprites[3].loadTexture(gl, context, R.drawable.shining_star_04);
		starSprites[4].loadTexture(gl, context, R.drawable.shining_star_05);
		starSprites[5].loadTexture(gl, context, R.drawable.shining_star_06);
		starSprites[6].loadTexture(gl, context, R.drawable.shining_star_07);
		starSprites[7].loadTexture(gl, context, R.drawable.shining_star_08);
		starSprites[8].loadTexture(gl, context, R.drawable.shining_star_09);
		starSprites[9].loadTexture(gl, context, R.drawable.shining_star_10);
		
		// Bonus-number index i gets bonusnumber_(i + 1).
		bonusNumberSprites[0].loadTexture(gl, context, R.drawable.bonusnumber_1);
		bonusNumberSprites[1].loadTexture(gl, context, R.drawable.bonusnumber_2);
		bonusNumberSprites[2].loadTexture(gl, context, R.drawable.bonusnumber_3);
		
		// Digit sprites are ordered so that index d holds numbers_d.
		numberSprites[0].loadTexture(gl, context, R.drawable.numbers_0);
		numberSprites[1].loadTexture(gl, context, R.drawable.numbers_1);
		numberSprites[2].loadTexture(gl, context, R.drawable.numbers_2);
		numberSprites[3].loadTexture(gl, context, R.drawable.numbers_3);
		numberSprites[4].loadTexture(gl, context, R.drawable.numbers_4);
		numberSprites[5].loadTexture(gl, context, R.drawable.numbers_5);
		numberSprites[6].loadTexture(gl, context, R.drawable.numbers_6);
		numberSprites[7].loadTexture(gl, context, R.drawable.numbers_7);
		numberSprites[8].loadTexture(gl, context, R.drawable.numbers_8);
		numberSprites[9].loadTexture(gl, context, R.drawable.numbers_9);		
		
		// the daily panel and tapjoy button
		frameDaily.loadTexture(gl, context, R.drawable.frame_daily);
		// The daily panel, its tapjoy button and the ok mark are loaded together with the menu
		// rather than on demand.
		tapjoyButton.loadTexture(gl, context, R.drawable.button_tapjoy);
		dailyOk.loadTexture(gl, context, R.drawable.dailyok);		
		
		// Ingame textures
		gameBackground.loadTexture(gl, context, R.drawable.background_game);
		
		// Six in-game buttons, each filling the 162x156 quad declared above.
		bombButton.loadTexture(gl, context, R.drawable.button_bomb);
		freeHitsButton.loadTexture(gl, context, R.drawable.button_freehits);
		hammerButton.loadTexture(gl, context, R.drawable.button_hammer);
		hiddenButton.loadTexture(gl, context, R.drawable.button_hidden);
		noAdsButton.loadTexture(gl, context, R.drawable.button_noads);
		sunButton.loadTexture(gl, context, R.drawable.button_sun);
		grassDetail.loadTexture(gl, context, R.drawable.detail_grass);
		leftKatica.loadTexture(gl, context, R.drawable.detail_leftkatica);
		mainMenuDetail.loadTexture(gl, context, R.drawable.detail_mainmenu);
		rightKatica.loadTexture(gl, context, R.drawable.detail_rightkatica);
		breakEffect.loadTexture(gl, context, R.drawable.effect_break);
		
		// Load the break line as texture quad
		{
			// These are the same steps as Sprite.loadTexture, written out for a TextureQuad.
			// breakLine.textureId receives the generated name in slot 0.
	        InputStream          is = context.getResources().openRawResource(R.drawable.effect_breakline);
	 
	        Bitmap              bitmap;
	         
	        // The finally block closes the raw stream whether decoding returns or throws. An
	        // IOException from close is ignored, so a failed close does not stop the upload.
	        try {
				bitmap = BitmapFactory.decodeStream(is);
			} finally {
	            try {
					is.close();
				} catch(IOException e) {
				}
			}           		
			
			// Create the texture			
	        gl.glGenTextures(1, breakLine.textureId, 0);
	        // Binding first makes the following parameter and upload calls apply to this new
	        // texture name.
	        gl.glBindTexture(GL10.GL_TEXTURE_2D, breakLine.textureId[0]);
	        Log.w("Space Shooter", "texture loaded. Num: " + Integer.toString(breakLine.textureId[0]) + " id: " + Integer.toString(R.drawable.effect_breakline));
	        // Both filters are GL_LINEAR and no mipmap levels are uploaded. The default
	        // minification filter expects mipmaps, so it must be replaced for the texture to
	        // sample at all.
	        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
	        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);		

	        // Target the texture
	        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
	        // GL keeps its own copy of the pixels after texImage2D, so the bitmap's memory can be
	        // released immediately.
	        bitmap.recycle();			
		}
		
		// The remaining in-game, panel and text textures, each filling the quad declared for it
		// above.
		eggraySideLeft.loadTexture(gl, context, R.drawable.effect_eggray_leftside);
		eggraySideRight.loadTexture(gl, context, R.drawable.effect_eggray_rightside);
		sunRay.loadTexture(gl, context, R.drawable.effect_sunray);
		egg.loadTexture(gl, context, R.drawable.egg);
		eggDestroyed.loadTexture(gl, context, R.drawable.egg_destroyed);
		framePatterns.loadTexture(gl, context, R.drawable.frame_patterns);
		dailyComboText.loadTexture(gl, context, R.drawable.text_dailycombo);
		hitMeText.loadTexture(gl, context, R.drawable.text_hitme);
		rateNowText.loadTexture(gl, context, R.drawable.text_ratenow);
		
		// End-screen textures are loaded up front with everything else, so showing that screen
		// needs no further loading.
		goldenAra.loadTexture(gl, context, R.drawable.golden_ara);
		endScreen.loadTexture(gl, context, R.drawable.frame_endscreen);
		rewardSelector.loadTexture(gl, context, R.drawable.layer_rewardselector);
		bonusText.loadTexture(gl, context, R.drawable.text_bonus);
		likeText.loadTexture(gl, context, R.drawable.text_like);
		
		// Reward order is cell, sc, then find, matching indices 0 to 2 of rewardSprites.
		rewardSprites[0].loadTexture(gl, context, R.drawable.cell_reward);
		rewardSprites[1].loadTexture(gl, context, R.drawable.sc_reward);
		rewardSprites[2].loadTexture(gl, context, R.drawable.find_reward);		
	}	
}
