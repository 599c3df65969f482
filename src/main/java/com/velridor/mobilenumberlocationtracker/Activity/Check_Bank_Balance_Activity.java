/*
 * Shows one bank's balance-enquiry number, name and logo with ads, and opens the phone dialer
 * prefilled with that number when the check-balance image is tapped. Views and ads are set up in
 * the CheckBankBalancecreate override. onResume then reads the bank name and logo bytes from the
 * launching intent, and the number from the shared Store.bank_inquiry field. Back presses show an
 * interstitial ad and finish the activity when it closes or fails.
 */
package com.velridor.mobilenumberlocationtracker.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velridor.mobilenumberlocationtracker.Class.Class_Check_Bank_Balance;
import com.velridor.mobilenumberlocationtracker.Class.Store;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.Banner;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.Base_am_native;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.InterstitialAdUtil_Main;
import com.velridor.mobilenumberlocationtracker.R;

public class Check_Bank_Balance_Activity extends Class_Check_Bank_Balance
{

  private static final String TAG = "CheckBankBalance";

  private InterstitialAdUtil_Main interstial_new;

  ImageView chkBalance;
  TextView txtBalance;
  String enquiry, customer, bankName, image;
  private String name;
  TextView bnk_name;
  ImageView bnk_img;

  @Override
  public void CheckBankBalancecreate() {

    SimActivity.setStatusBarGradiant(this);
    interstial_new = new InterstitialAdUtil_Main(this);
    RelativeLayout nativeAd = findViewById(R.id.id_native_ad);
    ImageView img = findViewById(R.id.id_img);
    Banner.Admob(this, findViewById(R.id.rl_banner));
    Base_am_native.showBig(this,nativeAd,false,null);

    chkBalance = (ImageView) findViewById(R.id.checkBalance);
    txtBalance = (TextView) findViewById(R.id.balanceNumber);
    bnk_name = (TextView) findViewById(R.id.bnk_name);
    bnk_img = (ImageView) findViewById(R.id.bnk_img);


    findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });

  }

  @Override
  public void onResume() {
    super.onResume();

    // Views are looked up again on each resume, so the text, logo and click listener are refreshed
    // every time the screen returns to the foreground.
    chkBalance = (ImageView) findViewById(R.id.checkBalance);
    txtBalance = (TextView) findViewById(R.id.balanceNumber);

    enquiry = getIntent().getStringExtra("enquiry");
    customer = getIntent().getStringExtra("customer");
    bankName = getIntent().getStringExtra("bankName");
    name = getIntent().getStringExtra("bank_name");

    // The number comes from Store.bank_inquiry, not from the intent, so it shows whatever was last
    // stored there before this screen resumed.
    txtBalance.setText(Store.bank_inquiry);

    bnk_name.setText(name);

    // The launching intent must carry extras with a bank_img byte array; without them, getExtras
    // or byteArray.length throws. decodeByteArray returns null for bytes it cannot decode, which
    // leaves the image empty.
    byte[] byteArray = getIntent().getExtras().
        getByteArray("bank_img");

    ImageView image = (ImageView) findViewById(R.id.bnk_img);
    Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0,
        byteArray.length);
    image.setImageBitmap(bmp);

    chkBalance.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        try
        {
          String uriTel = Store.bank_inquiry;
          // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
          // the call. If no app handles the intent, the tap does nothing.
          Intent intent = new Intent(Intent.ACTION_DIAL);
          intent.setData(Uri.parse("tel:" + uriTel));
          startActivity(intent);
        } catch (ActivityNotFoundException e)
        {
        }
      }

    });
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
  }

  @Override
  public void onBackPressed()
  {
    // Finishing waits for the ad callback, so back does nothing more until the interstitial closes
    // or fails to show.
    interstial_new.showInterstitial(new InterstitialAdUtil_Main.Callback() {
      @Override
      public void OnClose() {
        finish();
      }

      @Override
      public void OnFailed() {
        finish();
      }
    });
  }

  @Override
  public int CheckBankBalancelayout() {
    // Layout resource handed to the base class for this screen.
    return R.layout.activity_check_bank_balance;
  }
}
