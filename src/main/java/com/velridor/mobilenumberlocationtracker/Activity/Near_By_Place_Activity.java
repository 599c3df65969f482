/*
 * Shows a grid of nearby-place categories. Each button is tied to a fixed label, which setdata
 * turns into a maps search URL and opens with an ACTION_VIEW intent. onCreate sets the layout and
 * status bar, creates the interstitial helper, and loads one banner and eight small native ads
 * into fixed containers. The back key goes through the interstitial, and the screen finishes from
 * either its close or its failure callback.
 */
package com.velridor.mobilenumberlocationtracker.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.velridor.mobilenumberlocationtracker.OldAds.admob.Banner;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.Base_am_native;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.InterstitialAdUtil_Main;
import com.velridor.mobilenumberlocationtracker.R;

public class Near_By_Place_Activity extends AppCompatActivity {
    /**
     * Created in onCreate and used only by onBackPressed, so it exists before the first back
     * press; the place buttons open maps without any interstitial.
     */
    private InterstitialAdUtil_Main interstial_new;
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near__by__place);
        SimActivity.setStatusBarGradiant(this);

        interstial_new=new InterstitialAdUtil_Main(this);

        // The banner goes into rl_ads, a container separate from the native ad slots filled below.
        Banner.Admob(this, findViewById(R.id.rl_ads));
        RelativeLayout mNativeAd = (RelativeLayout) findViewById(R.id.rl_native);
        // Every native slot uses this same call with false and null, so the slots differ only in
        // which container they fill.
        Base_am_native.showSmall(this, mNativeAd, false, null);

        // The ids skip numbers (1, 2, 5, 8, 11, 14, 17), so this code fills exactly these seven
        // plus rl_native above; a new slot needs its own call with its id.
        Base_am_native.showSmall(this,(RelativeLayout) findViewById(R.id.rl_native1), false, null);
        Base_am_native.showSmall(this,(RelativeLayout) findViewById(R.id.rl_native2), false, null);
        Base_am_native.showSmall(this,(RelativeLayout) findViewById(R.id.rl_native5), false, null);
        Base_am_native.showSmall(this,(RelativeLayout) findViewById(R.id.rl_native8), false, null);
        Base_am_native.showSmall(this,(RelativeLayout) findViewById(R.id.rl_native11), false, null);
        Base_am_native.showSmall(this,(RelativeLayout) findViewById(R.id.rl_native14), false, null);
        Base_am_native.showSmall(this,(RelativeLayout) findViewById(R.id.rl_native17), false, null);


        // Worked trace: tapping btn_1 calls setdata with Airport, and the URL ends in
        // maps?q=Airport.
        findViewById(R.id.btn_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Airport");
            }
        });

        // Multi-word labels keep their space: setdata appends the text as it is and Uri.parse does
        // not escape it, so the query ends in q=Amusement park.
        findViewById(R.id.btn_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Amusement park");
            }
        });

        findViewById(R.id.btn_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Aquarium");
            }
        });

        findViewById(R.id.btn_4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Art gallery");
            }
        });

        findViewById(R.id.btn_5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is sent with the casing written here, so the search text is Atm, not
                // an all-capitals form.
                setdata("Atm");
            }
        });

        findViewById(R.id.btn_6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Bakery");
            }
        });

        findViewById(R.id.btn_7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every button passes only a word; no coordinates or category code are added, so a
                // tap on Bank sends just q=Bank and the receiving app decides the area to search.
                setdata("Bank");
            }
        });

        findViewById(R.id.btn_8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Beauty salon");
            }
        });

        findViewById(R.id.btn_9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Bicycle store");
            }
        });

        findViewById(R.id.btn_10).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Book store");
            }
        });

        findViewById(R.id.btn_11).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Bowling alley");
            }
        });

        findViewById(R.id.btn_12).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Bus station");
            }
        });

        findViewById(R.id.btn_13).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Cafe");
            }
        });

        // Buttons 14 to 17 share the word Car, but each sends its full two-word label as a
        // separate search, for example q=Car dealer here.
        findViewById(R.id.btn_14).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Car dealer");
            }
        });

        findViewById(R.id.btn_15).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Car rental");
            }
        });

        findViewById(R.id.btn_16).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Car repair");
            }
        });

        findViewById(R.id.btn_17).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Car wash");
            }
        });

        findViewById(R.id.btn_18).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Casino");
            }
        });

        findViewById(R.id.btn_19).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Cemetery");
            }
        });

        findViewById(R.id.btn_20).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Clothing store");
            }
        });

        // The labels here are not alphabetical (Clothing store on btn_20, City hall on btn_21);
        // since each listener names its own label, moving buttons in the layout needs no change
        // here.
        findViewById(R.id.btn_21).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("City hall");
            }
        });

        findViewById(R.id.btn_22).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Church");
            }
        });

        findViewById(R.id.btn_23).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Convenience store");
            }
        });

        findViewById(R.id.btn_24).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Courthouse");
            }
        });

        findViewById(R.id.btn_25).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Dentist");
            }
        });

        findViewById(R.id.btn_26).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Department store");
            }
        });

        findViewById(R.id.btn_27).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Doctor");
            }
        });

        findViewById(R.id.btn_28).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trades such as Electrician, Locksmith, Painter, Plumber and Roofing contractor
                // go through setdata the same way as places; the method makes no distinction
                // between them.
                setdata("Electrician");
            }
        });

        findViewById(R.id.btn_29).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Electronics store");
            }
        });

        findViewById(R.id.btn_30).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Embassy");
            }
        });

        findViewById(R.id.btn_31).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Fire station");
            }
        });

        findViewById(R.id.btn_32).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Furniture store");
            }
        });

        findViewById(R.id.btn_33).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Gas station");
            }
        });

        findViewById(R.id.btn_34).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Gym");
            }
        });

        findViewById(R.id.btn_35).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Hair care");
            }
        });

        findViewById(R.id.btn_36).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Hardware store");
            }
        });

        findViewById(R.id.btn_37).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Hindu temple");
            }
        });

        findViewById(R.id.btn_38).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Home goods store");
            }
        });

        findViewById(R.id.btn_39).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One tap leads straight to one startActivity call with q=Hospital, with no ad or
                // dialog in between, unlike the back key.
                setdata("Hospital");
            }
        });

        findViewById(R.id.btn_40).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Insurance agency");
            }
        });

        findViewById(R.id.btn_41).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Jewelry store");
            }
        });

        findViewById(R.id.btn_42).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Library");
            }
        });

        findViewById(R.id.btn_43).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Local government office");
            }
        });

        findViewById(R.id.btn_44).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Locksmith");
            }
        });

        findViewById(R.id.btn_45).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Service labels like Meal delivery and Movie rental are passed as plain text too,
                // giving q=Meal delivery with its space left in.
                setdata("Meal delivery");
            }
        });

        findViewById(R.id.btn_46).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Mosque");
            }
        });

        findViewById(R.id.btn_47).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Movie rental");
            }
        });

        findViewById(R.id.btn_48).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Movie theater");
            }
        });

        findViewById(R.id.btn_49).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Museum");
            }
        });

        findViewById(R.id.btn_50).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Night club");
            }
        });

        findViewById(R.id.btn_51).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Painter");
            }
        });



        findViewById(R.id.btn_52).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Park and Parking are separate buttons with separate listeners, so they produce
                // q=Park and q=Parking respectively.
                setdata("Park");
            }
        });



        findViewById(R.id.btn_53).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Parking");
            }
        });



        findViewById(R.id.btn_54).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Pet store");
            }
        });



        findViewById(R.id.btn_55).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Pharmacy");
            }
        });



        findViewById(R.id.btn_56).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Physiotherapist");
            }
        });



        findViewById(R.id.btn_57).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Plumber");
            }
        });



        findViewById(R.id.btn_58).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Police");
            }
        });



        findViewById(R.id.btn_59).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Post office");
            }
        });



        findViewById(R.id.btn_60).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Real estate agency");
            }
        });



        findViewById(R.id.btn_61).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Restaurant");
            }
        });


        findViewById(R.id.btn_62).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Roofing contractor");
            }
        });



        findViewById(R.id.btn_63).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sent exactly as Rv park, lowercase v included, so the query is q=Rv park.
                setdata("Rv park");
            }
        });



        findViewById(R.id.btn_64).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("School");
            }
        });



        findViewById(R.id.btn_65).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is taken word for word, so this button searches q=Shoes store.
                setdata("Shoes store");
            }
        });

        findViewById(R.id.btn_66).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Shopping mall");
            }
        });



        findViewById(R.id.btn_67).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Spa");
            }
        });



        findViewById(R.id.btn_68).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Stadium");
            }
        });



        findViewById(R.id.btn_69).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Subway station");
            }
        });



        findViewById(R.id.btn_70).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Supermarket");
            }
        });



        findViewById(R.id.btn_71).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Taxi stand");
            }
        });



        findViewById(R.id.btn_72).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Train station");
            }
        });



        findViewById(R.id.btn_73).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Travel agency");
            }
        });



        findViewById(R.id.btn_74).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdata("Veterinary care");
            }
        });



        findViewById(R.id.btn_75).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // btn_75 is the last id wired here; a button with a higher id in the layout gets
                // no listener from this code.
                setdata("Zoo");
            }
        });
    }

    // Opens a maps search for the given place type
    public void setdata(String str){

                // Builds the URL by plain concatenation, so an empty string leaves nothing after
                // q=, and a null argument becomes the text null because Java string concatenation
                // renders null that way.
                Intent mapsintent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.co.in/maps?q=" + str));

                // The system picks the app that handles this view intent; if none can,
                // startActivity throws ActivityNotFoundException, which this method does not
                // catch.
                startActivity(mapsintent);

    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity closes only through finish in one of
        // the two callbacks below, and every back press goes through the interstitial helper
        // first.
        interstial_new.showInterstitial(new InterstitialAdUtil_Main.Callback() {
            @Override
            public void OnClose() {
                // Ends this activity once the ad has been closed.
                finish();
            }

            @Override
            public void OnFailed() {
                // When no ad can be shown the activity ends the same way, so leaving the screen
                // does not depend on an ad being available.
                finish();
            }
        });
    }


}
