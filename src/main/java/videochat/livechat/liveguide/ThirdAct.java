/*
 * Lists the items of one content group in a vertical RecyclerView. The group comes from the "data"
 * preference written by MainActivity's cards, defaulting to 1, and selects which of the c1 to c5
 * string arrays is passed to MyListAdapter, with this screen as context. ForthAct pairs those same
 * arrays with its asset names, so a position in this list matches a "list" index there. A native
 * banner from the fb_native_banner unit is also requested, placed into native_banner when it
 * loads, and released in onDestroy.
 */
package videochat.livechat.liveguide;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class ThirdAct extends AppCompatActivity {
    SharedPreferences pref;

    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private MyListAdapter mAdapter;

    private NativeBannerAd mNativeBannerAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.third);

        AdSettings.addTestDevice("32a6dd19-cb68-47ef-b5a3-79b2037c326d");
        pref= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());


        recyclerView = findViewById(R.id.my_recycler_view);
        // Declares that adapter changes do not change the RecyclerView's own size, so it can skip
        // re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);

        // The default LinearLayoutManager lays the items out vertically, one under another.
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);


        // Example: after card 3 was tapped, data is 3 and the adapter gets c3. A value outside 1
        // to 5 matches no branch, so mAdapter stays null and setAdapter(null) below shows an empty
        // list.
        if (pref.getInt("data",1)==1){
            mAdapter = new MyListAdapter(this, getResources().getStringArray(R.array.c1));
        }
        else if (pref.getInt("data",1)==2){
            mAdapter = new MyListAdapter(this, getResources().getStringArray(R.array.c2));
        }
        else if (pref.getInt("data",1)==3){
            mAdapter = new MyListAdapter(this, getResources().getStringArray(R.array.c3));
        }
        else if (pref.getInt("data",1)==4){
            mAdapter = new MyListAdapter(this, getResources().getStringArray(R.array.c4));
        }

        else if (pref.getInt("data",1)==5){
            mAdapter = new MyListAdapter(this, getResources().getStringArray(R.array.c5));
        }

        recyclerView.setAdapter(mAdapter);



        // The unit id comes from fb_native_banner, and the listener below renders the ad into this
        // screen's native_banner container.
        mNativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.fb_native_banner));
        mNativeBannerAd.setAdListener(new NativeAdListener() {
            // Errors are ignored, so no ad view is added.
            @Override
            public void onError(Ad ad, AdError error) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (ThirdAct.this != null) {
                    NativeAdViewAttributes attributes = new NativeAdViewAttributes()
                            .setBackgroundColor(Color.BLACK)
                            .setTitleTextColor(Color.WHITE)
                            .setDescriptionTextColor(Color.LTGRAY)
                            .setButtonColor(Color.WHITE)
                            .setButtonTextColor(Color.BLACK);
                    View adView = NativeBannerAdView.render(ThirdAct.this, mNativeBannerAd, NativeBannerAdView.Type.HEIGHT_100, attributes);
                    // The container is looked up only when the ad loads, and the rendered view is
                    // appended after the container's existing children.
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
