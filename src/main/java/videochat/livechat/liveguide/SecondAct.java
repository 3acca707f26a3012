/*
 * Shows one fixed detail page: the bundled asset desc5.html in the web view and the content5
 * string in the text view, using the same second layout as ForthAct. Unlike ForthAct it reads no
 * preferences, so its content does not depend on which card or list item was picked. A native
 * banner from the fb_native_banner unit is requested in onCreate and rendered into native_banner
 * when it loads; onDestroy releases it.
 */
package videochat.livechat.liveguide;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class SecondAct extends AppCompatActivity {

    WebView web;
    TextView txt;
    private NativeBannerAd mNativeBannerAd;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second);
        txt=findViewById(R.id.txt);
        web=findViewById(R.id.web);

        web.loadUrl("file:///android_asset/desc5.html");



        String quote = getResources().getString(R.string.content5);
        txt.setText(quote);





        AdSettings.addTestDevice("32a6dd19-cb68-47ef-b5a3-79b2037c326d");
        // The unit id comes from fb_native_banner, the same one ThirdAct uses, whereas ForthAct
        // and MainActivity use fb_native_banner1.
        mNativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.fb_native_banner));
        mNativeBannerAd.setAdListener(new NativeAdListener() {
            // Errors are ignored, which leaves the native_banner container empty.
            @Override
            public void onError(Ad ad, AdError error) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (SecondAct.this != null) {
                    NativeAdViewAttributes attributes = new NativeAdViewAttributes()
                            .setBackgroundColor(Color.BLACK)
                            .setTitleTextColor(Color.WHITE)
                            .setDescriptionTextColor(Color.LTGRAY)
                            .setButtonColor(Color.WHITE)
                            .setButtonTextColor(Color.BLACK);
                    View adView = NativeBannerAdView.render(SecondAct.this, mNativeBannerAd, NativeBannerAdView.Type.HEIGHT_100, attributes);
                    // The rendered view is added to native_banner in the second layout.
                    RelativeLayout nativeBannerAdContainer = findViewById(R.id.native_banner);
                    nativeBannerAdContainer.addView(adView);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });
        mNativeBannerAd.loadAd();
    }


    @Override
    protected void onDestroy() {
        // Releases the banner and its listener, which holds this screen.
        mNativeBannerAd.destroy();
        super.onDestroy();
    }
}
