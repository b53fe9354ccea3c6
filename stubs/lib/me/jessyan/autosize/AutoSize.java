// Stand-in for AndroidAutoSize's AutoSize (not served by Maven Central), with the one member the app calls.
// The real library adapts the screen density so layouts keep their design size; a WebView resets the
// density, which is why EWebView calls it again. This app uses no density adaptation otherwise, so the
// stand-in leaves the density as it is.
package me.jessyan.autosize;

import android.app.Activity;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
    }
}
