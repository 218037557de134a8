/*
 * Shows a portrait promo screen drawn with AndEngine: a background, a title, an optional notice
 * and six tiled buttons that slide in and then open web pages or the app's main screen. The engine
 * calls onCreateEngineOptions, then onCreateResources to load fonts, the background and one
 * texture atlas per button, then onCreateScene to build and animate the entities; each step must
 * call its callback before the next one runs. A one-day test against the fixed string in
 * txtSubData decides whether the notice and the web button slide in. The same test decides whether
 * a loaded FlyMob interstitial is shown, with AdMob as the fallback when FlyMob fails. Each run of
 * that test overwrites the shared fields subData, numData and dataatt.
 */
package com.cyvezo.solutions.videosaver;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Handler;

import com.flymob.sdk.common.ads.FailResponse;
import com.flymob.sdk.common.ads.interstitial.FlyMobInterstitial;
import com.flymob.sdk.common.ads.interstitial.IFlyMobInterstitialListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.StrokeFont;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseSineInOut;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Drives the whole screen through BaseGameActivity's lifecycle callbacks; the button sprites exist
 * only once onCreateScene has run, so any lifecycle method that touches them must cope with null
 * fields.
 */
public class AndEngineActivity extends BaseGameActivity {

    /**
     * Set in onCreateEngineOptions; it spans the fixed 720 by 1280 world in which every position
     * below is given.
     */
    private Camera mCamera;
    private Scene mScene;
    /**
     * Logical scene size. The title centring in onCreateScene uses half the width, 360, as a
     * literal, and the off-screen start positions assume these values.
     */
    private static int CAMERA_WIDTH = 720;
    private static int CAMERA_HEIGHT = 1280;

    /**
     * Reassigned for each button in onCreateResources, so after loading it refers only to the last
     * atlas built; the sprites draw from the tiled regions instead.
     */
    BuildableBitmapTextureAtlas Contenitore;
    /**
     * Stays null if the background asset cannot be opened, because that IOException is swallowed.
     */
    private ITextureRegion	bitSfondo;
    /**
     * Each button region is one row of three tiles: tile 0 is the resting image, and animate steps
     * through tiles 0 to 2.
     */
    private	ITiledTextureRegion	bitBtn1;
    private	ITiledTextureRegion	bitBtn2;
    private	ITiledTextureRegion	bitBtn3;
    private	ITiledTextureRegion	bitBtn4;
    private	ITiledTextureRegion	bitBtn5;
    private	ITiledTextureRegion	bitBtn6;

    /**
     * Each font gets its own 512 by 512 atlas in onCreateResources and must be loaded before any
     * Text is built with it.
     */
    private StrokeFont FontTitolo;
    private StrokeFont FontTesto;
    private StrokeFont FontButton;
    private Text Titolo;
    private Text Testo;
    private Text txtBt1;
    private Text txtBt2;
    private Text txtBt3;
    private Text txtBt4;
    private Text txtBt5;
    private Text txtBt1B;
    private Text txtBt2B;
    private Text txtBt3B;
    private Text txtBt4B;
    /**
     * Reference date for the one-day test. It must match the pattern of form, or parse throws and
     * the test is skipped wherever it runs.
     */
    private String txtSubData = "2017/01/11 10:00";
    char cr = 13;
    /**
     * The newlines split it into four lines inside one Text; no alignment option is passed, so the
     * leading spaces are what shift the shorter lines right.
     */
    private String txt0 = "        Due to the copyright issues,\n" +
            "      Video and Music Downloaders\n" +
            "are removed from Google Play Store.\n" +
            "You can download them directly here:";
    /**
     * Title string; its rendered width decides the title's centred x in onCreateScene.
     */
    private String txt5 = "Video Saver for Facebook";
    /**
     * Scratch values for the one-day test, overwritten by onCreateScene and by both FlyMob
     * callbacks; numData and dataatt are boxed Long and are unboxed for the comparison.
     */
    private Date subData;
    private Long numData;
    private Long dataatt;
//variabili animazione
    private AnimatedSprite btn1;
    private AnimatedSprite btn2;
    private AnimatedSprite btn3;
    private AnimatedSprite btn4;
    private AnimatedSprite btn5;
    private AnimatedSprite btn6;

//Dichiaro l'intent per AdMob
    InterstitialAd interstitial;
    /**
     * Parses in the device's default time zone, so the instant that txtSubData stands for depends
     * on device settings.
     */
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat form = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    Activity mActivity = this;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it from
     * onCreateScene run on the main looper.
     */
    Handler handler = new Handler();
    /**
     * Base context captured in onCreateScene; the btn5 handler builds its explicit intent with it.
     */
    private Context ctx;

//Dichiaro l'intent per FlyMob
    FlyMobInterstitial mFlyMobInterstitial;


    @Override
    public EngineOptions onCreateEngineOptions() {
        // Fullscreen and locked to portrait. RatioResolutionPolicy keeps the 720:1280 (9:16) ratio
        // and letterboxes other screens, so scene coordinates never change with the device.
        mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        final EngineOptions en = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
                new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), mCamera);

        // Turns on the engine's music and sound managers; this must happen before the options are
        // returned and the engine is built.
        en.getAudioOptions().setNeedsMusic(true);
        en.getAudioOptions().setNeedsSound(true);

        return en;
    }

    @Override
    public void onCreateResources(final OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {

//z Titolo
        final ITexture fontTexture1 = new BitmapTextureAtlas(this.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Title font from the arialbd.ttf asset: size 42, antialiased, near-white fill with a 2 px
        // black stroke; load uploads its atlas so glyphs can be drawn.
        FontTitolo = FontFactory.createStrokeFromAsset(this.getFontManager(), fontTexture1, this.getAssets(), "arialbd.ttf", 42, true, Color.rgb(254,254,254),2f, Color.BLACK);
        FontTitolo.load();
//z Testo
        final ITexture fontTexture2 = new BitmapTextureAtlas(this.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Notice font: size 36, yellow fill, with the same 2 px black stroke.
        FontTesto = FontFactory.createStrokeFromAsset(this.getFontManager(), fontTexture2, this.getAssets(), "arialbd.ttf", 36, true, Color.YELLOW,2f, Color.BLACK);
        FontTesto.load();
//z Button
        final ITexture fontTexture3 = new BitmapTextureAtlas(this.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Button caption font: size 36, white fill, 2 px black stroke.
        FontButton = FontFactory.createStrokeFromAsset(this.getFontManager(), fontTexture3, this.getAssets(), "arialbd.ttf", 36, true, Color.WHITE,2f, Color.BLACK);
        FontButton.load();
        
//z Bitmap (1)
        try {
            // BitmapTexture calls this opener to read the asset, so the file name must exist under
            // assets. A failure ends in the empty catch, and the background sprite then gets a
            // null region.
            final BitmapTexture mTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
                final String pthimg = "back720x1280.png";
                public InputStream open() throws IOException{
                    return getAssets().open(pthimg);
                } }, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
//prima carico la texture dall'asset
            mTexture.load();
//poi estraggo le informazioni dalla texture
            this.bitSfondo = TextureRegionFactory.extractFromTexture(mTexture);
        }
        catch (final IOException e1) {}


//////////////////////////////App1
//inizio creo textureAtlas per i 3 pulsanti
        this.Contenitore = new BuildableBitmapTextureAtlas(this.getTextureManager(), 1024, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
//preparo i png tiled con il FromAsset creo la region TiledTextureRegion
        this.bitBtn1 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.Contenitore, this, "app1.png", 3, 1);
//fine creo il textureAtlas
        try {
            // Packs the single three-tile image into the 1024 by 256 atlas. If it does not fit,
            // build throws TextureAtlasBuilderException, the catch ignores it and load is skipped
            // for this atlas.
            this.Contenitore.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
            // Load has to follow build, because build places the image that load then uploads.
            this.Contenitore.load();
        }
        catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {            }

//////////////////////////////App2
//inizio creo textureAtlas per i 3 pulsanti
        this.Contenitore = new BuildableBitmapTextureAtlas(this.getTextureManager(), 1024, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
//preparo i png tiled con il FromAsset creo la region TiledTextureRegion
        this.bitBtn2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.Contenitore, this, "app2.png", 3, 1);
//fine creo il textureAtlas
        try {
            // Same build-then-load step for the second button's atlas.
            this.Contenitore.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
            this.Contenitore.load();
        }
        catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {            }

//////////////////////////////App3
//inizio creo textureAtlas per i 3 pulsanti
        this.Contenitore = new BuildableBitmapTextureAtlas(this.getTextureManager(), 1024, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
//preparo i png tiled con il FromAsset creo la region TiledTextureRegion
        this.bitBtn3 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.Contenitore, this, "app3.png", 3, 1);
//fine creo il textureAtlas
        try {
            // Same build-then-load step for the third button's atlas.
            this.Contenitore.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
            this.Contenitore.load();
        }
        catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {}


//////////////////////////////App4
//inizio creo textureAtlas per i 3 pulsanti
        this.Contenitore = new BuildableBitmapTextureAtlas(this.getTextureManager(), 1024, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
//preparo i png tiled con il FromAsset creo la region TiledTextureRegion
        this.bitBtn4 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.Contenitore, this, "app4.png", 3, 1);
//fine creo il textureAtlas
        try {
            // Same build-then-load step for the fourth button's atlas.
            this.Contenitore.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
            this.Contenitore.load();
        }
        catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {            }

////////////////////////////Altre App
//inizio creo textureAtlas per i 3 pulsanti
        this.Contenitore = new BuildableBitmapTextureAtlas(this.getTextureManager(), 2048, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
//preparo i png tiled con il FromAsset creo la region TiledTextureRegion
        this.bitBtn5 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.Contenitore, this, "but_next.png", 3, 1);
//fine creo il textureAtlas
        try {
            // Same build-then-load step, this time in a 2048 by 256 atlas.
            this.Contenitore.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
            this.Contenitore.load();
        }
        catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {            }

////////////////////////////Altre App dal sito web
//inizio creo textureAtlas per i 3 pulsanti
        this.Contenitore = new BuildableBitmapTextureAtlas(this.getTextureManager(), 2048, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
//preparo i png tiled con il FromAsset creo la region TiledTextureRegion
        this.bitBtn6 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.Contenitore, this, "but_www.png", 3, 1);
//fine creo il textureAtlas
        try {
            // Same 2048-wide build-then-load step for the web button's image.
            this.Contenitore.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
            this.Contenitore.load();
        }
        catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {            }

        // Tells the engine that resources are ready; onCreateScene is called only after this.
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override//Animazione per ripetere al ritorno nell'App
    protected void onPause() {
        // Before onCreateScene the button fields are null, and the catch absorbs the
        // NullPointerException. Once the scene exists, each button plays tiles 0 to 2 at 10 ms per
        // frame without looping and rests on tile 2.
        super.onPause();
        //Esegue l'animazione eseguita dell'immagine
        try {
            // Arguments: per-frame durations in ms, first tile 0, last tile 2, loop false. The
            // array length must equal the number of tiles played, here 3.
            this.btn1.animate(new long[] { 10, 10,10}, 0, 2, false);
            this.btn2.animate(new long[] { 10, 10,10}, 0, 2, false);
            this.btn3.animate(new long[] { 10, 10,10}, 0, 2, false);
            this.btn4.animate(new long[] { 10, 10,10}, 0, 2, false);
            this.btn5.animate(new long[] { 10, 10,10}, 0, 2, false);
            this.btn6.animate(new long[] { 10, 10,10}, 0, 2, false);
        } catch (final Exception e) {}
    }

    @Override
    protected void onResume() {
        // Replays the same 30 ms, three-frame animation when the activity comes back. The catch
        // also covers any resume that arrives before the scene exists.
        super.onResume();
        // Esegue l'animazione eseguita dell'immagine
        try {
            this.btn1.animate(new long[] { 10, 10,10}, 0, 2, false);
            this.btn2.animate(new long[] { 10, 10,10}, 0, 2, false);
            this.btn3.animate(new long[] { 10, 10,10}, 0, 2, false);
            this.btn4.animate(new long[] { 10, 10,10}, 0, 2, false);
            this.btn5.animate(new long[] { 10, 10,10}, 0, 2, false);
            this.btn6.animate(new long[] { 10, 10,10}, 0, 2, false);
        } catch (final Exception e) {}
    }

    @Override
    public void onCreateScene(final OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
        // FPSLogger periodically logs the frame rate while the engine runs.
        this.mEngine.registerUpdateHandler(new FPSLogger());
        this.mScene = new Scene();

        ctx = this.getBaseContext();

//per FlyMob e AdMob
        if (handler != null){
            // The runnable first creates FlyMob through initInterstitial, because load needs
            // mFlyMobInterstitial to be set, and then builds and loads the AdMob interstitial.
            // Both loads are asynchronous, and showing happens later in their listeners.
            handler.post(new Runnable() {
                public void run() {
                    System.out.println("Now is run");
//inizio per FlyMob
                    initInterstitial();
                    mFlyMobInterstitial.load();
//fine per FlyMob
//inizio per AdMob
                    interstitial = new InterstitialAd(AndEngineActivity.this);
                    interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                    // Marks the emulator as a test device, so a run on an emulator receives test
                    // ads.
                    AdRequest adRequest = new AdRequest.Builder()
                            .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                            .build();
                    interstitial.loadAd(adRequest);
// fine per AdMob
                }
            });
        }



//z Bitmap (2) dobbiamo utilizzare GLState per abilitare il DITHER
        final Sprite Sfondo = new Sprite(0, 0, this.bitSfondo, this.getVertexBufferObjectManager()) {
            // Runs every frame just before the background draws. super applies the base state
            // first, then dithering is enabled, which lessens colour banding on the
            // 8-bit-per-channel surface set up in onSetContentView.
            @Override
            protected void preDraw(GLState pGLState, Camera pCamera){
                super.preDraw(pGLState, pCamera);
                pGLState.enableDither();}
        };
//z Bitmap (4) attachiamo l'immagine al background
        final SpriteBackground backgroundSprite = new SpriteBackground(Sfondo);
//z Bitmap (5) attachiamo all'effettivo Background l'immagine
        mScene.setBackground(backgroundSprite);

///////////////////////Aggiune le scritte
//z Testo aggiunge le scritte sopra la scena
        Titolo = new Text(20, -70, FontTitolo, txt5, this.getVertexBufferObjectManager());
        // The width is known only once the Text exists with its font, so centring happens
        // afterwards: xtit = 360 - width/2, so a width of 500 gives x = 110.
        float ltit = Titolo.getWidth();
        float xtit = 360-ltit/2;
        Titolo.setX(xtit);
        // Starts at x = 780, right of the 720-wide camera, so the notice stays off-screen unless
        // the one-day test registers Entra2.
        Testo = new Text(780, 170, FontTesto, txt0, this.getVertexBufferObjectManager());
///////////////////////Aggiune le scritte sopra le app
        txtBt1 = new Text(12, 200, FontButton, "MP4 Video", this.getVertexBufferObjectManager());
        // Caption positions are local to the button they are attached to later, so (0, 240) sits
        // 240 px below that button's top-left corner wherever the button moves.
        txtBt1B = new Text(0, 240, FontButton, "Downloader", this.getVertexBufferObjectManager());
        txtBt2 = new Text(12, 200, FontButton, "MP3 Music", this.getVertexBufferObjectManager());
        txtBt2B = new Text(0, 240, FontButton, "Downloader", this.getVertexBufferObjectManager());
        txtBt3 = new Text(15, 200, FontButton, "Facebook", this.getVertexBufferObjectManager());
        txtBt3B = new Text(0, 240, FontButton, "Downloader", this.getVertexBufferObjectManager());
        txtBt4 = new Text(22, 200, FontButton, "Fake Call", this.getVertexBufferObjectManager());
        txtBt4B = new Text(52, 240, FontButton, "Prank", this.getVertexBufferObjectManager());
        // btn5 has only this caption; btn6 gets none.
        txtBt5 = new Text(140, 20, FontButton, "Open this app", this.getVertexBufferObjectManager());

/////////////////////// Aggiunge le Animazioni
////////////// App 1 Video Downloader
        btn1 = new AnimatedSprite(-350, 580, this.bitBtn1, this.getVertexBufferObjectManager()) {
            // On touch-down, plays tiles 0 to 2 with a 100 ms middle frame and opens the link
            // through ACTION_VIEW. On touch-up it resets to tile 0. Any other action, such as a
            // move, only reaches super.
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
                    btn1.animate(new long[] { 10, 100,10}, 0, 2, false);
                    String url = "http://links.example/promo1";
                    Uri uriUrl = Uri.parse(url);
                    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                    startActivity(launchBrowser);
                }
                if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
                    btn1.setCurrentTileIndex(0);
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        // Attaching makes the sprite draw; registering it as a touch area is what routes touches
        // to onAreaTouched.
        mScene.attachChild(btn1);
        mScene.registerTouchArea(btn1);
////////////////////// App 2 Music Downloader
        btn2 = new AnimatedSprite(780, 580, this.bitBtn2, this.getVertexBufferObjectManager()) {
            // Same touch behaviour as btn1, with its own link.
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
                    btn2.animate(new long[] { 10, 100,10}, 0, 2, false);
                    String url = "http://links.example/promo2";
                    Uri uriUrl = Uri.parse(url);
                    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                    startActivity(launchBrowser);
                }
                if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
                    btn2.setCurrentTileIndex(0);
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        mScene.attachChild(btn2);
        mScene.registerTouchArea(btn2);
///////////////////////// App 3 FB Video Downloader
        btn3 = new AnimatedSprite(-350,890, this.bitBtn3, this.getVertexBufferObjectManager()) {
            // Same touch behaviour as btn1, with its own link.
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
                    btn3.animate(new long[] { 10, 100,10}, 0, 2, false);
                    String url = "http://links.example/promo3";
                    Uri uriUrl = Uri.parse(url);
                    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                    startActivity(launchBrowser);
                }
                if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
                    btn3.setCurrentTileIndex(0);
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        mScene.attachChild(btn3);
        mScene.registerTouchArea(btn3);
////////////////////// App 4 Fake Call Prank
        btn4 = new AnimatedSprite(1140,890, this.bitBtn4, this.getVertexBufferObjectManager()) {
            // Same touch behaviour as btn1, with its own link.
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
                    btn4.animate(new long[] { 10, 100,10}, 0, 2, false);
                    String url = "http://links.example/promo4";
                    Uri uriUrl = Uri.parse(url);
                    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                    startActivity(launchBrowser);
                }
                if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
                    btn4.setCurrentTileIndex(0);
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        mScene.attachChild(btn4);
        mScene.registerTouchArea(btn4);
////////////////////// Altre App
        btn5 = new AnimatedSprite(1140,890, this.bitBtn5, this.getVertexBufferObjectManager()) {
            // Touch-down opens the app's MainActivity instead of a link. The explicit intent is
            // built on ctx and started from this activity.
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
                    btn5.animate(new long[] { 10, 100,10}, 0, 2, false);

                    Class<?> ourClass;
                    try {
                        // Class.forName resolves the fully qualified name at run time; if the
                        // class cannot be found, the exception is only printed and nothing opens.
                        ourClass = Class.forName("com.cyvezo.solutions.videosaver.MainActivity");
                        Intent ourIntent = new Intent(ctx, ourClass);
                        startActivity(ourIntent);
                    }
                    catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
                    btn5.setCurrentTileIndex(0);
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        mScene.attachChild(btn5);
        mScene.registerTouchArea(btn5);
////////////////////// App web
        btn6 = new AnimatedSprite(1140,890, this.bitBtn6, this.getVertexBufferObjectManager()) {
            // Behaves like btn1. It reaches the screen only if the one-day test registers Entra8;
            // otherwise it stays at (1140, 890), outside the camera.
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
                    btn6.animate(new long[] { 10, 100,10}, 0, 2, false);
                    String url = "http://links.example/web";
                    Uri uriUrl = Uri.parse(url);
                    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                    startActivity(launchBrowser);
                }
                if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
                    btn6.setCurrentTileIndex(0);
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        mScene.attachChild(btn6);
        mScene.registerTouchArea(btn6);
////////////////// Agiungo i Testi ai quadri App

        btn1.attachChild(txtBt1);
        // Children are positioned relative to their parent and move with it, so each caption
        // slides in with its button.
        btn2.attachChild(txtBt2);
        btn3.attachChild(txtBt3);
        btn4.attachChild(txtBt4);
        btn5.attachChild(txtBt5);
        btn1.attachChild(txtBt1B);
        btn2.attachChild(txtBt2B);
        btn3.attachChild(txtBt3B);
        btn4.attachChild(txtBt4B);

////////////////// Attacco la scritta e il Testo e l'animazione
        this.mScene.attachChild(Titolo);
        // Titolo and Testo are attached after the buttons, so they draw on top of them.
        this.mScene.attachChild(Testo);
////////////////////////////////// Attacco gli oggetti animati/////////////////////
//////////////////////////////////    Titolo   ///////////////////////////
        IEntityModifier.IEntityModifierListener listenerFineAnim = new IEntityModifier.IEntityModifierListener() {
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {};
            // Only the finish hook does work. It is attached to Entra6, the last move to end at
            // 2.2 s + 0.8 s = 3.0 s, so dopoAnim runs once, when btn4 lands.
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                dopoAnim();
            }
        };

        // A sine ease-in-out, so every move starts and ends slowly. Each MoveModifier below takes
        // duration, fromX, toX, fromY, toY; Entra1, for example, keeps the title at x = xtit and
        // moves it from y = -70 to 40.
        IEaseFunction movtxt = EaseSineInOut.getInstance();
        // Until its delay ends, an entity keeps its constructor position, so the title waits at y
        // = -70, above the screen, for the first second.
        final SequenceEntityModifier Entra1 = new SequenceEntityModifier(
                new DelayModifier(1),
                new  MoveModifier( 0.8f, xtit, xtit, -70, 40, movtxt));

        // The notice moves x from -500 to 40 at y = 120 after 1.5 s; its jump from the constructor
        // x of 780 to -500 happens off-screen when the move starts.
        final SequenceEntityModifier Entra2 = new SequenceEntityModifier(
                new DelayModifier(1.5f),
                new  MoveModifier( 0.8f, -500, 40, 120, 120, movtxt));

        // btn5 rises from y = 1400, below the 1280-high screen, to 1150 at x = 100 after 1.8 s.
        final SequenceEntityModifier Entra7 = new SequenceEntityModifier(
                new DelayModifier(1.8f),
                new  MoveModifier( 0.8f, 100, 100, 1400, 1150, movtxt));

        // btn6 slides from the right edge, x = 720, to x = 100 at y = 320 after 2 s.
        final SequenceEntityModifier Entra8 = new SequenceEntityModifier(
                new DelayModifier(2f),
                new  MoveModifier( 0.8f, 720, 100, 320, 320, movtxt));

        // The four app buttons form a 2 by 2 grid, with columns at x = 100 and 420 and rows at y =
        // 500 and 820. Each enters diagonally from its own corner, starting 0.2 s after the
        // previous one (1.6, 1.8, 2.0, 2.2 s).
        final SequenceEntityModifier Entra3 = new SequenceEntityModifier(
                new DelayModifier(1.6f),
                new  MoveModifier( 0.8f, -450, 100, -50, 500, movtxt));

        final SequenceEntityModifier Entra4 = new SequenceEntityModifier(
                new DelayModifier(1.8f),
                new  MoveModifier( 0.8f, 970, 420, -50, 500, movtxt));

        final SequenceEntityModifier Entra5 = new SequenceEntityModifier(
                new DelayModifier(2f),
                new  MoveModifier( 0.8f, -450, 100, 1370, 820, movtxt));

        // The only move with a listener; in this constructor the listener comes before the ease
        // function.
        final SequenceEntityModifier Entra6 = new SequenceEntityModifier(
                new DelayModifier(2.2f),
                new  MoveModifier( 0.8f, 970, 420, 1370, 820, listenerFineAnim, movtxt));

//Attacco l'animazione

        Titolo.registerEntityModifier(Entra1);
        // Each modifier instance is registered on a single entity; Entra2 and Entra8 wait for the
        // date test below.
        btn1.registerEntityModifier(Entra3);
        btn2.registerEntityModifier(Entra4);
        btn3.registerEntityModifier(Entra5);
        btn4.registerEntityModifier(Entra6);
        btn5.registerEntityModifier(Entra7);

//Riconosco se è passato 1 giorno
        try {
            // Parses the reference date to T ms and adds one day, 24*60*60*1000 = 86,400,000 ms.
            // The notice and web button animate in only when the current time is greater than T +
            // 86,400,000.
            subData = form.parse(txtSubData);
            numData = subData.getTime();
            numData = numData+24*60*60*1000;
            dataatt  = System.currentTimeMillis();
            // The comparison is strict, so at exactly T + 86,400,000 the test is still false and
            // both entities stay off-screen.
            if (dataatt > numData){
                System.out.println("Now is spent 1 day");
                Testo.registerEntityModifier(Entra2);

                btn6.registerEntityModifier(Entra8);
            }

            else
            {
                System.out.println("Now is NOT spent 1 day");
            }

        } catch (ParseException e) {
        }
/////////////////////// Chiudo l'oggetto animato
        pOnCreateSceneCallback.onCreateSceneFinished(this.mScene);
    }

    /**
     * Nothing is added at this stage, but the callback must still be called for the engine to
     * finish startup.
     */
    @Override
    public void onPopulateScene(final Scene pScene, final OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }

    @Override
    protected void onSetContentView() {
        // Replaces the default surface setup to request an 8-bit RGBA EGL config with a 24-bit
        // depth buffer and no stencil.
        this.mRenderSurfaceView = new RenderSurfaceView(this);
        mRenderSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 24, 0);
        mRenderSurfaceView.setRenderer(mEngine, this);
        // The holder format matches the RGBA 8888 config, so the surface keeps full colour depth.
        mRenderSurfaceView.getHolder().setFormat(PixelFormat.RGBA_8888);
        // createSurfaceViewLayoutParams supplies the layout params that BaseGameActivity uses for
        // its render view.
        this.setContentView(this.mRenderSurfaceView, BaseGameActivity.createSurfaceViewLayoutParams());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Also sets the window to RGBA 8888, so the window format matches the render surface.
        getWindow().setFormat(PixelFormat.RGBA_8888);
    }
//Procedura come replica azione dopo l'animazione
    private void dopoAnim (){
        // Called once, from listenerFineAnim after the last entry move, and only logs.
        System.out.println("Now is dopoAnim");
    }

//Fine procedura dopo animazione

    //mostra l'annuncio Admob
    public void displayInterstitial() {
        // Shows the ad only if it has finished loading; otherwise the call does nothing. It
        // dereferences interstitial, so it relies on the runnable in onCreateScene having created
        // it.
        if (interstitial.isLoaded())
        {
            interstitial.show();
            System.out.println("Now is AdMob shown");
        }
    }

    //chiama l'annuncio Admob
    public void callAdMob (){
        // Sends no new request; it sets a listener so that the next onAdLoaded from the request
        // made in onCreateScene shows the ad through displayInterstitial.
        System.out.println("Now is callAdMob()");
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                displayInterstitial();
                System.out.println("Now is AdMob loaded");
            } });
    }

//inizio per FlyMob
    private void initInterstitial() {
        // Runs inside the posted runnable right before load; adding the listener here, ahead of
        // load, lets it receive that load's result.
        mFlyMobInterstitial = new FlyMobInterstitial(this, 813536);
        mFlyMobInterstitial.addListener(new IFlyMobInterstitialListener() {

            @Override
            public void shown(FlyMobInterstitial interstitial) {
                System.out.println("Now is FlyMob shown");
            }

            @Override
            public void loaded(FlyMobInterstitial interstitial) {
                // Applies the same one-day test as onCreateScene. Before the reference date plus
                // one day, the ad loads but is never shown; after it, the ad shows at once if
                // isLoaded still reports true.
                try {
                    subData = form.parse(txtSubData);
                    numData = subData.getTime();
                    numData = numData+24*60*60*1000;
                    dataatt  = System.currentTimeMillis();
                    if (dataatt > numData){
                        System.out.println("Now is spent 1 day");
                        System.out.println("Now is FlyMob loaded");
                        if (mFlyMobInterstitial.isLoaded()){
                            mFlyMobInterstitial.show();
                        }

                    }

                    else
                    {
                        System.out.println("Now is NOT spent 1 day");
                    }

                } catch (ParseException e) {
                }


            }

            @Override
            public void failed(FlyMobInterstitial interstitial, FailResponse response) {
                // After the one-day mark, a failure falls back to AdMob by setting its
                // show-on-load listener. Before that mark, the failure is only logged, and a
                // ParseException skips both paths.
                try {
                    subData = form.parse(txtSubData);
                    numData = subData.getTime();
                    numData = numData+24*60*60*1000;
                    dataatt  = System.currentTimeMillis();
                    if (dataatt > numData){
                        System.out.println("Now is spent 1 day");
                        // getResponseString gives the SDK's failure text for the log line.
                        System.out.println("Now is FlyMob failed " + response.getResponseString());
                        callAdMob();
                    }

                    else
                    {
                        System.out.println("Now is NOT spent 1 day");
                    }

                } catch (ParseException e) {
                }
            }

            @Override
            public void clicked(FlyMobInterstitial interstitial) {
                System.out.println("Now is FlyMob clicked");
            }

            @Override
            public void closed(FlyMobInterstitial interstitial) {
                System.out.println("Now is FlyMob closed");
            }

            @Override
            public void expired(FlyMobInterstitial interstitial) {
                System.out.println("Now is FlyMob expired");
            }
        });
    }
//fine per FlyMob

    @Override
    protected void onDestroy() {
        // Releases the FlyMob interstitial and clears the field before the superclass tears the
        // activity down; the null check covers a destroy that comes before the posted setup has
        // run.
        if (null != mFlyMobInterstitial) {
            mFlyMobInterstitial.onDestroy();
            mFlyMobInterstitial = null;
        }
        super.onDestroy();
    }


}
