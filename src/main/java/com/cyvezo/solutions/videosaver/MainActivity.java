package com.cyvezo.solutions.videosaver;

import android.app.Activity;

/**
 * The app's own main screen, which the "Open this app" button of AndEngineActivity opens.
 */
public class MainActivity extends Activity {
}
