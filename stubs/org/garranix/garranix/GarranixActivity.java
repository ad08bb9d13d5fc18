// Stand-in for the emulator screen; the emulator core and renderer are not part of this project.
package org.garranix.garranix;

import android.app.Activity;

public class GarranixActivity extends Activity {
}
