/*
 * Shows a launch screen whose logo or background is chosen from a cached concept key, then hands
 * control to a presenter. onResume reads the "concepts" and "recreate" extras, passes the recreate
 * flag to the presenter and starts it. The class also provides the view setup, secondary Firebase
 * app lookup, logo animation and update prompt for the presenter to use. recreate() restarts this
 * screen with the recreate flag set, so the logo starts enlarged and skips its zoom-in.
 */
package com.ixravel.splash;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.ixravel.base.BaseActivity;
import com.ixravel.lava_java.R;
import com.ixravel.util.CacheUtil;

public class SplashActivity extends BaseActivity implements SplashContract.View {
    @BindView(R.id.container)
    public ConstraintLayout container;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.background)
    public ImageView background;
    /**
     * Created in onCreate and replaceable through setPresenter; onResume uses it, so it must be
     * set by then.
     */
    public SplashContract.Presenter splashPresenter;
    /**
     * Copied from the "concepts" extra and passed back in recreate() so a restarted splash keeps
     * the same value.
     */
    public boolean concepts = false;
    /**
     * True only when this instance was started by recreate(); it enlarges the logo on resume and
     * changes both branches of animateLogo.
     */
    public boolean recreate = false;

    @Override
    public void setupTranslations() {

    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent() keeps returning the first launch intent, and onResume would
        // read stale extras.
        setIntent(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Binds against the decor view so the binding class can find container, image and
        // background; this must run before onResume touches image.
        ButterKnife.bind(this, getWindow().getDecorView());
        splashPresenter = new SplashPresenter(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle extras = getIntent().getExtras();
        // Each flag keeps its previous value when its extra is absent, so a plain launch leaves
        // both false.
        if (extras != null) {
            if (extras.containsKey("concepts"))
                concepts = extras.getBoolean("concepts");
            if (extras.containsKey("recreate"))
                recreate = extras.getBoolean("recreate");
        }
        // Starts the logo at 4x and visible, which is the zoomed-in state that animateLogo skips
        // when recreating.
        if (recreate) {
            image.setScaleX(4);
            image.setScaleY(4);
            image.setVisibility(View.VISIBLE);
        }
        // The flag is set before start so the presenter has it from its first step.
        splashPresenter.setRecreate(recreate);
        splashPresenter.start();
    }

    @Override
    public void recreate() {
        // Starting a fresh instance and finishing this one, rather than using the platform
        // recreate, lets the new instance receive the recreate extra.
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("concepts", concepts);
        intent.putExtra("recreate", true);
        startActivity(intent);
        finish();

    }
    @Override
    public void setPresenter(Object presenter) {
        this.splashPresenter = (SplashContract.Presenter) presenter;

    }


    public void getSoloDriver() {
        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApplicationId("YOUR_APPLICATION_ID")
                .setApiKey("YOUR_API_KEY")
                .setProjectId("YOUR_PROJECT_ID")
                .build();
        // Reuse the named app if it was already initialized
        FirebaseApp soloDriver = null;
        // Looks the app up by name because initializeApp throws for a name already in use; later
        // calls reuse the existing instance.
        for (FirebaseApp app : FirebaseApp.getApps(this)) {
            if (app.getName().equals("com.solo.driver_android")) {
                soloDriver = app;
                break;
            }
        }
        if (soloDriver == null) {
            soloDriver = FirebaseApp.initializeApp(this, options, "com.solo.driver_android");
        }
        splashPresenter.setSoloDriver(soloDriver);

    }


    @Override
    public void setupViews() {
        // Compares the cached key to fixed ids in order; the first match wins, and an unmatched
        // key falls through to the default header image.
        if (CacheUtil.getInstance().getConceptKey().equals("I2nax3mpGgq")) {
            image.setImageResource(R.drawable.splash_solo);
        } else if (CacheUtil.getInstance().getConceptKey().equals("pPWdMm48Uft")) {
            image.setImageResource(R.drawable.splash_four_twins);
        } else if (CacheUtil.getInstance().getConceptKey().equals("9u6llY2ksk6")) {
            image.setImageResource(R.drawable.splash_zawyt_alshawarma);
        } else if (CacheUtil.getInstance().getConceptKey().equals("KLr4tADQ9XV")) {
            image.setImageResource(R.drawable.splash_house_of_jasmine);
        }else if(CacheUtil.getInstance().getConceptKey().equals("lhURUZcT9C6")) {
            image.setImageResource(R.drawable.splash_brothers);
        } else if (CacheUtil.getInstance().getConceptKey().equals("CGqbTzpyKa9")) {
            // This key shows the separate background view and leaves the logo unchanged;
            // animateLogo also skips animation for it.
            background.setVisibility(View.VISIBLE);
        } else if (CacheUtil.getInstance().getConceptKey().equals("XEZwh9xS8kj")) {
            image.setImageResource(R.drawable.splash_olayan_food_services);
        } else if (CacheUtil.getInstance().getConceptKey().equals("f3HiKzfFg5g")) {
            image.setImageResource(R.drawable.splash_biscotti);
        }else if(CacheUtil.getInstance().getConceptKey().equals("n6HIZy7vOoX")) {
            image.setImageResource(R.drawable.splash_tawouk);
        }
        else if (CacheUtil.getInstance().getConceptKey().equals("iOeTpxh9n9U")) {
            this.container.setBackgroundColor(Color.BLACK);
            image.setImageResource(R.drawable.logo_lava_java);
        } else if (CacheUtil.getInstance().getConceptKey().equals("JMLiBc6B3cM")) {
            image.setImageResource(R.drawable.splash_pizzarati);
        } else if (CacheUtil.getInstance().getConceptKey().equals("CQcFAwgLDA0")) {
            image.setImageResource(R.drawable.splash_burgerizzr);
        } else {
            image.setImageResource(R.drawable.header_solo);
        }
    }


    public void animateLogo(boolean zoomIn, Intent intent) {

        Animation animation = null;
        AnimationSet scaleSet = null;
        // Returns without animating when zooming in after a recreate, because the logo is already
        // at 4x, or for the background-only key; in both cases no intent is started here.
        if ((zoomIn && recreate) || CacheUtil.getInstance().getConceptKey().equalsIgnoreCase("CGqbTzpyKa9")) {
            return;
        }


        if (zoomIn) {
            animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        } else {
            animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_out);
            // On recreate, zoom_out is replaced by a set that scales 1 to 0.4 about the center and
            // fades alpha 1 to 0 over 1000 ms. Applied on top of the 4x view scale, the logo goes
            // from 4x to 1.6x while it fades.
            if(recreate) {
                scaleSet = new AnimationSet(true);
                Animation recreateScale = new ScaleAnimation(1f, 0.4f, 1, 0.4f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                recreateScale.setDuration(1000);
                recreateScale.setFillAfter(true);
                scaleSet.addAnimation(recreateScale);
                Animation recreateFade = new AlphaAnimation(1, 0);
                recreateFade.setDuration(1000);
                recreateFade.setFillAfter(true);
                scaleSet.addAnimation(recreateFade);
                // The listener is attached only to the fade; because the fade starts with the set,
                // its start callback still fires.
                animation = recreateFade;
            }
        }
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


                // The next screen starts 500 ms after the animation begins, halfway through a 1000
                // ms recreate fade. This happens only for zoom-out with a non-null intent; zoom-in
                // never navigates.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!zoomIn && intent != null) {
                            Bundle bundle = ActivityOptionsCompat.makeCustomAnimation(SplashActivity.this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
                            startActivity(intent, bundle);
                            finish();
                        }
                    }
                }, 500);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!zoomIn) {
                    // Hides the view once zoom-out finishes, so the logo stays gone regardless of
                    // the animation's fill.
                    image.setVisibility(View.INVISIBLE);

                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });
        // Only a recreate zoom-out builds a set; every other path runs the single animation.
        if (scaleSet == null) {
            image.startAnimation(animation);
        } else {
            image.startAnimation(scaleSet);
        }
    }

    public void showForceUpdate(String msg, String url) {
        // The positive button opens the given url, or this app's store listing when the url is
        // empty. The negative button dismisses the dialog and closes the splash, so there is no
        // path past this screen without updating.
        showAlertDialog("", msg, CacheUtil.getInstance().getTranslations("update"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(!url.isEmpty())
                        {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(url)));
                        }else {
                            final   String appPackageName = getPackageName();
                            try{
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=" + appPackageName)));
                            }catch (ActivityNotFoundException anfe){
                                anfe.printStackTrace();
                                // No store app: the store's web page instead.
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                            }

                        }
                    }
                }, CacheUtil.getInstance().getTranslations("cancel"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back sends the user to the home screen instead of finishing, so this activity stays
        // alive in its task.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


}
