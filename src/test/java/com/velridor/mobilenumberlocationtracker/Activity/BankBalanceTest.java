/*
 * Drives the bank list and balance screens under Robolectric: a tap on a bank row is captured as
 * an intent, that intent builds the balance screen, and the screen's name, number, logo and dial
 * action are checked against the bank arrays at the same index.
 */
package com.velridor.mobilenumberlocationtracker.Activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velridor.mobilenumberlocationtracker.R;
import com.velridor.mobilenumberlocationtracker.TestConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BankBalanceTest {

    @Before
    public void setUp() {
        TestConfig.store();
    }

    @Test
    public void eachBankOpensItsOwnBalanceScreenWhichDialsItsNumber() {
        Bank_Service_Activity banks = Robolectric.buildActivity(Bank_Service_Activity.class).setup().get();
        ListView list = banks.findViewById(R.id.bank_list);
        // Positions 0 and 3 check two different banks, so a screen that always showed the first
        // bank would fail.
        for (int i : new int[]{0, 3}) {
            list.getChildAt(i).findViewById(R.id.banklist).performClick();
            // Runs the click's posted work so the started intent is recorded.
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(banks).getNextStartedActivity();
            Check_Bank_Balance_Activity bank = Robolectric.buildActivity(Check_Bank_Balance_Activity.class, opened).setup().get();

            assertEquals(Bank_Service_Activity.bank_name[i], ((TextView) bank.findViewById(R.id.bnk_name)).getText().toString());
            assertEquals(Bank_Service_Activity.bank_inquiry[i], ((TextView) bank.findViewById(R.id.balanceNumber)).getText().toString());
            ImageView logo = bank.findViewById(R.id.bnk_img);
            // Drawables have no useful equality, so the top-left pixel of the decoded logo is
            // compared instead.
            assertEquals(BitmapFactory.decodeResource(bank.getResources(), Bank_Service_Activity.bank_logo[i]).getPixel(0, 0),
                    ((BitmapDrawable) logo.getDrawable()).getBitmap().getPixel(0, 0));

            bank.findViewById(R.id.checkBalance).performClick();
            Intent dial = shadowOf(bank).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            // ACTION_DIAL opens the dialer with the inquiry number filled in.
            assertEquals("tel:" + Bank_Service_Activity.bank_inquiry[i], dial.getDataString());
        }
    }
}
