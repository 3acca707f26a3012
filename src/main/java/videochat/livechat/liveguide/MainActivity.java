/*
 * Runs the home screen. Five cards each stand for one content group, and tapping a card stores
 * that group's number, 1 to 5, under the "data" preference and opens ThirdAct, which reads the
 * value to choose its list. The preference is the only link between the screens, since the intent
 * carries nothing but the target class. Two native banners are requested in onCreate, each with
 * its own unit id and listener: fb_native_banner1 is rendered into native_banner and
 * fb_native_banner2 into native_banner1. onDestroy releases both.
 */
package videochat.livechat.liveguide;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class MainActivity extends AppCompatActivity {
    /**
     * These are card_view1 to card_view5 from activity_main, and that order fixes the group
     * numbers 1 to 5 that the listeners below write.
     */
    CardView card1,card2,card3,card4,card5;
    SharedPreferences pref;
    private NativeBannerAd mNativeBannerAd,mNativeBannerAd1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdSettings.addTestDevice("32a6dd19-cb68-47ef-b5a3-79b2037c326d");
        pref= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        card1=findViewById(R.id.card_view1);
        card2=findViewById(R.id.card_view2);
        card3=findViewById(R.id.card_view3);
        card4=findViewById(R.id.card_view4);
        card5=findViewById(R.id.card_view5);
        // commit writes synchronously, so the group number is stored before ThirdAct starts and
        // reads it in its own onCreate. Tapping card 1 writes 1, which ThirdAct maps to the c1
        // array and ForthAct maps to arr1.
        card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor prefEditor=pref.edit();
                prefEditor.putInt("data",1);
                prefEditor.commit();
                Intent i=new Intent(MainActivity.this,ThirdAct.class);
                startActivity(i);

            }
        });
        // Same steps as card 1, but with the value 2, which selects c2 in ThirdAct and arr2 in
        // ForthAct.
        card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor prefEditor=pref.edit();
                prefEditor.putInt("data",2);
                prefEditor.commit();
                Intent i=new Intent(MainActivity.this,ThirdAct.class);
                startActivity(i);

            }
        });
        // Writes 3, which selects c3 in ThirdAct and arr3 in ForthAct.
        card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor prefEditor=pref.edit();
                prefEditor.putInt("data",3);
                prefEditor.commit();
                Intent i=new Intent(MainActivity.this,ThirdAct.class);
                startActivity(i);

            }
        });
        // Writes 4, which selects c4 in ThirdAct and arr4 in ForthAct.
        card4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor prefEditor=pref.edit();
                prefEditor.putInt("data",4);
                prefEditor.commit();
                Intent i=new Intent(MainActivity.this,ThirdAct.class);
                startActivity(i);

            }
        });
        // Writes 5, which selects c5 in ThirdAct and arr5 in ForthAct.
        card5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor prefEditor=pref.edit();
                prefEditor.putInt("data",5);
                prefEditor.commit();
                Intent i=new Intent(MainActivity.this,ThirdAct.class);
                startActivity(i);

            }
        });


        AdSettings.addTestDevice("32a6dd19-cb68-47ef-b5a3-79b2037c326d");
        // First banner, using the unit id from fb_native_banner1 and rendered into native_banner.
        // Each banner has its own listener, so the two loads finish independently and in either
        // order.
        mNativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.fb_native_banner1));
        mNativeBannerAd.setAdListener(new NativeAdListener() {
            // Errors are ignored, so the native_banner container just stays empty.
            @Override
            public void onError(Ad ad, AdError error) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (MainActivity.this != null) {
                    NativeAdViewAttributes attributes = new NativeAdViewAttributes()
                            .setBackgroundColor(Color.BLACK)
                            .setTitleTextColor(Color.WHITE)
                            .setDescriptionTextColor(Color.LTGRAY)
                            .setButtonColor(Color.WHITE)
                            .setButtonTextColor(Color.BLACK);
                    View adView = NativeBannerAdView.render(MainActivity.this, mNativeBannerAd, NativeBannerAdView.Type.HEIGHT_100, attributes);
                    // The container is looked up when the ad arrives, and the rendered view is
                    // appended to whatever the container already holds.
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



        // Second banner, with the same colours and 100-dp template, but with the unit id from
        // fb_native_banner2 and the container native_banner1. It renders mNativeBannerAd1, not the
        // first banner, into that container.
        mNativeBannerAd1 = new NativeBannerAd(this, getResources().getString(R.string.fb_native_banner2));
        mNativeBannerAd1.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (MainActivity.this != null) {
                    NativeAdViewAttributes attributes = new NativeAdViewAttributes()
                            .setBackgroundColor(Color.BLACK)
                            .setTitleTextColor(Color.WHITE)
                            .setDescriptionTextColor(Color.LTGRAY)
                            .setButtonColor(Color.WHITE)
                            .setButtonTextColor(Color.BLACK);
                    View adView = NativeBannerAdView.render(MainActivity.this, mNativeBannerAd1, NativeBannerAdView.Type.HEIGHT_100, attributes);
                    RelativeLayout nativeBannerAdContainer = findViewById(R.id.native_banner1);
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
        // Both requests are now in flight. Both fields are set by this point, before the screen
        // can be destroyed, so onDestroy can release each of them.
        mNativeBannerAd1.loadAd();





    }

    @Override
    protected void onDestroy() {
        // Releases the banner and its listener, which holds this screen.
        mNativeBannerAd.destroy();
        // The second banner is released as well, since its listener also refers to this screen.
        mNativeBannerAd1.destroy();
        super.onDestroy();
    }
}
