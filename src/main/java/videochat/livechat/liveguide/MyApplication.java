/*
 * Sets up the ad and analytics libraries once per process and keeps interstitial ads in static
 * fields so any screen can show them. onCreate initialises the Facebook SDKs and Google Mobile
 * Ads, requests three AdMob interstitials and one Facebook interstitial, logs the signing key hash
 * and sends one achieved-level event. Each static *Dialog method shows an "Ads Load" progress
 * dialog over the given activity and starts a three-second timer. When the timer finishes, it
 * dismisses the shared dialog and shows the one interstitial paired with that method.
 */
package videochat.livechat.liveguide;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MyApplication extends Application {

    /**
     * A single shared dialog. Each *Dialog call replaces it, so a timer only dismisses the most
     * recent one, and clears it.
     */
    static ProgressDialog dialog;

    /**
     * Facebook interstitial. It is created and requested in onCreate and shown by FBTimerDialog.
     */
    public static InterstitialAd interstitialAd;

    /**
     * AdMob interstitials for ADMOBTimerDialog, ADMOBTimerDialog1 and ADMOBTimerDialog2, in that
     * order. Each is requested once in onCreate with its own unit id string.
     */
    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd1;
    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd2;

    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any screen is created, so the static ad fields below
        // are set by the time a screen calls one of the dialog methods.
        AudienceNetworkAds.initialize(getApplicationContext());
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        FacebookSdk.setIsDebugEnabled(true);
        AdSettings.addTestDevice("32a6dd19-cb68-47ef-b5a3-79b2037c326d");


        // MobileAds is initialised with the admob_app_id string before the three interstitials are
        // built, and each of them is sent its own empty AdRequest.
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getResources().getString(R.string.admob_interstitial1));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        mInterstitialAd2 = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd2.setAdUnitId(getResources().getString(R.string.admob_interstitial2));
        mInterstitialAd2.loadAd(new AdRequest.Builder().build());

        //FB ADS
            interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));

        interstitialAd.loadAd();

        // Logs the Base64 SHA-1 of each signing certificate under HASHKEY, so the key hash can be
        // read from logcat. "SHA" resolves to SHA-1, and Base64.DEFAULT appends a
        // newline. Any failure is only logged and startup continues.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("HASHKEY", new String(Base64.encode(md.digest(), Base64.DEFAULT)));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("name not found", e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("no such an algorithm", e.toString());
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }


        // Sends one achieved-level app event, with level "WORK", each time the process starts.
        AppEventsLogger logger = AppEventsLogger.newLogger(this);

        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_LEVEL, "WORK");
        logger.logEvent(AppEventsConstants.EVENT_NAME_ACHIEVED_LEVEL, params);
    }

    /**
     * Replaces the shared dialog with a new one shown on act and starts FBTimerDialog, so after
     * three seconds the dialog is dismissed and the Facebook interstitial is shown. It has to be
     * called on a thread with a Looper, such as the UI thread, because both the dialog and the
     * CountDownTimer need one.
     */
    public static void FBADSDialog(Activity act) {
        dialog = new ProgressDialog(act);
        dialog.setMessage("Ads Load");
        dialog.show();
        FBTimerDialog();
    }


    /**
     * Same flow, ending with mInterstitialAd through ADMOBTimerDialog.
     */
    public static void ADSDialog(Activity act) {
        dialog = new ProgressDialog(act);
        dialog.setMessage("Ads Load");
        dialog.show();
        ADMOBTimerDialog();
    }
    /**
     * Same flow, ending with mInterstitialAd1 through ADMOBTimerDialog1.
     */
    public static void ADSDialog1(Activity act) {
        dialog = new ProgressDialog(act);
        dialog.setMessage("Ads Load");
        dialog.show();
        ADMOBTimerDialog1();
    }
    /**
     * Same flow, ending with mInterstitialAd2 through ADMOBTimerDialog2.
     */
    public static void ADSDialog2(Activity act) {
        dialog = new ProgressDialog(act);
        dialog.setMessage("Ads Load");
        dialog.show();
        ADMOBTimerDialog2();
    }
    /**
     * Run by each timer. The dialog may already be gone, dismissed by a back press or by an earlier
     * timer, or its window removed with its closed screen, so dismiss runs only while it is showing
     * and attached. The field is then cleared so it keeps no screen alive.
     */
    private static void dismissDialog() {
        if (dialog != null && dialog.isShowing() && dialog.getWindow().getDecorView().getParent() != null) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * CountDownTimer(3000, 1000) finishes once after three seconds; onTick runs about once a
     * second and does nothing. Example: ADSDialog is called at 0 s and ADSDialog1 at 1 s. At 3 s
     * the first timer dismisses the dialog from the second call, clears the field and shows
     * mInterstitialAd. At 4 s the second timer finds the field null, skips the dismiss and still
     * shows mInterstitialAd1.
     */
    public static void ADMOBTimerDialog() {
        new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                dismissDialog();
                // The dialog is dismissed first, so the progress dialog is no longer over the
                // screen when the ad opens.
                mInterstitialAd.show();
            }
        }.start();
    }
    public static void ADMOBTimerDialog1() {
        new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                dismissDialog();
                mInterstitialAd1.show();
            }
        }.start();
    }
    public static void ADMOBTimerDialog2() {
        new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                dismissDialog();
                mInterstitialAd2.show();
            }
        }.start();
    }

    /**
     * Facebook counterpart of the AdMob timers, with the same three-second wait and dismissal,
     * then interstitialAd.show().
     */
    public static void FBTimerDialog() {
        new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                dismissDialog();
                interstitialAd.show();
            }
        }.start();
    }

}
