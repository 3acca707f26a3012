/*
 * Shows one entry in detail. The stored "data" preference picks one of five groups, and the stored
 * "list" preference picks a position within that group; both default to 1 when absent. That
 * position names an HTML page in the app assets, which is loaded into the web view, and also a
 * string from the group's c array, which is shown in the text view. After the content is set, a
 * native banner is requested, and its listener places the rendered ad into the native_banner
 * layout once it arrives. onDestroy releases the banner.
 */
package videochat.livechat.liveguide;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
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

public class ForthAct extends AppCompatActivity {

    WebView web;
    TextView txt;
    SharedPreferences pref;
    private NativeBannerAd mNativeBannerAd;

    String arr1[] = new String[]{"d11","d12","d13","d14"};
    /**
     * Group 2 has nine names, so "list" may run from 0 to 8 here; arr3 and arr4 accept 0 to 4, and
     * arr5 accepts 0 to 6.
     */
    String arr2[] = new String[]{"d21","d22","d23",
            "d24","d25","d26","d27","d28","d29"};
    String arr3[] = new String[]{"d31","d32","d33","d34","d35"};
    String arr4[] = new String[]{"d41","d42","d43","d44","d45"};
    String arr5[] = new String[]{"d51","d52","d53","d54","d55","d56","d57"};








    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second);
        txt=findViewById(R.id.txt);
        web=findViewById(R.id.web);
        pref= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        AdSettings.addTestDevice("32a6dd19-cb68-47ef-b5a3-79b2037c326d");


        if (pref.getInt("data",1)==1){
            web.loadUrl("file:///android_asset/"+arr1[(pref.getInt("list", 1))]+".html");
            String quote = getResources().getStringArray(R.array.c1)[pref.getInt("list", 1)];
            txt.setText(quote);
        }else if (pref.getInt("data",1)==2){
            web.loadUrl("file:///android_asset/"+arr2[(pref.getInt("list", 1))]+".html");
            String quote = getResources().getStringArray(R.array.c2)[pref.getInt("list", 1)];
            txt.setText(quote);
        }else if (pref.getInt("data",1)==3){
            web.loadUrl("file:///android_asset/"+arr3[(pref.getInt("list", 1))]+".html");
            String quote = getResources().getStringArray(R.array.c3)[pref.getInt("list", 1)];
            txt.setText(quote);
        }else if (pref.getInt("data",1)==4){
            web.loadUrl("file:///android_asset/"+arr4[(pref.getInt("list", 1))]+".html");
            String quote = getResources().getStringArray(R.array.c4)[pref.getInt("list", 1)];
            txt.setText(quote);
        }else if (pref.getInt("data",1)==5){
            web.loadUrl("file:///android_asset/"+arr5[(pref.getInt("list", 1))]+".html");
            String quote = getResources().getStringArray(R.array.c5)[pref.getInt("list", 1)];
            txt.setText(quote);
        }





        // The banner unit id comes from the fb_native_banner1 string. loadAd below starts the
        // request, and the outcome arrives through this listener.
        mNativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.fb_native_banner1));
        mNativeBannerAd.setAdListener(new NativeAdListener() {
            // Load failures are ignored, so the native_banner container simply stays without an
            // ad.
            @Override
            public void onError(Ad ad, AdError error) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (ForthAct.this != null) {
                    NativeAdViewAttributes attributes = new NativeAdViewAttributes()
                            .setBackgroundColor(Color.BLACK)
                            .setTitleTextColor(Color.WHITE)
                            .setDescriptionTextColor(Color.LTGRAY)
                            .setButtonColor(Color.WHITE)
                            .setButtonTextColor(Color.BLACK);
                    // Renders the 100-dp-high template with the colours above. R.id.native_banner
                    // must be a RelativeLayout or the assignment throws.
                    View adView = NativeBannerAdView.render(ForthAct.this, mNativeBannerAd, NativeBannerAdView.Type.HEIGHT_100, attributes);
                    // The container is looked up only when the ad arrives, and the ad view is
                    // added after any children it already has.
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
